/*
 * Shows the partner services screen and handles each tap the screen reports. A close tap asks the
 * view model to reset. A tap on a partner opens that partner's web page in a custom tab, then logs
 * an analytics event and sets a tag. The view model comes from ViewModelProvider, using the base
 * class's factory.
 */
package com.fenbenix.chevron.feature.home.services

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.core.base.BaseFenbenixViewModel

class PartnerServicesActivity : BaseChevronActivity<PartnerServicesViewModel>() {

    /**
     * Default landing screen
     */
    override fun openHomeScreen() {
    }

    override fun createViewModel(): PartnerServicesViewModel {
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so viewModelFactory only builds it the first time.
        return ViewModelProvider(this, viewModelFactory).get(PartnerServicesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                PartnerServicesScreen { interaction ->
                    when(interaction){
                        PartnerServicesInteraction.CloseSelected -> {
                            viewModel.requestReset()
                        }
                        PartnerServicesInteraction.ChevronAutoClubSelected -> {
                            openCustomTab(AUTO_CLUB_URL, false)
                            analyticsHelper.logEvent("ChevronAutoClub", null)
                            analyticsHelper.setSfmcTag("ChervonAutoClub", true)
                        }
                        PartnerServicesInteraction.AcornsSelected -> {
                            openCustomTab(ACORNS_URL, false)
                            analyticsHelper.logEvent("InvestWithAcorns", null)
                            analyticsHelper.setSfmcTag("Acorns", true)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ACORNS_URL: String = "https://www.acorns.com/earn/foundmoney/chevron/"
        private const val AUTO_CLUB_URL: String = "https://autoclub.example/?utm_source=partnerapp&utm_medium=menu&utm_campaign=all"
    }

}
