/*
 * When invoked, renders carWashDetailsPreview as the content of PreviewSurface, passing it through
 * unchanged.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.runtime.Composable
import com.fenbenix.chevron.utils.compose.PreviewSurface

/**
 * Child of 'com.fenbenix.chevron.feature.pay.fueling.CarWashViewPreview'.
 */
internal class CarWashViewPreviewUpdate {
    /**
     * @see com.fenbenix.chevron.feature.pay.fueling.CarWashViewPreview
     */
    @Composable
    operator fun invoke(): Unit {
        PreviewSurface(content = carWashDetailsPreview)
    }
}
