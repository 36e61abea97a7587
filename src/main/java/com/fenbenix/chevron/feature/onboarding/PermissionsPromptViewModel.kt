package com.fenbenix.chevron.feature.onboarding

import androidx.lifecycle.viewModelScope

import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.LatLng

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PermissionsPromptViewModel @Inject constructor(
    localUserHelper: LocalUserHelper,
    val authApi: AuthApi
) : BaseChevronViewModel(localUserHelper) {

    override val screenName: String = "locationPermissionsPrompt"
    override val flowName: String = "enrollment"

    var lastPromptMillis: Long = 0

    fun onLocationTaken(location: LatLng) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared;
        // its result is not kept.
        viewModelScope.launch {
            try {
                authApi.getFeatures(location)
            } catch (e: Throwable) {
                // Cancellation must propagate; any other failure is only reported
                if (e is CancellationException) throw e
                com.google.common.base.yMM5AL1T37SqmbuvupLXR.GCLyqYogdJj4i6VSokG1(e)
            }
        }
    }
}
