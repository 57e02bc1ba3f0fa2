/*
 * Pairs a nullable total count with a list of OrderModel entries.
 */
package com.norvaria.domain.model

data class OrdersModel(
    var total: Int?,
    var orders: List<OrderModel>
)
