/*
 * Renders the body of a rewards card inside a column scope. The body is a full-width white area
 * that takes taps and shows RewardsHeader above one of two bottom sections. The interaction source
 * and the RewardsViewClick handler are remembered in the composer's slots, so they survive
 * recomposition, and the handler is rebuilt only when its inputs change. Each
 * startReplaceableGroup call is paired with an endReplaceableGroup call with no other group in
 * between, and each branch uses its own key.
 */
package com.fenbenix.chevron.feature.home.rewards

import androidx.car.app.utils.WmVsDfKDf7
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.g5RIFzuTG0
import androidx.compose.material.ripple.RippleKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Rewards

/**
 * Holds the modifier, rewards and callback from the enclosing RewardsView call so that Compose can
 * run the column body with a scope, a composer and change flags.
 */
internal class RewardsViewContent(
	private val modifier: Modifier,
	private val rewards: Rewards,
	private val onInteraction: (HomeViewModel.HomeInteractions) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
	override fun invoke(
		scope: ColumnScope,
		composer: Composer,
		changed: Int,
	) {
		// The mask 0x51 keeps bits 0, 4 and 6, so the body is skipped only when bit 4 alone
		// survives and the composer allows skipping. For example, changed = 16 gives 16 and can
		// skip, while changed = 17 gives 17 and always recomposes.
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(
					1848178492,
					changed,
					-1,
					"com.fenbenix.chevron.feature.home.rewards.RewardsView.<anonymous> (RewardsView.kt:92)",
				)
			}
			val bgModifier =
				modifier
					.fillMaxWidth()
					.background(Color.White)
			composer.startReplaceableGroup(-492369756)
			// The first composition finds Composer.Empty and stores a new
			// MutableInteractionSource. Later passes reuse it, so press and ripple state carry
			// over between recompositions.
			var rememberedSource = composer.rememberedValue()
			if (rememberedSource == Composer.Empty) {
				rememberedSource = MutableInteractionSource()
				composer.updateRememberedValue(rememberedSource)
			}
			composer.endReplaceableGroup()
			val interactionSource = rememberedSource as MutableInteractionSource
			val ripple: Indication = RippleKt.rememberRipple_9IZ8Weo(false, 0f, 0L, composer, 0, 7)
			// The card only reacts to taps when the member state is not OK
			val enabled = rewards.memberState != LoyaltyMemberState.OK
			composer.startReplaceableGroup(-1502976179)
			// The handler is rebuilt when either the callback instance or the rewards value
			// changed. Otherwise the same RewardsViewClick object is handed to clickable again.
			val invalid = composer.changedInstance(onInteraction) or composer.changed(rewards)
			var rememberedClick = composer.rememberedValue()
			if (invalid || rememberedClick == Composer.Empty) {
				rememberedClick = RewardsViewClick(onInteraction, rewards)
				composer.updateRememberedValue(rememberedClick)
			}
			@Suppress("UNCHECKED_CAST")
			val onClick = rememberedClick as () -> Unit
			composer.endReplaceableGroup()
			// clickable is applied after the white background and before the padding, so the whole
			// padded area responds to taps. The tap reports rewards.error through
			// RewardsViewClick.
			val clickable =
				bgModifier.clickable(
					interactionSource,
					ripple,
					enabled,
					onClick = onClick,
				)
			// Adds 16dp at the start, end and bottom and none at the top. The padding lies inside
			// the clickable bounds.
			val containerModifier =
				clickable.padding(
					start = 16.dp,
					top = 0.dp,
					end = 16.dp,
					bottom = 16.dp,
				)
			// Column layout node
			composer.startReplaceableGroup(-483455358)
			val verticalArrangement = Arrangement.Top
			val columnMeasurePolicy: MeasurePolicy =
				g5RIFzuTG0.fqwI5glGlWLAJR0Qw154wp3lmF1L6(
					Alignment,
					verticalArrangement,
					composer,
					0,
					-1323940314,
				)
			// The key hash and the current composition locals are read before the node is emitted
			// so they can be written onto it below.
			val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
			val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
			val nodeCompanion = ComposeUiNode.Companion
			val nodeConstructor = nodeCompanion.Constructor
			val materializer = LayoutKt.modifierMaterializerOf(containerModifier)
			if (composer.applier !is Applier<*>) {
				ComposablesKt.invalidApplier()
			}
			composer.startReusableNode()
			// A node is created only while inserting new content; on recomposition the existing
			// node in this slot is reused.
			if (composer.inserting) {
				composer.createNode(nodeConstructor)
			} else {
				composer.useNode()
			}
			val updater = Updater.constructor_impl(composer)
			val setCompositeKeyHash =
				WmVsDfKDf7.ssRTguRdxOCyloTKWr4HgKCA(
					nodeCompanion,
					updater,
					columnMeasurePolicy,
					updater,
					localMap,
				)
			// The key hash is written again only for a new node or when the stored value differs,
			// which avoids redundant node updates.
			if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
				WmVsDfKDf7.zZ9x3xv1reR(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
			}
			WmVsDfKDf7.gvS7a0WFnV5sPrEEGSR01ip1nOj(
				0,
				materializer,
				SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
				composer,
				2058660585,
			)
			// Children appear in call order under Arrangement.Top, so the header always sits above
			// the bottom section.
			RewardsHeader(rewards, composer, 0)
			val frCard = rewards.fuelRollbackVoucher
			// The OC section needs all three conditions. For example, provider OC with a null
			// voucher, or with a voucher that is not purchased, falls through to the DT section.
			if ((rewards.loyaltyProvider == LoyaltyProvider.OC) && (frCard != null) &&
				frCard.isPurchased
			) {
				// The two branches use different group keys, so switching from one section to the
				// other replaces the slot content instead of reusing it.
				composer.startReplaceableGroup(-1708391239)
				RewardsOCBottomSection(null, rewards, composer, 0, 1)
				composer.endReplaceableGroup()
			} else {
				composer.startReplaceableGroup(-1708391160)
				RewardsDTBottomSection(null, rewards, composer, 0, 1)
				composer.endReplaceableGroup()
			}
			// Closes the trace event opened above.
			if (g5RIFzuTG0.z1nJiMx1LabIiYp2RUQ(composer)) {
				ComposerKt.traceEventEnd()
			}
		}
	}
}
