/*
 * Holds two objects and a Boolean flag, and serves three unrelated callbacks: a host call, a Tasks
 * success continuation and an activity-result handler. Each callback casts the two objects to
 * different types, so the constructor arguments must match the callback the instance is used as.
 * The secondary constructor reorders the flag, view model and activity into the primary layout for
 * payment-method selection.
 */
package androidx.car.app.hardware.common

import android.app.Activity
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.car.app.serialization.Bundleable
import androidx.car.app.utils.RemoteUtils

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.fenbenix.chevron.feature.common.IntentCompatKt
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin

class TDbO4HtgxlDczSe9SCvcNJBOvISfx(
    val Apii64mYBY5My1tl6jZZCHhhmb2ns: Any,
    val gYM001mllhJnn6: Any,
    val C6OCbSyER3x0oww1ksP3vp7nJno: Boolean
) : RemoteUtils.HostCall, SuccessContinuation<Any?, Any?>, ActivityResultCallback<Any?> {

    constructor(
        flag: Boolean,
        model: PaymentMethodsViewModel,
        activity: PaymentMethodsActivity
    ) : this(model, activity, flag)

    override fun dispatch(): Any? {
        val stub = Apii64mYBY5My1tl6jZZCHhhmb2ns as CarResultStub
        return CarResultStub.nCY3nDsVi79e2u6cQS3fQxh0pB(
            stub,
            C6OCbSyER3x0oww1ksP3vp7nJno,
            gYM001mllhJnn6 as Bundleable
        )
    }

    /**
     * Ignores the incoming value and returns a completed task holding the container. When the flag
     * is set, the client's cached task is first replaced with another completed task for the same
     * container.
     */
    override fun then(value: Any?): Task<Any?> {
        val client = Apii64mYBY5My1tl6jZZCHhhmb2ns as ConfigCacheClient
        val container = gYM001mllhJnn6 as ConfigContainer
        if (C6OCbSyER3x0oww1ksP3vp7nJno) {
            // Holding the client's lock orders this write against other code that synchronizes on
            // the same client.
            synchronized(client) {
                client.xLDaaQqVEQBbbC0 = Tasks.forResult(container)
            }
        }
        return Tasks.forResult<Any?>(container)
    }

    /**
     * Passes the chosen method back only if all of these hold: the result has data and a method,
     * the flag is false, and the method can pay. Example: a method with canPay true and
     * canPayInside false is accepted for any origin except PAY_INSIDE.
     */
    override fun onActivityResult(value: Any?) {
        val model = Apii64mYBY5My1tl6jZZCHhhmb2ns as PaymentMethodsViewModel
        val activity = gYM001mllhJnn6 as PaymentMethodsActivity
        val result = value as ActivityResult
        val data = result.data
        if (data != null) {
            // On API 33 and above the helper reads the method. Older releases use the untyped
            // extra, where as? turns any other type into null.
            val method = (if (Build.VERSION.SDK_INT >= 33) {
                IntentCompatKt.getSelectedPayMethod(data)
            } else {
                data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA") as? PayMethod
            }) as PayMethod?
            if (method != null && !C6OCbSyER3x0oww1ksP3vp7nJno && method.canPay &&
                (method.canPayInside || model.payOrigin != PayOrigin.PAY_INSIDE)
            ) {
                // The method is returned under the same extra key it was read from, so the caller
                // reads it back the same way.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("SELECTED_PAY_METHOD_EXTRA", method)
                )
                activity.finish()
            }
        }
    }
}
