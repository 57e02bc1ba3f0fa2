/*
 * Pairs two nullable Double amounts in one mutable data holder.
 */
package com.norvaria.domain.model

data class CoinsMonetizationModel (
    var countCoins : Double?,
    var count : Double?
)
