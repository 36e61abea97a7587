/*
 * Converts between the Apollo-generated GraphQL types and the app's own model types. The fromApi
 * mappers turn response data into models and replace nulls with blanks, zeros, empty lists or
 * fallback enum constants, so nothing past this layer has to handle missing fields. The toApi
 * mappers and the beType property go the other way and build backend enums and input types. A few
 * helpers sit next to them that work on the mapped models: choosing a store strategy by check-in
 * radius, looking up payment icons, building sized image URLs, picking the lowest reward steps and
 * parsing car wash services.
 */
package com.fenbenix.chevron.model

import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.CheckInStation
import com.fenbenix.chevron.GetLocalHomeInfo
import com.fenbenix.chevron.GetUserRewardsProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.VerifyPhone
import com.fenbenix.chevron.dagger.defaultLocation
import com.fenbenix.chevron.fragment.AuthTokenContainer
import com.fenbenix.chevron.fragment.DiscountCheckpoints
import com.fenbenix.chevron.fragment.DiscountSettings
import com.fenbenix.chevron.fragment.Offer
import com.fenbenix.chevron.fragment.PaymentMethodConfiguration
import com.fenbenix.chevron.fragment.UserRewardData
import com.fenbenix.chevron.type.ApplyRewardDiscountEnabled
import com.fenbenix.chevron.type.FeatureType
import com.fenbenix.chevron.type.FuelingServiceType
import com.fenbenix.chevron.type.FulfilledOfferCategory
import com.fenbenix.chevron.type.GeoLocationInputType
import com.fenbenix.chevron.type.MppaSaleItemType
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.RewardProviderTransition
import com.fenbenix.chevron.type.RewardReceiptActivityType
import com.fenbenix.chevron.type.StoreFeatureFilter
import com.fenbenix.chevron.type.SurveyControl
import com.fenbenix.chevron.utils.TenderTypeAvailability
import com.fenbenix.chevron.utils.TenderTypeSummary
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.LatLng
import java.util.Calendar
import java.util.Locale

/**
 * Number of regular rewards steps kept by [regularSteps].
 */
const val REGULAR_STEPS_COUNT = 4

/**
 * isAboveSiteLoyalty is true only when applyDiscountEnabled is exactly Enabled, and any other
 * value gives false. The per-method discounts go through DiscountSettings.fromApi.
 */
fun CheckInStation.TransactionConfiguration.fromApi(): TransactionConfig {
    return TransactionConfig(
        isAboveSiteLoyalty = applyDiscountEnabled == ApplyRewardDiscountEnabled.Enabled,
        isPayInsideAllowed = isPayInsideAllowed,
        payMethodDiscounts = discountSettings.discountSettings.fromApi(),
    )
}

/**
 * Both coordinates are wrapped in Optional.Present, so the input always carries latitude and
 * longitude and never leaves them absent.
 */
fun LatLng.toApi() = GeoLocationInputType(
    latitude = Optional.Present(latitude),
    longitude = Optional.Present(longitude)
)

fun GetLocalHomeInfo.Data.fromApi(): LocalHomeInfo {
    // A missing stores block or list gives an empty list, and null store entries are dropped
    // before mapping. A missing carousel also gives an empty banner list.
    val stores = stores?.stores?.filterNotNull()?.map { it.store.fromApi() } ?: emptyList()
    val banners = getCarousel?.items?.map { it.carouselItem.fromApi() } ?: emptyList()
    return LocalHomeInfo(stores, banners)
}

fun com.fenbenix.chevron.fragment.CarouselItem.fromApi(): CarouselItem {
    // Only message and title default to an empty string. The three URLs pass through as they are,
    // nulls included.
    return CarouselItem(actionUrl, backgroundImageUrl, iconImageUrl, message ?: "", title ?: "")
}

fun com.fenbenix.chevron.fragment.Store.fromApi(): Store {
    // A store with no location falls back to defaultLocation instead of being dropped.
    val latLng = location?.run { LatLng(latitude, longitude) } ?: defaultLocation
    // The parentheses keep a null address nullable, so it still reaches the nullable-receiver
    // Address.fromApi below and becomes an all-blank Address.
    val address = (address?.address).fromApi()
    val brand = brand.fromApi()
    // A null features block gives no pay inside and an empty feature list.
    return Store(latLng, id, checkinLocationId, address, brand, phone ?: "", distance, features?.payInside == true, features?.fromApi() ?: emptyList())
}

/**
 * This never returns null. A null receiver or any null field becomes an empty string, so a missing
 * address gives four blanks.
 */
fun com.fenbenix.chevron.fragment.Address?.fromApi(): Address {
    return com.fenbenix.chevron.model.Address(this?.address ?: "", this?.city ?: "", this?.state ?: "", this?.zip ?: "")
}

/**
 * The order of these checks fixes the order of the list. For example, a store with only restroom
 * and diesel set gives [RESTROOM, DIESEL], and a store with every flag false gives an empty list.
 */
fun com.fenbenix.chevron.fragment.Store.Features.fromApi(): List<StoreFeature> {
    return mutableListOf<StoreFeature>().apply {
        if (rewards) add(StoreFeature.CHEV_TEX_REWARDS)
        if (restroom) add(StoreFeature.RESTROOM)
        if (extramile) add(StoreFeature.EXTRA_MILE)
        if (mobilePayments) add(StoreFeature.MOBILE_PAY)
        if (cstore) add(StoreFeature.CSTORE)
        if (gasRewards) add(StoreFeature.GROCERY_REWARDS)
        if (carwash) add(StoreFeature.CARWASH)
        if (fullsvcarwash) add(StoreFeature.FULLSV_CARWASH)
        if (charge) add(StoreFeature.CHARGE)
        if (amazonLocker) add(StoreFeature.AMAZON_PICKUP)
        if (diesel) add(StoreFeature.DIESEL)
        if (deliver) add(StoreFeature.DELIVERY)
        if (renewdiesel) add(StoreFeature.RENEWABLE_DIESEL)
        if (serviceBay) add(StoreFeature.SERVICE_BAY)
        if (selfCheckout) add(StoreFeature.SELF_CHECKOUT)
        if (cngas) add(StoreFeature.NATURAL_GAS)
        if (propane) add(StoreFeature.PROPANE)
        if (e85) add(StoreFeature.E85)
        if (hydrogen) add(StoreFeature.HYDROGEN)
    }
}

/**
 * Only Texaco maps to TEXACO. Null and every other value, including unknown ones, map to CHEVRON.
 */
fun com.fenbenix.chevron.type.Brand?.fromApi(): Brand {
    return if (this == com.fenbenix.chevron.type.Brand.Texaco) Brand.TEXACO else Brand.CHEVRON
}

/**
 * The when has no else branch, so a new StoreFeature constant will not compile until it is mapped
 * here. Keep this in step with StoreFeatureFilter.fromApi below.
 */
fun StoreFeature.toApi(): StoreFeatureFilter {
    return when (this) {
        StoreFeature.CHEV_TEX_REWARDS -> StoreFeatureFilter.CvxReward
        StoreFeature.RESTROOM -> StoreFeatureFilter.Restroom
        StoreFeature.EXTRA_MILE -> StoreFeatureFilter.ExtraMile
        StoreFeature.MOBILE_PAY -> StoreFeatureFilter.MobilePayments
        StoreFeature.CSTORE -> StoreFeatureFilter.ConvenienceStore
        StoreFeature.GROCERY_REWARDS -> StoreFeatureFilter.GasRewards
        StoreFeature.CARWASH -> StoreFeatureFilter.CarWash
        StoreFeature.FULLSV_CARWASH -> StoreFeatureFilter.FullServiceCarWash
        StoreFeature.CHARGE -> StoreFeatureFilter.Charge
        StoreFeature.AMAZON_PICKUP -> StoreFeatureFilter.AmazonLocker
        StoreFeature.DIESEL -> StoreFeatureFilter.Diesel
        StoreFeature.DELIVERY -> StoreFeatureFilter.Delivery
        StoreFeature.RENEWABLE_DIESEL -> StoreFeatureFilter.RenewDiesel
        StoreFeature.SERVICE_BAY -> StoreFeatureFilter.ServiceBay
        StoreFeature.SELF_CHECKOUT -> StoreFeatureFilter.SelfCheckout
        StoreFeature.NATURAL_GAS -> StoreFeatureFilter.CompressedNaturalGas
        StoreFeature.PROPANE -> StoreFeatureFilter.Propane
        StoreFeature.E85 -> StoreFeatureFilter.E85
        StoreFeature.HYDROGEN -> StoreFeatureFilter.Hydrogen
    }
}

/**
 * This is the reverse of StoreFeature.toApi. The else branch catches filter values with no app
 * feature and returns null, so callers get a nullable result and have to drop nulls.
 */
fun StoreFeatureFilter.fromApi(): StoreFeature? {
    return when (this) {
        StoreFeatureFilter.CvxReward -> StoreFeature.CHEV_TEX_REWARDS
        StoreFeatureFilter.Restroom -> StoreFeature.RESTROOM
        StoreFeatureFilter.ExtraMile -> StoreFeature.EXTRA_MILE
        StoreFeatureFilter.MobilePayments -> StoreFeature.MOBILE_PAY
        StoreFeatureFilter.ConvenienceStore -> StoreFeature.CSTORE
        StoreFeatureFilter.GasRewards -> StoreFeature.GROCERY_REWARDS
        StoreFeatureFilter.CarWash -> StoreFeature.CARWASH
        StoreFeatureFilter.FullServiceCarWash -> StoreFeature.FULLSV_CARWASH
        StoreFeatureFilter.Charge -> StoreFeature.CHARGE
        StoreFeatureFilter.AmazonLocker -> StoreFeature.AMAZON_PICKUP
        StoreFeatureFilter.Diesel -> StoreFeature.DIESEL
        StoreFeatureFilter.Delivery -> StoreFeature.DELIVERY
        StoreFeatureFilter.RenewDiesel -> StoreFeature.RENEWABLE_DIESEL
        StoreFeatureFilter.ServiceBay -> StoreFeature.SERVICE_BAY
        StoreFeatureFilter.SelfCheckout -> StoreFeature.SELF_CHECKOUT
        StoreFeatureFilter.CompressedNaturalGas -> StoreFeature.NATURAL_GAS
        StoreFeatureFilter.Propane -> StoreFeature.PROPANE
        StoreFeatureFilter.E85 -> StoreFeature.E85
        StoreFeatureFilter.Hydrogen -> StoreFeature.HYDROGEN
        else -> {
            "Store feature $rawValue is not handled!"
            null
        }
    }
}

/**
 * The result depends first on the list size and then on the stores that support mobile pay within
 * the radius. The comparison includes the limit itself. Example with radius 1.0: A is mobile pay
 * at 0.5, B is not at 0.3, C is mobile pay at 2.0. Only A qualifies, so the result is
 * SingleMobilePayStore(A). If A were not mobile pay, the result would be NoMobilePayStores(true),
 * because B lies within the radius.
 */
fun detectStoresStrategy(stores: List<Store>, checkinRadiusMiles: Double): StoresStrategy {
    return when {
        stores.isEmpty() -> StoresStrategy.NoStores
        else -> {
            val nearbyMpStores = stores.filter { it.isMobilePay && it.distance <= checkinRadiusMiles }
            when {
                // The flag is true when some store without mobile pay is still inside the radius.
                // It is false when every store lies farther away.
                nearbyMpStores.isEmpty() -> StoresStrategy.NoMobilePayStores(stores.any { it.distance <= checkinRadiusMiles })
                nearbyMpStores.size == 1 -> StoresStrategy.SingleMobilePayStore(nearbyMpStores[0])
                else -> StoresStrategy.MobilePayStores(nearbyMpStores)
            }
        }
    }
}

/**
 * BeConfig is built with positional arguments, so their order must match its constructor. The
 * PayInside and Ach values come from the first availability of that feature type. They stay null,
 * not false, when features is missing or has no such entry. The three optional fragments default
 * to null, which leaves their fields null.
 */
fun com.fenbenix.chevron.fragment.Configuration.fromApi(discountSettings: DiscountSettings? = null, discountCheckpoints: DiscountCheckpoints? = null, features: com.fenbenix.chevron.fragment.Features? = null): BeConfig {
    return BeConfig(
        maxDistanceCheckinRadius,
        inAuthEnabled,
        cardLimits?.cardLimits,
        (paymentMethods?.paymentMethodConfiguration).fromApi(),
        termsAndPrivacyPolicy?.termsAndPrivacyPolicy,
        xPay?.googlePay?.gPayMerchantId,
        security?.security,
        discountCheckpoints?.checkpoints?.map { it.rewardDiscountCheckpoint },
        store.storeConfiguration,
        features?.availabilities?.firstOrNull { it.featureType == FeatureType.PayInside }?.available,
        showCancelTransactionButton,
        features?.availabilities?.firstOrNull { it.featureType == FeatureType.Ach }?.available,
        discountSettings?.fromApi(),
        reward,
        payInsidePollingInterval,
        payOutsidePollingInterval,
        useInAuthForTransactions,
    )
}

/**
 * Each payment discount keeps its enabled flag and description. Its method type goes through
 * PaymentMethodType.fromApi, so unrecognized types become UNKNOWN and the entry is not dropped.
 */
fun DiscountSettings.fromApi(): List<PayMethodDiscount> {
    return paymentDiscounts.map { PayMethodDiscount(it.enabled, it.paymentMethodType.fromApi(), it.description) }
}

/**
 * Null and any unlisted backend value map to UNKNOWN. The beType property further down is the
 * reverse mapping, and the two must stay in step when a method type is added.
 */
fun PaymentMethodType?.fromApi(): PayMethodType {
    return when (this) {
        PaymentMethodType.PayPal -> PayMethodType.PAYPAL
        PaymentMethodType.Plcc -> PayMethodType.PLCC
        PaymentMethodType.CoBrandedVisaCredit -> PayMethodType.PLCC_VISA
        PaymentMethodType.Venmo -> PayMethodType.VENMO
        PaymentMethodType.ChevronGiftCard -> PayMethodType.GIFT_CHEV
        PaymentMethodType.TexacoGiftCard -> PayMethodType.GIFT_TEX
        PaymentMethodType.EgiftCard -> PayMethodType.GIFT_E
        PaymentMethodType.PromotionalGiftCard -> PayMethodType.GIFT_PROMO
        PaymentMethodType.Visa -> PayMethodType.VISA
        PaymentMethodType.AMEX -> PayMethodType.AMEX
        PaymentMethodType.Discover -> PayMethodType.DISCOVER
        PaymentMethodType.Diners -> PayMethodType.DINERS
        PaymentMethodType.UnionPay -> PayMethodType.UNION_PAY
        PaymentMethodType.MasterCard -> PayMethodType.MASTERCARD
        PaymentMethodType.JCB -> PayMethodType.JCB
        PaymentMethodType.GooglePay -> PayMethodType.GPAY
        PaymentMethodType.ACH -> PayMethodType.ACH
        else -> PayMethodType.UNKNOWN
    }
}

/**
 * The when covers every app PayOrigin without an else branch, so a new constant must be mapped
 * here before the code compiles.
 */
fun PayOrigin.toApi(): com.fenbenix.chevron.type.PayOrigin {
    return when (this) {
        PayOrigin.PAY_INSIDE -> com.fenbenix.chevron.type.PayOrigin.Inside
        PayOrigin.PAY_AT_PUMP -> com.fenbenix.chevron.type.PayOrigin.Outside
    }
}

/**
 * Only Inside maps to PAY_INSIDE. Outside, and any other or unknown value, map to PAY_AT_PUMP.
 */
fun com.fenbenix.chevron.type.PayOrigin.fromApi(): PayOrigin {
    return when (this) {
        com.fenbenix.chevron.type.PayOrigin.Inside -> PayOrigin.PAY_INSIDE
        else -> PayOrigin.PAY_AT_PUMP
    }
}

/**
 * Null and unrecognized discount types give null rather than a default constant, so callers must
 * handle a missing type.
 */
fun com.fenbenix.chevron.type.RewardDiscountType?.fromApi(): RewardDiscountType? {
    return when (this) {
        com.fenbenix.chevron.type.RewardDiscountType.ChevronTexacoRewards -> RewardDiscountType.CHEVRON_TEXACO_REWARDS
        com.fenbenix.chevron.type.RewardDiscountType.AlbertsonsRewards -> RewardDiscountType.ALBERTSON_REWARDS
        com.fenbenix.chevron.type.RewardDiscountType.SiteDiscounts -> RewardDiscountType.SITE_DISCOUNTS
        com.fenbenix.chevron.type.RewardDiscountType.MppaDiscounts -> RewardDiscountType.MPPA_DISCOUNTS
        else -> null
    }
}

/**
 * The visual fields come straight from visualContent. Null points and currentUses become 0, while
 * maxUses, the enrollment data and the achievement progress stay nullable.
 */
fun Offer.fromApi(): OfferData {
    return OfferData(
        id = id,
        order = visualContent.order,
        active = active,
        category = category,
        title = visualContent.title,
        shortText = visualContent.shortText,
        longText = visualContent.longText,
        line2 = visualContent.line2,
        terms = visualContent.terms,
        imageUrl = visualContent.imageUrl,
        points = points ?: 0,
        pointMultiplier = pointMultiplier,
        currentUses = currentUses ?: 0,
        maxUses = maxUses,
        visitsRemain = when (category) {
            // The remaining visits are computed only for visit-based categories. For example,
            // targetVisits 5 with currentVisits 2 gives 3, and a null currentVisits counts as 0
            // and gives 5. A null targetVisits, or any other category, gives null.
            RewardOfferCategory.VisitChallengeCampaign, RewardOfferCategory.VisitAchievement ->
                targetVisits?.let { targets -> targets - (currentVisits ?: 0) }
            else -> null
        },
        offerReward = enrollmentData?.offerReward,
        rewardLimit = enrollmentData?.rewardLimit,
        achievementProgressCurrent = achievementProgress?.current,
        achievementProgressMax = achievementProgress?.max,
        presentationType = presentationType
    )
}

fun AuthTokenContainer.fromApi(): TokensPair {
    return TokensPair(accessToken, refreshToken)
}

/**
 * Null amounts become 0. The purchase notification is built only when the response has one and is
 * null otherwise.
 */
fun UserRewardData.FuelRollbackVoucher.fromApi(): FuelRollbackVoucher {
    return FuelRollbackVoucher(
        activeDiscount ?: 0,
        availableDiscount ?: 0,
        pointCost ?: 0,
        purchaseNotification?.let { FuelRollbackVoucher.PurchaseNotification(it.title, it.subtext) }
    )
}

/**
 * The token pair is read from the nested authTokenContainer fragment, and the flag for the
 * complete-profile screen is carried over unchanged.
 */
fun VerifyPhone.VerifyPhoneByOtp.fromApi(): LoginResponse {
    return LoginResponse(authTokenContainer.authTokenContainer.fromApi(), showCompleteProfileScreen)
}

/**
 * The flags are copied one for one. The method type goes through PaymentMethodType.fromApi, so an
 * unknown type becomes UNKNOWN.
 */
fun PaymentMethodConfiguration.Availability.fromApi(): TenderTypeAvailability {
    return TenderTypeAvailability(
        canAdd = canAdd,
        canPay = canPay,
        canShow = canShow,
        canRemove = canRemove,
        canPayInside = canPayInside,
        type = paymentMethodType.fromApi()
    )
}

/**
 * The group is stored as its raw string value, not as an enum, so unknown groups pass through as
 * text.
 */
fun PaymentMethodConfiguration.Summary.fromApi(): TenderTypeSummary {
    return TenderTypeSummary(
        paymentMethodGroup = paymentMethodGroup.rawValue,
        canAdd = canAdd,
        canPay = canPay,
        canShow = canShow,
        canRemove = canRemove
    )
}

/**
 * A null configuration or null list gives an empty list, and null entries are dropped. Each
 * forbidden BIN goes through toInt() before toString(), so the list holds integer digit strings.
 */
fun PaymentMethodConfiguration?.fromApi(): PayMethodsConfig {
    return PayMethodsConfig(
        availabilities = this?.availabilities?.filterNotNull()?.map { it.fromApi() } ?: emptyList(),
        summaries = this?.summary?.filterNotNull()?.map { it.fromApi() } ?: emptyList(),
        forbiddenBins = this?.forbiddenBINs?.filterNotNull()?.map { it.toInt().toString() } ?: emptyList()
    )
}

/**
 * The receiver is nullable. A null provider gives a blank title and text, a null change type and
 * LoyaltyProvider.NONE.
 */
fun GetUserRewardsProvider.UserRewardProvider?.fromApi(): LoyaltyRegionChangedData {
    return LoyaltyRegionChangedData(
        title = this?.notification?.title ?: "",
        text = this?.notification?.subtext ?: "",
        changeType = this?.transition?.fromApi(),
        loyaltyProvider = this?.provider.fromApi()
    )
}

/**
 * Only DT and OC are recognized. Null and any other value give NONE.
 */
fun RewardProvider?.fromApi(): LoyaltyProvider {
    return when (this) {
        RewardProvider.DT -> LoyaltyProvider.DT
        RewardProvider.OC -> LoyaltyProvider.OC
        else -> LoyaltyProvider.NONE
    }
}

/**
 * Transitions outside the four listed kinds give null, so a LoyaltyRegionChangedData can carry no
 * change type.
 */
fun RewardProviderTransition.fromApi(): LoyaltyRegionChangeType? {
    return when (this) {
        RewardProviderTransition.Change -> LoyaltyRegionChangeType.CHANGE
        RewardProviderTransition.Entry -> LoyaltyRegionChangeType.ENTRY
        RewardProviderTransition.ReEntry -> LoyaltyRegionChangeType.REENTRY
        RewardProviderTransition.Quit -> LoyaltyRegionChangeType.QUIT
        else -> null
    }
}

/**
 * REWARD is the fallback: null and every unlisted activity type become a REWARD receipt.
 */
fun RewardReceiptActivityType?.fromApi(): ReceiptType {
    return when (this) {
        RewardReceiptActivityType.CommandCenterUser -> ReceiptType.COMMAND_CENTER_USER
        RewardReceiptActivityType.LoyaltyEvent -> ReceiptType.LOYALTY_EVENT
        RewardReceiptActivityType.OfferPurchase -> ReceiptType.OFFER_PURCHASE
        RewardReceiptActivityType.PointChange -> ReceiptType.POINT_CHANGE
        RewardReceiptActivityType.Purchase -> ReceiptType.PURCHASE
        else -> ReceiptType.REWARD
    }
}

/**
 * Categories outside the three listed give null, not a default type.
 */
fun FulfilledOfferCategory.fromApi(): ReceiptFulfilledOfferType? {
    return when (this) {
        FulfilledOfferCategory.Petrol -> ReceiptFulfilledOfferType.PETROL
        FulfilledOfferCategory.Present -> ReceiptFulfilledOfferType.PRESENT
        FulfilledOfferCategory.Store -> ReceiptFulfilledOfferType.STORE
        else -> null
    }
}

/**
 * The control and the unit of measure go through the nullable mappers below, so missing or unknown
 * values become their Unknown constants.
 */
fun com.fenbenix.chevron.fragment.Survey.fromApi(): Survey {
    return Survey(id, fieldId, questionId, question, points, control.fromApi(), minUnits, maxUnits, unitOfMeasure.fromApi())
}

/**
 * Null and any control other than Slider or Input give Unknown.
 */
fun SurveyControl?.fromApi(): SurveyControlTypeEnum {
    return when (this) {
        SurveyControl.Slider -> SurveyControlTypeEnum.Slider
        SurveyControl.Input -> SurveyControlTypeEnum.InputField
        else -> SurveyControlTypeEnum.Unknown
    }
}

/**
 * The backend Unit value maps to Units. Null and any other value give Unknown.
 */
fun com.fenbenix.chevron.type.SurveyUnitOfMeasure?.fromApi(): SurveyUnitOfMeasure {
    return when (this) {
        com.fenbenix.chevron.type.SurveyUnitOfMeasure.Unit -> SurveyUnitOfMeasure.Units
        com.fenbenix.chevron.type.SurveyUnitOfMeasure.Gallon -> SurveyUnitOfMeasure.Gallon
        com.fenbenix.chevron.type.SurveyUnitOfMeasure.Amount -> SurveyUnitOfMeasure.Amount
        else -> SurveyUnitOfMeasure.Unknown
    }
}

/**
 * Only Fuel maps to FUEL. Every other sale item type, including unknown ones, counts as GROCERY.
 */
fun MppaSaleItemType.fromApi(): ProductType {
    return when (this) {
        MppaSaleItemType.Fuel -> ProductType.FUEL
        else -> ProductType.GROCERY
    }
}

/**
 * The when is exhaustive over AppType without an else branch, so a new app type needs an analytics
 * scope here before the code compiles.
 */
val AppType.analyticScope: CoreAnalytics.Scope
    get() = when (this) {
        AppType.MOBILE -> CoreAnalytics.Scope.MOBILE
        AppType.WATCH -> CoreAnalytics.Scope.WATCH
        AppType.CAR -> CoreAnalytics.Scope.CAR
    }

/**
 * Returns the raw value of the backend enum from beType. UNKNOWN and every unmapped type give the
 * raw value of PaymentMethodType.Unknown.
 */
fun PayMethodType.getTender() = beType.rawValue

/**
 * This is the reverse of PaymentMethodType.fromApi for the listed types. UNKNOWN, and anything
 * else, maps to PaymentMethodType.Unknown.
 */
val PayMethodType.beType: PaymentMethodType
    get() = when (this) {
        PayMethodType.PAYPAL -> PaymentMethodType.PayPal
        PayMethodType.PLCC -> PaymentMethodType.Plcc
        PayMethodType.PLCC_VISA -> PaymentMethodType.CoBrandedVisaCredit
        PayMethodType.VENMO -> PaymentMethodType.Venmo
        PayMethodType.GIFT_CHEV -> PaymentMethodType.ChevronGiftCard
        PayMethodType.GIFT_TEX -> PaymentMethodType.TexacoGiftCard
        PayMethodType.GIFT_E -> PaymentMethodType.EgiftCard
        PayMethodType.GIFT_PROMO -> PaymentMethodType.PromotionalGiftCard
        PayMethodType.VISA -> PaymentMethodType.Visa
        PayMethodType.AMEX -> PaymentMethodType.AMEX
        PayMethodType.DISCOVER -> PaymentMethodType.Discover
        PayMethodType.DINERS -> PaymentMethodType.Diners
        PayMethodType.UNION_PAY -> PaymentMethodType.UnionPay
        PayMethodType.MASTERCARD -> PaymentMethodType.MasterCard
        PayMethodType.JCB -> PaymentMethodType.JCB
        PayMethodType.GPAY -> PaymentMethodType.GooglePay
        PayMethodType.ACH -> PaymentMethodType.ACH
        else -> PaymentMethodType.Unknown
    }

/**
 * Returns a drawable resource id. DINERS has no icon of its own and shares the default drawable
 * with UNKNOWN and every other unlisted type.
 */
val PayMethodType.icon: Int
    get() {
        val resId = when (this) {
            PayMethodType.PLCC -> R.drawable.plcc_logo_visa
            PayMethodType.AMEX -> R.drawable.ic_pmethod_amex
            PayMethodType.PLCC_VISA -> R.drawable.ic_pmethod_plcc_visa
            PayMethodType.DINERS -> R.drawable.ic_pmethod_default
            PayMethodType.DISCOVER -> R.drawable.ic_pmethod_discover
            PayMethodType.GIFT_CHEV -> R.drawable.ic_pmethod_gift_chev
            PayMethodType.GIFT_E -> R.drawable.ic_pmethod_gift_e
            PayMethodType.GIFT_PROMO -> R.drawable.ic_pmethod_gift_promo
            PayMethodType.GIFT_TEX -> R.drawable.ic_pmethod_gift_tex
            PayMethodType.GPAY -> R.drawable.ic_pmethod_gpay
            PayMethodType.JCB -> R.drawable.ic_pmethod_jcb
            PayMethodType.MASTERCARD -> R.drawable.ic_pmethod_mastercard
            PayMethodType.PAYPAL -> R.drawable.ic_pmethod_paypal
            PayMethodType.UNION_PAY -> R.drawable.ic_pmethod_unionpay
            PayMethodType.VENMO -> R.drawable.ic_pmethod_venmo
            PayMethodType.VISA -> R.drawable.ic_pmethod_visa
            PayMethodType.ACH -> R.drawable.ic_pmethod_ach
            else -> R.drawable.ic_pmethod_default
        }
        return resId
    }

/**
 * Calendar.MONTH is zero-based, so a January date gives month 0, while the year is the full
 * calendar year.
 */
fun Calendar.getMonthYear() = MonthYear(
    month = get(Calendar.MONTH),
    year = get(Calendar.YEAR)
)

/**
 * Both the CHEV_PLCC and CHEV_PLCC_DISCOVER card types become PLCC. Null and every unlisted card
 * type become UNKNOWN.
 */
fun CreditCardType?.toPayMethodType(): PayMethodType {
    return when (this) {
        CreditCardType.VISA -> PayMethodType.VISA
        CreditCardType.AMEX -> PayMethodType.AMEX
        CreditCardType.UNION_PAY -> PayMethodType.UNION_PAY
        CreditCardType.DISCOVER -> PayMethodType.DISCOVER
        CreditCardType.DINERS -> PayMethodType.DINERS
        CreditCardType.MASTERCARD -> PayMethodType.MASTERCARD
        CreditCardType.JCB -> PayMethodType.JCB
        CreditCardType.CHEV_PLCC -> PayMethodType.PLCC
        CreditCardType.CHEV_PLCC_DISCOVER -> PayMethodType.PLCC
        CreditCardType.CHEV_PLCC_VISA -> PayMethodType.PLCC_VISA
        else -> PayMethodType.UNKNOWN
    }
}

/**
 * There are two modes. For OC offers the receiver is a base path and a file name is appended. The
 * resolution depends on aspect and width: SQUARE gives 240 below 300 px and 360 otherwise, and any
 * other aspect gives 1080 below 1280 px and 1620 otherwise. For example, a non-square banner at
 * width 1300 gets img_banner_chevron_1620.jpg. In the other mode the receiver is a template, and
 * its placeholders are substituted. For example, width 200 turns <SIZE> into w_200,c_scale, and a
 * template without placeholders comes back unchanged.
 */
fun String.getSizedImageUrl(isOcOffer: Boolean, widthPx: Int, aspect: Aspect = Aspect.SQUARE, isBanner : Boolean = false): String {
    return if (isOcOffer) {
        val calculatedResolution = when (aspect) {
            Aspect.SQUARE -> if (widthPx < 300) "240" else "360"
            else -> if (widthPx < 1280) "1080" else "1620"
        }
        // The lookbehind collapses any double slash not preceded by a colon. A base ending in a
        // slash followed by the added slash becomes a single slash, while the double slash after
        // the scheme colon is kept.
        return "$this/img_${if (isBanner) "banner_" else ""}chevron_$calculatedResolution.jpg".replace(Regex("(?<!:)//"), "/")
    } else {
        this
            .replace("<SIZE>", "w_$widthPx,c_scale")
            .replace("<ASPECT>", aspect.tag)
            .replace("<ASPECT_RATIO>", aspect.tag)
            .replace("<BRAND>", "CTR")
    }
}

/**
 * Keeps the REGULAR_STEPS_COUNT steps with the lowest points, in ascending order. sortedBy is
 * stable, so steps with equal points keep their input order, and a shorter list is returned whole.
 */
fun List<RewardsStep>.regularSteps() = sortedBy { it.pts }.take(REGULAR_STEPS_COUNT)

/**
 * Only non-null services of type CarWash are used. If none are left, the result is an empty list.
 * Otherwise each price is formatted with two decimals and Locale.US, so 7.5 becomes "7.50" with a
 * dot separator whatever the device locale.
 */
fun parseCarWashesFromResponse(services: List<CheckInStation.AdditionalFuelingService?>?): List<CarWash> {
    val filteredServices = services?.filterNotNull()?.filter { it.fuelingServiceType == FuelingServiceType.CarWash }
    return if (filteredServices.isNullOrEmpty()) {
        emptyList()
    } else {
        val result = mutableListOf<CarWash>()
        // A default CarWash() always comes first, so n car wash services produce n + 1 entries,
        // with the services following in response order.
        result.add(CarWash())
        filteredServices.forEach {
            result.add(CarWash(it.name, String.format(Locale.US, "%.2f", it.price), it.value))
        }
        result
    }
}
