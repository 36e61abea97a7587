/*
 * Returns a value chosen by a fixed integer kind. Most kinds return Unit, while a few return a
 * list of deep link singletons, a false Compose state, a loaded Android keystore or small
 * constants. Kinds 11, 17 and 24 build fresh objects on every call.
 */
package com.fenbenix.chevron.feature.home.wallet.promocode

import androidx.compose.runtime.mutableStateOf
import com.fenbenix.chevron.feature.misc.DeepLinkViewModel
import java.security.KeyStore

/**
 * Shared no-argument callbacks; [kind] selects which one runs. Most of them do nothing.
 */
@OptIn(ExperimentalStdlibApi::class)
class SingletonWarmupAction(
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> Unit

            // Every object instance among the deep link subclasses
            11 -> buildList {
                // Non-object subclasses have a null objectInstance and are dropped by mapNotNull.
                addAll(DeepLinkViewModel.DeepLink.LoggedInDeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance })
                addAll(DeepLinkViewModel.DeepLink.LoggedOutDeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance })
                addAll(DeepLinkViewModel.DeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance })
            }

            12, 13, 14, 15, 16 -> Unit

            17 -> mutableStateOf(false)

            18, 19, 20, 21, 22, 23 -> Unit

            // The keystore must be loaded before it can be queried.
            24 -> KeyStore.getInstance("AndroidKeyStore")
                .apply { load(null) }

            25 -> 2

            26 -> 3

            27 -> 0f

            else -> Unit
        }
    }
}
