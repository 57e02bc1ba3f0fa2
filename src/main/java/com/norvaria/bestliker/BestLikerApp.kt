/*
 * Builds the app-wide dependency graph once per process in onCreate; BaseActivity and BaseFragment
 * read applicationComponent, which is lateinit and throws if read before onCreate has run.
 */
package com.norvaria.bestliker

import android.app.Application
import com.norvaria.bestliker.di.component.ApplicationComponent
import com.norvaria.bestliker.di.component.DaggerApplicationComponent
import com.norvaria.bestliker.di.modul.ApplicationModule

class BestLikerApp : Application() {

    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }
}
