/*
 * Holds the state of a fueling confirmation screen (pump, car wash, pay method, rewards account)
 * and turns user actions into one-shot events that the screen observes through LiveData.
 * initDetailsProcess must run before anything reads store or carWashes, since both are lateinit.
 * Setting selectedPayMethod rewrites the subtitle and may fetch a gift card balance on a
 * background job. onStartFueling sends the user to Venmo phone entry, Google Pay or the inherited
 * auth flow. onAuthOK and onAuthWithGPay then call requestFuelingProcess, which posts a
 * FuelingDetailsResult and records analytics.
 */
package com.fenbenix.chevron.viewModel.fueling

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.wallet.PaymentData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.common.Store
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.home.account.addFetchBalanceAnimCallback
import com.fenbenix.chevron.viewModel.security.auth.BaseAuthViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.GPayData
import com.fenbenix.common.utils.GPayHelper
import com.fenbenix.common.utils.StringFormatter
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.set
import com.fenbenix.common.utils.toData

class FuelingDetailsActivityViewModel constructor(
    localUserHelper: LocalUserHelper,
    private val inAuthHelper: InAuthHelper,
    private val biometricController: BiometricController,
    private val payMethodsApi: PayMethodsApi,
    private val preferencesHelper: PreferencesHelper,
) : BaseAuthViewModel(localUserHelper, biometricController) {

    private lateinit var store: Store
    @Volatile
    var isWaitingForPayMethod = false
    lateinit var carWashes: ArrayList<CarWash>
    var isVenmoAvailable = false

    val pumpNumber = ObservableInt()

    val subtitle = ObservableField<StringFormatter>().addFetchBalanceAnimCallback()

    /**
     * Runs on every set of this field. A null selection returns early and leaves the subtitle as
     * it was. Branches are checked in order: a gift card whose balance is "N/A" or blank fetches
     * it, a gift card with a balance shows it, other card types show a masked identifier, and
     * anything else clears the subtitle.
     */
    val selectedPayMethod = ObservableField<PayMethod?>().also { catField ->
        catField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val details = catField.get() ?: return
                when {
                    details.isGiftCard && (details.balance == "N/A" || details.balance.isBlank()) -> {
                        subtitle.set(R.string.fetch_balance)

                        // Any exception is swallowed, so a failed fetch leaves the fetch_balance
                        // text showing.
                        startBgJob {
                            try {
                                // The guid is captured before the network call so the result can
                                // be matched to the selection that requested it.
                                val currentGuid = details.guid
                                val newBalance = payMethodsApi.getGiftCardBalance(currentGuid)

                                // An unusable result also leaves the fetch_balance text in place.
                                if (newBalance.isBlank() || newBalance == "N/A") {
                                    return@startBgJob
                                }

                                // the selection may have changed while the balance was loading
                                if (catField.get()?.guid != currentGuid) {
                                    return@startBgJob
                                }

                                // Caching the balance on the PayMethod object means setting the
                                // same object again takes the plain gift card branch without
                                // another fetch.
                                details.balance = newBalance

                                // Locks subtitle so this write from the background job is
                                // serialised with any other code that synchronizes on the same
                                // field.
                                synchronized(subtitle) {
                                    subtitle.set(R.string.available_balance, newBalance, !isWaitingForPayMethod)
                                }
                            } catch (e: Throwable) {
                                // Ignore the exception
                            }
                        }
                    }

                    details.isGiftCard -> {
                        subtitle.set(R.string.available_balance, details.balance)
                    }

                    details.type.isCard() -> {
                        subtitle.set(R.string.card_number_mask, details.identifier)
                    }

                    else -> {
                        subtitle.set(null)
                    }
                }
            }
        })
    }

    /**
     * Never null; an empty CarWash stands for "no wash chosen", so requestFuelingProcess can
     * always pass a wash.
     */
    private var carWash: CarWash = CarWash()

    val selectedCarWashName = ObservableField<String>()
    val selectedCarWashPrice = ObservableField<String>()

    var selectedRewardsAccount = ObservableField<RewardsAccount?>()

    /**
     * Tells the rewards screen whether an account is already selected.
     */
    class RewardsRequest(val hasRewards: Boolean)

    private val biometryRequestedMutable = MutableLiveData<Event<Unit>>()
    val biometryRequested: LiveData<Event<Unit>> = biometryRequestedMutable

    private val carWashRequestedMutable = MutableLiveData<Event<Unit>>()
    val carWashRequested: LiveData<Event<Unit>> = carWashRequestedMutable

    private val payMethodRequestedMutable = MutableLiveData<Event<Unit>>()
    val payMethodRequested: LiveData<Event<Unit>> = payMethodRequestedMutable

    private val fuelingDetailsSelectedMutable = MutableLiveData<Event<FuelingDetailsResult>>()
    val fuelingDetailsSelected: LiveData<Event<FuelingDetailsResult>> = fuelingDetailsSelectedMutable

    private val rewardsRequestedMutable = MutableLiveData<Event<RewardsRequest>>()
    val rewardsRequested: LiveData<Event<RewardsRequest>> = rewardsRequestedMutable

    private val venmoPhoneRequiredMutable = MutableLiveData<Event<Unit>>()
    val venmoPhoneRequired: LiveData<Event<Unit>> = venmoPhoneRequiredMutable

    private val gPayRequestedMutable = MutableLiveData<Event<Unit>>()
    val gPayRequested: LiveData<Event<Unit>> = gPayRequestedMutable

    override fun onAuthError() {}

    /**
     * Must be called before checkPayMethods' downstream callers reach requestFuelingProcess or
     * prepareInAuthPayload, which read store and carWashes.
     */
    fun initDetailsProcess(store: Store, pumpNumber: Int, carWashes: ArrayList<CarWash>) {
        this.store = store
        this.pumpNumber.set(pumpNumber)
        this.carWashes = carWashes
    }

    override fun getTrackingScreenName() = "payConfirmDetails"

    override fun onAuthOK(pin: String) {
        requestFuelingProcess(pin)
    }

    /**
     * Outside production the token and public key are logged and copied to the clipboard; the
     * payment continues the same way in every build.
     */
    fun onAuthWithGPay(paymentData: PaymentData) {
        if (!isProd) {
            val data = "public_key: ${GPayHelper.PUBLIC_KEY}\n\ntoken: ${
                paymentData.toData().paymentMethodData.tokenizationData.token
            }"
            chevLog(data)
            copyToClipboard(data)
        }
        requestFuelingProcess(gPayData = paymentData.toData())
    }


    override fun onAuthReset() {}

    /**
     * Passing null clears both display fields and resets the wash to an empty CarWash.
     */
    fun carWashSelected(carWash: CarWash?) {
        selectedCarWashName.set(carWash?.name)
        selectedCarWashPrice.set(carWash?.price)
        this.carWash = carWash ?: CarWash()
    }

    /**
     * No methods, or exactly one method that cannot pay, leaves nothing selected. Otherwise Venmo
     * entries are removed from the fetched list when Venmo is unavailable. The current choice is
     * kept unless it is null or an unavailable Venmo method. It is then replaced by the first
     * default method that can pay, can show and is not expired, else by the first method meeting
     * the last three tests, else by null.
     */
    fun checkPayMethods() {
        val paymentMethodsList = localUserHelper.getCurrentUserEncrypted()?.paymentMethodsList
        if (paymentMethodsList.isNullOrEmpty()) {
            selectedPayMethod.set(null)
        } else if (
            paymentMethodsList.size == 1 &&
            paymentMethodsList.any { !it.canPay }
        ) {
            selectedPayMethod.set(null)
        } else {
            if (!isVenmoAvailable) {
                paymentMethodsList.removeAll { it.type == PayMethodType.VENMO }
            }

            if (selectedPayMethod.get() == null || (selectedPayMethod.get()
                    ?.type == PayMethodType.VENMO && !isVenmoAvailable)
            ) {
                selectedPayMethod.set(
                    paymentMethodsList.firstOrNull { it.isDefault && !it.isExpired && it.canPay && it.canShow }
                        ?: paymentMethodsList.firstOrNull { it.canPay && it.canShow && !it.isExpired }
                )
            }
        }
    }

    /**
     * With no pay method selected no result is posted, and handleNetworkError runs instead.
     * isCarWash reports whether the station offers washes, not whether one was chosen;
     * isFuelAuthorize is true when the chosen wash has a non-blank price.
     */
    private fun requestFuelingProcess(
        pin: String? = null,
        gPayData: GPayData? = null,
    ) {
        selectedPayMethod.get()?.let {
            fuelingDetailsSelectedMutable.postEvent(
                FuelingDetailsResult(
                    selectedWash = carWash,
                    pin = pin,
                    payMethod = it,
                    gPayData = gPayData
                )
            )

            analyticsHelper.trackAuthorize(
                stationId = store.checkinLocationId,
                pumpNumber = pumpNumber.get().toString(),
                payMethod = it.tender,
                isCarWash = carWashes.isNotEmpty(),
                rewardsEligible = store.features.extraMile,
                isAmazonLockerEligible = store.features.amazonLocker,
                isFuelAuthorize = !carWash.price.isBlank()
            )
            if (carWashes.isNotEmpty()) {
                analyticsHelper.trackAuthorizeAtStationWithCarwash()
            }
        } ?: handleNetworkError()
    }

    /**
     * Carries either a PIN or Google Pay data, depending on which auth path produced it.
     */
    class FuelingDetailsResult(
        val selectedWash: CarWash,
        val pin: String? = null,
        val payMethod: PayMethod,
        val gPayData: GPayData? = null,
    )

    fun setSelectedCarWash(carWash: CarWash) {
        this.carWash = carWash
    }

    fun getSelectedCarWash(): CarWash = carWash

    /**
     * Offers biometrics only when the user has never made a choice (useBiometric is null) and the
     * device can authenticate.
     */
    fun cardAdded() {
        val user = localUserHelper.getCurrentUserEncrypted()
        if (user != null && user.useBiometric == null && biometricController.canAuthenticate()) {
            biometryRequestedMutable.postEvent(Unit)
        }
    }

    /**
     * False when there is no user or list, or when every method is hidden or expired.
     */
    fun hasValidPayMethods(): Boolean =
        localUserHelper.getCurrentUserEncrypted()?.paymentMethodsList?.any { it.canShow && !it.isExpired } == true

    /**
     * An empty selection takes the first account, or stays null for an empty list. An existing
     * selection is cleared only when the list is null or empty; otherwise it is kept even if the
     * list has changed.
     */
    fun checkRewards() {
        val rewardsList =
            localUserHelper.getCurrentUserEncrypted()?.rewardsList

        if (selectedRewardsAccount.get() == null) {
            selectedRewardsAccount.set(rewardsList?.firstOrNull())
        } else if (rewardsList.isNullOrEmpty()) {
            selectedRewardsAccount.set(null)
        }
    }

    /**
     * A Venmo method that can be added, with sign-up enabled, stops here to ask for a phone number
     * when the user qualifies for payouts but has no Venmo identifier.
     */
    fun onStartFueling() {
        if (selectedPayMethod.get()?.type == PayMethodType.VENMO && selectedPayMethod.get()?.canAdd == true && preferencesHelper.venmoSignUp) {
            val user = localUserHelper.getCurrentUserEncrypted()
            if (user != null && user.isVenmoPayoutApplicable && user.venmoIdentifier.isNullOrBlank()) {
                venmoPhoneRequiredMutable.postEvent()
                return
            }
        }

        if (selectedPayMethod.get()?.type == PayMethodType.GPAY) {
            gPayRequestedMutable.postEvent()
        } else {
            auth()
        }
    }

    /**
     * Marks the picker as open so a balance arriving meanwhile is applied with the flag's state
     * taken into account.
     */
    fun openPaymentMethods() {
        isWaitingForPayMethod = true
        payMethodRequestedMutable.postEvent(Unit)
    }

    /**
     * A null result, for example a dismissed picker, keeps the previous selection but still clears
     * the waiting flag.
     */
    fun payMethodSelected(payMethod: PayMethod?) {
        isWaitingForPayMethod = false
        payMethod?.let { selectedPayMethod.set(it) }
    }

    fun onCarWash() {
        carWashRequestedMutable.postEvent(Unit)
        analyticsHelper.trackTapCarwash()
    }

    /**
     * Runs on a background job and needs store to be set by initDetailsProcess.
     */
    fun prepareInAuthPayload() {
        startBgJob {
            inAuthHelper.prepareLogPayload(store.checkinLocationId)
        }
    }

    fun onRewardsClick() {
        rewardsRequestedMutable.postEvent(RewardsRequest(selectedRewardsAccount.get() != null))
    }
}
