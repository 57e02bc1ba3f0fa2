/*
 * Serializable holder of three mutable strings; TaskForMake keeps a list of these.
 */
package com.norvaria.domain.model

import java.io.Serializable

data class Task(
    var oid: String,
    var link: String,
    var orid: String
) : Serializable
