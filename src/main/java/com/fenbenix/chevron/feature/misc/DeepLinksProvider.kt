/*
 * Lists the deep link objects found by reflecting over sealed subclasses.
 */
package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.feature.misc.DeepLinkViewModel.DeepLink

internal object DeepLinksProvider : () -> List<DeepLink> {

    /**
     * The order is logged-in, then logged-out, then direct DeepLink subclasses; a subclass with no
     * object instance maps to null and is dropped.
     */
    override fun invoke() = DeepLink.LoggedInDeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance } +
            DeepLink.LoggedOutDeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance } +
            DeepLink::class.sealedSubclasses.mapNotNull { it.objectInstance }
}
