package com.fenbenix.chevron.feature.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.core.utils.Event

/** Helper of the pay screens' view models: posts [value] as a new event of [liveData]. */
object PayEvents {
    @JvmStatic
    fun <T> post(value: T, liveData: LiveData<Event<T>>) =
        (liveData as MutableLiveData<Event<T>>).postValue(Event(value))
}
