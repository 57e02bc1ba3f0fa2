/*
 * Holds one nullable link string in a mutable data class.
 */
package com.norvaria.domain.model

data class ActivateTG (
    var link: String?
)
