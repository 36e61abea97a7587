/*
 * Runs one of eight callback bodies, chosen by caseIndex, on the argument and the two captured
 * values. Each branch first casts the captured values and the argument to the types it needs, so
 * pairing an index with the wrong captures fails with a cast exception when invoke runs. Most
 * branches return Unit. Cases 3 and 5 return whatever their call returns. Case 6 returns a Boolean
 * from a view test.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.more.address

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.focus.FocusRequester

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.feature.home.main.content.offers.OffersLambdaDispatcher
import com.fenbenix.chevron.feature.offers.restricted.verification.more.states.AddressState
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsInteraction
import com.fenbenix.core.utils.LocationHelper

import java.io.IOException
import java.io.InputStream

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.android.HandlerContext

import okhttp3.internal.cache.DiskLruCache

import scheduling.ScheduledRunnable

import tech.belbedex.advertisingsdk.remoteconfig.core.RemoteResource

// Callbacks with two captured values; caseIndex selects which callback body runs.
class  AddressCaptureDispatcher (val caseIndex:Int,val capturedFirst:Any?, val capturedSecond:Any?): Function1<Any?, Any?>{
	/**
	 * Any caseIndex outside 0 to 6, negatives included, falls through to the else branch.
	 */
	override fun invoke(value: Any?): Any? {
	return when(caseIndex) {
	    0 -> {
	      // The new state is handed to the callback first, and only then does focus move to the
	      // requester.
	      val onAddressStateChanged = capturedFirst as Function1<AddressState, Unit> 
	      val focusRequester1 =  capturedSecond as FocusRequester  
	      val it =  value as AddressState  
	      onAddressStateChanged(it) 
	      focusRequester1.requestFocus()
	      Unit
	    }
	    1 -> {
	      // The Boolean argument is cast but not passed on. The Toggle carries only the captured
	      // category, so the same interaction is sent for true and false.
	      val  toggleInteraction= capturedFirst as Function1<PrivacySettingsInteraction, Unit> 
	      val category= capturedSecond as ConsentManager.Category 
	      val it = value as Boolean
	      toggleInteraction(PrivacySettingsInteraction.Toggle(category)) 
	      Unit
	    }
	    2 -> {
	      val  locationHelper= capturedFirst as LocationHelper 
	      val locationRequest= capturedSecond as LocationRequest 
	      // The settings response may be null and is not read. Location updates start with the
	      // captured request either way.
	      val it = value as LocationSettingsResponse?
	      LocationHelper.startLocationUpdates(locationHelper, locationRequest) 
	      Unit
	    }
	    3 -> {
	      val flag = capturedFirst as Ref.BooleanRef 
	      // The flag and the argument are passed straight through, and the call's result becomes
	      // the return value.
	      `SequencesKt___SequencesKt$minus$1`.wST6vN92AveYnL25BxEon(flag, capturedSecond, value)
	    }
	    4 -> {
	      val  handler= capturedFirst as HandlerContext 
	      val  block= capturedSecond as ScheduledRunnable 
	      // The Throwable may be null, and the runnable is removed from the handler in both cases.
	      val it = value as Throwable?
	      handler.handler.removeCallbacks(block) 
	      Unit
	    }
	    5 -> {
	      val  diskLruCache= capturedFirst as DiskLruCache 
	      val  editor= capturedSecond as DiskLruCache.Editor 
	      // The IOException may be null. The call's result is returned unchanged.
	      DiskLruCache.Editor.wST6vN92AveYnL25BxEon(diskLruCache, editor, value as IOException?) 
	    }
	    6 -> {
	      // The result is true only when the child sits after firstDrawnPosition in the parent,
	      // has a background or a foreground, and is VISIBLE. For example, with firstDrawnPosition
	      // 2, a visible child at index 3 with a background gives true, while the same child at
	      // index 2 gives false.
	      val parentRef= capturedFirst as Ref.ObjectRef<*> 
	      val  firstDrawnPosition= capturedSecond as Ref.IntRef 
	      val child = value as View 
	      val hasNoForeground = child.foreground == null
	      // The !! throws if the parent reference is still unset. A child that is not found gets
	      // index -1, which never passes a position of 0 or more.
	      val parent = parentRef.element!!
	      (parent as ViewGroup).indexOfChild(child) > firstDrawnPosition.element &&
	            (child.background != null || !hasNoForeground) &&
	                    // Make sure the view is visible
	                    child.visibility == View.VISIBLE 
	    }
	    else -> {
	      val  remoteResource= capturedFirst as RemoteResource 
	      val onLoaded = capturedSecond as OffersLambdaDispatcher
	      val it = value as InputStream
	      // The stream is saved before onLoaded runs, so the callback fires only after
	      // storage.save returns.
	      remoteResource.storage().save(it)
	      onLoaded.invoke()
	      Unit
	    }
	} 
	}
}
