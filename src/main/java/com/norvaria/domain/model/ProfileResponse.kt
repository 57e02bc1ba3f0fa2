/*
 * Wraps a single User in a user property that cannot be null.
 */
package com.norvaria.domain.model

data class ProfileResponse(
    var user: User
)
