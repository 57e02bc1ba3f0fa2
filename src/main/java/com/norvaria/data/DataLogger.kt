/*
 * Fun interface, so a lambda taking a String can act as the logger.
 */
package com.norvaria.data

fun interface DataLogger {
    fun log(message: String)
}
