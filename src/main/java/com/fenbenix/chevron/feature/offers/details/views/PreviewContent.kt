/*
 * Renders one preview layout out of thirty, chosen by the integer fixed at construction. The class
 * can be called as a three-argument function of receiver, composer and change flags. `invoke`
 * passes these to the stored composable lambda, which ignores the receiver and calls `Preview`.
 * `Preview` branches on `previewIndex`: indices 0 to 28 each build one screen, view or small
 * layout from fixed sample data, and any other value shows the no-rewards warning. Callback
 * objects are wrapped in `remember`, so a recomposition reuses the same instance; state flows and
 * sample data are built inline with constant values.
 */
package com.fenbenix.chevron.feature.offers.details.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.main.navigation.NavigationLambda
import com.fenbenix.chevron.feature.loyalty.LoyaltyLambda
import com.fenbenix.chevron.feature.offers.restricted.RestrictedOffersEnrollmentScreen
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesMode
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesScreen
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesSelector
import com.fenbenix.chevron.feature.offers.restricted.verification.age.AgeVerificationLambda
import com.fenbenix.chevron.feature.offers.restricted.verification.age.AgeVerificationScreen
import com.fenbenix.chevron.feature.offers.restricted.verification.age.confirmation.AgeConfirmationScreen
import com.fenbenix.chevron.feature.offers.restricted.verification.identity.IdentityVerificationScreen
import com.fenbenix.chevron.feature.offers.restricted.verification.more.address.GrownUpVerificationAddressSheet
import com.fenbenix.chevron.feature.offers.restricted.verification.more.ssn.GrownUpVerificationSsnSheet
import com.fenbenix.chevron.feature.offers.sweepstakes.SweepstakesState
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesGetEntryButtonView
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesHeaderView
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesPurchasedSheet
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesScreen
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesViewLambda
import com.fenbenix.chevron.feature.offers.wheel.GameOfferTermsView
import com.fenbenix.chevron.feature.offers.wheel.WheelOfferUiState
import com.fenbenix.chevron.feature.offers.wheel.unlock.GameOfferUnlockScreen
import com.fenbenix.chevron.feature.offers.wheel.unlock.GameOfferUnlockState
import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelSectionsSize
import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelSectionsView
import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelSelectorView
import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelSpinView
import com.fenbenix.chevron.feature.offers.wheel.view.GameWheelView
import com.fenbenix.chevron.feature.offers.wheel.view.WheelOfferAwardView
import com.fenbenix.chevron.feature.offers.wheel.view.WheelOfferScreen
import com.fenbenix.chevron.feature.offers.wheel.view.rememberGameWheelViewState
import com.fenbenix.chevron.feature.pay.achterms.AchTermsAndConditionsScreen
import com.fenbenix.chevron.feature.pay.commonviews.AchPayMethodPromptView
import com.fenbenix.chevron.feature.pay.commonviews.GroceryRewardsView
import com.fenbenix.chevron.feature.pay.commonviews.NoRewardsWarningView
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.agerestricted.AgeVerificationData
import com.fenbenix.chevron.model.agerestricted.GrownUpVerificationAddress
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationAnswer
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationData
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationQuestion
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationQuestionsSet
import com.fenbenix.chevron.model.agerestricted.ProductPreference
import com.fenbenix.chevron.model.agerestricted.ProductPreferencesType
import com.fenbenix.chevron.model.offer.wheelGame.WheelGameData
import com.fenbenix.chevron.model.offer.wheelGame.WheelGameReceivedAwardData
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.chevron.utils.compose.textfield.rememberTextFieldHandler
import com.fenbenix.utils.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

/**
 * Preview content of several screens and views, chosen by [previewIndex].
 */
class PreviewContent(val previewIndex: Int) : Function3<Any, Composer, Int, Unit> {

    /**
     * Declared with the composable function type so that `invoke` can cast it to `Function3`. The
     * receiver argument is discarded, so output depends only on `previewIndex`.
     */
    private val content: @Composable (Any) -> Unit = { _ -> Preview() }

    /**
     * Forwards all three arguments unchanged. The branch is not picked here: `previewIndex` is
     * read inside `Preview`, each time the lambda is composed.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function of its parameter, the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any, Composer, Int, Unit>).invoke(receiver, composer, changed)
    }

    /**
     * Used by index 24. Both callback objects sit in `remember`, so recomposing this helper hands
     * the view the same instances rather than new ones.
     */
    @Composable
    private fun AchPayMethodPromptPreview() {
        AchPayMethodPromptView(
            null,
            StringFormatter("ach prompt"),
            remember { SweepstakesViewLambda(13) },
            remember { LoyaltyLambda(13) },
        )
    }

    /**
     * Index 26. Together with index 25 and the next two helpers, this covers all four combinations
     * of the boolean flag and the account argument: false/null (25), true/null (26), false/STUB
     * (27), true/STUB (28).
     */
    @Composable
    private fun CheckedGroceryRewardsPreview() {
        GroceryRewardsView(null, true, null, remember { SweepstakesViewLambda(16) })
    }

    /**
     * Index 27: flag off, `RewardsAccount.STUB` as the account.
     */
    @Composable
    private fun GroceryRewardsWithAccountPreview() {
        GroceryRewardsView(null, false, RewardsAccount.STUB, remember { SweepstakesViewLambda(15) })
    }

    /**
     * Index 28: flag on, `RewardsAccount.STUB` as the account, so it differs from index 27 only in
     * the boolean.
     */
    @Composable
    private fun CheckedGroceryRewardsWithAccountPreview() {
        GroceryRewardsView(null, true, RewardsAccount.STUB, remember { SweepstakesViewLambda(17) })
    }

    /**
     * Each branch composes exactly one top-level call. Negative indices and any value above 28
     * reach `else`. For example, 29 or -1 both show `NoRewardsWarningView`.
     */
    @Composable
    private fun Preview() {
        when (previewIndex) {
            // The view is called without an import, so it resolves from this package.
            0 -> OfferDetailsVisitOfferVisitsRemainView(5)
            // The state flows here and in later branches are not remembered. Each recomposition
            // builds new flows, but they always start from the same constant values.
            1 -> RestrictedOffersEnrollmentScreen(
                MutableStateFlow(false),
                MutableStateFlow(false),
                remember { NavigationLambda(26) },
            )
            // Four sample preferences whose first field is an empty string, an empty second list,
            // and two selectors both built from 2. The flows after them start as false or null.
            2 -> ProductPreferencesScreen(
                MutableStateFlow(false),
                ProductPreferencesMode.Editing,
                ProductPreferencesType.Alcohol,
                MutableStateFlow(
                    listOf(
                        ProductPreference("", "Test1"),
                        ProductPreference("", "Test2"),
                        ProductPreference("", "Test3"),
                        ProductPreference("", "Test4"),
                    )
                ),
                MutableStateFlow(emptyList()),
                MutableStateFlow(ProductPreferencesSelector(2)),
                MutableStateFlow(ProductPreferencesSelector(2)),
                MutableStateFlow(false),
                MutableStateFlow(null),
                MutableStateFlow(null),
                MutableStateFlow(false),
                remember { NavigationLambda(27) },
            )
            // All three string flows start empty and both boolean flows start false. Five
            // text-field handlers are created, each one remembered separately.
            3 -> AgeVerificationScreen(
                MutableStateFlow(false),
                MutableStateFlow(""),
                MutableStateFlow(""),
                MutableStateFlow(""),
                MutableStateFlow(false),
                rememberTextFieldHandler(),
                rememberTextFieldHandler(),
                rememberTextFieldHandler(),
                rememberTextFieldHandler(),
                MutableStateFlow(false),
                rememberTextFieldHandler(),
                MutableStateFlow(false),
                remember { AgeVerificationLambda(14) },
            )
            // `Date()` is not remembered. Each recomposition therefore rebuilds the data with the
            // current time, and the shown date can move between frames.
            4 -> AgeConfirmationScreen(
                MutableStateFlow(false),
                AgeVerificationData(
                    "First Name",
                    "Last Name",
                    "2345555555",
                    Date(),
                    GrownUpVerificationAddress("Test St.", "Kyiv", "UA", "12345"),
                ),
                MutableStateFlow(false),
                MutableStateFlow(null),
                MutableStateFlow(null),
                remember { AgeVerificationLambda(15) },
            )
            // One question set holding one question with four answers. The fourth answer is a long
            // repeated phrase, so the answer row has to lay out text longer than one short line.
            // The selection map's key and value are both "1", an id that the data, set, question
            // and first answer all share here.
            5 -> IdentityVerificationScreen(
                MutableStateFlow(false),
                MutableStateFlow(
                    IdentityVerificationData(
                        "1",
                        IdentityVerificationQuestionsSet(
                            "1",
                            listOf(
                                IdentityVerificationQuestion(
                                    "1",
                                    "What should you do at night?",
                                    listOf(
                                        IdentityVerificationAnswer("1", "Party"),
                                        IdentityVerificationAnswer("2", "Sleep"),
                                        IdentityVerificationAnswer("3", "Play video-games"),
                                        IdentityVerificationAnswer(
                                            "4",
                                            "Eat eat eat eat eat eat eat eat eat eat eat eat eat eat eat eat"
                                        ),
                                    )
                                )
                            )
                        )
                    )
                ),
                MutableStateFlow(mapOf("1" to "1")),
                remember { AgeVerificationLambda(16) },
            )
            // Handlers and callbacks are interleaved in this argument list. Two of the callback
            // objects come from different lambda classes, the age-verification one and the loyalty
            // one.
            6 -> GrownUpVerificationAddressSheet(
                rememberTextFieldHandler(),
                rememberTextFieldHandler(),
                remember { AgeVerificationLambda(17) },
                rememberTextFieldHandler(),
                rememberTextFieldHandler(),
                MutableStateFlow(true),
                remember { LoyaltyLambda(8) },
            )
            // One remembered text-field handler, a flow starting true and a loyalty callback.
            7 -> GrownUpVerificationSsnSheet(
                rememberTextFieldHandler(),
                MutableStateFlow(true),
                remember { LoyaltyLambda(9) },
            )
            8 -> SweepstakesGetEntryButtonView(Modifier, true, 10, 950, remember { AgeVerificationLambda(29) })
            // Passes `null` first and 5 last, with a remembered sweepstakes callback between them.
            9 -> SweepstakesHeaderView(null, remember { SweepstakesViewLambda(0) }, 5)
            // The notification's count of 3 matches the "3 entries" in its message text. The
            // strings are literal and not loaded from resources.
            10 -> SweepstakesPurchasedSheet(
                SweepstakesState.PurchaseNotification(
                    3,
                    "Awesome!",
                    "You\u2019ve got 3 entries to win 50,000 points!"
                ),
                remember { SweepstakesViewLambda(1) },
            )
            // Driven by the predefined `SweepstakesState.PREVIEW` value held in a fresh flow.
            11 -> SweepstakesScreen(
                MutableStateFlow(SweepstakesState.PREVIEW),
                remember { SweepstakesViewLambda(2) },
            )
            12 -> GameOfferTermsView(null, "Test", remember { SweepstakesViewLambda(3) })
            // Indices 13 and 14 show the same unlock screen. Only the starting state differs:
            // `PREVIEW` here, `PREVIEW_VARIANT` at 14.
            13 -> GameOfferUnlockScreen(
                MutableStateFlow(GameOfferUnlockState.PREVIEW),
                remember { SweepstakesViewLambda(5) },
            )
            14 -> GameOfferUnlockScreen(
                MutableStateFlow(GameOfferUnlockState.PREVIEW_VARIANT),
                remember { SweepstakesViewLambda(4) },
            )
            // `rememberGameWheelViewState` runs separately in each wheel branch (15, 16, 18).
            // Every one of those branches gets its own state built from `WheelGameData.STUB`, not
            // a shared one.
            15 -> GameWheelSectionsView(
                Modifier.size(GameWheelSectionsSize),
                rememberGameWheelViewState(WheelGameData.STUB),
            )
            16 -> GameWheelSelectorView(null, rememberGameWheelViewState(WheelGameData.STUB))
            // The two text arguments come from string resources, so they follow the device locale.
            // The view is sized to a fixed 182 dp square.
            17 -> GameWheelSpinView(
                Modifier.size(182.dp),
                WheelGameData.STUB,
                stringResource(R.string.v2_pro_offers_this_week),
                stringResource(R.string.v2_pro_offers_award_offer_info_message),
                false,
                remember { SweepstakesViewLambda(6) },
            )
            // Fills the available width, with height left to the view itself.
            18 -> GameWheelView(
                Modifier.fillMaxWidth(),
                rememberGameWheelViewState(WheelGameData.STUB),
                remember { SweepstakesViewLambda(7) },
            )
            19 -> WheelOfferAwardView(
                Modifier,
                WheelGameReceivedAwardData.STUB,
                remember { SweepstakesViewLambda(8) },
            )
            // Index 20 shows the award view with `STUB_POINTS` over a full-size box tinted in the
            // theme's primary colour. Index 19 shows `STUB` with no background.
            20 -> Box(Modifier.fillMaxSize().background(AppTheme.colors.primary)) {
                WheelOfferAwardView(
                    Modifier,
                    WheelGameReceivedAwardData.STUB_POINTS,
                    remember { SweepstakesViewLambda(9) },
                )
            }
            // Starts from a default-constructed `WheelOfferUiState` and a null second flow.
            21 -> WheelOfferScreen(
                MutableStateFlow(WheelOfferUiState()),
                MutableStateFlow(null),
                remember { SweepstakesViewLambda(10) },
            )
            // Stacks both states of the terms screen, false above true, spaced 8 dp apart, so one
            // preview shows them side by side.
            22 -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                AchTermsAndConditionsScreen(MutableStateFlow(false), remember { SweepstakesViewLambda(11) })
                AchTermsAndConditionsScreen(MutableStateFlow(true), remember { SweepstakesViewLambda(12) })
            }
            // Draws the app logo drawable across the whole available area, tinted with the primary
            // colour. The content description is an empty string.
            23 -> Icon(
                painterResource(R.drawable.ic_chevron_logo),
                "",
                Modifier.fillMaxSize(),
                AppTheme.colors.primary,
            )
            24 -> AchPayMethodPromptPreview()
            // Flag off and no account, the base case of the four grocery-rewards combinations.
            25 -> GroceryRewardsView(null, false, null, remember { SweepstakesViewLambda(14) })
            26 -> CheckedGroceryRewardsPreview()
            27 -> GroceryRewardsWithAccountPreview()
            28 -> CheckedGroceryRewardsWithAccountPreview()
            else -> NoRewardsWarningView(Modifier, stringResource(R.string.warning_no_rewards))
        }
    }
}
