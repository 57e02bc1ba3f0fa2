/*
 * Binds each main-menu fragment presenter to its contract interface, so fragments inject the
 * contract type while Dagger builds the concrete presenter. The module holds no state and the
 * bindings are unscoped, so each inject call gets new presenters; FragmentComponent pairs it with
 * ActivityModule.
 */
package com.norvaria.bestliker.di.modul

import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsContract
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsPresenter
import com.norvaria.bestliker.ui.mainMenu.order.OrderContract
import com.norvaria.bestliker.ui.mainMenu.order.OrderPresenter
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeContract
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodePresenter
import dagger.Module
import dagger.Provides

@Module
class FragmentModule {

    @Provides
    fun provideEarnMoneyPresenter(presenter: EarnCoinsPresenter<EarnCoinsContract.View>): EarnCoinsContract.Presenter<EarnCoinsContract.View> = presenter

    @Provides
    fun provideOrderPresenter(presenter: OrderPresenter<OrderContract.View>): OrderContract.Presenter<OrderContract.View> = presenter

    @Provides
    fun providePromocodePresenter(presenter: PromocodePresenter<PromocodeContract.View>): PromocodeContract.Presenter<PromocodeContract.View> = presenter
}
