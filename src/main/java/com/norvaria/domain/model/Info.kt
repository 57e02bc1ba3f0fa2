/*
 * Holds four nullable strings: api_key, likes_total, url and id.
 */
package com.norvaria.domain.model

data class Info (
    var api_key: String?,
    var likes_total: String?,
    var url: String?,
    var id: String?
)
