/*
 * Takes progress on/off calls: true when a use case subscribes, false after it ends.
 */
package com.norvaria.domain.interactor

interface ViewDomain {

    fun showProgress(show: Boolean)

}
