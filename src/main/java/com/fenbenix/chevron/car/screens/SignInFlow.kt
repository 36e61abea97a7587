/*
 * Runs one phone sign-in attempt for the car screen: it waits for a code, verifies the phone
 * together with any stored auto-provision token, links the returned tokens, and finishes sign-in
 * only for a complete profile.
 */
package com.fenbenix.chevron.car.screens

import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.data.api.FenbenixException

internal class SignInFlow(
  private val screen: SignInScreen,
  private val phone: String,
  private val otp: String,
) {

  /**
   * The incomplete-profile popup appears on two paths: when the verify response asks for it, which
   * returns before tokens are linked, and when login info reports an incomplete profile, after
   * linking, which then hides the tokens.
   */
  internal suspend fun cphone(): Unit {
    try {
      try {
        val authApi = screen.deps.apiProvider.authApi
        val code = screen.deps.otpProvider.awaitOtp(null)
        val token = screen.prefs().sharedPreferences.getString("GIFT_CARD_AUTO_PROVISION_TOKEN_PREF_KEY", null)
        val response = authApi.verifyPhoneByOtp(phone, otp, code, token)
        if (response.showCompleteProfileScreen) {
          screen.pushScreen(MessagePopupScreen(screen.deps, screen.getString(R.string.car_sign_in_profile_is_not_complete)))
          return
        }

        screen.deps.tokenManager.linkTokens(response.tokens)
        val loginInfo = screen.deps.apiProvider.authApi.getLoginInfo()
        // A missing info or profile counts as an incomplete profile
        val isComplete = loginInfo.info?.profile?.isComplete == true
        if (!isComplete) {
          screen.deps.tokenManager.hide()
          screen.pushScreen(MessagePopupScreen(screen.deps, screen.getString(R.string.car_sign_in_profile_is_not_complete)))
        } else {
          screen.deps.session.clear()
          screen.prefs().error = ""
          BaseChevronCarScreen.finishSignIn(screen)
        }
      } catch (e: FenbenixException) {
        // Tokens may already be linked when getLoginInfo throws, so they are hidden before the
        // error is shown.
        screen.deps.tokenManager.hide()
        SignInScreen.handleError(screen, e)
      }
    } finally {
      // Runs on every exit, including the early return and exceptions other than FenbenixException,
      // so the loading state never sticks.
      screen.setLoading(false)
    }
  }
}
