/*
 * Hosts the offer details screen. It reads an OfferData parcel from the launch intent, stores it
 * on the view model, and sets up edge-to-edge Compose content; without the parcel the activity
 * finishes instead. The offer is reported to analytics both as a view event and as screen-view
 * data, and the screen-view data reads viewModel.offer.
 */
package com.fenbenix.chevron.feature.offers

import android.os.Build
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.utils.compose.AppTheme

class OfferDetailsActivity: BaseChevronActivity<OfferDetailsViewModel>() {
    /**
     * Create view model
     */
    override fun createViewModel(): OfferDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory).get(OfferDetailsViewModel::class.java).apply {
            // Get offer object from the intent
            val offer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The typed overload exists from API 34 on. Older versions use the deprecated call
                // with a safe cast, so a wrong type yields null.
                intent.getParcelableExtra("OFFER_DATA_EXTRA_KEY", OfferData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("OFFER_DATA_EXTRA_KEY") as? OfferData
            }

            // Compose
            if (offer != null) {
                this.offer = offer
                // Lets the content draw behind the system bars.
                WindowCompat.setDecorFitsSystemWindows(window, false)

                // Setting up compose content
                setContent {
                    AppTheme {
                        OfferDetailsScreen(viewModel = this@apply)
                    }
                }

				analyticsHelper.trackEvent(
					"offer_view",
					mapOf(Pair("offer_title", offer.title),
						  Pair("offer_type", offer.category.rawValue)))
            } else {
                // Without an offer there is nothing to show, so the activity closes.
                finish()
            }
        }
    }

    override fun openHomeScreen() { }

	override fun trackScreenView() {
		analyticsHelper
			.logScreenView(
				screenData = viewModel.createScreenData(),
				map = mapOf(
					"offer_type" to viewModel.offer.category.rawValue,
					"offer_title" to viewModel.offer.title,
					"offer_view" to 1,
				))
	}


	companion object
}
