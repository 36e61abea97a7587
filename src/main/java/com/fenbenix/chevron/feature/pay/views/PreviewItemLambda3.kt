/*
 * A singleton String callback that does nothing, so previews get a handler without effects.
 */
package com.fenbenix.chevron.feature.pay.views

@Suppress("ktlint:standard:function-naming")
internal object PreviewItemLambda3 :
    Function1<String,Unit> {
    // No-op callback for previews.
    override fun invoke(it: String) {}
}
