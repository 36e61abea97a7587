/*
 * Forwards a root-detection result to the activity's onRootDetected only when its rooted flag is
 * true; other emissions are ignored.
 */
package com.fenbenix.chevron.feature.base

import com.fenbenix.chevron.utils.InAuthHelper
import kotlinx.coroutines.flow.FlowCollector

internal class RootDetectedHandler(private val activity: BaseChevronActivity<*>) :
    FlowCollector<InAuthHelper.RootDetected> {
    override suspend fun emit(value: InAuthHelper.RootDetected) {
        if (value.rooted) {
            activity.onRootDetected(value)
        }
    }
}
