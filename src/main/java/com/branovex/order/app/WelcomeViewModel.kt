/*
 * Forwards the welcome screen's login and register clicks to a Navigator set by the activity. Each
 * handler takes the clicked View without using it, and does nothing until setNavigator has been
 * called.
 */
package com.branovex.order.app

import android.view.View
import org.supportcompact.ActivityViewModel

class WelcomeViewModel : ActivityViewModel() {

    private lateinit var navigator: Navigator

    interface Navigator {
        fun login()
        fun register()
    }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    @Suppress("UNUSED_PARAMETER")
    fun login(view: View) {
        if (this::navigator.isInitialized)
            navigator.login()
    }

    @Suppress("UNUSED_PARAMETER")
    fun register(view: View) {
        if (this::navigator.isInitialized)
            navigator.register()
    }
}
