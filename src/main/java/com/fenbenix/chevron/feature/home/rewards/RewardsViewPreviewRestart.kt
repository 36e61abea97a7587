/*
 * Builds a preview that stacks seven RewardsView cards in a vertically scrolling column. The cards
 * vary the provider, the points, the member state and the voucher. The method runs inside a
 * restart group. When Compose returns a scope, a new RewardsViewPreviewRestart holding the current
 * flags is registered, so this block can be recomposed on its own. Every card gets 4dp of vertical
 * padding and a null interaction callback.
 */
package com.fenbenix.chevron.feature.home.rewards

import androidx.car.app.utils.WmVsDfKDf7
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.g5RIFzuTG0
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.model.FuelRollbackVoucher
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.Rewards

/**
 * Stores only the change flags, because every preview input is built inside invoke.
 */
internal class RewardsViewPreviewRestart(
	private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		unusedChanged: Int,
	) {
		// Forces bit 0 on before the runtime adjusts the flags. For example, 6 becomes 7.
		val changed = updateChangedFlags(changedFlags or 1)
		val Padding = ExtraLargeSpacing
		val restartComposer = composer.startRestartGroup(-1994142336)
		// The whole preview is skipped only when the adjusted flags are zero and the composer
		// allows skipping.
		if (changed == 0 && restartComposer.skipping) {
			restartComposer.skipToGroupEnd()
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(
					-1994142336,
					changed,
					-1,
					"com.fenbenix.chevron.feature.home.rewards.RewardsViewPreview (RewardsView.kt:671)",
				)
			}
			// The scroll state is remembered through restartComposer, so the scroll position
			// persists across recompositions.
			val modifier =
				Modifier
					.verticalScroll(ScrollKt.rememberScrollState(0, restartComposer, 0, 1))
			// Column layout node
			restartComposer.startReplaceableGroup(-483455358)
			val verticalArrangement = Arrangement.Top
			val columnMeasurePolicy: MeasurePolicy =
				g5RIFzuTG0.fqwI5glGlWLAJR0Qw154wp3lmF1L6(
					Alignment,
					verticalArrangement,
					restartComposer,
					0,
					-1323940314,
				)
			val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
			val localMap: CompositionLocalMap = restartComposer.currentCompositionLocalMap
			val nodeCompanion = ComposeUiNode.Companion
			val nodeConstructor = nodeCompanion.Constructor
			val materializer = LayoutKt.modifierMaterializerOf(modifier)
			if (restartComposer.applier !is Applier<*>) {
				ComposablesKt.invalidApplier()
			}
			restartComposer.startReusableNode()
			if (restartComposer.inserting) {
				restartComposer.createNode(nodeConstructor)
			} else {
				restartComposer.useNode()
			}
			val updater = Updater.constructor_impl(restartComposer)
			val setCompositeKeyHash =
				WmVsDfKDf7.ssRTguRdxOCyloTKWr4HgKCA(
					nodeCompanion,
					updater,
					columnMeasurePolicy,
					updater,
					localMap,
				)
			if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
				WmVsDfKDf7.zZ9x3xv1reR(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
			}
			WmVsDfKDf7.gvS7a0WFnV5sPrEEGSR01ip1nOj(
				0,
				materializer,
				SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(restartComposer)),
				restartComposer,
				2058660585,
			)
			// The first three DT cards differ only in points: 1024, 77 and 0, all with member
			// state OK.
			RewardsView(
				Modifier.padding(vertical = 4f.dp),
				Rewards(
					LoyaltyProvider.DT,
					1024,
					defaultSteps,
					LoyaltyMemberState.OK,
					null,
				),
				null,
				restartComposer,
				6,
				4,
			)
			RewardsView(
				Modifier.padding(vertical = 4f.dp),
				Rewards(
					LoyaltyProvider.DT,
					77,
					defaultSteps,
					LoyaltyMemberState.OK,
					null,
				),
				null,
				restartComposer,
				6,
				4,
			)
			RewardsView(
				Modifier.padding(vertical = 4f.dp),
				Rewards(
					LoyaltyProvider.DT,
					0,
					defaultSteps,
					LoyaltyMemberState.OK,
					null,
				),
				null,
				restartComposer,
				6,
				4,
			)
			// FRAUDULENT is not OK, so RewardsViewContent enables taps on this card.
			RewardsView(
				Modifier.padding(vertical = 4f.dp),
				Rewards(
					LoyaltyProvider.DT,
					77,
					defaultSteps,
					LoyaltyMemberState.FRAUDULENT,
					null,
				),
				null,
				restartComposer,
				6,
				4,
			)
			// OC cards show the OC bottom section only if their voucher reports isPurchased.
			// Otherwise they fall back to the DT section.
			RewardsView(
				Modifier.padding(vertical = 4f.dp),
				Rewards(
					LoyaltyProvider.OC,
					77,
					defaultSteps,
					LoyaltyMemberState.OK,
					FuelRollbackVoucher(
						50,
						0,
						0,
					),
				),
				null,
				restartComposer,
				6,
				4,
			)
			RewardsView(
				Modifier.padding(vertical = 4f.dp),
				Rewards(
					LoyaltyProvider.OC,
					77,
					defaultSteps,
					LoyaltyMemberState.OK,
					FuelRollbackVoucher(
						0,
						50,
						500,
					),
				),
				null,
				restartComposer,
				6,
				4,
			)
			RewardsView(
				Modifier.padding(vertical = 4f.dp),
				Rewards(
					LoyaltyProvider.OC,
					77,
					defaultSteps,
					LoyaltyMemberState.OK,
					FuelRollbackVoucher(
						0,
						50,
						500,
					),
				),
				null,
				restartComposer,
				6,
				4,
			)
			if (g5RIFzuTG0.z1nJiMx1LabIiYp2RUQ(restartComposer)) {
				ComposerKt.traceEventEnd()
			}
		}
		// endRestartGroup returns null when nothing in the group needs restarting. In that case no
		// restart lambda is registered.
		val endRestartGroup = restartComposer.endRestartGroup()
		endRestartGroup?.updateScope(RewardsViewPreviewRestart(changed))
	}
}
