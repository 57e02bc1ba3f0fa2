/*
 * Holds nullable id, likes total and price strings, but url is non-null.
 */
package com.norvaria.domain.model

data class Estimate (
    var id: String?,
    var likes_total: String?,
    var price: String?,
    var url: String

)
