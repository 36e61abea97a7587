/*
 * Turns one incoming deep-link Uri into a navigation outcome for DeepLinkViewModel. invokeSuspend
 * first records the link for analytics, then resolves the path to a DeepLink and checks it against
 * the current login state. After that it posts an action to the model's deepLinkActions, starts a
 * request through model.launchRequest, or falls back to the home link. Link arguments come from
 * the query string through parseQuery or getQueryParameter, or from the optional bundle for
 * message-style links. The payment-method branches fetch config before reading card limits and
 * tender types from preferences, and every outcome is posted wrapped in an Event.
 */
package com.fenbenix.chevron.feature.misc

import android.net.Uri
import android.os.Bundle
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.feature.home.wallet.promocode.PromoCodeActivity
import com.fenbenix.chevron.feature.loyalty.RewardDetailsActivity
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.launch

/**
 * Handles a single link: uri is the link itself, model supplies the helpers, APIs and LiveData
 * targets, and bundle carries optional extras; invokeSuspend is the only entry point.
 */
internal class OpenDeepLinkLambda(private val uri: Uri, private val model: DeepLinkViewModel, private val bundle: Bundle?) {
  suspend fun invokeSuspend() {
      val analyticsHelper: AnalyticsHelper = model.localUserHelper.analyticsHelper
      // Tracking runs before any routing, so unknown or mismatched links are recorded too.
      analyticsHelper.trackCampaignLink(uri.toString())

      // The campaign is only overwritten when the parameter is present; otherwise the earlier
      // value stays.
      uri.getQueryParameter("campaign")?.run { analyticsHelper.campaign = this }
      // A null path is looked up as an empty string; a null lookup result is routed home by the
      // check below.
      val deepLink = DeepLinkViewModel.DeepLink.getByPath((uri.path ?: ""))

      // Finish a pending registration before handling a logged-in link
      if (deepLink is DeepLinkViewModel.DeepLink.LoggedInDeepLink) {
          // This runs before the login check, so the stored user is marked and saved even if the
          // link then falls back home; it is only written again when the flag was still false.
          model.localUserHelper.getCurrentUserDecrypted()?.let {
              if (!it.registrationCompleted) {
                  it.registrationCompleted = true
                  model.localUserHelper.boxWrapper.encryptAndSaveCurrentUser(it)
              }
          }
      }

      // A LoggedInDeepLink while logged out, a LoggedOutDeepLink while logged in, or an unresolved
      // path all go home; a link of neither kind passes whatever the login state.
      if (((deepLink is DeepLinkViewModel.DeepLink.LoggedInDeepLink && !isLoggedIn) || (deepLink is DeepLinkViewModel.DeepLink.LoggedOutDeepLink && isLoggedIn)) || (deepLink == null)) {
        // login state doesn't fit the link, or the link is unknown
        postHome()
      } else {
          if ((deepLink == DeepLinkViewModel.DeepLink.LoggedInDeepLink.ReceiptDeepLink) || (deepLink == DeepLinkViewModel.DeepLink.LoggedInDeepLink.OcReceiptDeepLink)) {
              // transactionid wins over activityid and only the first value of each is used, so
              // "transactionid=A&activityid=B" fetches by link with A; with neither key the user
              // goes home.
              parseQuery(uri.encodedQuery).run {
                  get("transactionid")?.getOrNull(0)?.run { model.launchRequest { fetchReceiptByLink(model, this@run) } } ?:
                  get("activityid")?.getOrNull(0)?.run { model.launchRequest { fetchReceiptByReference(model, this@run) } } ?:
                  postHome()
              }
          } else {
              when (deepLink) {
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.PaymentMethodDeepLink -> {
                      // Only the first paymentmethodid value is checked; a missing key sends the
                      // user home.
                      parseQuery(uri.encodedQuery).run {
                          get("paymentmethodid")?.getOrNull(0)?.run { model.launchRequest { checkGiftCardPayMethod(model, this@run) } } ?: postHome()
                      }
                  }
                  DeepLinkViewModel.DeepLink.GiftCardAutoProvisionDeepLink -> {
                      parseQuery(uri.encodedQuery).run {
                          get("giftcardtoken")?.getOrNull(0)?.run {
                              if (!this.isNullOrBlank()) {
                                  // Logged-in users provision right away, while a logged-out
                                  // user's token is saved in preferences and the user is sent
                                  // home.
                                  if (isLoggedIn) {
                                      model.launchRequest { model.provisionGiftCard(this@run) }
                                  } else {
                                      model.localUserHelper.prefs.setGiftCardAutoProvisionToken(this@run)
                                      postHome()
                                  }
                              } else {
                                  postHome()
                              }
                          } ?: postHome()
                      }
                  }
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.PointsChangeDeepLink -> {
                      // Without a bundle there is nothing to show, so the user goes home.
                      bundle?.run {
                          val title = getString("pointsChangeNotes")
                          val description = getString("pointsChangeSubtext")
                          // A total that does not parse as an Int, such as "abc", counts as
                          // absent.
                          val totalPoints = getString("pointsChangeTotal")?.toIntOrNull()
                          val loyaltyLink = getString("pointsChangeURL")

                          // Any one of the four fields is enough to show the reward screen.
                          val showMessage = (title != null ||
                                  description != null ||
                                  totalPoints != null ||
                                  loyaltyLink != null)

                          // Login state is read again from the state flow at this point, not
                          // reused from the earlier check.
                          if (isLoggedIn && showMessage) {
                              postAction(DeepLinkAction(deepLink, RewardDetailsActivity.createArguments(
                                  title = title, text = description,
                                  points = totalPoints, imageUrl = loyaltyLink,
                                  imageIsOcOffer = true, showConfetti = true
                              )))
                          } else {
                              postHome()
                          }
                      } ?: run {
                          postHome()
                      }
                  }
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.EnrollmentBonusOfferDeepLink -> {
                      bundle?.run {
                          val title = getString("enrollmentTitle")
                          val description = getString("enrollmentDescription")
                          val totalPoints = getString("enrollmentPoints")?.toIntOrNull()
                          // The image URL is read from the same "pointsChangeURL" key used by the
                          // points-change branch.
                          val loyaltyLink = getString("pointsChangeURL")

                          val showMessage = (title != null ||
                                  description != null ||
                                  totalPoints != null ||
                                  loyaltyLink != null)

                          if (isLoggedIn && showMessage) {
                              postAction(DeepLinkAction(deepLink, RewardDetailsActivity.createArguments(
                                  title = title, text = description,
                                  points = totalPoints, imageUrl = loyaltyLink,
                                  imageIsOcOffer = true, showConfetti = true
                              )))
                          } else {
                              postHome()
                          }
                      } ?: run {
                          postHome()
                      }
                  }
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.CustomMessageDeepLink -> {
                      bundle?.run {
                          val title: String? = getString("title")
                          val description: String? = getString("message")
                          val totalPoints: Int? = getString("points")?.toIntOrNull()
                          val loyaltyLink: String? = getString("imageURL")
                          // String.toBoolean is true only for "true" in any letter case, so "yes",
                          // "1" or a missing value all give false.
                          val showConfetti: Boolean = getString("showConfetti")?.toBoolean() ?: false

                          // As in the other message branches, only a message with at least one
                          // field opens the screen.
                          val showMessage = title != null ||
                              description != null ||
                              totalPoints != null ||
                              loyaltyLink != null

                          if (isLoggedIn && showMessage) {
                              postAction(DeepLinkAction(deepLink, RewardDetailsActivity.createArguments(
                                  title = title,
                                  text = description,
                                  points = totalPoints,
                                  imageUrl = loyaltyLink,
                                  imageIsOcOffer = false,
                                  showConfetti = showConfetti,
                              )))
                          } else {
                              postHome()
                          }
                      } ?: run {
                          postHome()
                      }
                  }
                  DeepLinkViewModel.DeepLink.LoggedOutDeepLink.SignUpPhoneDeepLink -> {
                      // The config fetch runs on the app scope without being awaited, so the
                      // sign-up action is posted at once and does not wait for it.
                      model.localUserHelper.appScope.launch {
                          model.fetchConfigOrLog()
                      }
                      postAction(DeepLinkAction(deepLink))
                  }
                  DeepLinkViewModel.DeepLink.InboxMessageDeepLink -> {
                      parseQuery(uri.encodedQuery).run {
                          get("url")?.getOrNull(0)?.run {
                              // A url parameter is handed to pendingLinks as its first value;
                              // without one the inbox itself opens.
                              model.pendingLinks.postValue(Event(this))
                          } ?: postAction(DeepLinkAction(DeepLinkViewModel.DeepLink.InboxDeepLink))
                      }
                  }
                  DeepLinkViewModel.DeepLink.OfferDeepLink -> {
                      parseQuery(uri.encodedQuery).run {
                          get("offerId")?.getOrNull(0)?.run { model.launchRequest { model.findRewardOffer(this@run) } } ?: postHome()
                      }
                  }
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.PromoCodeDeepLink -> {
                      // Uses the rewards value current at this moment; only the OC provider
                      // reaches the promo-code screen.
                      val rewards: Rewards = model.localUserHelper.rewardsStateFlow.value

                      if (rewards.loyaltyProvider == LoyaltyProvider.OC) {
                          // The promo code may be null and is passed on as is.
                          val deepLinkPromoCode = uri.getQueryParameter("promocode")

                          postAction(DeepLinkAction(deepLink, PromoCodeActivity.createArguments(deepLinkPromoCode)))
                      } else {
                          postHome()
                      }
                  }
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.LinkAchDeepLink -> {
                      linkAch(deepLink)
                  }
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.AddCreditCardDeepLink -> {
                      addCreditCard(deepLink)
                  }
                  DeepLinkViewModel.DeepLink.LoggedInDeepLink.AddTechronAdvantageDeepLink -> {
                      addTechronAdvantage(deepLink)
                  }
                  else -> {
                      // Any other resolved link is posted unchanged with no arguments.
                      postAction(DeepLinkAction(deepLink))
                  }
              }
          }
      }
  }

    /**
     * Opens the Techron Advantage flow only when the user has a payment list, config loads, the
     * combined card limit is not reached and the tender allows adding. Otherwise it posts
     * AddPaymentMethodDeepLink, or goes home when there is no user or when a FenbenixException is
     * thrown. The limit is the sum of two stored ints that default to 100 each, so with limits 1
     * and 2 a user holding 3 PLCC cards gets the add-payment screen.
     */
    private suspend fun addTechronAdvantage(deepLink: DeepLinkViewModel.DeepLink) {
        val user = model.localUserHelper.getCurrentUserDecrypted()

        val updatedCards = user?.paymentMethodsList

        if (updatedCards == null) {
            postHome()
        } else {
            try {
                // Called before the limits and tender types are read; a FenbenixException here sends
                // the user home.
                model.authApi.getConfig()
                val currentPrefs: PreferencesHelper = model.localUserHelper.prefs
                val currentPLCCCardCount = updatedCards.count { it.isPlcc }
                val isUnderMaxPlccCardCount =
                    currentPLCCCardCount < currentPrefs.preferences.getInt(
                        "MAX_COUNT_OF_CHEVRON_VISA_CARDS",
                        100
                    ) + currentPrefs.preferences.getInt(
                        "MAX_COUNT_OF_PLCC_CARDS",
                        100
                    )
                val techronAdvantageCards = model.localUserHelper.prefs.tenderTypes
                    .find { it.paymentMethodGroup == PaymentMethodGroupEnum.TechronAdvantageCards.rawValue }
                // If the payment tender is found but disabled and/or unavailable, send them to the add payment method screen.
                val isPaymentOptionEnabledAndAvailable = techronAdvantageCards == null || techronAdvantageCards.canShow && techronAdvantageCards.canAdd
                if (isUnderMaxPlccCardCount && isPaymentOptionEnabledAndAvailable) {
                    model.deepLinkActions.postValue(Event(DeepLinkAction(deepLink)))
                } else {
                    model.deepLinkActions.postValue(Event(DeepLinkAction(DeepLinkViewModel.DeepLink.LoggedInDeepLink.AddPaymentMethodDeepLink)))
                }
            } catch (ex: FenbenixException) {
                model.trackError(ex)
                postHome()
            }
        }
    }

    /**
     * Follows the same steps as addTechronAdvantage, but counts open-loop cards against
     * MAX_COUNT_OF_CREDIT_CARDS. With the default of 4, a user holding 4 such cards is sent to the
     * add-payment screen.
     */
    private suspend fun addCreditCard(deepLink: DeepLinkViewModel.DeepLink) {
        val user = model.localUserHelper.getCurrentUserDecrypted()

        val updatedCards = user?.paymentMethodsList

        if (updatedCards == null) {
            postHome()
        } else {
            try {
                model.authApi.getConfig()
                val currentPrefs: PreferencesHelper = model.localUserHelper.prefs
                val currentCreditCardCount = updatedCards.count { it.isOpenLoop }
                val isUnderMaxCreditCardCount =
                    currentCreditCardCount < currentPrefs.preferences.getInt(
                        "MAX_COUNT_OF_CREDIT_CARDS",
                        4
                    )
                val creditPlusTender = model.localUserHelper.prefs.tenderTypes
                    .find { it.paymentMethodGroup == PaymentMethodGroupEnum.OpenLoopCards.rawValue }
                // If the payment tender is found but disabled and/or unavailable, send them to the add payment method screen.
                val isPaymentOptionEnabledAndAvailable = creditPlusTender == null || creditPlusTender.canShow && creditPlusTender.canAdd
                if (isUnderMaxCreditCardCount && isPaymentOptionEnabledAndAvailable) {
                    model.deepLinkActions.postValue(Event(DeepLinkAction(deepLink)))
                } else {
                    model.deepLinkActions.postValue(Event(DeepLinkAction(DeepLinkViewModel.DeepLink.LoggedInDeepLink.AddPaymentMethodDeepLink)))
                }
            } catch (ex: FenbenixException) {
                model.trackError(ex)
                postHome()
            }
        }
    }

    /**
     * Opens the bank-link flow only when the ACH feature is on, a payment list exists, a BIM
     * tender is both showable and addable, and no ACH method is stored yet. Unlike the card
     * checks, a missing tender blocks the flow here, and a FenbenixException leads to the
     * add-payment screen rather than home.
     */
    private suspend fun linkAch(deepLink: DeepLinkViewModel.DeepLink) {
        try {
            model.authApi.getConfig()

            val updatedCards = model.localUserHelper.getCurrentUserDecrypted()?.paymentMethodsList
            val prefs: PreferencesHelper = model.localUserHelper.prefs
            val accountHasAbleBankAccount = prefs.isAchFeatureAvailable && updatedCards != null
            val tenderHasEnabledBIMTender = prefs.tenderTypes.find { it.paymentMethodGroup == PaymentMethodGroupEnum.Bim.rawValue && it.canShow && it.canAdd } != null
            // all() is true on an empty list, so a user with no payment methods counts as having
            // no bank account; a null list gives false.
            val hasNoBankAccount = updatedCards?.all { it.type != PayMethodType.ACH } == true

            if (accountHasAbleBankAccount && hasNoBankAccount && tenderHasEnabledBIMTender) {
                model.deepLinkActions.postValue(Event(DeepLinkAction(deepLink)))
            } else {
                model.deepLinkActions.postValue(Event(DeepLinkAction(DeepLinkViewModel.DeepLink.LoggedInDeepLink.AddPaymentMethodDeepLink)))
            }
        } catch (ex: FenbenixException) {
            model.trackError(ex)
            postAction(DeepLinkAction(DeepLinkViewModel.DeepLink.LoggedInDeepLink.AddPaymentMethodDeepLink))
        }
    }

  /**
   * Read on each access, so every check sees the current flow value.
   */
  private val isLoggedIn: Boolean get() = model.localUserHelper.loggedInStateFlow.value
  private fun postHome() = postAction(DeepLinkAction(DeepLinkViewModel.DeepLink.HomeDeepLink))
  /**
   * Every outcome in this class goes through deepLinkActions wrapped in an Event.
   */
  private fun postAction(deepLinkAction: DeepLinkAction) {
    model.deepLinkActions.postValue(Event(deepLinkAction))
  }

  /**
   * Splits an encoded query on "&" and then "=", decoding keys and values with Uri.decode.
   * Repeated keys collect their values in order, a key without "=" maps to a null value, and empty
   * keys are dropped. For example "x=1&x=2&y" gives x to [1, 2] and y to [null], and a blank or
   * null query gives an empty map.
   */
  private fun parseQuery(query: String?): Map<String, List<String?>> {
    val ret = mutableMapOf<String, MutableList<String?>>()
    if (query.isNullOrBlank()) return ret

    val pairs = query.split("&")
    pairs.forEach { pair ->
      val params = pair.split("=")
      val key = if (params.isNotEmpty()) Uri.decode(params[0]) else null
      // Only the text between the first and second "=" is kept, so "a=b=c" stores "b" for key "a".
      val value = if (params.size >= 2) Uri.decode(params[1]) else null

      if (!key.isNullOrEmpty()) {
        // The list is created on the first sighting of a key, and later pairs with the same key
        // append to it.
        if (ret[key] == null) {
          ret[key] = mutableListOf()
        }

        ret[key]?.run { add(value) }
      }
    }
    return ret
  }
}
