package com.norvaria.domain.model

/**
 * Holds seven nullable strings and, unlike Task and TaskForMake, does not implement Serializable.
 */
data class User(
    var id: String?,
    var email: String?,
    var acts: String?,
    var cbalance: String?,
    var bbalance: String?,
    var api_key: String?,
    var promocode: String?
) {
}
