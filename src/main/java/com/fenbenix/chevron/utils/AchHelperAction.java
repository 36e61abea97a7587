/*
 * Turns the ACH start and restart calls on AchHelper into a no-argument callback that returns Unit
 * once the helper call returns.
 */
package com.fenbenix.chevron.utils;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

// Case 0 starts the ACH flow, case 1 restarts it.
public final class AchHelperAction implements Function0 {
    public final int caseIndex;
    public final AchHelper $helper;
    public final String $sessionId;
    public final CoroutineContext $scope;

    /**
     * Putting the session id before the scope is what selects case 0; the stored fields are the
     * same as in the other constructor.
     */
    public AchHelperAction(AchHelper helper, String sessionId, CoroutineContext scope) {
        this.caseIndex = 0;
        this.$helper = helper;
        this.$sessionId = sessionId;
        this.$scope = scope;
    }

    /**
     * Putting the scope before the session id selects case 1, so swapping the argument order at a
     * call site switches between start and restart.
     */
    public AchHelperAction(AchHelper helper, CoroutineContext scope, String sessionId) {
        this.caseIndex = 1;
        this.$helper = helper;
        this.$scope = scope;
        this.$sessionId = sessionId;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    AchHelper.Companion companion = AchHelper.Companion;
                    $helper.startAch($sessionId, $scope);
                    return Unit.INSTANCE;
                }
            default:
                $helper.restartAch($sessionId, $scope);
                return Unit.INSTANCE;
        }
    }
}
