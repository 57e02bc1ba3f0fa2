/*
 * Holds one order's id, like total, price and link, all as text.
 */
package com.norvaria.domain.model

data class Order(
    var id: String?,
    var likes_total: String?,
    var price: String?,
    var url: String
)
