/*
 * Renders several small Jetpack Compose UI pieces and two lock-release actions, choosing one by
 * the integer id given at construction. The composable pieces are a titled clickable row followed
 * by a divider, a container with a rounded top, a row of sweepstake badges, a refresh or static
 * icon, an onboarding page layout, a bottom-sheet content call, and a loyalty discount row. Each
 * composable branch receives a scope or argument, the Composer and a changed-flags int, then
 * either runs its body or skips it. Layout branches emit nodes in a fixed order: start a reusable
 * node, create or reuse it, set its properties, emit children, then end the node. The only state a
 * branch reads besides its arguments is the single captured value, which it casts to the type that
 * branch expects.
 */
package com.fenbenix.chevron.feature.home.account.receipts.filter

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.RippleKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.fenbenix.chevron.feature.common.OfferListItemRetailerViewKt
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferSweepstakeItemDaysLeftViewKt
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationRotatingIconViewKt
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationState
import com.fenbenix.chevron.feature.onboarding.OnboardingPage
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.offer.OfferRetailerKt
import com.fenbenix.chevron.model.offer.sweepstake.Sweepstake
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.AppThemeKt
import com.fenbenix.chevron.utils.compose.CommonViewsKt
import com.fenbenix.chevron.utils.compose.TextStylesKt
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * Several lambda bodies merged into one class; [id] selects the body and [captured] is its captured value.
 */
class ComposeSlotLambda(@JvmField val captured: Any?, @JvmField val id: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Keeps the mutex as the captured value and fixes the id at 7, so invoke runs the mutex
     * branch.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 7)

    /**
     * Each branch casts captured to the type it expects, so an id paired with the wrong captured
     * type throws ClassCastException at the first cast. In branches 0 to 6, p2 is the Composer and
     * p3 is the changed-flags int. p1 is the scope or argument where a branch uses it, and
     * branches 7 and else ignore all three parameters. Any id other than 0 to 7 falls to the final
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.id) {
            0 -> {
                // The row's click handler. It goes straight into clickable, so every tap on the
                // padded row calls it.
                val onClick = this.captured as Function0<Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is false only when bit 0 is clear and bit 4 is set. For
                // example, changed = 16 gives 16 and 0x11 = 16, so it is false and the composer
                // may skip; changed = 0 or 17 gives true. When execution is refused,
                // skipToGroupEnd in the else branch moves past this group so the slot table stays
                // in step.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The trace start here is paired with the traceEventEnd at the end of this
                    // branch, under the same check, so an opened trace is always closed.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -608583817,
                            changed,
                            -1,
                            "com.fenbenix.chevron.feature.home.account.receipts.filter.ReceiptsFiltersScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReceiptsFiltersScreen.kt:81)"
                        )
                    }
                    val companion = Modifier.Companion
                    val horizontalPadding = 24f
                    // The inner call pads start and end by 24dp, and its mask 2 leaves the
                    // vertical padding at its default. The outer call's mask 5 (bits 0 and 2)
                    // defaults start and end, so only the top 36dp and bottom 6dp are applied.
                    val titleModifier = PaddingKt.`padding_qDBjuR0$default`(
                        PaddingKt.`padding_VpY3zN4$default`(
                            companion,
                            Dp.constructor_impl(horizontalPadding),
                            0.0f,
                            2,
                            null
                        ),
                        0.0f,
                        Dp.constructor_impl(36f),
                        0.0f,
                        Dp.constructor_impl(6f),
                        5,
                        null
                    )
                    val title = StringResources_androidKt.stringResource(2131886536, composer, 0)
                    val titleStyle = AppTheme.typography(composer).sectionTitle
                    // The mask 65528 (0xFFF8) sets bits 3 to 15, which defaults every parameter
                    // from fontSize through onTextLayout. Style sits at index 16, beyond the mask,
                    // so the text, modifier, color and style arguments are used. The 48 marks the
                    // modifier argument as static.
                    TextKt.Text__4IGK_g(
                        title,
                        titleModifier,
                        AppTheme.colors(composer).textSecondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65528
                    )
                    // Mask 7 defaults all three ripple arguments, so the false, 0f and 0L given
                    // here are ignored.
                    val indication = RippleKt.`ripple_H2RKhps$default`(false, 0.0f, 0L, 7, null)
                    // rememberedValue returns Composer.Empty only the first time this slot is
                    // composed. The new MutableInteractionSource is stored then, so later
                    // recompositions reuse the same instance and an ongoing press keeps its state.
                    var interactionSource = composer.rememberedValue()
                    if (interactionSource == Composer.Empty) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource()
                        composer.updateRememberedValue(interactionSource)
                    }
                    // Mask 28 sets bits 2 to 4, so the enabled, label and role arguments take
                    // their defaults and the false and nulls passed for them are ignored. Padding
                    // comes after clickable in the chain, so the 24dp by 14dp padding lies inside
                    // the clickable area and taps on it still call onClick.
                    val rowModifier = PaddingKt.padding_VpY3zN4(
                        ClickableKt.`clickable_O2vRcR0$default`(
                            companion,
                            interactionSource as MutableInteractionSource,
                            indication,
                            false,
                            null,
                            null,
                            onClick,
                            28,
                            null
                        ),
                        Dp.constructor_impl(horizontalPadding),
                        Dp.constructor_impl(14f)
                    )
                    val centerVertically = Alignment.CenterVertically
                    // Children are laid out from the start and centered vertically. The 48 marks
                    // the alignment argument as static.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    // The key hash and composition locals are read before the node starts, and are
                    // applied to the node after it is created or reused.
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val factory = nodeFactory.Constructor
                    // A branch that emits layout nodes needs an applier, and invalidApplier is
                    // called when the composer has none.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode opens the node group. On first insertion createNode builds
                    // the node; otherwise useNode takes the existing one. Everything emitted
                    // before the endNode below becomes a child of this row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The node factory, the row measure policy and the composition-local map are
                    // passed to UghTxQgttkDwKMJQ4khRlnuuvwy7H. Its result is handed to the call
                    // below.
                    val setKeyHash = androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                        nodeFactory,
                        nodeComposer,
                        policy,
                        nodeComposer,
                        currentCompositionLocalMap
                    )
                    // A8eYSJEQUZZnxQg7DaY9 runs only when the node is new or the remembered key
                    // hash differs from the current one, so an unchanged node skips that step on
                    // recomposition.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                            currentCompositeKeyHash,
                            nodeComposer,
                            currentCompositeKeyHash,
                            setKeyHash
                        )
                    }
                    // Applies the materialized modifier, which carries the clickable and padding,
                    // to the row node.
                    Updater.set_impl_2(nodeComposer, materialized, nodeFactory.SetModifier)
                    // A weight of 1 gives the label all the width the icon leaves, which pushes
                    // the icon to the row's end.
                    val labelModifier = with(RowScopeInstance) { companion.weight(1.0f) }
                    val selectedChoices = StringResources_androidKt.stringResource(2131887147, composer, 0)
                    val selectedChoicesStyle = AppTheme.typography(composer).body
                    TextKt.Text__4IGK_g(
                        selectedChoices,
                        labelModifier,
                        AppTheme.colors(composer).textPrimary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        selectedChoicesStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                    // Icon mask 4 defaults only the modifier, and the content description is null.
                    // The 48 marks that null content description as static.
                    IconKt.Icon_ww6aTOc_3(
                        PainterResources_androidKt.painterResource(2131230924, composer, 0),
                        null,
                        null,
                        AppTheme.colors(composer).iconTint,
                        composer,
                        48,
                        4
                    )
                    // Closes the row node, so the divider that follows is a sibling of the row,
                    // not one of its children.
                    composer.endNode()
                    // The mask 1 defaults the divider's first argument.
                    CommonViewsKt.CommonDivider(null, composer, 0, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // The content lambda takes a scope, the Composer and a changed int. It is invoked
                // inside the clipped box below.
                val content = this.captured as Function3<Any?, Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1872447925,
                            changed,
                            -1,
                            "com.fenbenix.chevron.feature.home.main.content.HomeContentContainerView.<anonymous> (HomeContentContainerView.kt:53)"
                        )
                    }
                    val companion = Modifier.Companion
                    // Starts from a full-width modifier that the strip below extends.
                    val headerModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val cornerRadius = 24f
                    // Emits a 24dp-tall, full-width box filled with headerBackground. Mask 2
                    // leaves the shape at its default. The box has no children, and it is emitted
                    // before the clipped box as that box's sibling.
                    BoxKt.Box(
                        BackgroundKt.`background_bw27NRU$default`(
                            SizeKt.height_3ABfNKs(headerModifier, Dp.constructor_impl(cornerRadius)),
                            AppTheme.colors(composer).headerBackground,
                            null,
                            2,
                            null
                        ),
                        composer,
                        0
                    )
                    // Mask 12 (bits 2 and 3) defaults the bottom-end and bottom-start corners, so
                    // only the two top corners are rounded, by 24dp. The clip comes after
                    // fillMaxSize, so content drawn in the box is cut off at those corners.
                    val modifier = ClipKt.clip(
                        SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null),
                        RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                            Dp.constructor_impl(cornerRadius),
                            Dp.constructor_impl(cornerRadius),
                            0.0f,
                            0.0f,
                            12,
                            null
                        )
                    )
                    // The box stacks its children from the top-left, and false means minimum
                    // constraints are not passed on to children.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val factory = nodeFactory.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                        nodeFactory,
                        nodeComposer,
                        policy,
                        nodeComposer,
                        currentCompositionLocalMap
                    )
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                            currentCompositeKeyHash,
                            nodeComposer,
                            currentCompositeKeyHash,
                            setKeyHash
                        )
                    }
                    Updater.set_impl_2(nodeComposer, materialized, nodeFactory.SetModifier)
                    // Content runs between the node start and endNode, so whatever it emits
                    // becomes children of the clipped box. The value 6 marks the BoxScopeInstance
                    // receiver as static.
                    content.invoke(BoxScopeInstance, composer, 6)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // The sweepstake supplies daysLeft, the retailer, the showPurchasedEntries flag
                // and the purchasedEntries count.
                val sweepstake = this.captured as Sweepstake
                // The flow-row scope is used only to align each badge vertically.
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller gave no state for the scope (bits 1 and 2 both clear),
                // composer.changed decides: 4 means different and 2 means same. For example,
                // changed = 16 with an unchanged scope becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Mask 0x13 adds bit 1 to the check, so skipping is possible only when the scope
                // is known to be the same. Continuing the example, 18 and 0x13 = 18, so the
                // argument is false and the composer may skip; 20 gives 16, so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1257903398,
                            changed,
                            -1,
                            "com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferSweepstakeItemView.<anonymous>.<anonymous> (HomeOfferSweepstakeItemView.kt:142)"
                        )
                    }

                    val daysLeft = sweepstake.daysLeft
                    if (daysLeft == null) {
                        // Even when nothing is drawn, a group with its own key is opened. The
                        // shared endReplaceGroup below then always has a matching start, and
                        // switching between null and non-null replaces that group's content
                        // instead of misaligning slots.
                        composer.startReplaceGroup(610511868)
                    } else {
                        composer.startReplaceGroup(610511869)
                        // daysLeft is converted with toInt before it is passed to the days-left
                        // view.
                        HomeOfferSweepstakeItemDaysLeftViewKt.HomeOfferSweepstakeItemDaysLeftView(
                            daysLeft.toInt(),
                            with(scope) { Modifier.Companion.align(Alignment.CenterVertically) },
                            composer,
                            0,
                            0
                        )
                    }
                    composer.endReplaceGroup()

                    // The retailer view is emitted only when getUiRetailer returns a non-null
                    // value for the sweepstake's retailer.
                    val uiRetailer = OfferRetailerKt.getUiRetailer(sweepstake.retailer)
                    if (uiRetailer == null) {
                        composer.startReplaceGroup(610715755)
                    } else {
                        composer.startReplaceGroup(610715756)
                        OfferListItemRetailerViewKt.OfferListItemRetailerView(
                            with(scope) { Modifier.Companion.align(Alignment.CenterVertically) },
                            uiRetailer,
                            composer,
                            0,
                            0
                        )
                    }
                    composer.endReplaceGroup()

                    if (sweepstake.showPurchasedEntries) {
                        composer.startReplaceGroup(610990168)
                        // RoundedCornerShape(50) rounds each corner by 50 percent, which draws a
                        // pill. Because the padding below is added after the background, the 8dp
                        // by 2dp space is filled with badgeBackground.
                        val badgeModifier = BackgroundKt.background_bw27NRU(
                            with(scope) { Modifier.Companion.align(Alignment.CenterVertically) },
                            AppTheme.colors(composer).badgeBackground,
                            RoundedCornerShapeKt.RoundedCornerShape(50)
                        )
                        val verticalPadding = Dp.constructor_impl(2f)
                        val textModifier = PaddingKt.padding_VpY3zN4(
                            badgeModifier,
                            Dp.constructor_impl(8f),
                            verticalPadding
                        )
                        // purchasedEntries picks the plural form and is also the single format
                        // argument, so a count of 1 and a count of 3 can pick different wording.
                        val text = StringResources_androidKt.pluralStringResource(
                            2131755017,
                            sweepstake.purchasedEntries,
                            arrayOf<Any?>(sweepstake.purchasedEntries),
                            composer,
                            0
                        )
                        // The caption style is passed through emphasized before it is used for the
                        // badge text.
                        val textStyle = TextStylesKt.emphasized(AppTheme.typography(composer).caption)
                        TextKt.Text__4IGK_g(
                            text,
                            textModifier,
                            AppTheme.colors(composer).badgeText,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            0,
                            0,
                            65528
                        )
                    } else {
                        // The branch without a badge still opens a group with a different key, so
                        // the endReplaceGroup below is balanced either way.
                        composer.startReplaceGroup(604498396)
                    }
                    composer.endReplaceGroup()

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // A State holding a HomeNavigationState. Its value is read during composition, so
                // a change to it causes this branch to recompose.
                val navigationState = this.captured as State<*>
                // The content description is passed to whichever icon variant is drawn.
                val contentDescription = p1 as String
                val composer = p2 as Composer
                var changed = p3 as Int
                // The same flag completion as the other scoped branches, but keyed on the
                // description string: 4 if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(contentDescription)) 4 else 2
                }

                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            511097746,
                            changed,
                            -1,
                            "com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationPayButtonsView.<anonymous>.<anonymous>.<anonymous> (HomeNavigationPayButtonsView.kt:57)"
                        )
                    }

                    // While refreshing, a rotating icon tinted with the accent color is drawn;
                    // otherwise a static icon is drawn with its default tint.
                    if ((navigationState.value as HomeNavigationState).isRefreshing) {
                        composer.startReplaceGroup(453954565)
                        // changed shl 12 and 0xe000 moves the description's state from bits 1 to 3
                        // into bits 13 to 15 of the last argument. For example, changed = 4 gives
                        // 0x4000.
                        HomeNavigationRotatingIconViewKt.HomeNavigationRotatingIconView(
                            PainterResources_androidKt.painterResource(2131230980, composer, 0),
                            contentDescription,
                            null,
                            AppTheme.colors(composer).accent,
                            composer,
                            0,
                            changed shl 12 and 0xe000
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(454254707)
                        // changed shl 3 and 0x70 moves the description's state from bits 1 to 3
                        // into bits 4 to 6, the slot of Icon's second parameter, so 4 becomes 32.
                        // Mask 12 defaults the modifier and the tint.
                        IconKt.Icon_ww6aTOc_3(
                            PainterResources_androidKt.painterResource(2131231034, composer, 0),
                            contentDescription,
                            null,
                            0L,
                            composer,
                            changed shl 3 and 0x70,
                            12
                        )
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // The page supplies the image resource, its height share, alignment, modifier and
                // content scale, plus the title and subtitle ids and their branding flags.
                val page = this.captured as OnboardingPage
                // The constraints scope supplies maxHeight, which sizes both the image box and the
                // text offset.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }

                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            675266016,
                            changed,
                            -1,
                            "com.fenbenix.chevron.feature.onboarding.OnboardingPageView.<anonymous> (OnboardingPageView.kt:36)"
                        )
                    }

                    val companion = Modifier.Companion
                    // The container is full width and scrolls vertically, with a scroll state
                    // remembered at 0 so the position survives recomposition. Mask 14 defaults the
                    // other scroll arguments. The outer padding's mask 7 defaults start, top and
                    // end, leaving only 48dp at the bottom.
                    val containerModifier = PaddingKt.`padding_qDBjuR0$default`(
                        ScrollKt.`verticalScroll$default`(
                            SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                            ScrollKt.rememberScrollState(0, composer, 0, 1),
                            false,
                            null,
                            false,
                            14,
                            null
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        Dp.constructor_impl(48f),
                        7,
                        null
                    )
                    val alignmentCompanion = Alignment.Companion
                    // Both the image box and the text column are children of this box, and both
                    // are placed from its top-left.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.TopStart, false)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, containerModifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val factory = nodeFactory.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val containerComposer = Updater.constructor_impl(composer)
                    val containerSetKeyHash = androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                        nodeFactory,
                        containerComposer,
                        policy,
                        containerComposer,
                        currentCompositionLocalMap
                    )
                    if (containerComposer.inserting || containerComposer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                            currentCompositeKeyHash,
                            containerComposer,
                            currentCompositeKeyHash,
                            containerSetKeyHash
                        )
                    }
                    Updater.set_impl_2(containerComposer, materialized, nodeFactory.SetModifier)
                    val boxScope = BoxScopeInstance

                    // The image box takes the page's share of the available height.
                    val maxHeight = scope.getMaxHeight_D9Ej5fM()
                    // The height is page.imageHeightInPercent times maxHeight, wrapped as Dp. For
                    // example, 0.4 times 800dp gives 320dp. fillMaxWidth is applied after the
                    // height.
                    val imageBoxModifier = SizeKt.`fillMaxWidth$default`(
                        SizeKt.height_3ABfNKs(
                            companion,
                            Dp.constructor_impl(page.imageHeightInPercent * maxHeight)
                        ),
                        0.0f,
                        1,
                        null
                    )
                    // page.imageAlignment positions the image inside its box.
                    val imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(page.imageAlignment, false)
                    val imageKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val imageLocalMap = composer.currentCompositionLocalMap
                    val imageMaterialized = ComposedModifierKt.materializeModifier(composer, imageBoxModifier)
                    val imageFactory = nodeFactory.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(imageFactory)
                    } else {
                        composer.useNode()
                    }
                    val imageComposer = Updater.constructor_impl(composer)
                    val imageSetKeyHash = androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                        nodeFactory,
                        imageComposer,
                        imagePolicy,
                        imageComposer,
                        imageLocalMap
                    )
                    if (imageComposer.inserting || imageComposer.rememberedValue() != imageKeyHash) {
                        androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                            imageKeyHash,
                            imageComposer,
                            imageKeyHash,
                            imageSetKeyHash
                        )
                    }
                    Updater.set_impl_2(imageComposer, imageMaterialized, nodeFactory.SetModifier)
                    val imageModifier = page.imageModifier
                    // Mask 104 sets bits 3, 5 and 6, so alignment, alpha and colorFilter take
                    // their defaults. The content scale and modifier come from the page. The 48
                    // marks the null content description as static.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(page.imageResId, composer, 0),
                        null,
                        imageModifier,
                        null,
                        page.imageContentScale,
                        0.0f,
                        null,
                        composer,
                        48,
                        104
                    )
                    // Closes only the image box, so the text column that follows is another child
                    // of the container.
                    composer.endNode()

                    // The text column is offset from the top by 0.65 times maxHeight (800dp gives
                    // 520dp) and padded 32dp at the sides. Mask 13 defaults start, end and bottom.
                    // The offset does not depend on the image height: with imageHeightInPercent at
                    // 0.7, the image box and the text overlap by 5 percent of maxHeight.
                    val textColumnModifier = PaddingKt.`padding_VpY3zN4$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            companion,
                            0.0f,
                            Dp.constructor_impl(scope.getMaxHeight_D9Ej5fM() * 0.65f),
                            0.0f,
                            0.0f,
                            13,
                            null
                        ),
                        Dp.constructor_impl(32f),
                        0.0f,
                        2,
                        null
                    )
                    // Children are placed 8dp apart and start-aligned.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(Dp.constructor_impl(8f)),
                        alignmentCompanion.Start,
                        composer,
                        6
                    )
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier)
                    val columnFactory = nodeFactory.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    val columnSetKeyHash = androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                        nodeFactory,
                        columnComposer,
                        columnPolicy,
                        columnComposer,
                        columnLocalMap
                    )
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                            columnKeyHash,
                            columnComposer,
                            columnKeyHash,
                            columnSetKeyHash
                        )
                    }
                    Updater.set_impl_2(columnComposer, columnMaterialized, nodeFactory.SetModifier)
                    val columnScope = ColumnScopeInstance

                    val titleModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val title: String
                    // A branded title is formatted with the rawValue of the brand read from
                    // LocalBrand as its single argument. Otherwise the plain string is used. Each
                    // path opens its own keyed group.
                    if (page.isTitleBranded) {
                        composer.startReplaceGroup(-1799111347)
                        title = StringResources_androidKt.stringResource(
                            page.titleResId,
                            arrayOf<Any?>((composer.consume(AppThemeKt.LocalBrand) as Brand).rawValue),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1798994198)
                        title = StringResources_androidKt.stringResource(page.titleResId, composer, 0)
                        composer.endReplaceGroup()
                    }
                    val titleStyle = AppTheme.typography(composer).headline
                    val titleColor = AppTheme.colors(composer).textPrimary
                    val textAlignCompanion = TextAlign.Companion
                    // The mask 65016 (0xFDF8) clears bit 9 compared with 65528, so the centered
                    // textAlign is applied along with the style.
                    TextKt.Text__4IGK_g(
                        title,
                        titleModifier,
                        titleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.box_impl(textAlignCompanion.getCenter_e0LSkKk()),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65016
                    )

                    val subtitleModifier = SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null)
                    val subtitle: String
                    // Chosen the same way as the title, with the brand's rawValue as the argument
                    // only when isSubtitleBranded is set.
                    if (page.isSubtitleBranded) {
                        composer.startReplaceGroup(-1798599382)
                        subtitle = StringResources_androidKt.stringResource(
                            page.subtitleResId,
                            arrayOf<Any?>((composer.consume(AppThemeKt.LocalBrand) as Brand).rawValue),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1798479257)
                        subtitle = StringResources_androidKt.stringResource(page.subtitleResId, composer, 0)
                        composer.endReplaceGroup()
                    }
                    val subtitleStyle = AppTheme.typography(composer).body
                    // The subtitle uses the body style and the secondary text color, and the same
                    // mask as the title so that the centered textAlign is used.
                    TextKt.Text__4IGK_g(
                        subtitle,
                        subtitleModifier,
                        AppTheme.colors(composer).textSecondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.box_impl(textAlignCompanion.getCenter_e0LSkKk()),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        subtitleStyle,
                        composer,
                        48,
                        0,
                        65016
                    )
                    // Here the trace end depends on LyRHQnkL8Ohw(composer) returning true, not on
                    // isTraceInProgress.
                    if (androidx.compose.foundation.shape.yMM5AL1T37SqmbuvupLXR.LyRHQnkL8Ohw(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // The content lambda takes the Composer and a changed int.
                val content = this.captured as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch has no shouldExecute or skip path, so it makes the call below
                // whenever it is invoked.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        264112971,
                        changed,
                        -1,
                        "com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayout.<anonymous>.<anonymous>.<anonymous> (PartiallyExpandedBottomSheetLayout.kt:140)"
                    )
                }

                // GCLyqYogdJj4i6VSokG1 receives the composer, 0 and the content. Its boolean
                // result alone decides whether the trace end runs.
                if (androidx.compose.foundation.shape.yMM5AL1T37SqmbuvupLXR.GCLyqYogdJj4i6VSokG1(
                        composer,
                        0,
                        content
                    )
                ) {
                    ComposerKt.traceEventEnd()
                }
            }

            6 -> {
                // The loyalty state supplies centsDiscount, the voucher flags and pointsBurn.
                val loyaltyState = this.captured as LoyaltyState
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }

                // Uses the same 0x13 check as the sweepstake branch, after the scope's state is
                // completed just above.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -827016509,
                            changed,
                            -1,
                            "com.fenbenix.chevron.feature.pay.commonviews.loyalty.LoyaltyBurnView.<anonymous>.<anonymous> (LoyaltyBurnView.kt:60)"
                        )
                    }

                    val companion = Modifier.Companion
                    // A weight of 1 in the flow row gives the column all the width the trailing
                    // icon or points text leaves.
                    val columnModifier = with(scope) { companion.weight(1.0f) }
                    val top = Arrangement.Top
                    val alignmentCompanion = Alignment.Companion
                    // The final 0 gives no stability information for the arrangement or alignment.
                    val policy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.Start, composer, 0)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Companion
                    val factory = nodeFactory.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setKeyHash = androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.UghTxQgttkDwKMJQ4khRlnuuvwy7H(
                        nodeFactory,
                        nodeComposer,
                        policy,
                        nodeComposer,
                        currentCompositionLocalMap
                    )
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                        androidx.car.app.serialization.yMM5AL1T37SqmbuvupLXR.A8eYSJEQUZZnxQg7DaY9(
                            currentCompositeKeyHash,
                            nodeComposer,
                            currentCompositeKeyHash,
                            setKeyHash
                        )
                    }
                    // Once the modifier is set, the two texts emitted below become the column's
                    // children.
                    Updater.set_impl_2(nodeComposer, materialized, nodeFactory.SetModifier)
                    val columnScope = ColumnScopeInstance
                    val discountStyle = AppTheme.typography(composer).title
                    val discountColor = AppTheme.colors(composer).textPrimary
                    val centsDiscount = loyaltyState.centsDiscount
                    // A nested trace wraps only the discount text selection, and is closed
                    // straight after it.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -16957904,
                            0,
                            -1,
                            "com.fenbenix.chevron.utils.compose.moneyPerGallonOff (Utils.kt:163)"
                        )
                    }
                    // A discount of a dollar or more is shown in dollars, otherwise in cents.
                    val discountText: String
                    // For example, 150 cents gives 1.5f with the first resource, and exactly 100
                    // gives 1.0f. A value of 99 gives 99.0f with the second resource.
                    if (centsDiscount >= 100) {
                        composer.startReplaceGroup(1613330033)
                        discountText = StringResources_androidKt.stringResource(
                            2131886522,
                            arrayOf<Any?>(centsDiscount.toFloat() / 100),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1613431961)
                        discountText = StringResources_androidKt.stringResource(
                            2131886516,
                            arrayOf<Any?>(centsDiscount.toFloat()),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }

                    // Mask 65530 also sets bit 1, so the null modifier is replaced by the default.
                    TextKt.Text__4IGK_g(
                        discountText,
                        null,
                        discountColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        discountStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    val statusStyle = AppTheme.typography(composer).subtitle
                    val statusColor = AppTheme.colors(composer).textPrimary
                    // The status line uses one resource when a voucher is purchased and another
                    // otherwise.
                    TextKt.Text__4IGK_g(
                        StringResources_androidKt.stringResource(
                            if (loyaltyState.isVoucherPurchased) 2131886563 else 2131887445,
                            composer,
                            0
                        ),
                        null,
                        statusColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        statusStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Closes the column, so the icon or points text that follows is its sibling in
                    // the flow row, aligned vertically to the center.
                    composer.endNode()
                    // The purchased flag is checked first, so when both flags are true only the
                    // icon is shown.
                    if (loyaltyState.isVoucherPurchased) {
                        composer.startReplaceGroup(-1715491355)
                        // Mask 11 (bits 0, 1 and 3) defaults start, top and bottom, leaving 8dp of
                        // end padding.
                        val iconModifier = PaddingKt.`padding_qDBjuR0$default`(
                            with(scope) { companion.align(alignmentCompanion.CenterVertically) },
                            0.0f,
                            0.0f,
                            Dp.constructor_impl(8f),
                            0.0f,
                            11,
                            null
                        )
                        // Mask 0 means every Icon argument is used as given, including the
                        // modifier and the activeIconTint color.
                        IconKt.Icon_ww6aTOc_3(
                            PainterResources_androidKt.painterResource(2131230947, composer, 0),
                            null,
                            iconModifier,
                            AppTheme.colors(composer).activeIconTint,
                            composer,
                            48,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The outer else opens no group of its own; the two inner branches each
                        // open one, and the endReplaceGroup below closes it.
                        if (loyaltyState.isVoucherAvailable) {
                            composer.startReplaceGroup(-1715040708)
                            // The same vertical-center alignment as the icon, but with 12dp of end
                            // padding.
                            val pointsModifier = PaddingKt.`padding_qDBjuR0$default`(
                                with(scope) { companion.align(alignmentCompanion.CenterVertically) },
                                0.0f,
                                0.0f,
                                Dp.constructor_impl(12f),
                                0.0f,
                                11,
                                null
                            )
                            val pointsStyle = AppTheme.typography(composer).label
                            val pointsColor = AppTheme.colors(composer).textPrimary
                            val formatArgs = arrayOfNulls<Any>(1)
                            val pointsBurn = loyaltyState.pointsBurn
                            // Locale.US groups digits with commas whatever the device locale, so
                            // 12500 becomes "12,500". A new formatter is made each time this
                            // branch composes.
                            formatArgs[0] = NumberFormat.getNumberInstance(Locale.US).format(pointsBurn)
                            TextKt.Text__4IGK_g(
                                StringResources_androidKt.stringResource(2131886511, formatArgs, composer, 0),
                                pointsModifier,
                                pointsColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                pointsStyle,
                                composer,
                                0,
                                0,
                                65528
                            )
                        } else {
                            // When neither flag is set, an empty keyed group keeps the start and
                            // end calls balanced.
                            composer.startReplaceGroup(-1718812385)
                        }
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val mutex = this.captured as MutexImpl
                // Sets the mutex's xBqNmFIzcjYatJbFSUrf7E field to null through its field updater
                // before the call below.
                MutexImpl.xBqNmFIzcjYatJbFSUrf7E.set(mutex, null)
                // e19e2FADupAvs4EmqX is called with null only after the field above is cleared.
                mutex.e19e2FADupAvs4EmqX(null)
            }

            else -> {
                // Any id not matched above takes this path and calls release on the captured
                // SemaphoreAndMutexImpl.
                val semaphore = this.captured as SemaphoreAndMutexImpl
                val updater: AtomicReferenceFieldUpdater<*, *> = SemaphoreAndMutexImpl.m2vKFMZn6EIjJIYGseN
                semaphore.release()
            }
        }
    }
}
