/*
 * Links the main menu screen and its presenter: the screen asks for the profile and then gets
 * either the ProfileResponse or a bare failure.
 */
package com.norvaria.bestliker.ui.mainMenu

import com.norvaria.bestliker.ui.base.IPresenter
import com.norvaria.bestliker.ui.base.IView
import com.norvaria.domain.model.ProfileResponse

interface MainContract {
    interface View : IView {
        fun getProfileSuccess(profileResponse: ProfileResponse)
        fun getProfileFail()
    }

    interface Presenter<V : View> : IPresenter<V> {
        fun getProfile()
    }
}
