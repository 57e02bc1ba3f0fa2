/*
 * Gson maps the two hyphenated JSON keys named in SerializedName onto these properties, each a
 * nullable list of strings.
 */
package com.norvaria.domain.model

import com.google.gson.annotations.SerializedName

data class LinkActivate (
    @SerializedName("vkauthform-likeurl")
    var vkauthformLikeurl: List<String>?,
    @SerializedName("instaauthvialinkform-likeurl")
    var instaauthvialinkformLikeurl: List<String>?
)
