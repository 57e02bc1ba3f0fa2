/*
 * Declares the activities that may inject themselves from ActivityModule's presenter bindings plus
 * the singletons ApplicationComponent exports. BaseActivity builds one instance per activity; an
 * activity needs an inject method here before it can call activityComponent.inject.
 */
package com.norvaria.bestliker.di.component;

import com.galderen.norvaria.bestliker.ui.makeTask.TaskActivity;
import com.norvaria.bestliker.di.modul.ActivityModule;
import com.norvaria.bestliker.ui.forgotPassword.ForgotPasswordActivity;
import com.norvaria.bestliker.ui.login.LoginActivity;
import com.norvaria.bestliker.ui.mainMenu.MainActivity;
import com.norvaria.bestliker.ui.myOrders.MyOrderActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
  void inject(MainActivity activity);

  void inject(LoginActivity activity);

  void inject(ForgotPasswordActivity activity);

  void inject(TaskActivity activity);

  void inject(MyOrderActivity activity);
}
