/*
 * Turns an index into one settings interaction object and passes it to the onInteraction callback,
 * returning Unit. Indexes 0 to 7 select Back, the two receipt options, the three notification
 * toggles and the two age-restricted preference screens. Every other index falls through to
 * SecurityBiometricToggled. Each call forwards exactly one interaction.
 */
package com.fenbenix.chevron.feature.home.account.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsInteractionCallback implements Function0 {
    public final int index;
    public final Function1 onInteraction;

    public SettingsInteractionCallback(Function1 onInteraction, int index) {
        this.index = index;
        this.onInteraction = onInteraction;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so only an index outside 0 to 7 reaches the code after the
        // switch.
        switch(this.index) {
            case 0: {
                this.onInteraction.invoke(SettingsInteractions.Back.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onInteraction.invoke(SettingsInteractions.ReceiptsPrintAtPump.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onInteraction.invoke(SettingsInteractions.ReceiptsReceiveByEmail.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onInteraction.invoke(SettingsInteractions.NotificationsPushToggled.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.onInteraction.invoke(SettingsInteractions.NotificationsSmsToggled.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.onInteraction.invoke(SettingsInteractions.NotificationsEmailToggled.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.onInteraction.invoke(SettingsInteractions.AgeRestrictedOpenTobaccoPreferences.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.onInteraction.invoke(SettingsInteractions.AgeRestrictedOpenAlcoholPreferences.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // Fallback for any unmatched index; for example, 8 or -1 both send
        // SecurityBiometricToggled.
        this.onInteraction.invoke(SettingsInteractions.SecurityBiometricToggled.INSTANCE);
        return Unit.INSTANCE;
    }
}
