/*
 * Adds a titled message dialog to ViewDomain, which supplies showProgress.
 */
package com.norvaria.bestliker.ui.base

import com.norvaria.domain.interactor.ViewDomain

interface IView : ViewDomain {
    fun showDialog(title: String, message: String)
}
