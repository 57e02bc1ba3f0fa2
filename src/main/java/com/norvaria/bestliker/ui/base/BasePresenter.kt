/*
 * Keeps the injected CompositeDisposable for subclasses; bindView overwrites any earlier view, so
 * only the latest bound view receives results.
 */
package com.norvaria.bestliker.ui.base

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the bound view; results that arrive while no view is bound are dropped.
 */
open class BasePresenter<V : IView>(val compositeDisposable: CompositeDisposable) : IPresenter<V> {

    var view: V? = null

    override fun bindView(view: V) {
        this.view = view
    }
}
