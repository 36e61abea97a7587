/*
 * Provides sample composable content for payment-method previews, built from stub pay methods.
 * Each sample PaymentMethodItem copies PayMethod.STUB with a chosen card type and uses pay-at-pump
 * origin. Each one also gets fresh MutableLiveData holders and its own SupervisorJob.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayOrigin
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shows an unchecked VISA card and a checked PLCC card, so both selection states appear; each card
 * gets null as its first argument and a click lambda that does nothing.
 */
val methodListPreviewLambda: @Composable ColumnScope.() -> Unit = {
    PaymentMethodItemCard(
        null,
        PaymentMethodItem(
            PayMethod.STUB.copy(type = PayMethodType.VISA),
            isChecked = false,
            payOrigin = PayOrigin.PAY_AT_PUMP,
            isCcDuplicate = false, MutableLiveData(), MutableLiveData(),MutableLiveData(),
            supervisorJob = SupervisorJob()
        ),
        { }
    )
    PaymentMethodItemCard(
        null,
        PaymentMethodItem(
            PayMethod.STUB.copy(type = PayMethodType.PLCC),
            isChecked = true,
            payOrigin = PayOrigin.PAY_AT_PUMP,
            isCcDuplicate = false, MutableLiveData(), MutableLiveData(),MutableLiveData(),
            supervisorJob = SupervisorJob()
        ),
        { }
    )
}

/**
 * Shows the section with an empty trailing lambda.
 */
val sectionPreviewLambda:  @Composable ColumnScope.() -> Unit = {
    PaymentMethodSection {}
}

/**
 * Feeds fixed flows: false for the first, and a two-item list pairing a checked PLCC with an
 * unchecked, non-expired VISA flagged as a duplicate.
 */
val weightedRowPreviewLambda: @Composable BoxScope.() -> Unit = {
    PaymentMethodWeightedRow(
        MutableStateFlow(false),
        MutableStateFlow(listOf(PaymentMethodItem(
            PayMethod.STUB.copy(type = PayMethodType.PLCC),
            isChecked = true,
            payOrigin = PayOrigin.PAY_AT_PUMP,
            isCcDuplicate = false, MutableLiveData(), MutableLiveData(),MutableLiveData(),
            supervisorJob = SupervisorJob()
        ), PaymentMethodItem(
            PayMethod.STUB.copy(type = PayMethodType.VISA, isExpired = false),
            isChecked = false,
            payOrigin = PayOrigin.PAY_AT_PUMP,
            isCcDuplicate = true, MutableLiveData(), MutableLiveData(),MutableLiveData(),
            supervisorJob = SupervisorJob()
        ))), {}
    )
}
