/*
 * Describes one order's status, targeting options, like counts, price and link. Gson maps the
 * snake_case like keys onto camelCase properties through SerializedName. likesTotal and likesReady
 * are Long numbers, while likesRefund stays text.
 */
package com.norvaria.domain.model

import com.google.gson.annotations.SerializedName

data class OrderModel(
    var id: Long?,
    var status: String?,
    var social: String?,
    var type: String?,
    var speed: String?,
    var age: String?,
    var location: String?,
    var gender: String?,
    @SerializedName("likes_total")
    var likesTotal: Long?,
    @SerializedName("likes_ready")
    var likesReady: Long?,
    @SerializedName("likes_refund")
    var likesRefund: String?,
    var shows: String?,
    var price: String?,
    var url: String?,
    var insurance: String?,
    var open: Boolean
)
