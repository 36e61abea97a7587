/*
 * Serves as a no-argument callback that advances a per-key refresh attempt counter on a Creative,
 * then hands a new refresh job, built from that Creative and its CreativeView, to BuildersKt with
 * the creative's coroutine scope.
 */
package tech.belbedex.advertisingsdk.creative.presentation;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class RefreshTimerAction implements Function0 {
    public final Integer attemptCount;
    public final Creative creative;
    public final String timerKey;
    public final CreativeView creativeView;

    public RefreshTimerAction(Integer attemptCount, Creative creative, String timerKey, CreativeView creativeView) {
        this.attemptCount = attemptCount;
        this.creative = creative;
        this.timerKey = timerKey;
        this.creativeView = creativeView;
    }

    @Override
    public final Object invoke() {
        Integer attemptCount = this.attemptCount;
        Creative creative = this.creative;

        // Bump the stored attempt count for this key before relaunching the refresh job
        if (attemptCount != null) {
            Map map = creative.refreshCounters;
            // For attemptCount 2, timerKey is stored as 3; a null count skips the map entirely, so
            // the key's entry is neither created nor reset.
            Integer nextAttemptCount = attemptCount.intValue() + 1;
            map.put(timerKey, nextAttemptCount);
        }
        BuildersKt.yLBikd3YRlA(creative.coroutineScope, null, null, new Creative$setupRefresh$_setupTimer$timer$1$1(creative, creativeView, null), 3);
        // Returns Unit because Function0 callers expect a result value.
        return Unit.INSTANCE;
    }
}
