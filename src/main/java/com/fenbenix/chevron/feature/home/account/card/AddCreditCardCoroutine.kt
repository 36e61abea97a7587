/*
 * Links a payment card to the account in one suspend call. It builds a link request holding the
 * BIN, the last four digits, an encrypted card payload, an in-auth token, device data and the last
 * known location, and stores the result on success. On a FenbenixException it either relaunches
 * itself once with in-auth retry turned off, or passes the error to the view model's handleError
 * with a retry action.
 */
package com.fenbenix.chevron.feature.home.account.card

import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.CreditCardType
import com.fenbenix.chevron.model.getBeType
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.model.toPayMethodType
import com.fenbenix.chevron.type.LinkCoFInput
import com.fenbenix.chevron.utils.ChevronEncryptionUtils
import com.fenbenix.chevron.utils.braintree.deviceDataOf
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.locationInfoOf
import com.fenbenix.utils.NonFatalLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The relaunched instance gets allowInAuthRetry = false. An in-auth failure there goes to the else
 * branch and handleError instead of looping.
 */
internal class AddCreditCardCoroutine(
    private val viewModel: AddCreditCardViewModel,
    private val cardNumber: String,
    private val expiry: String?,
    private val cvv: String,
    private val postalCode: String?,
    private val allowInAuthRetry: Boolean,
){
    suspend operator fun invoke() {
        try {
            val response = with(viewModel) {
                // take(6) and takeLast(4) split the number for the plain fields, so
                // 4111111111111111 gives 411111 and 1111. The whole number and the CVV appear only
                // inside the encrypted payload, which is keyed by the public key read from prefs.
                payMethodsApi.linkCreditCard(
                    LinkCoFInput(
                        binNumber = cardNumber.take(6),
                        lastFour = cardNumber.takeLast(4),
                        expirationDate = expiry,
                        encCardData = ChevronEncryptionUtils.encryptCardData(
                            ChevronEncryptionUtils.CardData(
                                cardNumber,
                                cvv,
                                SimpleDateFormat("MMyyyy", Locale.US).format(
                                    try {
                                        // Expiry is parsed strictly as MM/yy and re-emitted as
                                        // MMyyyy, so 12/27 becomes 122027. A null expiry, or a
                                        // failed strict parse such as 13/27, falls back to
                                        // Date(0).
                                        expiry?.let {
                                            SimpleDateFormat(
                                                "MM/yy",
                                                Locale.US
                                            ).apply { isLenient = false }.parse(it)
                                        } ?: Date(0)
                                    } catch (e: Exception) {
                                        Date(0)
                                    }
                                ),
                                postalCode.orEmpty(),
                            ),
                            localUserHelper.settings.prefs.getString("PCI_ZONE_PUBLIC_KEY", "").orEmpty(),
                        ),
                        inAuthToken = inAuthHelper.fetchToken(null),
                        cardType = cardType.toPayMethodType().getBeType(),
                        deviceData = Optional.presentIfNotNull(deviceDataHelper.deviceData.deviceDataOf()),
                        locationInfo = Optional.presentIfNotNull(
                            LocationHelper.lastLocation()?.let { it.locationInfoOf().toApi() }
                        ),
                    )
                )
            }

            // The success path runs in a fixed order: store the card, post a one-shot navigation
            // event, notify the view model, and log analytics. It then returns so the relaunch at
            // the bottom is skipped.
            viewModel.localUserHelper.storeCard(response)

            viewModel.mutableNavigation.postValue(Event(response))

            viewModel.onCardLinked(response)

            viewModel.localUserHelper.analyticsHelper.logEvent("linked-open-loop", success = true)
            return
        } catch (e: FenbenixException) {
            // Only FenbenixException is caught, so other exceptions propagate to whoever invoked
            // this. When this branch is taken there is no return, and control falls through to the
            // single relaunch below.
            if (e.hasInAuthRetryError() && allowInAuthRetry) {
                NonFatalLogger.logger?.invoke(e)

                viewModel.reportError(e)
                // report and clear state only if we didn't retry already
                if (e.hasError(no = 5060)) {
                    viewModel.inAuthHelper.resetSession()
                }
            } else {
                // Codes 5082 and 5083 only adjust form state before the shared handleError: they
                // show the expiry field, or pick the AMEX-specific or the general CVV help string.
                if (e.hasError(no = 5082)) {
                    viewModel.expDateVisible.set(true)
                }
                if (e.hasError(no = 5083)) {
                    viewModel.errorMessageId.set(
                        if (viewModel.cardType == CreditCardType.AMEX)
                            R.string.cvv_4_help_at_signup
                        else
                            R.string.cvv_help_at_signup
                    )
                }

                // The retry action starts a fresh attempt with allowInAuthRetry reset to true, so
                // a user-triggered retry gets its own automatic in-auth retry.
                viewModel.handleError(
                    e,
                    AddCreditCardRetryAction(
                        viewModel,
                        cardNumber,
                        cvv,
                        expiry,
                        postalCode
                    )
                )

                return
            }
        }

        // retry once without allowing another in-auth retry
        viewModel.launchRequest { AddCreditCardCoroutine(viewModel, cardNumber, expiry, cvv, postalCode, allowInAuthRetry = false).invoke() }
    }
}
