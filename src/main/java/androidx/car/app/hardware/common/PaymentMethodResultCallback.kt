/*
 * Packs four unrelated callback roles into one class that holds two untyped slots and a flag. The
 * constructor used decides which interface method may be called, since each method casts target
 * and payload to the types that constructor stored. dispatch forwards a car result stub to
 * CarResultStub.GVzPQyq63CRuaVsaQ. The config continuation optionally caches a container and
 * resolves to it, and the task continuation turns result 402 into a messaging service bind.
 * onActivityResult hands a chosen PayMethod back from the payment methods screen.
 */
package androidx.car.app.hardware.common

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.car.app.serialization.Bundleable
import androidx.car.app.utils.RemoteUtils
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.fenbenix.chevron.feature.home.account.PaymentMethodsActivity
import com.fenbenix.chevron.feature.home.account.PaymentMethodsViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayOrigin
import java.io.Serializable

/**
 * Shared callback whose meaning depends on the constructor used: a car result dispatch, a config
 * cache update, a messaging service fallback or a pay method selection result.
 */
class PaymentMethodResultCallback
/**
 * Every public constructor funnels here, putting its first object in target and its second in
 * payload; the client and container form fixes enabled to true.
 */
private constructor(
  @JvmField val target: Any?,
  @JvmField val payload: Any?,
  @JvmField val enabled: Boolean
) : RemoteUtils.HostCall, Continuation<Int, Any>, SuccessContinuation<Void?, ConfigContainer?>, ActivityResultCallback<ActivityResult> {

	constructor(context: Context?, intent: Intent?, enabled: Boolean) :
		this(context as Any?, intent as Any?, enabled)

	constructor(stub: CarResultStub?, enabled: Boolean, bundleable: Bundleable?) :
		this(stub as Any?, bundleable as Any?, enabled)

	constructor(client: ConfigCacheClient?, container: ConfigContainer?) :
		this(client as Any?, container as Any?, true)

	// For this form, onActivityResult accepts a selection only while enabled is false.
	constructor(enabled: Boolean, viewModel: PaymentMethodsViewModel?, activity: PaymentMethodsActivity?) :
		this(viewModel as Any?, activity as Any?, enabled)

	override fun dispatch(): Any? {
		return CarResultStub.GVzPQyq63CRuaVsaQ(target as CarResultStub, enabled, payload as Bundleable?)
	}

	override fun then(param: Void?): Task<ConfigContainer?> {
		val client = target as ConfigCacheClient
		val container = payload as ConfigContainer?
		if (enabled) {
			// Locking on the client makes replacing the cached task exclusive with other code that
			// synchronizes on it; with enabled false the container is returned but not cached.
			synchronized(client) { client.cachedContainerTask = Tasks.forResult(container) }
		}
		return Tasks.forResult(container)
	}

	override fun then(param: Task<Int>): Any {
		// Result code 402 on Android O and later is retried by binding to the messaging service.
		if (PlatformVersion.isAtLeastO() && param.result == 402) {
			return FcmBroadcastProcessor.bindToMessagingService(target as Context, payload as Intent, enabled)
				.continueWith(
					androidx.arch.core.executor.ALK19ioLr7vr(2),
					com.google.firebase.installations.XsA9gtuxdPslfEb(1)
				)
		}
		// Any other result, or any result before Android O, passes the original task through
		// unchanged.
		return param
	}

	override fun onActivityResult(result: ActivityResult) {
		val viewModel = target as PaymentMethodsViewModel
		val activity = payload as PaymentMethodsActivity
		val data = result.data
		if (data != null) {
			// On API 33 and later the extra is read through XsA9gtuxdPslfEb.NBpYJNj0pQ; earlier
			// the untyped getSerializableExtra is used and anything not a PayMethod becomes null.
			val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
				androidx.core.text.util.XsA9gtuxdPslfEb.NBpYJNj0pQ(data)
			} else {
				val serializableExtra = data.getSerializableExtra("SELECTED_PAY_METHOD_EXTRA")
				serializableExtra as? PayMethod
			}
			// The method is returned only if it can pay and, for a PAY_INSIDE origin, can also pay
			// inside; e.g. canPay true, canPayInside false with origin PAY_INSIDE leaves the
			// screen open, as does null data.
			val method = serializable as PayMethod?
			if (method != null && !enabled && method.canPay
				&& (method.canPayInside || viewModel.payOrigin != PayOrigin.PAY_INSIDE)
			) {
				// -1 is Activity.RESULT_OK, and the method goes back under the same extra key it
				// was read from.
				activity.setResult(-1, Intent().putExtra("SELECTED_PAY_METHOD_EXTRA", method))
				activity.finish()
			}
		}
	}
}
