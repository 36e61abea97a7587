/*
 * Wraps the final step of a PayPal or Venmo enrollment as a no-argument callback. Invoking it
 * launches a coroutine on the captured UI context, which finalizes the enrollment with the nonce
 * and customer id. It returns Unit right away, without waiting for that coroutine to finish.
 */
package com.fenbenix.chevron.utils.braintree;

import com.fenbenix.utils.extensions.ConcurrencyKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

// Case 0 finalizes a PayPal enrollment, any other case a Venmo enrollment.
public final class BrainTreeEnrollAction implements Function0 {
    public final int caseIndex;
    public final BrainTreeHelper $this_run;
    public final String $customerId;
    public final String $nonce;
    public final CoroutineContext $uiContext;

    /**
     * The constructor takes customerId before nonce, but both finalize coroutines receive nonce
     * before customerId, so keep the argument order straight when editing either side.
     */
    public BrainTreeEnrollAction(BrainTreeHelper brainTreeHelper, String customerId, String nonce, CoroutineContext uiContext, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$this_run = brainTreeHelper;
        this.$customerId = customerId;
        this.$nonce = nonce;
        this.$uiContext = uiContext;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    BrainTreeHelper.Companion companion = BrainTreeHelper.Companion;
                    // The same uiContext serves both as the launch context and as an argument to
                    // the coroutine object.
                    ConcurrencyKt.launch($uiContext, new BrainTreeHelper$finalizePayPalEnroll$1($this_run, $nonce, $customerId, $uiContext, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    BrainTreeHelper.Companion companion = BrainTreeHelper.Companion;
                    ConcurrencyKt.launch($uiContext, new BrainTreeHelper$finalizeVenmoEnroll$1($this_run, $nonce, $customerId, $uiContext, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
