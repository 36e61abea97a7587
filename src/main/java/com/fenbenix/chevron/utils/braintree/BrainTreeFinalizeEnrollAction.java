/*
 * Deferred action that finalizes a payment-method enrollment in BrainTreeHelper by launching a
 * coroutine inside the given CompletableJob. Case 0 starts the PayPal finalize coroutine, and any
 * other index starts the Venmo one. Both receive the helper, the nonce, the device data and the
 * job itself.
 */
package com.fenbenix.chevron.utils.braintree;

import com.fenbenix.utils.extensions.ConcurrencyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;

public final class BrainTreeFinalizeEnrollAction implements Function0 {
    public final int caseIndex;
    public final BrainTreeHelper helper;
    public final String deviceData;
    public final String nonce;
    public final CompletableJob job;

    /**
     * The constructor takes deviceData before nonce, while the coroutines receive nonce before
     * deviceData; both are passed through unchanged.
     */
    public BrainTreeFinalizeEnrollAction(BrainTreeHelper brainTreeHelper, String deviceData, String nonce, CompletableJob completableJob, int caseIndex) {
        this.caseIndex = caseIndex;
        this.helper = brainTreeHelper;
        this.deviceData = deviceData;
        this.nonce = nonce;
        this.job = completableJob;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BrainTreeHelper brainTreeHelper = this.helper;
        String nonce = this.nonce;
        String deviceData = this.deviceData;
        CompletableJob completableJob = this.job;
        switch (this.caseIndex) {
            case 0:
                BrainTreeHelper.Companion companion = BrainTreeHelper.Companion;
                // The same completableJob goes to launchInJob and into the coroutine itself, so
                // both refer to one job.
                ConcurrencyKt.launchInJob(completableJob, new BrainTreeHelper$finalizePayPalEnroll$1(brainTreeHelper, nonce, deviceData, completableJob, null));
                return Unit.INSTANCE;
            default:
                BrainTreeHelper.Companion companion2 = BrainTreeHelper.Companion;
                ConcurrencyKt.launchInJob(completableJob, new BrainTreeHelper$finalizeVenmoEnroll$1(brainTreeHelper, nonce, deviceData, completableJob, null));
                return Unit.INSTANCE;
        }
    }
}
