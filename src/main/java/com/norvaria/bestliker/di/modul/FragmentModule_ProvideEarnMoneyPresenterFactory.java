/*
 * Supplies the earn-coins screen's presenter to Dagger. get asks the injected provider for a
 * concrete EarnCoinsPresenter, passes it through FragmentModule.provideEarnMoneyPresenter, and
 * returns the result typed only as the contract's Presenter interface.
 */
package com.norvaria.bestliker.di.modul;

import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsContract;
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideEarnMoneyPresenterFactory implements Factory<EarnCoinsContract.Presenter<EarnCoinsContract.View>> {
    private final FragmentModule module;
    private final Provider<EarnCoinsPresenter<EarnCoinsContract.View>> presenterProvider;

    public FragmentModule_ProvideEarnMoneyPresenterFactory(FragmentModule module, Provider<EarnCoinsPresenter<EarnCoinsContract.View>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public EarnCoinsContract.Presenter<EarnCoinsContract.View> get() {
        // presenterProvider.get() is called again on every get, so whether callers share one
        // presenter depends on that provider's scoping. If the module method returns null,
        // Preconditions.checkNotNull throws NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(
                module.provideEarnMoneyPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EarnCoinsContract.Presenter<EarnCoinsContract.View>> create(FragmentModule module, Provider<EarnCoinsPresenter<EarnCoinsContract.View>> presenterProvider) {
        return new FragmentModule_ProvideEarnMoneyPresenterFactory(module, presenterProvider);
    }
}
