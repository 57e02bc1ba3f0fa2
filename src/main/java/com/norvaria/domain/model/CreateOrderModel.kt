/*
 * Groups a nullable status string with nullable Order and Info objects.
 */
package com.norvaria.domain.model

data class CreateOrderModel (
    var status: String?,
    var order: Order?,
    var info: Info?
)
