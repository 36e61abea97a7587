/*
 * Serves two unrelated four-argument callbacks through one Function4 class, chosen by a caseIndex
 * fixed at construction. Case 0 forwards a coroutine context, an Android context, a selected text
 * type and a locale list to a platform selection helper and returns its result. Any other index
 * runs a composable body that emits the pager skeleton item view inside optional trace events and
 * returns Unit.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.intl.LocaleList
import com.fenbenix.chevron.feature.storelocator.main.content.pager.`ComposableSingletons$StoreLocatorPagerStoresViewKt`
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItemSkeletonViewKt
import kotlin.coroutines.CoroutineContext

class SwitchFunction4(@JvmField val caseIndex: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (this.caseIndex) {
            0 -> return PlatformSelectionBehaviors_androidKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                first as CoroutineContext,
                second as Context,
                third as SelectedTextType,
                fourth as LocaleList
            )
            else -> {
                // The first two arguments are cast but not otherwise used, and the casts still
                // throw if the caller passes other types.
                first as PagerScope
                second as Int
                val composer = third as Composer
                val changed = fourth as Int
                val pagerSkeletonItemLambda: ComposableLambda =
                    `ComposableSingletons$StoreLocatorPagerStoresViewKt`.pagerSkeletonItemLambda
                // Both trace calls are guarded by isTraceInProgress, so a trace section is opened
                // and closed only while tracing is active; changed is passed on as the dirty
                // flags.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -159929322, changed, -1,
                        "com.fenbenix.chevron.feature.storelocator.main.content.pager.ComposableSingletons\$StoreLocatorPagerStoresViewKt.lambda\$-159929322.<anonymous> (StoreLocatorPagerStoresView.kt:40)"
                    )
                }
                // The skeleton view receives 0 as its changed flags rather than the caller's
                // changed value.
                StoreLocatorPagerItemSkeletonViewKt.StoreLocatorPagerItemSkeletonView(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
