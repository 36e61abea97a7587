package com.fenbenix.chevron.feature.home.account.card.add

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme

class CardIconContent(
    private val state: State<AddCreditCardViewModel.AddCreditCardState>,
    private val onAction: (AddCreditCardInteractions) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The camera icon needs an Unknown flow, scanning available, and isTechron equal to false.
        // All three must hold.
        if (state.value.flow is AddCreditCardFlow.Unknown &&
            state.value.isCardScanningAvailable &&
            state.value.isTechron == false) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_camera
                ),
                contentDescription = null,
                modifier = Modifier.clickable {
                    onAction(AddCreditCardInteractions.StartCardRecognition)
                },
                tint = AppTheme.palette.icon
            )
        }
        // While the flow is Unknown, no card-type icon exists yet. So the camera and card icons
        // never show together.
        if (state.value.flow is AddCreditCardFlow.Unknown) return
        Icon(
            painter = painterResource(id = state.value.flow.cardType.drawableSmallRes),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
