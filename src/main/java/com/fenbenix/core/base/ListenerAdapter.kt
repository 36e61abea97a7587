/*
 * Wraps one target object and serves it through three interfaces: a task-action callback, a
 * fragment result listener that hands dialog results to a fragment, and a Factory that builds a
 * value from a File. Each entry point casts target to the type it expects, so a target of the
 * wrong type throws ClassCastException only when that entry point runs.
 */
package com.fenbenix.core.base

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.kochava.core.job.job.internal.JobListener
import com.kochava.core.task.action.internal.TaskActionListener
import com.fenbenix.chevron.feature.pay.getDialogClass
import io.objectbox.BoxStoreBuilder
import io.objectbox.Factory
import java.io.File
import java.io.Serializable

class ListenerAdapter(val target: Any, val type: Int) :  FragmentResultListener, Factory<Any>,
    TaskActionListener {
    override fun VcpzfL661bjXUoMXdDpCvQ() {
        (target as JobListener).aWowk4IEEpGaAPItAa()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The dialog class is stored in the result bundle; API 33+ uses the typed getter
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            getDialogClass(result)
        } else {
            // A value that is absent or not a Class becomes null, and then no result callback
            // fires.
            result.getSerializable("DIALOG_CLASS_KEY") as? Class<*>
        }
        val dialogClass = serializable as Class<*>?
        when (type) {
            // A type of 0 sends the result to a dialog fragment as a child-dialog result. Any
            // other value sends it to a fragment.
            0 -> {
                val fragment = target as BaseFenbenixDialogFragment
                if (dialogClass != null) {
                    fragment.onChildDialogResult(dialogClass, result)
                }
            }
            else -> {
                val fragment = target as BaseFenbenixFragment
                if (dialogClass != null) {
                    fragment.onDialogResult(dialogClass, result)
                }
            }
        }
    }

    override fun provide(): Any {
        return BoxStoreBuilder.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as File)
    }
}
