/*
 * Small data classes for lists and spinners; the two with toString overrides display only their
 * name.
 */
package com.norvaria.bestliker.models

/**
 * One entry of the earn-coins queue: task kind first, then network.
 */
data class TaskModel(val type: Int, val sn: Int)

/**
 * A spinner row: id is sent, name is shown.
 */
data class CountryModel(val id: String, val name: String) {
    override fun toString() = name
}

/**
 * Counterpart of CountryModel with an Int id.
 */
data class OrderModel(val id: Int, val name: String) {
    override fun toString() = name
}
