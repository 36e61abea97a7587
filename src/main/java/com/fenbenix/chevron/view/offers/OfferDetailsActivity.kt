/*
 * Shows details for one offer passed in the launching intent. createViewModel reads the offer
 * extra, loads it into the view model, sets the Compose content and logs the view, or finishes the
 * activity when no offer is supplied. trackScreenView later reads the same view model's offer to
 * build its analytics parameters.
 */
package com.fenbenix.chevron.view.offers

import offerscreens.OfferDetailsContent
import offerviewmodels.OfferViewModel
import viewmodelbase.BaseViewModel

import android.os.Build
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.view.base.BaseChevronActivity

class OfferDetailsActivity : BaseChevronActivity() {

    override fun navigateToHome() {}

    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[OfferViewModel::class.java]
        // API 34 and up use the typed lookup. Older versions use the untyped call with a safe
        // cast, so an extra of another type also gives null.
        val offerDataExtra = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("OFFER_DATA_EXTRA_KEY", OfferData::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("OFFER_DATA_EXTRA_KEY") as? OfferData
        }
        if (offerDataExtra != null) {
            viewModel.loadOffer(offerDataExtra)
            // Lets the content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            setContent {
                OfferDetailsContent(viewModel)
            }
            analyticsHelper.logOfferViewed(offerDataExtra)
        } else {
            finish()
        }
        return viewModel
    }

    override fun trackScreenView() {
        analyticsHelper.logEvent(with(viewModel as OfferViewModel) {screenEvent()}, with((viewModel as OfferViewModel).offer) {
            mapOf(
                "offer_type" to category.rawValue,
                "offer_title" to title,
                "offer_view" to 1
            )
        })
    }

    companion object
}
