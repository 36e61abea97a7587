/*
 * Provides a stateless handler with an empty invoke; the shared INSTANCE lets callers reuse one
 * object instead of creating new ones.
 */
package com.fenbenix.chevron.feature.surveys

// Ignores every interaction; used by the preview
internal class SurveysScreenPreviewInteractions : (SurveysViewModel.SurveysInteractions) -> Unit {
    companion object {
        val INSTANCE: SurveysScreenPreviewInteractions = SurveysScreenPreviewInteractions()
    }

    override fun invoke(interactions: SurveysViewModel.SurveysInteractions) {
    }
}
