/*
 * Shows the surveys Compose screen with the shared survey list and the view model's submit state
 * and selected survey, and routes the screen's Back and Submit interactions.
 */
package com.fenbenix.chevron.feature.surveys

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.utils.compose.AppTheme

class SurveysActivity: BaseChevronActivity<SurveysViewModel>() {
    override fun createViewModel(): SurveysViewModel {
        // The activity is the ViewModelProvider owner, so the same view model is returned after a
        // configuration change.
        return ViewModelProvider(this, viewModelFactory).get(SurveysViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                SurveysScreen(
                    SurveysHolder.surveys,
                    viewModel.submitState,
                    viewModel.selectedSurvey
                ) {
                    when (it) {
                        SurveysViewModel.SurveysInteractions.Back -> {
                            handleBack()
                        }
                        is SurveysViewModel.SurveysInteractions.Submit -> {
                            // Submit passes the chosen survey and its answer to the view model.
                            viewModel.submit(it.survey, it.answer)
                        }
                    }
                }
            }
        }

    }
}
