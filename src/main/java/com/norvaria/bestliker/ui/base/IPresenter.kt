/*
 * Presenter contract; the activities shown call bindView right after injection, before any
 * request.
 */
package com.norvaria.bestliker.ui.base

interface IPresenter<V : IView> {
    fun bindView(view: V)
}
