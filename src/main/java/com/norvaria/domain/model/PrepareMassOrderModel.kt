/*
 * Carries a nullable status plus Estimate and Info values, each of which may be null.
 */
package com.norvaria.domain.model

data class PrepareMassOrderModel(
    var status: String?,
    var estimate: Estimate?,
    var info: Info?
)
