/*
 * Declares the main-menu fragments that inject themselves; with both ActivityModule and
 * FragmentModule installed, bindings such as ActivityModule's CompositeDisposable are available
 * next to FragmentModule's presenters and ApplicationComponent's singletons.
 */
package com.norvaria.bestliker.di.component;

import com.norvaria.bestliker.di.modul.ActivityModule;
import com.norvaria.bestliker.di.modul.FragmentModule;
import com.norvaria.bestliker.ui.mainMenu.earnCoins.EarnCoinsFragment;
import com.norvaria.bestliker.ui.mainMenu.order.OrderFragment;
import com.norvaria.bestliker.ui.mainMenu.promocode.PromocodeFragment;

import dagger.Component;

@Component(
    dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, FragmentModule.class})
public interface FragmentComponent {
  void inject(EarnCoinsFragment fragment);

  void inject(OrderFragment fragment);

  void inject(PromocodeFragment fragment);
}
