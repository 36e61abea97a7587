/*
 * A singleton String callback that does nothing, passed as the handler by PreviewLambda8's view.
 */
package com.fenbenix.chevron.feature.pay.views

@Suppress("ktlint:standard:function-naming")
internal object AchAvailableInStorePreviewClick :
    Function1<String,Unit> {
    // No-op callback for previews.
    override fun invoke(it: String) {}
}
