/*
 * A singleton String callback that does nothing, so previews can supply a handler safely.
 */
package com.fenbenix.chevron.feature.pay.views

@Suppress("ktlint:standard:function-naming")
internal object PreviewItemLambda1 :
    Function1<String,Unit> {
    // No-op callback for previews.
    override fun invoke(it: String) {}
}
