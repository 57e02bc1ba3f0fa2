/*
 * Every field is nullable, and tasks is an ArrayList, which is Serializable, so whole instances
 * can serialize.
 */
package com.norvaria.domain.model

import java.io.Serializable
import java.util.ArrayList

data class TaskForMake(
    var tasks: ArrayList<Task>?,
    var count: Int?,
    var ttl: String?,
    var status: String?,
    var msg: String?,
    var code: Int?
):Serializable {

}
