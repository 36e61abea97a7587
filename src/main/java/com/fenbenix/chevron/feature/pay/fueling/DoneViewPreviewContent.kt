/*
 * A composable lambda that evaluates processPreviewDone inside previewSurface, giving the done
 * stage a preview entry point.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.previewSurface

private class DoneViewPreviewContent: @Composable () -> Unit {
    @Composable
    override fun invoke() {
        previewSurface {
            processPreviewDone
        }
    }
}
