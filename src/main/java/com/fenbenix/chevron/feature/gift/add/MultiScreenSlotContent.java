/*
 * Draws one of sixteen small Compose slot bodies from a single Function2, picked by the variant
 * number given at construction, and each body reads the one State object passed in with it. On
 * every invoke the caller passes a Composer and an int of change flags. Each branch asks the
 * composer whether it may skip; if not, it opens tracing, reads state.getValue() cast to the type
 * that branch expects, and emits text, an icon, a map marker or a column of detail rows. Content
 * shown only under a condition is wrapped in replace groups with distinct keys, so the composer
 * can tell the alternatives apart across recompositions. Variants 0–1 read an add-gift-card screen
 * state, 2–4 a contact-info state, 5 a not-at-station state, 6–14 a StringFormatter, and any other
 * variant a store-details state.
 */
package com.fenbenix.chevron.feature.gift.add;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.fenbenix.chevron.feature.home.account.help.contact.enter.EnterContactInfoState;
import com.fenbenix.chevron.feature.home.notatstation.NotAtStationViewModel;
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsBottomSheetViewKt;
import com.fenbenix.chevron.feature.storelocator.details.StoreDetailsUiState;
import com.fenbenix.chevron.model.Brand;
import com.fenbenix.chevron.model.store.Store;
import com.fenbenix.chevron.utils.ExtFunKt;
import com.fenbenix.chevron.utils.compose.AppTheme;
import com.fenbenix.chevron.utils.compose.AppThemeKt;
import com.fenbenix.chevron.utils.compose.UtilsKt;
import com.fenbenix.core.utils.LocationHelperKt;
import com.fenbenix.utils.StringFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One instance serves as one slot lambda. The variant and state pairing is fixed at construction
 * and must match, because every branch casts state.getValue() to its own type and a mismatch
 * throws ClassCastException at invoke time.
 */
public final class MultiScreenSlotContent implements Function2 {
    // Selects which composable slot body this instance renders.
    public final int variant;
    /**
     * Read through getValue inside each body rather than once at construction, so every invoke
     * sees the current value. Its runtime type depends on variant, as laid out in the switch
     * below.
     */
    public final State state;

    /**
     * Both fields are final, so one instance always renders the same branch against the same State
     * holder. Only the holder's value can change between invokes.
     */
    public MultiScreenSlotContent(int variant, State state) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * p0 must be the Composer and p1 a boxed Integer of change flags; anything else fails the
     * casts. Every path returns Unit.INSTANCE, whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean enabled = true;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The first argument to shouldExecute is false only when the two low bits of
                // changed equal 2. For example, changed = 6 gives 6 & 3 = 2, so false, while
                // changed = 1 gives true. The low bit goes in as the second argument. When
                // shouldExecute returns false, the else branch calls skipToGroupEnd so the earlier
                // output stays in place.
                if (composer.shouldExecute((changed & 3) == 2 ? false : enabled, changed & 1)) {
                    // Tracing is paired: traceEventStart runs only while a trace is in progress,
                    // and the same check guards traceEventEnd at the end of the body, so start and
                    // end stay matched.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2057442155, changed, -1, "com.fenbenix.chevron.feature.gift.add.AddGiftCardScreen.<anonymous>.<anonymous>.<anonymous> (AddGiftCardScreen.kt:99)");
                    }
                    // showHeaderText decides whether the header text is emitted at all. Reading it
                    // here, inside the body, ties this slot to the current state value.
                    if (((AddGiftCardScreenState) this.state.getValue()).showHeaderText) {
                        // Each branch opens a replace group with its own key, and the single
                        // endReplaceGroup after the if closes whichever one was opened. A return
                        // added inside either branch would leave that group open.
                        composer.startReplaceGroup(-218979640);
                        // stringResource turns a fixed resource id into text through the composer.
                        // The trailing mask 262142 sets every bit except the lowest, so only the
                        // text argument is used and all other Text parameters take their defaults.
                        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(2131951873, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(-223525449);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                int changed2 = (Integer) p1;
                if (composer2.shouldExecute((changed2 & 3) == 2 ? false : enabled, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-857139550, changed2, -1, "com.fenbenix.chevron.feature.gift.add.AddGiftCardScreen.<anonymous>.<anonymous>.<anonymous> (AddGiftCardScreen.kt:177)");
                    }
                    // Same shape as the header slot, driven by showFooterText with its own pair of
                    // group keys and a different fixed string resource.
                    if (((AddGiftCardScreenState) this.state.getValue()).showFooterText) {
                        composer2.startReplaceGroup(-1463704334);
                        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(2131952024, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.startReplaceGroup(-1471841152);
                    }
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                int changed3 = (Integer) p1;
                if (composer3.shouldExecute((changed3 & 3) == 2 ? false : enabled, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-670957388, changed3, -1, "com.fenbenix.chevron.feature.home.account.help.contact.enter.EnterContactInfoScreen.<anonymous>.<anonymous>.<anonymous> (EnterContactInfoScreen.kt:89)");
                    }
                    // titleRes is a plain int resource id with no null check, so the title is
                    // always shown. Whatever id the state holds must name an existing string
                    // resource.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(((EnterContactInfoState) this.state.getValue()).titleRes, composer3, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                int changed4 = (Integer) p1;
                if (composer4.shouldExecute((changed4 & 3) == 2 ? false : enabled, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1673971017, changed4, -1, "com.fenbenix.chevron.feature.home.account.help.contact.enter.EnterContactInfoScreen.<anonymous>.<anonymous>.<anonymous> (EnterContactInfoScreen.kt:92)");
                    }
                    // Fixes the icon to a 24 dp square whatever the size of the drawable behind
                    // it.
                    Modifier m = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24));
                    // The painter comes from iconRes and the content description is null. The
                    // trailing mask 8 sets only bit 3, the fourth parameter (tint), so tint keeps
                    // its default value.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(((EnterContactInfoState) this.state.getValue()).iconRes, composer4, 0), null, m, 0L, composer4, Painter.$stable | 0x1b0, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p0;
                int changed5 = (Integer) p1;
                if (composer5.shouldExecute((changed5 & 3) == 2 ? false : enabled, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-187852025, changed5, -1, "com.fenbenix.chevron.feature.home.account.help.contact.enter.EnterContactInfoScreen.<anonymous>.<anonymous>.<anonymous> (EnterContactInfoScreen.kt:90)");
                    }
                    // subtitleRes is a nullable Integer. Null emits an empty group and no text;
                    // any value emits a Text. The two keys differ by one so the composer sees
                    // distinct groups, and here each branch closes its own group.
                    Integer num = ((EnterContactInfoState) this.state.getValue()).subtitleRes;
                    if (num == null) {
                        composer5.startReplaceGroup(42732110);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(42732111);
                        TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(num.intValue(), composer5, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                        composer5.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p0;
                int changed6 = (Integer) p1;
                // Same skip test as the other branches, written directly as != 2 instead of
                // through the enabled local.
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1781986683, changed6, -1, "com.fenbenix.chevron.feature.home.notatstation.NotAtStationScreen.<anonymous>.<anonymous>.<anonymous> (NotAtStationScreen.kt:94)");
                    }
                    // A null store produces an empty group and no marker on the map. A non-null
                    // store produces exactly one marker.
                    Store store = ((NotAtStationViewModel.NotAtStationScreenState) this.state.getValue()).store;
                    if (store == null) {
                        composer6.startReplaceGroup(-1369427143);
                        composer6.endReplaceGroup();
                    } else {
                        // Everything from here to the endReplaceGroup below belongs to the
                        // non-null group. The anchor below puts the image point half way across
                        // and 83 percent down on the store's coordinates.
                        composer6.startReplaceGroup(-1369427142);
                        // Marker anchor at (0.5, 0.83), packed as two float bit patterns.
                        long anchor = Offset.constructor_impl((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.83F) & 0xffffffffL);
                        // The store's position, converted by LocalPositionHelperKt.toMapsLatLng,
                        // goes with the composer into MarkerKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ. The
                        // MarkerState it returns is handed to the marker call below.
                        MarkerState markerState = MarkerKt.Uq3Xnow2m8IaYiWKzwGlwZInKQ(LocationHelperKt.toMapsLatLng(store.getLatLng()), composer6, 0);
                        Brand brand = store.getBrand();
                        int markerRes;
                        // The store's brand selects one of three drawable ids for the marker. A
                        // Brand outside the three listed cases throws NoWhenBranchMatchedException
                        // instead of drawing a marker.
                        switch (brand) {
                            case CHEVRON:
                                markerRes = 2131231197;
                                break;
                            case TEXACO:
                                markerRes = 2131231199;
                                break;
                            case EXTRAMILE:
                                markerRes = 2131231198;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // BitmapDescriptorFactory.fromResource builds the marker image from the
                        // drawable id chosen above, so the icon follows the store's brand and not
                        // the app's current brand.
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(markerRes);
                        Saver saver = MarkerState.KYUpu9Z1PTFLileNEfLBo;
                        // Receives markerState, the packed anchor and the brand icon. The
                        // remaining arguments are fixed literals, nulls and flag values that the
                        // state does not change.
                        MarkerKt.wST6vN92AveYnL25BxEon(markerState, null, 0.0F, anchor, icon, 0L, false, 1.0F, null, null, null, null, composer6, 3072, 3072);
                        composer6.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 6 through 14 share one body. state holds a StringFormatter that
            // UtilsKt.resolveString turns into text with the composer, and the branches differ
            // only in their trace key and label. Any change to this text must be repeated in all
            // nine cases to keep them the same.
            case 6:
                Composer composer7 = (Composer) p0;
                int changed7 = (Integer) p1;
                if (composer7.shouldExecute((changed7 & 3) == 2 ? false : enabled, changed7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1946018318, changed7, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.age.DateOfBirthView.<anonymous>.<anonymous> (AgeVerificationScreen.kt:589)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer7, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p0;
                int changed8 = (Integer) p1;
                if (composer8.shouldExecute((changed8 & 3) == 2 ? false : enabled, changed8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-647271450, changed8, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.age.CityView.<anonymous> (AgeVerificationScreen.kt:380)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer8, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p0;
                int changed9 = (Integer) p1;
                if (composer9.shouldExecute((changed9 & 3) == 2 ? false : enabled, changed9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1498386302, changed9, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.age.StreetView.<anonymous> (AgeVerificationScreen.kt:430)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer9, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p0;
                int changed10 = (Integer) p1;
                if (composer10.shouldExecute((changed10 & 3) == 2 ? false : enabled, changed10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1404966483, changed10, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.age.ZipCodeView.<anonymous> (AgeVerificationScreen.kt:257)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer10, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p0;
                int changed11 = (Integer) p1;
                if (composer11.shouldExecute((changed11 & 3) == 2 ? false : enabled, changed11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1807223657, changed11, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.age.StateView.<anonymous>.<anonymous> (AgeVerificationScreen.kt:326)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer11, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p0;
                int changed12 = (Integer) p1;
                if (composer12.shouldExecute((changed12 & 3) == 2 ? false : enabled, changed12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1092386378, changed12, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.more.address.CityView.<anonymous> (GrownUpVerificationAddressSheet.kt:283)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer12, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p0;
                int changed13 = (Integer) p1;
                if (composer13.shouldExecute((changed13 & 3) == 2 ? false : enabled, changed13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-148251278, changed13, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.more.address.StreetView.<anonymous> (GrownUpVerificationAddressSheet.kt:331)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer13, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) p0;
                int changed14 = (Integer) p1;
                if (composer14.shouldExecute((changed14 & 3) == 2 ? false : enabled, changed14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-857288745, changed14, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.more.address.StateView.<anonymous>.<anonymous> (GrownUpVerificationAddressSheet.kt:231)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer14, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) p0;
                int changed15 = (Integer) p1;
                if (composer15.shouldExecute((changed15 & 3) == 2 ? false : enabled, changed15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1939586979, changed15, -1, "com.fenbenix.chevron.feature.offers.restricted.verification.more.address.ZipCodeView.<anonymous> (GrownUpVerificationAddressSheet.kt:164)");
                    }
                    TextKt.Text_Nvy7gAk(UtilsKt.resolveString((StringFormatter) this.state.getValue(), composer15, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0–14 lands here, for example 15 or -1, and state must then
            // hold a StoreDetailsUiState.
            default:
                Composer composer16 = (Composer) p0;
                int changed16 = (Integer) p1;
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(503383110, changed16, -1, "com.fenbenix.chevron.feature.storelocator.details.StoreDetailsBottomSheetView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreDetailsBottomSheetView.kt:83)");
                    }
                    // Children of the column are placed 8 dp apart and aligned to the start edge,
                    // so the two optional detail rows stack with a fixed gap.
                    Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8));
                    Modifier.Companion companion = Modifier.Companion_2;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion_2.getStart(), composer16, 6);
                    // The composite key hash is a long, folded to an int with Long.hashCode before
                    // it is written into the node below.
                    int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer16, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer16.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer16, companion);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion_2;
                    Function0<ComposeUiNode> constructor = companion3.getConstructor();
                    // The applier check runs before any node work; ComposablesKt.invalidApplier is
                    // called when the composer has none.
                    if (composer16.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode opens the column node. createNode runs only while the
                    // composer is inserting, otherwise useNode reuses the existing node. endNode
                    // at the end of this branch closes it, which makes both detail rows its
                    // children.
                    composer16.startReusableNode();
                    if (composer16.getInserting()) {
                        composer16.createNode(constructor);
                    } else {
                        composer16.useNode();
                    }
                    Composer updater = Updater.constructor_impl(composer16);
                    // The UdQ9PmRgex helpers receive the updater together with the measure policy,
                    // the composition-local map and the key hash, and set_impl_2 stores the
                    // materialized modifier. These must run after the node is created or reused
                    // and before any children are emitted.
                    androidx.car.app.hardware.climate.UdQ9PmRgex.HAjfvkxuiSvZ3WLb(companion3, updater, measurePolicy, updater, currentCompositionLocalMap);
                    Updater.set_impl_2(updater, materialized, androidx.car.app.hardware.climate.UdQ9PmRgex.WGz3ErbB2C9Gz52buerBkC(companion3, updater, currentCompositeKeyHash, updater));
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The restroom row appears only when hasRestroom is true. Otherwise an empty
                    // group keeps the group structure balanced.
                    if (((StoreDetailsUiState) this.state.getValue()).hasRestroom) {
                        composer16.startReplaceGroup(-912821656);
                        // The color choice reads the app-wide ExtFunKt.currentBrand field, not the
                        // LocalBrand composition local that the offer row uses for its label.
                        Brand currentBrand = ExtFunKt.currentBrand;
                        Brand extramile = Brand.EXTRAMILE;
                        long iconColor;
                        // When currentBrand matches the compared brand, both the icon and the text
                        // take secondaryColor; for any other brand both take primaryColor. Each
                        // color lookup sits in its own nested group, closed right after its if.
                        if (currentBrand == extramile) {
                            composer16.startReplaceGroup(2048771529);
                            iconColor = AppTheme.colors(composer16).secondaryColor;
                        } else {
                            composer16.startReplaceGroup(2048772672);
                            iconColor = AppTheme.colors(composer16).primaryColor;
                        }
                        composer16.endReplaceGroup();
                        String firstLabel = StringResources_androidKt.stringResource(2131952076, composer16, 0);
                        long textColor;
                        if (currentBrand == extramile) {
                            composer16.startReplaceGroup(2048779081);
                            textColor = AppTheme.colors(composer16).secondaryColor;
                        } else {
                            composer16.startReplaceGroup(2048780224);
                            textColor = AppTheme.colors(composer16).primaryColor;
                        }
                        composer16.endReplaceGroup();
                        // DetailRow gets a fixed drawable id, the icon color, the resolved label
                        // and the text color, in that order.
                        StoreDetailsBottomSheetViewKt.DetailRow(2131231026, iconColor, firstLabel, textColor, composer16, 0);
                    } else {
                        // This empty group pairs with the endReplaceGroup below; dropping it would
                        // leave that call closing a group it never opened.
                        composer16.startReplaceGroup(-916883834);
                    }
                    composer16.endReplaceGroup();
                    // The brand-offer row reverses the restroom row's colors. A matching
                    // currentBrand gives primaryColor for icon and text, and any other brand gives
                    // secondaryColor, so the two rows contrast.
                    if (((StoreDetailsUiState) this.state.getValue()).hasBrandOffer) {
                        composer16.startReplaceGroup(-912133394);
                        Brand currentBrand2 = ExtFunKt.currentBrand;
                        Brand extramile2 = Brand.EXTRAMILE;
                        long iconColor2;
                        if (currentBrand2 == extramile2) {
                            composer16.startReplaceGroup(2048792928);
                            iconColor2 = AppTheme.colors(composer16).primaryColor;
                        } else {
                            composer16.startReplaceGroup(2048793801);
                            iconColor2 = AppTheme.colors(composer16).secondaryColor;
                        }
                        composer16.endReplaceGroup();
                        // The label resource follows the Brand from the LocalBrand composition
                        // local, so the label and the colors come from separate brand sources. A
                        // Brand outside the three listed cases throws
                        // NoWhenBranchMatchedException.
                        Brand localBrand = (Brand) composer16.consume(AppThemeKt.LocalBrand);
                        int labelRes;
                        switch (localBrand) {
                            case CHEVRON:
                                labelRes = 2131952188;
                                break;
                            case TEXACO:
                                labelRes = 2131952208;
                                break;
                            case EXTRAMILE:
                                labelRes = 2131952189;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        String secondLabel = StringResources_androidKt.stringResource(labelRes, composer16, 0);
                        long textColor2;
                        if (currentBrand2 == extramile2) {
                            composer16.startReplaceGroup(2048814976);
                            textColor2 = AppTheme.colors(composer16).primaryColor;
                        } else {
                            composer16.startReplaceGroup(2048815849);
                            textColor2 = AppTheme.colors(composer16).secondaryColor;
                        }
                        composer16.endReplaceGroup();
                        // Uses a different fixed drawable id from the restroom row and is emitted
                        // after it, so when both flags are true the restroom row sits above the
                        // offer row.
                        StoreDetailsBottomSheetViewKt.DetailRow(2131231099, iconColor2, secondLabel, textColor2, composer16, 0);
                    } else {
                        composer16.startReplaceGroup(-916883834);
                    }
                    composer16.endReplaceGroup();
                    // Closes the column node from startReusableNode. It must come after both
                    // optional rows so they are placed inside the column and not after it.
                    composer16.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
