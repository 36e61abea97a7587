/*
 * Holds two arguments, a changed-flags value and a case number, and on invoke calls one of 30
 * functions (29 numbered cases plus a default) with those arguments, the current Composer and
 * adjusted flags. Because the class is a Function2 of Composer and Int, an instance can be stored
 * and later called like a composable lambda. All four fields are fixed at construction, and the
 * case number alone picks both the target and the runtime types the two arguments must have.
 * Whoever builds an instance must pair each index with matching arguments, since nothing is
 * checked until invoke casts them.
 */
package com.google.maps.android.compose

import android.location.Address

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.clustering.ClusteringKt
import com.fenbenix.chevron.chat.model.ChatAttachment
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.feature.common.error.promocodeLocation.ErrorPromoCodeLocationScreenKt
import com.fenbenix.chevron.feature.common.selector.SelectorItemViewKt
import com.fenbenix.chevron.feature.common.selector.SelectorItemViewModel
import com.fenbenix.chevron.feature.common.selector.SelectorScreenKt
import com.fenbenix.chevron.feature.filter.FilterSelectPeriodScreenKt
import com.fenbenix.chevron.feature.filter.SelectReceiptPeriodItem
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldHelp
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardHelpViewKt
import com.fenbenix.chevron.feature.home.account.help.chat.view.ChatHeroCardViewKt
import com.fenbenix.chevron.feature.home.account.help.chat.view.ChatMessageViewKt
import com.fenbenix.chevron.feature.home.account.help.chat.view.ChatViewItem
import com.fenbenix.chevron.feature.home.account.help.contact.callSynchrony.CallSynchronyScreenKt
import com.fenbenix.chevron.feature.home.account.help.contact.form.requesttype.RequestTypeScreenKt
import com.fenbenix.chevron.feature.home.account.help.contact.selectstation.SelectStationSearchResultItemViewKt
import com.fenbenix.chevron.feature.home.account.help.debug.DebugScreenKt
import com.fenbenix.chevron.feature.home.account.paymethods.add.AddPayMethodState
import com.fenbenix.chevron.feature.home.account.paymethods.add.views.AddPayMethodScreenKt
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsItemBase
import com.fenbenix.chevron.feature.home.account.receipts.ReceiptsItemViewKt
import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsProgressViewKt
import com.fenbenix.chevron.feature.offers.restricted.verification.more.GrownUpVerificationDataRequiredSheetKt
import com.fenbenix.chevron.feature.offers.sweepstakes.SweepstakesState
import com.fenbenix.chevron.feature.offers.sweepstakes.view.SweepstakesPurchasedSheetKt
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingPage
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessDoneViewKt
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessFuelingViewKt
import com.fenbenix.chevron.feature.pay.fueling.process.FuelingProcessRedeemingDiscountViewKt
import com.fenbenix.chevron.feature.pay.inside.PayInsideViewModel
import com.fenbenix.chevron.feature.pay.inside.qr.PayQRScreenKt
import com.fenbenix.chevron.feature.pay.inside.rewards.RewardsActiveVouchersDetailsViewKt
import com.fenbenix.chevron.feature.pay.receipt.views.ReceiptFulfilledOffersViewKt
import com.fenbenix.chevron.feature.pay.receipt.views.ReceiptProductItemViewKt
import com.fenbenix.chevron.feature.preview.image.ImagePreviewScreenKt
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetAddressItemViewKt
import com.fenbenix.chevron.feature.storelocator.main.bottomsheet.content.StoreLocatorBottomSheetStoresListItemViewKt
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.model.offer.OfferAchievementProgress
import com.fenbenix.chevron.model.receipt.ReceiptFulfilledOffer
import com.fenbenix.chevron.model.receipt.ReceiptProduct
import com.fenbenix.chevron.model.store.Store
import com.fenbenix.chevron.utils.compose.AppThemeKt
import com.fenbenix.chevron.utils.compose.FixedSpacerWeight1Kt

import kotlin.enums.EnumEntries
import kotlin.jvm.internal.MutablePropertyReference0Impl

import kotlinx.coroutines.flow.StateFlow

/**
 * Restart block for composables: re-invokes the composable selected by [index]
 * with its two captured arguments and the updated changed flags.
 */
class G9GnXhM5UhoOqsQSAGXpptV4(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val index: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * This overload takes the Function0 first but stores it as secondArg, and stores the other
     * function as firstArg. Index 7 and the default branch pass secondArg before firstArg, so the
     * two swaps cancel out: for a call (onA, onB, flags, 7), onA reaches
     * CallSynchronyScreenKt.Content as its first argument. When the first argument is statically a
     * Function0 and the second a function type, Kotlin picks this overload because its parameter
     * types are more specific than Any?.
     */
    constructor(
        secondArg: Function0<*>,
        firstArg: Function<*>,
        changedFlags: Int,
        index: Int,
    ) : this(firstArg, secondArg, changedFlags, index)

    /**
     * The changed argument supplied by the caller is ignored, and the flags come only from the
     * stored changedFlags. Each branch casts firstArg and secondArg to what its target needs. An
     * object of the wrong class throws ClassCastException at the cast, and null cast to a non-null
     * type also throws. Generic type arguments are not checked at runtime, so a mismatch there
     * surfaces only inside the target.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indexes 0 to 28 each have their own branch. Any other value, whether negative or 29 and
        // above, falls to the default branch that calls
        // GrownUpVerificationDataRequiredSheetKt.Content, so a wrong index does not throw here but
        // runs that function.
        when (index) {
            // Every branch ORs 1 into the stored flags before Compose's updateChangedFlags adjusts
            // them, so the lowest bit is always set going in: stored flags 6 become 7, and 7 stays
            // 7. The first argument for this index must be a Kotlin reference to a mutable
            // property with no receiver.
            0 -> MapClickListenersKt.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(
                firstArg as MutablePropertyReference0Impl,
                secondArg as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // Both casts check only the Collection and ClusterManager classes. A collection
            // holding objects that are not ClusterItem passes here and fails only where the target
            // reads an element.
            1 -> ClusteringKt.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(
                firstArg as Collection<ClusterItem>,
                secondArg as ClusterManager<ClusterItem>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // The callback receives the same FenbenixError type that is passed as the first argument,
            // which lets the screen report back the error it was shown with.
            2 -> ErrorPromoCodeLocationScreenKt.Content(
                firstArg as FenbenixError,
                secondArg as Function1<FenbenixError, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // Indexes 3, 6, 12, 14, 15, 16, 18, 19 and 21 all take a Modifier first and a model
            // object second. Building an instance with the two swapped makes the Modifier cast
            // throw.
            3 -> SelectorItemViewKt.Content(
                firstArg as Modifier,
                secondArg as SelectorItemViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // The String cast rejects null, so firstArg must be a non-null string for this index.
            4 -> SelectorScreenKt.Content(
                firstArg as String,
                secondArg as StateFlow<Nothing>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // Indexes 5, 9, 17 and 22 pair a value with a Function1 over that same value type. The
            // callback's type argument is not checked, so only the value's class is verified here.
            5 -> FilterSelectPeriodScreenKt.Content(
                firstArg as SelectReceiptPeriodItem,
                secondArg as Function1<SelectReceiptPeriodItem, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            6 -> AddCreditCardHelpViewKt.Content(
                firstArg as Modifier,
                secondArg as AddCreditCardFieldHelp,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // The Function0 stored in secondArg goes first and the Function1 in firstArg second,
            // which matches the argument order of the secondary constructor.
            7 -> CallSynchronyScreenKt.Content(
                secondArg as Function0<Unit>,
                firstArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // The star projection means the cast accepts the entries list of any enum class. It
            // checks only that firstArg is an EnumEntries.
            8 -> RequestTypeScreenKt.Content(
                firstArg as EnumEntries<*>,
                secondArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            9 -> SelectStationSearchResultItemViewKt.Content(
                firstArg as Address,
                secondArg as Function1<Address, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            10 -> DebugScreenKt.Content(
                firstArg as String,
                secondArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // A ReceiptsItemBase value that is not the nested ReceiptsItem type fails this cast.
            11 -> ReceiptsItemViewKt.Item(
                firstArg as ReceiptsItemBase.ReceiptsItem,
                secondArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            12 -> OfferDetailsProgressViewKt.Content(
                firstArg as Modifier,
                secondArg as OfferAchievementProgress,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            13 -> SweepstakesPurchasedSheetKt.Content(
                firstArg as SweepstakesState.PurchaseNotification,
                secondArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // Indexes 14, 15 and 16 each accept exactly one FuelingPage subtype. For example,
            // index 14 built with a FuelingPage.Fueling page throws at this cast.
            14 -> FuelingProcessDoneViewKt.Content(
                firstArg as Modifier,
                secondArg as FuelingPage.Done,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            15 -> FuelingProcessFuelingViewKt.Content(
                firstArg as Modifier,
                secondArg as FuelingPage.Fueling,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            16 -> FuelingProcessRedeemingDiscountViewKt.Content(
                firstArg as Modifier,
                secondArg as FuelingPage.RedeemingDiscount,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            17 -> PayQRScreenKt.Content(
                firstArg as PayInsideViewModel.PayInsideData,
                secondArg as Function1<PayInsideViewModel.PayInsideData, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            18 -> ReceiptFulfilledOffersViewKt.Offers(
                firstArg as Modifier,
                secondArg as ReceiptFulfilledOffer,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            19 -> ReceiptProductItemViewKt.Content(
                firstArg as Modifier,
                secondArg as ReceiptProduct,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // firstArg is passed without a cast, so this is the only branch that accepts any
            // value, null included, as its first argument.
            20 -> ImagePreviewScreenKt.Content(
                firstArg,
                secondArg as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            21 -> StoreLocatorBottomSheetAddressItemViewKt.Content(
                firstArg as Modifier,
                secondArg as Address,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            22 -> StoreLocatorBottomSheetStoresListItemViewKt.Content(
                firstArg as Store,
                secondArg as Function1<Store, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // secondArg has the same Function2<Composer, Int, Unit> shape as this class, so
            // another instance of this class passes the cast as the content argument.
            23 -> AppThemeKt.Content(
                firstArg as Brand,
                secondArg as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // Unlike the Modifier-first indexes, the Modifier here comes second and the first
            // argument is a ColumnScope.
            24 -> FixedSpacerWeight1Kt.Content(
                firstArg as ColumnScope,
                secondArg as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            // Indexes 7, 8, 10, 11, 13, 25, 26 and 27 all cast a callback to Function1<String,
            // Unit>, but only the Function1 class is checked. A callback over another parameter
            // type passes here and throws only when it is called with a String.
            25 -> AddPayMethodScreenKt.Content(
                firstArg as AddPayMethodState,
                secondArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            26 -> ChatHeroCardViewKt.Content(
                firstArg as ChatAttachment.HeroCard,
                secondArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            27 -> ChatMessageViewKt.Content(
                firstArg as ChatViewItem.Message,
                secondArg as Function1<String, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // The State and StateFlow casts check only the interface, not the type argument. The
            // default branch after this one, like index 7, passes secondArg before firstArg, and
            // both are cast to Function0<Unit>.
            28 -> RewardsActiveVouchersDetailsViewKt.Content(
                firstArg as State<Nothing?>,
                secondArg as StateFlow<Nothing?>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            else -> GrownUpVerificationDataRequiredSheetKt.Content(
                secondArg as Function0<Unit>,
                firstArg as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
