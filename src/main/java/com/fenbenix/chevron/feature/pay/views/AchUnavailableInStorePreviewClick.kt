/*
 * A singleton String callback that does nothing, passed as the handler by PreviewLambda9's view.
 */
package com.fenbenix.chevron.feature.pay.views

@Suppress("ktlint:standard:function-naming")
internal object AchUnavailableInStorePreviewClick :
    Function1<String,Unit> {
    // No-op callback for previews.
    override fun invoke(it: String) {}
}
