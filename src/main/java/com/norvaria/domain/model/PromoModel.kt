/*
 * Holds a nullable list of promo code strings under the promocode property.
 */
package com.norvaria.domain.model

data class PromoModel(
    var promocode: List<String>?
)
