package org.supportcompact

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

/**
 * Base of every screen's view model. `unauthorized` is set when one of its requests is answered
 * 401, and CoreActivity answers it with loginAgain().
 */
abstract class ActivityViewModel : ViewModel() {
    val unauthorized = MutableLiveData<Boolean>()
}
