/*
 * Renders the partner services screen in the IDE preview, with a handler that ignores every
 * interaction.
 */
package com.fenbenix.chevron.feature.home.services

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

object PartnerServicesScreenPreview {

    @Preview
    @Composable
    private fun BoxScope.Content() {
        PartnerServicesScreen(){

        }
    }
}
