package com.fenbenix.chevron.feature.onboarding

import kotlinx.coroutines.flow.MutableStateFlow
import com.fenbenix.utils.NonFatalLogger
import androidx.lifecycle.viewModelScope

import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.postEmpty

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PermissionsPromptViewModel @Inject constructor(
    localUserHelper: LocalUserHelper,
    val authApi: AuthApi
) : BaseChevronViewModel(localUserHelper) {

    override fun screenTitle(): String = "locationPermissionsPrompt"
    override fun screenId(): String = "enrollment"

    /** Set once the user chose to continue; the screen shows its loading overlay from then on. */
    val continueClicked = MutableStateFlow(false)

    var lastPromptMillis: Long = 0

    fun onLocationTaken(location: LatLng) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared;
        // its result is not kept. Answered or failed, the screen then closes and leads on.
        viewModelScope.launch {
            try {
                authApi.getFeatures(location)
            } catch (e: Throwable) {
                // Cancellation must propagate; any other failure is only reported
                if (e is CancellationException) throw e
                NonFatalLogger.logger?.invoke(e)
            }
            closeScreenData.postEmpty()
        }
    }
}
