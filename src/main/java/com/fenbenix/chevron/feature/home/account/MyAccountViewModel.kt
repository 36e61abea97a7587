/*
 * Backs the account profile form: it loads the stored user into observable fields, tracks edits,
 * validates them and saves them to the backend. Each editable field's change callback clears that
 * field's error and calls updateChanges, which sets hasChanges when a field holds a valid value
 * that differs from currentUser. On creation the locally stored user is shown, and refreshUser
 * runs only when no user is stored. saveProfile validates in a fixed order and stops at the first
 * failure. It then sends the update, writes the returned values into the local user, refreshes the
 * form and reports analytics. currentUser is the baseline for both change detection and the
 * analytics comparison.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.repository.OffersRepository
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.utils.isValidDob
import com.fenbenix.chevron.utils.parseDate
import com.fenbenix.chevron.utils.utcZone
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import com.fenbenix.utils.EncryptionUtils
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.formatPhone
import com.fenbenix.utils.extensions.isValidEmail
import com.fenbenix.utils.extensions.nonDigits

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/** The birth date as the date field holds it without separators, the form parseDate reads. */
private val dateFormat = SimpleDateFormat("MMddyyyy", Locale.US).apply { timeZone = utcZone }

/**
 * View model for the profile screen; the form binds to the observable fields below, and its busy
 * state and error handling come from BaseChevronViewModel.
 */
@HiltViewModel
class MyAccountViewModel @Inject constructor(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi,
    private val offersRepository: OffersRepository
) : BaseChevronViewModel(localUserHelper) {
    /**
     * Set only by showUser, including to null; while null, updateChanges leaves hasChanges false.
     */
    internal var currentUser: User? = null

    // Form fields
    val firstName = ObservableField("")
    /**
     * Each error field holds a string resource id, starting at 0; the matching validator or
     * saveProfile sets it, and the field's change callback clears it.
     */
    val firstNameError = ObservableInt(0)
    val lastName = ObservableField("")
    val lastNameError = ObservableInt(0)
    val email = ObservableField("")
    /**
     * Shared by the email format error and the email error the backend returns on save; editing
     * the email clears it.
     */
    val generalError = ObservableField<StringFormatter>()
    val phone = ObservableField("")
    val zip = ObservableField("")
    val zipError = ObservableInt(0)
    val birthDate = ObservableField("")
    val birthDateError = ObservableInt(0)

    /**
     * Written only by updateChanges.
     */
    val hasChanges = ObservableBoolean(false)
    /**
     * Set in showUser: true unless the user has both a non-empty zip and a birth date.
     */
    val isProfileIncomplete = ObservableBoolean(false)

    override fun screenId(): String = "home"
    override fun screenTitle(): String = "myProfile"

    /** Opens the change of phone number: the profile shows the number but does not edit it. */
    val resetPasswordEvent = MutableLiveData<Event<Unit>>()

    // Recomputes whether the form holds valid values that differ from the saved user
    private companion object {
        // The first differing valid field decides, so the later checks are skipped. For example,
        // with a saved first name "Ann" and the field holding "Anna", the result is true at once.
        // Validators run with showError false so nothing is flagged while the user types.
        fun updateChanges(model: MyAccountViewModel) {
            with(model) {
                var changed = false
                val user = currentUser
                if (user != null) {
                    if (firstName.get() != user.firstName && !firstName.get().isNullOrBlank()) {
                        changed = true
                    } else if (lastName.get() != user.lastName &&
                        !lastName.get().isNullOrBlank()) {
                        changed = true
                    } else if (email.get() != user.email && validateEmail(false)) {
                        changed = true
                    } else {
                        // Digits only, so a masked entry such as "01/02/1990" becomes "01021990"
                        // and matches the saved date formatted by dateFormat.
                        val formattedBirthDate = birthDate.get()?.let { nonDigits.replace(it, "") } ?: ""
                        val savedBirthDate = user.birthDate?.let {
                            dateFormat.format(it)
                        } ?: ""

                        // The zip is compared as typed, unlike the birth date.
                        changed = (formattedBirthDate != savedBirthDate && validateBirthDate(false)) ||
                            (zip.get() != user.zip && validateZip(false))
                    }
                }
                hasChanges.set(changed)
            }
        }
    }

    /**
     * Callbacks are registered before the user is loaded, so each set call in showUser fires them;
     * showUser assigns currentUser first, so those calls compare against the new user.
     */
    init {
        firstName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // ObservableField.get() may return null; in that case the error is kept and
                // hasChanges is not recomputed.
                if (firstName.get() != null) {
                    firstNameError.resetObservableInt()
                    updateChanges(this@MyAccountViewModel)
                }
            }
        })
        lastName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (lastName.get() != null) {
                    lastNameError.resetObservableInt()
                    updateChanges(this@MyAccountViewModel)
                }
            }
        })
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (email.get() != null) {
                    generalError.set(null)
                    updateChanges(this@MyAccountViewModel)
                }
            }
        })
        zip.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (zip.get() != null) {
                    zipError.resetObservableInt()
                    updateChanges(this@MyAccountViewModel)
                }
            }
        })
        birthDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (birthDate.get() != null) {
                    birthDateError.resetObservableInt()
                    updateChanges(this@MyAccountViewModel)
                }
            }
        })

        launchRequest {
            // showUser returns null only when no local user exists, so the backend is contacted
            // only in that case.
            showUser(localUserHelper.getCurrentUserDecrypted()) ?: refreshUser()
        }
    }

    /**
     * Shows the user in the form; null when there is none.
     */
    private fun showUser(user: User?): Unit? {
        // Assigned even when null, which also clears the change baseline.
        currentUser = user
        return user?.let {
            firstName.set(it.firstName)
            lastName.set(it.lastName)
            // The phone is shown formatted but is not part of change detection or the save
            // request.
            phone.set(it.phone.formatPhone())
            email.set(it.email)
            zip.set(it.zip)
            birthDate.set(it.birthDate?.let { date -> dateFormat.format(date) } ?: "")
            isProfileIncomplete.set(!(it.zip.isNotEmpty() && it.birthDate != null))
        }
    }

    /** Fetches the user from the backend, which stores it locally, and shows it in the form. */
    fun refreshUser() {
        launchRequest {
            try {
                // The call's return value is unused; the form is filled from localUserHelper
                // afterwards. A missing last known location sends null.
                authApi.currentUser(LocationHelper.getLastKnownLocation()?.toLatLng())
                showUser(localUserHelper.getCurrentUserDecrypted())
            } catch (e: FenbenixException) {
                // refreshUser is passed as the retry action.
                handleError(e) { refreshUser() }
            }
        }
    }

    /**
     * Returns true if the first name is not blank. Pass showError=true to show the error message.
     */
    fun validateFirstName(showError: Boolean): Boolean {
        if (firstName.get().isNullOrBlank()) {
            if (showError) firstNameError.set(R.string.first_name_is_required)
            return false
        }
        return true
    }

    /**
     * Returns true if the last name is not blank. Pass showError=true to show the error message.
     */
    fun validateLastName(showError: Boolean): Boolean {
        if (lastName.get().isNullOrBlank()) {
            if (showError) lastNameError.set(R.string.last_name_is_required)
            return false
        }
        return true
    }

    /**
     * Returns true if email is valid. Pass showError=true to show the error message.
     */
    fun validateEmail(showError: Boolean): Boolean {
        if (!email.get().isValidEmail()) {
            if (showError) {
                generalError.set(StringFormatter(R.string.need_valid_email))
            }
            return false
        }
        return true
    }

    /**
     * Returns true for an empty zip, so the zip is optional. "123-45" strips to five digits and
     * passes; "1234" or "   " fails and, with showError, sets R.string.zip.
     */
    fun validateZip(showError: Boolean): Boolean {
        val zipValue = zip.get()
        if (zipValue.isNullOrEmpty()) return true
        if (zipValue.isBlank() || nonDigits.replace(zipValue, "").length != 5) {
            if (showError) {
                zipError.set(R.string.zip)
            }
            return false
        }
        return true
    }

    /**
     * Returns true if birthdate is empty or valid. Pass showError=true to show the error message.
     */
    fun validateBirthDate(showError: Boolean): Boolean {
        // Stripped the same way as in updateChanges. An empty value passes; otherwise the date
        // must parse before the age check in isValidDob runs.
        val bdValue = birthDate.get()?.let { nonDigits.replace(it, "") } ?: ""
        if (bdValue.isNotEmpty() && parseDate(bdValue) == null) {
            if (showError) {
                birthDateError.set(R.string.need_valid_birth_date)
            }
            return false
        }
        if (bdValue.isNotEmpty() && !isValidDob(bdValue)) {
            if (showError) {
                birthDateError.set(R.string.validation_error_age_restriction)
            }
            return false
        }
        return true
    }

    /**
     * Ignored while isBusy is true. The names are checked inline with the same messages as their
     * validators, then email, zip and birth date, each stopping the save on failure and showing
     * its error.
     */
    fun saveProfile() {
        if (isBusy.value) return
        // Validate required fields
        if (firstName.get().isNullOrBlank()) {
            firstNameError.set(R.string.first_name_is_required)
            return
        }
        if (lastName.get().isNullOrBlank()) {
            lastNameError.set(R.string.last_name_is_required)
            return
        }
        if (!validateEmail(showError = true)) return
        if (!validateZip(showError = true)) return
        if (!validateBirthDate(showError = true)) return

        // isBusy is set before the request is launched; within this method, only the error path
        // clears it.
        isBusy.value = true
        postKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)

        // Runs on localUserHelper.appScope rather than through launchRequest.
        localUserHelper.appScope.launch {
            try {
                // parseDate yields a nullable date, and that value is what the request sends and
                // what the analytics compare.
                val parsedBirthDate = parseDate(birthDate.get()?.let { nonDigits.replace(it, "") })
                val userData = authApi.updateProfile(
                    firstName.get() ?: "",
                    lastName.get() ?: "",
                    email.get() ?: "",
                    zip.get(),
                    parsedBirthDate
                )

                // Save updated user to local storage
                localUserHelper.getCurrentUserDecrypted()?.let { updatedUser ->
                    updatedUser.firstName = EncryptionUtils.decrypt(userData.firstName)
                    // Name and email come back encrypted and are decrypted before being stored; a
                    // null zip code is stored as "".
                    updatedUser.lastName = EncryptionUtils.decrypt(userData.lastName)
                    updatedUser.email = EncryptionUtils.decrypt(userData.email)
                    updatedUser.zip = userData.zipCode ?: ""
                    updatedUser.birthDate = userData.birthDate
                    localUserHelper.boxWrapper.encryptAndSaveCurrentUser(updatedUser)
                }

                // Reloads the form through another request, which resets the baseline to the saved
                // values.
                refreshUser()

                // The first offer whose category is BirthdayCampaign, or null when none matches.
                val offers = offersRepository.data().offers
                var birthdayOffer = offers.firstOrNull { it.category == RewardOfferCategory.BirthdayCampaign }
                // Track events
                with(localUserHelper.analyticsHelper) {
                    // The birthday offer is only reported when a zip or a birth date
                    // is added to a profile that had none
                    if (birthdayOffer != null) {
                        // For example, a saved zip of "" and a field value of "12345" count as
                        // added and keep the offer; changing "11111" to "22222" does not.
                        val zipAdded = currentUser?.zip.isNullOrEmpty() && !zip.get().isNullOrBlank()
                        val birthDateAdded = currentUser?.birthDate == null && parsedBirthDate != null
                        if (!zipAdded && !birthDateAdded) {
                            birthdayOffer = null
                        }
                    }
                    // Both flags compare currentUser against the submitted values, so a null
                    // currentUser counts as changed whenever a value was submitted.
                    trackProfileSaved(
                        rewardOffer = birthdayOffer,
                        didChangeBirthDate = currentUser?.birthDate != parsedBirthDate,
                        didChangeZip = currentUser?.zip != zip.get()
                    )
                }
            } catch (error: FenbenixException) {
                // The retry reruns the whole save, validation included; isBusy is cleared first so
                // the busy guard does not drop it.
                val retry = { saveProfile() }
                isBusy.value = false
                // An error with code 5001 is shown on the email field
                val emailExistsError = error.errors.firstOrNull { it.code == 5001 }
                if (emailExistsError != null) {
                    // The server's message is preferred, and R.string.email_already_exists is used
                    // when it has none.
                    generalError.set(emailExistsError.msg ?: StringFormatter(R.string.email_already_exists))
                } else {
                    handleFenbenixException(error, retry)
                }
            }
        }
    }
}
