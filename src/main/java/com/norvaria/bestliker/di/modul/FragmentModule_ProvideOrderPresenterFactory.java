/*
 * Supplies the order screen's presenter to Dagger. It fetches a concrete OrderPresenter from its
 * provider, hands it to FragmentModule.provideOrderPresenter, and exposes the result only as
 * OrderContract.Presenter.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.mainMenu.order.OrderContract;
import com.norvaria.bestliker.ui.mainMenu.order.OrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideOrderPresenterFactory implements Factory<OrderContract.Presenter<OrderContract.View>> {
    private final FragmentModule module;
    private final Provider<OrderPresenter<OrderContract.View>> presenterProvider;

    public FragmentModule_ProvideOrderPresenterFactory(FragmentModule module, Provider<OrderPresenter<OrderContract.View>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OrderContract.Presenter<OrderContract.View> get() {
        // Nothing is cached here, so each get queries the provider afresh. A null result from the
        // module method becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideOrderPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderContract.Presenter<OrderContract.View>> create(FragmentModule module, Provider<OrderPresenter<OrderContract.View>> presenterProvider) {
        return new FragmentModule_ProvideOrderPresenterFactory(module, presenterProvider);
    }
}
