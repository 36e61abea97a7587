/*
 * Holds the confirmation dialog's state. It compares the typed text with a verification word,
 * keeps an error id set while they differ, and runs the deletion. Deletion calls the server first,
 * then removes the local user under the CALIFORNIA strategy, and only then posts the return-home
 * event.
 */
package com.fenbenix.chevron.feature.home.account.help

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.UserDeletionStrategy
import com.fenbenix.core.utils.postEmpty
import kotlinx.coroutines.launch

class CaDeleteAccountConfirmDialogViewModel(
    localUserHelper: LocalUserHelper,
    private val authApi: AuthApi
) : BaseChevronViewModel(localUserHelper) {
    override fun screenId() = "unspecified"
    override fun screenTitle() = "popup"

    val deleting = ObservableBoolean()

    val verificationInput = ObservableField<String>()
    val errorMessageId = ObservableInt()
    /**
     * CaDeleteAccountConfirmDialog fills this in when it creates the view model.
     */
    var verificationWord: String = ""

    init {
        verificationInput.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // This runs on every set of verificationInput. A null value leaves the error as it
                // was.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    get()?.let { value ->
                        when (value.length) {
                            // The second label is the input's own length only when the input
                            // equals the word, and null otherwise. With the word DELETE, the input
                            // DEL gives length 3 against the labels 0 and null, so the error
                            // shows. The input DELETE gives 6 against 0 and 6, so it clears. An
                            // empty input also clears it.
                            0, value.takeIf { it == verificationWord }?.length -> {
                                errorMessageId.resetObservableInt()
                            }
                            else -> {
                                errorMessageId.set(R.string.ca_delete_error)
                            }
                        }
                    }
                }
            })
        }
    }

    fun deleteAccount() {
        // Launched on localUserHelper.appScope rather than on a scope owned by this view model.
        localUserHelper.appScope.launch {
            loading.value = true

            try {
                // The server call comes first. If it throws, the local user is left intact and no
                // return-home event is posted.
                authApi.deleteUser()
                localUserHelper.deleteUser(UserDeletionStrategy.CALIFORNIA)
                // Home, signed out now, tells the person the account is gone.
                returnToHomeEvent.postEmpty()
            } catch (err: FenbenixException) {
                // A retry runs the whole sequence again, server call included. Only FenbenixException
                // is caught here.
                handleError(err) { deleteAccount() }
            }
        }
    }
}
