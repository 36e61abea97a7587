/*
 * Stand-in for Google Pay's play-services-wallet (no registry serves it): the entry point that
 * hands out a PaymentsClient. The payment sheet and the card scanner can't be had here, so the
 * client answers as a user who cancels, and card recognition finds no card.
 */
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(context, options);
    }

    /** The environment (test or production) that a client works in. */
    public static final class WalletOptions {
        public final int environment;

        WalletOptions(Builder builder) {
            environment = builder.environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
