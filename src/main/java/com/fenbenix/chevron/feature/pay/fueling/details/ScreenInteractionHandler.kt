/*
 * Maps a numeric index to one of many single-argument callback bodies, so one class can fill any
 * function-typed parameter a screen needs. The index is fixed at construction and selected in
 * invoke. Each branch first casts the untyped input to the type it expects, so passing the wrong
 * type throws ClassCastException. Most branches then return Unit. Index 10 builds a horizontal
 * slide transition, index 11 negates an integer, and index 23 reads a payment method guid. Index
 * 10 creates a fresh handler with index 11 for its exit offset, so those two branches work as a
 * pair.
 */
package com.fenbenix.chevron.feature.pay.fueling.details

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween

import com.fenbenix.chevron.feature.home.account.paymethods.PayMethodViewItem
import com.fenbenix.chevron.feature.home.main.InteractionDispatcher
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessScreenInteractions
import com.fenbenix.chevron.feature.pay.fueling.pump.FuelingPumpInteraction
import com.fenbenix.chevron.feature.pay.inside.PayInsideInteraction
import com.fenbenix.chevron.feature.pay.inside.qr.PayQrViewModel
import com.fenbenix.chevron.feature.pay.receipt.ReceiptInteractions
import com.fenbenix.chevron.feature.permission.location.background.BackgroundLocationPermissionInteraction
import com.fenbenix.chevron.feature.preview.image.ImagePreviewInteraction
import com.fenbenix.chevron.feature.privacy.settings.PrivacySettingsInteraction
import com.fenbenix.chevron.feature.privacy.settings.category.PrivacyCategoryInteraction
import com.fenbenix.chevron.feature.register.alldone.AllDoneInteraction
import com.fenbenix.chevron.model.PayMethod

/**
 * Shared callback implementation; [index] selects which screen callback body runs.
 * Most bodies are no-op interaction handlers used by previews.
 */
class ScreenInteractionHandler(val index: Int) : (Any?) -> Any? {
    /**
     * Only branches 10, 11 and 23 return something other than Unit, so a caller that needs a real
     * value must be built with one of those indices.
     */
    override fun invoke(input: Any?): Any? {
        // No range check is made here: any index outside 0 through 28, negative values included,
        // falls to the else branch rather than failing on the index itself.
        when (index) {
            0 -> {
                val it = input as String
                return Unit
            }

            1 -> {
                val it = input as String
                return Unit
            }

            // Indices 2 to 5 share one input type, and each only checks that type before returning
            // Unit, so swapping them changes nothing at runtime.
            2 -> {
                val interaction = input as FuelingDetailsInteraction
                return Unit
            }

            3 -> {
                val interaction = input as FuelingDetailsInteraction
                return Unit
            }

            4 -> {
                val interaction = input as FuelingDetailsInteraction
                return Unit
            }

            5 -> {
                val interaction = input as FuelingDetailsInteraction
                return Unit
            }

            6 -> {
                val interactions = input as FuelingProcessScreenInteractions
                return Unit
            }

            7 -> {
                val interactions = input as FuelingProcessScreenInteractions
                return Unit
            }

            8 -> {
                val interactions = input as FuelingProcessScreenInteractions
                return Unit
            }

            9 -> {
                val interactions = input as FuelingProcessScreenInteractions
                return Unit
            }

            // Both halves use a 300 ms tween, so entry and exit take the same time. The casts to
            // (Int) -> Int let these handler objects serve as the offset lambdas, which receive
            // the content's full width.
            10 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                // New content slides in horizontally while the old one slides out to the opposite side
                @Suppress("UNCHECKED_CAST")
                return slideInHorizontally(
                    tween(durationMillis = 300),
                    InteractionDispatcher(0) as (Int) -> Int
                ) togetherWith slideOutHorizontally(
                    tween(durationMillis = 300),
                    ScreenInteractionHandler(11) as (Int) -> Int
                )
            }

            // Exit offset for branch 10. slideOutHorizontally passes the full width, so a width of
            // 400 becomes -400 and the outgoing content moves its whole width to the left.
            11 -> {
                val it = input as Int
                return -it
            }

            12 -> {
                val it = input as String
                return Unit
            }

            // Indices 13 to 15 accept a FuelingPumpInteraction, and 16 to 19 a
            // PayInsideInteraction. Each returns Unit after the cast.
            13 -> {
                val interaction = input as FuelingPumpInteraction
                return Unit
            }

            14 -> {
                val interaction = input as FuelingPumpInteraction
                return Unit
            }

            15 -> {
                val interaction = input as FuelingPumpInteraction
                return Unit
            }

            16 -> {
                val interaction = input as PayInsideInteraction
                return Unit
            }

            17 -> {
                val interaction = input as PayInsideInteraction
                return Unit
            }

            18 -> {
                val interaction = input as PayInsideInteraction
                return Unit
            }

            19 -> {
                val interaction = input as PayInsideInteraction
                return Unit
            }

            20 -> {
                val it = input as PayQrViewModel.PayQrInteractions
                return Unit
            }

            21 -> {
                val it = input as PayMethod
                return Unit
            }

            22 -> {
                val it = input as String
                return Unit
            }

            23 -> {
                val item = input as PayMethodViewItem
                // The input must be a PayMethodViewItem. Its wrapped payMethod's guid is returned
                // instead of Unit, so the result depends on the item passed in.
                return item.payMethod.guid
            }

            24 -> {
                val it = input as ReceiptInteractions
                return Unit
            }

            25 -> {
                val interaction = input as BackgroundLocationPermissionInteraction
                return Unit
            }

            26 -> {
                val interaction = input as ImagePreviewInteraction
                return Unit
            }

            27 -> {
                val it = input as PrivacySettingsInteraction
                return Unit
            }

            28 -> {
                val it = input as PrivacyCategoryInteraction
                return Unit
            }

            else -> {
                // Index 29 and any other unmatched value land here, so those handlers accept only
                // an AllDoneInteraction and throw for anything else.
                val it = input as AllDoneInteraction
                return Unit
            }
        }
    }
}
