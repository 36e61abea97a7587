/*
 * Turns a StoreFeature into its label text from the details screen's resources. The rewards
 * feature reads tex_rewards for a Texaco store and chev_rewards otherwise.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.StoreFeature

class StoreFeatureLabelMapper(val screen: StoreDetailsScreen) : (StoreFeature) -> String {
	override fun invoke(feature: StoreFeature): String = when (feature) {
		StoreFeature.CHEV_TEX_REWARDS -> screen.getResourceString(
			if (screen.store.isTexaco)
				R.string.tex_rewards
			else
				R.string.chev_rewards
		)
		else -> screen.getResourceString(feature.title)
	}
}
