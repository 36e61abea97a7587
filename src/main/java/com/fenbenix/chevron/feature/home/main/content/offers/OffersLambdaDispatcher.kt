/*
 * Packs many small zero-argument callbacks into one class by storing an integer kind and two
 * captured values. When invoke runs, it switches on kind, casts both values to the types that
 * branch expects, and runs one action. Most branches forward a value, or an interaction that wraps
 * it, to a captured callback and return Unit. Others compute a Boolean or Dp from Compose state,
 * or return the result of serializer, JSON naming and HTTP/2 helpers. The casts are not checked at
 * construction, so a value that does not match its kind only fails later, inside invoke, with a
 * ClassCastException.
 */
package com.fenbenix.chevron.feature.home.main.content.offers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesInteraction
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsInteraction
import com.fenbenix.chevron.feature.security.biometric.BiometricViewModel
import com.fenbenix.chevron.feature.security.pin.create.CreatePinViewModel
import com.fenbenix.chevron.feature.storelocator.filters.FilterItem
import com.fenbenix.chevron.feature.storelocator.filters.StoreLocatorFiltersInteraction
import com.fenbenix.chevron.feature.storelocator.main.content.pager.FeatureItemSpacing
import com.fenbenix.chevron.feature.storelocator.main.content.pager.FeatureItemWidth
import com.fenbenix.chevron.feature.storelocator.main.content.pager.StoreLocatorPagerItem
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.model.agerestricted.ProductPreference
import com.fenbenix.chevron.model.offer.sweepstake.Sweepstake
import com.fenbenix.chevron.model.survey.Survey
import com.fenbenix.chevron.model.survey.SurveyControl
import com.fenbenix.chevron.model.survey.SurveySelectorOption
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState
import com.fenbenix.chevron.utils.compose.VerticalInsets
import com.fenbenix.chevron.utils.compose.isSettled

import java.io.FileInputStream

import kotlin.jvm.internal.Ref

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

import tech.belbedex.advertisingsdk.CommonAdvertising
import tech.belbedex.advertisingsdk.logger.SKLogger
import tech.belbedex.advertisingsdk.remoteconfig.core.RemoteResource
import tech.belbedex.advertisingsdk.remoteconfig.domain.model.InitConfig

/**
 * The suppression covers the casts to Function1<Any?, Any?>, which are erased at runtime, so a
 * callback with a narrower parameter type only fails when it is called with a value of the wrong
 * type.
 */
@Suppress("UNCHECKED_CAST")
class OffersLambdaDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * Fixes kind 14 and swaps the argument order: the callback becomes first and the state becomes
     * second, which is how branch 14 reads them.
     */
    constructor(state: MutableState<*>, onSelect: Function1<*, *>) : this(14, onSelect, state)

    override fun invoke(): Any? {
        val first = this.first
        val second = this.second
        // Every branch returns directly, so nothing falls through, and any kind outside 0 to 24,
        // negative values included, reaches the else branch.
        when (kind) {
            0 -> {
                val function = first as Function1<Any?, Any?>
                val sweepstake = second as Sweepstake
                // The sweepstake is wrapped in a home interaction, so the callback receives the
                // interaction type rather than the raw model.
                function.invoke(HomeOfferInteraction.OpenSweepstake(sweepstake))
                return Unit
            }

            1 -> {
                val function = first as Function1<Any?, Any?>
                val preference = second as ProductPreference
                function.invoke(ProductPreferencesInteraction.ToggleProduct(preference))
                return Unit
            }

            // Only the plain text of the annotated string is forwarded, so its spans and
            // annotations are dropped.
            2 -> {
                (first as Function1<Any?, Any?>).invoke((second as AnnotatedString).text)
                return Unit
            }

            3 -> {
                (first as Function1<Any?, Any?>).invoke(second as CarWash)
                return Unit
            }

            4 -> {
                val function = first as Function1<Any?, Any?>
                val category = second as ConsentManager.Category
                function.invoke(PrivacySettingsInteraction.Open(category))
                return Unit
            }

            5 -> {
                val model = first as BiometricViewModel
                val preferences = second as UserPreferences
                model.updatePreferences(preferences)
                return Unit
            }

            // The input string is passed to the view model unchanged, with no trimming or length
            // check here.
            6 -> {
                (first as CreatePinViewModel).onPinInput(second as String)
                return Unit
            }

            // Returns true only when the sheet is not moving (its current value equals its target)
            // and the bottom padding is strictly positive; a settled sheet with 0.dp bottom
            // padding yields false.
            7 -> {
                val sheetState = first as SheetState
                val padding = second as State<*>
                return sheetState.currentValue == sheetState.targetValue &&
                    (padding.value as PaddingValues).calculateBottomPadding() > Dp(0f)
            }

            8 -> {
                val enabled = first as MutableState<*>
                val sheetState = second as SheetState
                // While the flag is off the result is always true, whatever the sheet position.
                if (!(enabled.value as Boolean)) {
                    return true
                }
                // Collapsed means partially expanded or hidden and settled
                val collapsed = (sheetState.currentValue == SheetValue.PartiallyExpanded ||
                    sheetState.currentValue == SheetValue.Hidden) && sheetState.isSettled()
                // An expanded sheet, or a collapsed one for which isSettled() is false, therefore
                // reports true.
                return !collapsed
            }

            9 -> {
                val screenHeight = first as MutableState<*>
                val layoutState = second as PartiallyExpandedBottomSheetLayoutState
                // Takes 80 percent of the screen height, then subtracts the header height and the
                // top inset; for example 800.dp, 56.dp and 24.dp give 640 - 56 - 24 = 560.dp, and
                // the result turns negative once header and inset exceed that share.
                return (screenHeight.value as Dp) * 0.8f -
                    (layoutState.headerHeight.value as Dp) -
                    (layoutState.verticalInsets.value as VerticalInsets).top
            }

            10 -> {
                val function = first as Function1<Any?, Any?>
                val item = second as FilterItem
                function.invoke(StoreLocatorFiltersInteraction.FeatureFilterSelected(item))
                return Unit
            }

            11 -> {
                val list = first as List<*>
                val maxWidth = second as MutableState<*>
                // The total is n item widths minus one spacing, and the comparison is inclusive,
                // so a row exactly as wide as maxWidth counts as fitting.
                return FeatureItemWidth * list.size - FeatureItemSpacing <= (maxWidth.value as Dp)
            }

            // Forwards only the pager item's id, not the item itself.
            12 -> {
                (first as Function1<Any?, Any?>).invoke((second as StoreLocatorPagerItem).id)
                return Unit
            }

            13 -> {
                (first as Function1<Any?, Any?>).invoke(second as SnapshotStateList<*>)
                return Unit
            }

            14 -> {
                val state = second as MutableState<*>
                val function = first as Function1<Any?, Any?>
                val value = state.value as SurveySelectorOption?
                if (value != null) {
                    function.invoke(value)
                }
                return Unit
            }

            15 -> {
                val control = first as SurveyControl.IntValue
                val state = second as MutableIntState
                val min = control.min
                val max = control.max
                val intValue = state.intValue
                // Both bounds are inclusive: with min 1 and max 5, the values 1 and 5 pass while 0
                // and 6 fail.
                return min <= intValue && intValue <= max
            }

            16 -> {
                val text = first as MutableState<*>
                val busy = second as State<*>
                // Needs non-blank text and a false busy flag; input made only of whitespace, such
                // as three spaces, counts as blank.
                return !(text.value as TextFieldValue).text.isBlank() && !(busy.value as Boolean)
            }

            17 -> {
                (first as Function1<Any?, Any?>).invoke(second as Survey)
                return Unit
            }

            // Branches 18 to 24 return the helper's result unchanged, and the argument order
            // differs between them: 18 and 20 take the string first, while 19 takes the serializer
            // first.
            18 -> return SealedClassSerializer.yLBikd3YRlA(first as String, second as SealedClassSerializer<*>)

            19 -> return EnumSerializer.wST6vN92AveYnL25BxEon(first as EnumSerializer<*>, second as String)

            20 -> return ObjectSerializer.DWFROFO3pT2JW4bpSeR1NuVD4S4T(first as String, second as ObjectSerializer<*>)

            21 -> return JsonNamesMapKt.wST6vN92AveYnL25BxEon(first as SerialDescriptor, second as Json)

            22 -> return JsonNamesMapKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                first as SerialDescriptor,
                second as JsonNamingStrategy
            )

            // Both HTTP/2 branches pass the connection first; the second value is a stream in this
            // branch and a Ref.ObjectRef holder in the next one.
            23 -> return Http2Connection.ReaderRunnable.yLBikd3YRlA(first as Http2Connection, second as Http2Stream)

            24 -> return Http2Connection.ReaderRunnable.wST6vN92AveYnL25BxEon(
                first as Http2Connection,
                second as Ref.ObjectRef<*>
            )

            else -> {
                // Acts as the fallback for every kind that has no branch of its own, so it needs a
                // remote resource and an advertising object.
                val resource = first as RemoteResource
                val advertising = second as CommonAdvertising
                resource.storage().refresh()
                // storage() is called again here instead of reusing the object on which refresh
                // ran.
                val stream: FileInputStream? = resource.storage().openInputStream()
                if (stream != null) {
                    // An available stream is not handled and fails
                    stream.close()
                    throw NullPointerException()
                }
                // Reached only when no stream is returned; it logs the error, then the text form
                // of the current init config, and returns Unit.
                SKLogger.logError("Failed to fetch remote config")
                val config: InitConfig = advertising.initConfig
                SKLogger.log(config.toString())
                return Unit
            }
        }
    }
}
