/*
 * Wraps one pay-method selection as a zero-argument Kotlin function. The constructor captures an
 * activity, a PayMethod and a variant number, and invoke() later forwards that method to the
 * activity's view model through selectPayMethod. Every case of the switch, including default,
 * makes the same call with the same captured method, so any variant value gives the same result.
 * The object holds only its three final fields, and each invocation selects the method again.
 */
package com.fenbenix.chevron.feature.home.account.paymethods;

import com.fenbenix.chevron.model.PayMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayMethodSelectLambda implements Function0 {
    // Selects which lambda body runs in invoke()
    public final int variant;
    /**
     * Read at invoke time, so getViewModel() is called on every invocation rather than being
     * cached in this object.
     */
    public final PaymentMethodsActivity activity;
    /**
     * Passed unchanged to selectPayMethod on each invocation.
     */
    public final PayMethod method;

    /**
     * The arguments come in the order activity, method, then variant, which differs from the order
     * in which the fields are declared.
     */
    public PayMethodSelectLambda(PaymentMethodsActivity paymentMethodsActivity, PayMethod payMethod, int i) {
        this.variant = i;
        this.activity = paymentMethodsActivity;
        this.method = payMethod;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PayMethod payMethod = this.method;
        PaymentMethodsActivity paymentMethodsActivity = this.activity;
        switch (i) {
            case 0:
                PaymentMethodsActivity.Companion companion = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 1:
                PaymentMethodsActivity.Companion companion2 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 2:
                PaymentMethodsActivity.Companion companion3 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 3:
                PaymentMethodsActivity.Companion companion4 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 4:
                PaymentMethodsActivity.Companion companion5 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 5:
                PaymentMethodsActivity.Companion companion6 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 6:
                PaymentMethodsActivity.Companion companion7 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 7:
                PaymentMethodsActivity.Companion companion8 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 8:
                PaymentMethodsActivity.Companion companion9 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            case 9:
                PaymentMethodsActivity.Companion companion10 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
            // Reached for any variant outside 0 through 9, for example 10 or -1, with the same
            // effect as the numbered cases.
            default:
                PaymentMethodsActivity.Companion companion11 = PaymentMethodsActivity.Companion;
                paymentMethodsActivity.getViewModel().selectPayMethod(payMethod);
                return Unit.INSTANCE;
        }
    }
}
