/*
 * Declares a one-method contract for writing plain text log messages.
 */
package com.norvaria.domain

interface DomainLogger {
    fun log(message: String)
}
