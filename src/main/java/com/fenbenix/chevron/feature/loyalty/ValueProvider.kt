/*
 * ValueProvider is a no-argument function whose result is picked by switchId. Many ids yield Unit,
 * and the rest return a value computed on each call. Any id not listed falls through to the
 * palette for the current brand.
 */
package com.fenbenix.chevron.feature.loyalty

import androidx.compose.runtime.mutableStateOf
import com.fenbenix.chevron.feature.misc.DeepLinkViewModel
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.model.PaymentMethodWithDiscount
import com.fenbenix.chevron.utils.compose.chevronPalette
import com.fenbenix.chevron.utils.compose.extraMilePalette
import com.fenbenix.chevron.utils.compose.texacoPalette
import com.fenbenix.chevron.utils.currentBrand
import com.fenbenix.chevron.utils.dateTimeZone
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Supplies the results of the app's no-argument factories, selected by [switchId].
 */
class ValueProvider(
    val switchId: Int
) : () -> Any? {
    override fun invoke(): Any? = when (switchId) {
        0, 1, 2, 3, 4, 5 -> Unit
        // sealedSubclasses lists only direct subclasses, and mapNotNull drops those that are
        // classes rather than objects, so each line adds only its own object deep links.
        6 -> {
            // Every deep link that is declared as an object, logged-in ones first.
            DeepLinkViewModel.DeepLink.LoggedInDeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance } +
                DeepLinkViewModel.DeepLink.LoggedOutDeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance } +
                DeepLinkViewModel.DeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance }
        }
        7, 8, 9, 10, 11 -> Unit
        12 -> mutableStateOf(false)
        13, 14, 15, 16, 17, 18 -> Unit
        // load(null) must run before the Android key store can be queried; it takes no stream or
        // password.
        19 -> KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        20 -> 2
        21 -> 3
        22 -> 0f
        23, 24, 25 -> Unit
        26 -> PaymentMethodWithDiscount.create()
        // With isLenient off, input such as month 13 throws ParseException instead of rolling over
        // into the next year.
        27 -> SimpleDateFormat("MMddyyyy", Locale.US).apply {
            timeZone = dateTimeZone
            isLenient = false
        }
        28 -> currentBrand
        else -> when (currentBrand) {
            Brand.CHEVRON -> chevronPalette
            Brand.TEXACO -> texacoPalette
            Brand.EXTRAMILE -> extraMilePalette
        }
    }
}
