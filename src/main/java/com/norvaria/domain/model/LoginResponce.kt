/*
 * Holds nullable token fields, with expires_in as a Long and scope typed Any.
 */
package com.norvaria.domain.model

data class LoginResponce (
    var access_token: String?,
    var expires_in: Long?,
    var token_type: String?,
    var scope: Any?,
    var refresh_token: String?
)
