/*
 * Supplies the promocode screen's presenter to Dagger. A concrete PromocodePresenter taken from
 * the provider goes through FragmentModule.providePromocodePresenter, and callers see it only as
 * the contract interface.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeContract;
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidePromocodePresenterFactory implements Factory<PromocodeContract.Presenter<PromocodeContract.View>> {
    private final FragmentModule module;
    private final Provider<PromocodePresenter<PromocodeContract.View>> presenterProvider;

    public FragmentModule_ProvidePromocodePresenterFactory(FragmentModule module, Provider<PromocodePresenter<PromocodeContract.View>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PromocodeContract.Presenter<PromocodeContract.View> get() {
        // The provider is asked on every get, so any reuse of presenters comes from its scope and
        // not from this factory. A null return from the module method throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.providePromocodePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor; it stores both arguments without checking
     * them.
     */
    public static Factory<PromocodeContract.Presenter<PromocodeContract.View>> create(FragmentModule module, Provider<PromocodePresenter<PromocodeContract.View>> presenterProvider) {
        return new FragmentModule_ProvidePromocodePresenterFactory(module, presenterProvider);
    }
}
