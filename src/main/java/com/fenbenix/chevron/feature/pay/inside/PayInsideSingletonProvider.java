/*
 * Merges many small no-argument providers into one class, where the constructor's kind picks which
 * body invoke runs. Several kinds return Unit with no work. Others build fresh objects on every
 * call: a loaded Android keystore, a strict date formatter, typography, a payment method, or an
 * expiry-date text watcher. Some return shared values such as the brand or its palette. Every body
 * runs inside one try, so failures all leave through the same rethrow path.
 */
package com.fenbenix.chevron.feature.pay.inside;

import com.fenbenix.chevron.feature.security.auth.BaseAuthViewModel;
import com.fenbenix.chevron.model.PaymentMethodWithDiscount;
import com.fenbenix.chevron.utils.DateKt;
import com.fenbenix.chevron.utils.ExtFunKt;
import com.fenbenix.chevron.utils.compose.AppPalette;
import com.fenbenix.chevron.utils.compose.AppTypography;
import com.fenbenix.chevron.utils.compose.ColorsKt;
import com.fenbenix.utils.EncryptionUtils;
import com.fenbenix.utils.ExpDateTextWatcher;

import java.security.KeyStore;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayInsideSingletonProvider implements Function0 {
    // Selects which of the merged lambda bodies this instance runs
    public final int kind;

    public PayInsideSingletonProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0–3, 7–9, 14–24, 26 and 27 do nothing and return Unit.
        try {
            switch (this.kind) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    return Unit.INSTANCE;
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    BaseAuthViewModel.Companion companion = BaseAuthViewModel.Companion;
                    // The keystore must be loaded, here with a null parameter, before its entries
                    // can be read. Any checked exception from getInstance or load is rethrown
                    // unchanged.
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load((KeyStore.LoadStoreParameter) null);
                    return instance;
                case 5:
                    // Kinds 5 and 6 return the boxed Integer values 2 and 3 as Object.
                    return 2;
                case 6:
                    return 3;
                case 7:
                    return Unit.INSTANCE;
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    return PaymentMethodWithDiscount.create();
                case 11:
                    TimeZone timeZone = DateKt.timeZone;
                    // A new formatter is made on each call for the pattern MMddyyyy with the US
                    // locale and the shared time zone. Because it is non-lenient, a month field of
                    // 13 fails to parse instead of rolling into the next year.
                    DateFormat simpleDateFormat = new SimpleDateFormat("MMddyyyy", Locale.US);
                    simpleDateFormat.setTimeZone(timeZone);
                    simpleDateFormat.setLenient(false);
                    return simpleDateFormat;
                case 12:
                    return ExtFunKt.brand;
                case 13:
                    AppPalette appPalette = ColorsKt.chevronPalette;
                    // The palette follows the current brand value. A brand constant without a case
                    // throws NoWhenBranchMatchedException rather than returning null.
                    switch (ExtFunKt.brand) {
                        case CHEVRON:
                            return ColorsKt.chevronPalette;
                        case TEXACO:
                            return ColorsKt.texacoPalette;
                        case EXTRAMILE:
                            return ColorsKt.extramilePalette;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                case 14:
                    return Unit.INSTANCE;
                case 15:
                    return Unit.INSTANCE;
                case 16:
                    return Unit.INSTANCE;
                case 17:
                    return Unit.INSTANCE;
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    return Unit.INSTANCE;
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    return Unit.INSTANCE;
                case 24:
                    return Unit.INSTANCE;
                case 25:
                    return new AppTypography();
                case 26:
                    return Unit.INSTANCE;
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    Lazy lazy = EncryptionUtils.lazyKeyStore;
                    // This loads the platform keystore the same way as kind 4, returning a new
                    // instance per call.
                    KeyStore instance2 = KeyStore.getInstance("AndroidKeyStore");
                    instance2.load((KeyStore.LoadStoreParameter) null);
                    return instance2;
                default:
                    // Any kind outside 0–28, for example 29 or -1, returns a new
                    // ExpDateTextWatcher.
                    return new ExpDateTextWatcher();
            }
        } catch (Throwable th) {
            // The rethrow helper lets the original throwable propagate with its own type, checked
            // or not.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from KeyStore) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The generic cast is erased at runtime, so the throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) th;
    }
}
