/*
 * Carries a nullable status, message text and integer code together.
 */
package com.norvaria.domain.model

data class FailLoadTask (
    var status: String?,
    var msg: String?,
    var code: Int?
)
