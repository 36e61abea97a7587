/*
 * Fragment property delegate that keeps a data binding in one field, read and written through
 * getValue and setValue. As a lifecycle observer, it clears that field on destroy.
 */
package com.fenbenix.utils.extensions

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BindingViewLifecycle :
    ReadWriteProperty<Fragment, ViewDataBinding?>, DefaultLifecycleObserver {
    @SuppressLint("StaticFieldLeak")
    private var binding: ViewDataBinding? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewDataBinding? {
        return binding
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ViewDataBinding?) {
        binding = value
    }

    /**
     * Fires only if this object was added as an observer of a lifecycle; after that, reads return
     * null.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
