/*
 * Shows one reward's details from values passed as intent extras. The companion's createArguments
 * writes those values under private keys, and createViewModel reads them back with the same keys.
 * createViewModel also sets the Compose content, so the screen appears as part of creating the
 * view model. A back click on the screen calls the view model's requestReset.
 */
package com.fenbenix.chevron.feature.loyalty

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.BaseFenbenixViewModel

class RewardDetailsActivity : BaseChevronActivity<RewardDetailsViewModel>() {

    override fun createViewModel(): RewardDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory)[RewardDetailsViewModel::class.java].also { viewModel ->
            val title = intent.getStringExtra(TITLE_EXTRA)
            val text = intent.getStringExtra(TEXT_EXTRA)
            val imageUrl = intent.getStringExtra(IMAGE_URL_EXTRA)
            // hasExtra keeps "no points" apart from zero. createArguments skips the key when
            // points is null, so it reads back as null, while 0 is stored and reads back as 0.
            val points = when (intent.hasExtra(POINTS_EXTRA)) {
                true -> intent.getIntExtra(POINTS_EXTRA, 0)
                false -> null
            }
            // A missing boolean extra reads as false, which matches the value that createArguments
            // would otherwise write.
            val imageIsOcOffer = intent.getBooleanExtra(IMAGE_IS_OC_OFFER_EXTRA, false)
            val showConfetti = intent.getBooleanExtra(SHOW_CONFETTI_EXTRA, false)
            setContent {
                AppTheme {
                    RewardDetailsScreen(
                        title = title,
                        message = text,
                        points = points,
                        imageUrl = imageUrl,
                        useSizedImage = imageIsOcOffer,
                        showAnimation = showConfetti,
                        onClickBack = {
                            viewModel.requestReset()
                        })
                }
            }
        }
    }

    companion object {

        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val TEXT_EXTRA = "TEXT_EXTRA"
        private const val POINTS_EXTRA = "POINTS_EXTRA"
        private const val IMAGE_URL_EXTRA = "IMAGE_URL_EXTRA"
        private const val IMAGE_IS_OC_OFFER_EXTRA = "IMAGE_IS_OC_OFFER_EXTRA"
        private const val SHOW_CONFETTI_EXTRA = "SHOW_CONFETTI_EXTRA"

        /**
         * The extra keys are private, so callers outside this class must build the extras here for
         * createViewModel to find them.
         */
        fun createArguments(
            title: String?,
            text: String?,
            points: Int?,
            imageUrl: String?,
            imageIsOcOffer: Boolean,
            showConfetti: Boolean
        ) = Bundle().also { bundle ->

            bundle.putString(TITLE_EXTRA, title)
            bundle.putString(TEXT_EXTRA, text)

            if (points != null)
                bundle.putInt(POINTS_EXTRA, points)

            // imageUrl is only stored when it is present. A missing key and a stored null both
            // come back as null from getStringExtra.
            if (imageUrl != null)
                bundle.putString(IMAGE_URL_EXTRA, imageUrl)

            bundle.putBoolean(IMAGE_IS_OC_OFFER_EXTRA, imageIsOcOffer)

            bundle.putBoolean(SHOW_CONFETTI_EXTRA, showConfetti)

        }
    }

}
