/*
 * Converts between the Apollo-generated GraphQL types (query data, fragments and enums) and the
 * app's own model types, and holds a few small helpers built on those models. The fromApi
 * extensions read responses into models. Where input is null or unknown they often substitute
 * empty strings, empty lists, a default location or a fallback enum value. The toApi extensions
 * and beType go the other way, building values for requests. Larger mappers reuse smaller ones:
 * Configuration.fromApi uses the payment-method and discount mappers, Store.fromApi uses the
 * address, brand and feature mappers, and GetLocalHomeInfo.Data.fromApi maps each store and
 * carousel item. No function here keeps state between calls.
 */
package com.fenbenix.chevron.model

import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.CheckInStation
import com.fenbenix.chevron.GetLocalHomeInfo
import com.fenbenix.chevron.GetUserRewardsProvider
import com.fenbenix.chevron.R.drawable
import com.fenbenix.chevron.VerifyPhone
import com.fenbenix.chevron.dagger.defaultLocation
import com.fenbenix.chevron.fragment.AuthTokenContainer
import com.fenbenix.chevron.fragment.Configuration
import com.fenbenix.chevron.fragment.DiscountCheckpoints
import com.fenbenix.chevron.fragment.DiscountSettings
import com.fenbenix.chevron.fragment.Features
import com.fenbenix.chevron.fragment.Offer
import com.fenbenix.chevron.fragment.PaymentMethodConfiguration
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
 * Arguments are passed to BeConfig by position, so their order must match its constructor. The
 * pay-inside and ACH flags come from the first availability with that feature type; they are null
 * when features is absent or has no such entry. paymentMethods may be null, but the nullable
 * PaymentMethodConfiguration mapper still runs and yields a config with empty lists rather than
 * null.
 */
fun Configuration.fromApi(
    discountSettings: DiscountSettings? = null,
    discountCheckpoints: DiscountCheckpoints? = null,
    features: Features? = null
): BeConfig =
    BeConfig(
        stores,
        enableEnc,
        limits?.cardLimits,
        paymentMethods?.configuration.fromApi(),
        termsAndPrivacyPolicy?.policy,
        xPay?.googlePay?.token,
        security?.security,
        discountCheckpoints?.checkpoints?.map { it.checkpoint },
        storeConfiguration.storeConfiguration,
        features?.availabilities?.find { it.featureType == FeatureType.PayInside }?.enabled,
        showPayInside,
        features?.availabilities?.find { it.featureType == FeatureType.Ach }?.enabled,
        discountSettings?.fromApi(),
        reward,
        maxCardLimit,
        maxRewardPoints,
        showRewards
    )

/**
 * The when is exhaustive with no else, so adding a PayOrigin constant fails to compile until it is
 * mapped here. The reverse mapper below falls back to PAY_AT_PUMP for anything not Inside.
 */
fun PayOrigin.toApi(): com.fenbenix.chevron.type.PayOrigin =
    when (this) {
        PayOrigin.PAY_AT_PUMP -> com.fenbenix.chevron.type.PayOrigin.Outside
        PayOrigin.PAY_INSIDE -> com.fenbenix.chevron.type.PayOrigin.Inside
    }

/**
 * Exhaustive mapping of all 19 features to their API filters. It is the exact inverse of
 * StoreFeatureFilter.fromApi further down, so a round trip returns the same feature; both must be
 * changed together.
 */
fun StoreFeature.toApi(): StoreFeatureFilter =
    when (this) {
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

/**
 * One PayMethodDiscount per API discount, in the same order. Its nested discountSettings go
 * through the matching fromApi overload, and applyDiscountEnabled and price are copied unchanged.
 */
fun DiscountSettings.fromApi(): List<PayMethodDiscount> =
    discounts.map {
        PayMethodDiscount(it.applyDiscountEnabled, it.discountSettings.fromApi(), it.price)
    }

/**
 * Both coordinates are wrapped in Optional.Present, so the request always carries them as set
 * values rather than leaving them absent.
 */
fun LatLng.toApi(): GeoLocationInputType =
    GeoLocationInputType(latitude = Optional.Present(latitude), longitude = Optional.Present(longitude))

/**
 * A missing location falls back to defaultLocation, and a null name becomes "". isMobilePay needs
 * both mobilePayEnabled and mobilePay to be true; a null features object makes it false and gives
 * an empty feature list.
 */
fun com.fenbenix.chevron.fragment.Store.fromApi(): Store =
    Store(
        location = if (location != null) {
            LatLng(location.latitude, location.longitude)
        } else defaultLocation,
        storeId = storeId,
        checkinLocID = checkinLocationId,
        address = address?.address.fromApi(),
        brand = brand.fromApi(),
        name = name ?: "",
        distance = distance,
        isMobilePay = (features?.mobilePayEnabled ?: false) && (features?.mobilePay ?: false),
        features = features?.fromApi().orEmpty(),
    )

/**
 * Null store entries are dropped before mapping. A missing store list or carousel gives an empty
 * list instead of failing.
 */
fun GetLocalHomeInfo.Data.fromApi(): LocalHomeInfo =
    LocalHomeInfo(
        stores = stores?.stores?.filterNotNull().orEmpty()
            .map {
                it.store.fromApi()
            },
        items = getCarousel?.items.orEmpty()
            .map {
                it.carouselItem.fromApi()
            }
    )

/**
 * Only Inside maps to PAY_INSIDE. Outside and any value the schema adds later both become
 * PAY_AT_PUMP.
 */
fun com.fenbenix.chevron.type.PayOrigin.fromApi(): PayOrigin =
    when (this) {
        com.fenbenix.chevron.type.PayOrigin.Inside -> PayOrigin.PAY_INSIDE
        else -> PayOrigin.PAY_AT_PUMP
    }

/**
 * Only Fuel maps to FUEL. Every other sale item type, including unknown ones, is treated as
 * GROCERY.
 */
fun MppaSaleItemType.fromApi(): ProductType =
    when (this) {
        MppaSaleItemType.Fuel -> ProductType.FUEL
        else -> ProductType.GROCERY
    }

/**
 * The receiver is nullable. Both null and any unlisted discount type return null, so callers must
 * handle a missing type.
 */
fun com.fenbenix.chevron.type.RewardDiscountType?.fromApi(): RewardDiscountType? =
    when (this) {
        com.fenbenix.chevron.type.RewardDiscountType.ChevronTexacoRewards -> RewardDiscountType.CHEVRON_TEXACO_REWARDS
        com.fenbenix.chevron.type.RewardDiscountType.AlbertsonsRewards -> RewardDiscountType.ALBERTSON_REWARDS
        com.fenbenix.chevron.type.RewardDiscountType.SiteDiscounts -> RewardDiscountType.SITE_DISCOUNTS
        com.fenbenix.chevron.type.RewardDiscountType.MppaDiscounts -> RewardDiscountType.MPPA_DISCOUNTS
        else -> null
    }

/**
 * UNKNOWN__ is Apollo's catch-all for enum values not in the schema. It maps to null, while the
 * three known categories map one to one.
 */
fun FulfilledOfferCategory.fromApi(): ReceiptFulfilledOfferType? =
    when (this) {
        FulfilledOfferCategory.Petrol -> ReceiptFulfilledOfferType.PETROL
        FulfilledOfferCategory.Present -> ReceiptFulfilledOfferType.PRESENT
        FulfilledOfferCategory.Store -> ReceiptFulfilledOfferType.STORE
        FulfilledOfferCategory.UNKNOWN__ -> null
    }

/**
 * Null and any unlisted activity type both fall back to REWARD rather than null.
 */
fun RewardReceiptActivityType?.fromApi(): ReceiptType =
    when (this) {
        RewardReceiptActivityType.CommandCenterUser -> ReceiptType.COMMAND_CENTER_USER
        RewardReceiptActivityType.LoyaltyEvent -> ReceiptType.LOYALTY_EVENT
        RewardReceiptActivityType.OfferPurchase -> ReceiptType.OFFER_PURCHASE
        RewardReceiptActivityType.PointChange -> ReceiptType.POINT_CHANGE
        RewardReceiptActivityType.Purchase -> ReceiptType.PURCHASE
        else -> ReceiptType.REWARD
    }

/**
 * Never returns null: a null address or any null field becomes an empty string in that position
 * (street, city, state, zip).
 */
fun com.fenbenix.chevron.fragment.Address?.fromApi(): Address =
    Address(this?.street ?: "", this?.city ?: "", this?.state ?: "", this?.zip ?: "")

/**
 * Inverse of StoreFeature.toApi above; each of the 19 listed filters maps back to the feature it
 * came from.
 */
fun com.fenbenix.chevron.type.StoreFeatureFilter.fromApi(): StoreFeature? =
    when (this) {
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
        // filters without a matching store feature are not handled
        else -> null
    }

/**
 * Features are added in the fixed order of the checks below, not in response order. Each flag adds
 * at most one entry, so there are no duplicates. For example, restroom and diesel true with the
 * rest false gives [RESTROOM, DIESEL].
 */
fun com.fenbenix.chevron.fragment.Store.Features.fromApi(): List<StoreFeature> {
    val list = mutableListOf<StoreFeature>()
    if (rewards) list.add(StoreFeature.CHEV_TEX_REWARDS)
    if (restroom) list.add(StoreFeature.RESTROOM)
    if (extramile) list.add(StoreFeature.EXTRA_MILE)
    if (mobilePay) list.add(StoreFeature.MOBILE_PAY)
    if (cstore) list.add(StoreFeature.CSTORE)
    if (gasRewards) list.add(StoreFeature.GROCERY_REWARDS)
    if (carwash) list.add(StoreFeature.CARWASH)
    if (fullsvcarwash) list.add(StoreFeature.FULLSV_CARWASH)
    if (charge) list.add(StoreFeature.CHARGE)
    if (amazonLocker) list.add(StoreFeature.AMAZON_PICKUP)
    if (diesel) list.add(StoreFeature.DIESEL)
    if (deliver) list.add(StoreFeature.DELIVERY)
    if (renewdiesel) list.add(StoreFeature.RENEWABLE_DIESEL)
    if (serviceBay) list.add(StoreFeature.SERVICE_BAY)
    if (selfCheckout) list.add(StoreFeature.SELF_CHECKOUT)
    if (cngas) list.add(StoreFeature.NATURAL_GAS)
    if (propane) list.add(StoreFeature.PROPANE)
    if (e85) list.add(StoreFeature.E85)
    if (hydrogen) list.add(StoreFeature.HYDROGEN)
    return list
}

/**
 * Only the one matched API brand maps to its model counterpart. Null and every other value,
 * including unknown ones, fall back to the remaining brand.
 */
fun com.fenbenix.chevron.type.Brand?.fromApi(): Brand =
    if (this == com.fenbenix.chevron.type.Brand.Texaco) Brand.TEXACO else Brand.CHEVRON

/**
 * The discount flag is true only for Enabled; every other value, including unknown ones, gives
 * false. isPayInsideAllowed is copied unchanged.
 */
fun CheckInStation.TransactionConfiguration.fromApi(): TransactionConfig =
    TransactionConfig(applyDiscountEnabled == ApplyRewardDiscountEnabled.Enabled, isPayInsideAllowed)

/**
 * Null title, subtitle and image become "". __typename, link and action are passed through
 * unchanged.
 */
fun com.fenbenix.chevron.fragment.CarouselItem.fromApi(): CarouselItem =
    CarouselItem(__typename, link, action, title ?: "", subtitle ?: "", image ?: "")

/**
 * Null and any unlisted API type give UNKNOWN. The listed pairs mirror beType further down, so
 * every known type survives a round trip.
 */
fun PaymentMethodType?.fromApi(): PayMethodType =
    when (this) {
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

/**
 * Null point counts become 0. stepsRemaining is computed only for the two visit categories, as
 * progressTarget minus progressCurrent, with a null current counted as 0: target 5 and current 2
 * give 3. A null target gives null. The progressCurrent and progressTarget outputs come from
 * achievementProgress, not from these offer fields.
 */
fun Offer.fromApi(): OfferData =
    OfferData(
        __typename = __typename,
        id = visualContent.id,
        enabled = enabled,
        category = category,
        title = visualContent.title,
        subtitle = visualContent.subtitle,
        imageUrl = visualContent.imageUrl,
        actionUrl = visualContent.actionUrl,
        ctaText = visualContent.ctaText,
        description = visualContent.description,
        pointsRequired = pointsRequired?.toInt() ?: 0,
        sortOrder = sortOrder,
        pointsEarned = pointsEarned?.toInt() ?: 0,
        rank = rank,
        stepsRemaining = if (category == RewardOfferCategory.VisitAchievement || category == RewardOfferCategory.VisitChallengeCampaign) progressTarget?.minus(
            progressCurrent?.toInt() ?: 0
        ) else null,
        startDate = enrollment?.startDate,
        endDate = enrollment?.endDate,
        progressCurrent = achievementProgress?.current,
        progressTarget = achievementProgress?.target,
        presentationType = presentationType
    )

/**
 * Positional: the access token comes first and the refresh token second.
 */
fun AuthTokenContainer.fromApi(): TokensPair = TokensPair(accessToken, refreshToken)

/**
 * Builds the login result from the OTP verification payload, reusing the token-container mapper.
 */
fun VerifyPhone.VerifyPhoneByOtp.fromApi(): LoginResponse = LoginResponse(
    authTokenContainer = authToken.authTokenContainer.fromApi(),
    showCompleteProfileScreen = showCompleteProfileScreen
)

/**
 * The summary keeps the tender type as its raw string value. The availability mapper below
 * converts its type to PayMethodType instead.
 */
fun PaymentMethodConfiguration.Summary.fromApi(): TenderTypeSummary =
    TenderTypeSummary(
        type.rawValue, enabled, required, default, visible
    )

/**
 * Positional arguments: their order must match the TenderTypeAvailability constructor.
 */
fun PaymentMethodConfiguration.Availability.fromApi(): TenderTypeAvailability =
    TenderTypeAvailability(
        enabled, required, default, visible, hidden, type.fromApi()
    )

/**
 * A null configuration or any null list gives an empty list, and null entries are dropped before
 * mapping. Each card type is converted with toInt and then rendered as a decimal integer string.
 */
fun PaymentMethodConfiguration?.fromApi(): PayMethodsConfig {
    val availabilities = this?.availabilities?.filterNotNull()?.map { it.fromApi() } ?: emptyList()
    val summaries = this?.summaries?.filterNotNull()?.map { it.fromApi() } ?: emptyList()
    val cardTypes = this?.cardTypes?.filterNotNull()?.map { cardType ->
        cardType.toInt().toString()
    } ?: emptyList()
    return PayMethodsConfig(
        availabilities = availabilities,
        summaries = summaries,
        cardTypes = cardTypes
    )
}

/**
 * Unknown transitions return null, so the resulting region change data may carry no transition.
 */
fun RewardProviderTransition.fromApi(): LoyaltyRegionChangeType? =
    when (this) {
        RewardProviderTransition.Change -> LoyaltyRegionChangeType.CHANGE
        RewardProviderTransition.Entry -> LoyaltyRegionChangeType.ENTRY
        RewardProviderTransition.ReEntry -> LoyaltyRegionChangeType.REENTRY
        RewardProviderTransition.Quit -> LoyaltyRegionChangeType.QUIT
        else -> null
    }

/**
 * Null and any unknown provider give NONE rather than null.
 */
fun RewardProvider?.fromApi(): LoyaltyProvider =
    when (this) {
        RewardProvider.DT -> LoyaltyProvider.DT
        RewardProvider.OC -> LoyaltyProvider.OC
        else -> LoyaltyProvider.NONE
    }

/**
 * A null provider record still yields data: an empty title and subtext, a null transition and
 * provider NONE.
 */
fun GetUserRewardsProvider.UserRewardProvider?.fromApi(): LoyaltyRegionChangedData =
    LoyaltyRegionChangedData(
        this?.notification?.title ?: "",
        this?.notification?.subtext ?: "",
        this?.transition?.fromApi(),
        this?.provider.fromApi()
    )

/**
 * controlType and unitOfMeasure go through nullable mappers, so missing or unknown values become
 * Unknown rather than failing.
 */
fun com.fenbenix.chevron.fragment.Survey.fromApi(): Survey =
    Survey(
        id = id,
        controlType = controlType.fromApi(),
        name = name,
        label = label,
        hint = hint,
        minValue = minValue,
        maxValue = maxValue,
        step = step,
        unitOfMeasure = unitOfMeasure.fromApi()
    )

/**
 * The API's Unit maps to the model's Units. Null and unknown values give Unknown.
 */
fun com.fenbenix.chevron.type.SurveyUnitOfMeasure?.fromApi(): SurveyUnitOfMeasure =
    when (this) {
        com.fenbenix.chevron.type.SurveyUnitOfMeasure.Unit -> SurveyUnitOfMeasure.Units
        com.fenbenix.chevron.type.SurveyUnitOfMeasure.Gallon -> SurveyUnitOfMeasure.Gallon
        com.fenbenix.chevron.type.SurveyUnitOfMeasure.Amount -> SurveyUnitOfMeasure.Amount
        else -> SurveyUnitOfMeasure.Unknown
    }

fun SurveyControl?.fromApi(): SurveyControlTypeEnum =
    when (this) {
        SurveyControl.Slider -> SurveyControlTypeEnum.Slider
        SurveyControl.Input -> SurveyControlTypeEnum.InputField
        else -> SurveyControlTypeEnum.Unknown
    }

/**
 * Picks how check-in should proceed from store distances; the radius boundary counts as inside.
 * With radius 1.0, a mobile-pay store at 0.5, a non-mobile store at 0.8 and a mobile-pay store at
 * 2.0 give a single store (the one at 0.5). With no mobile-pay store in range, storesNearby
 * reports whether any store at all lies within the radius. Several matches keep their input order.
 */
fun detectStoresStrategy(stores: List<Store>, checkinRadiusMiles: Double): StoresStrategy {
    if (stores.isEmpty()) {
        return StoresStrategy.NoStores
    } else {
        val closestMobilePayStores =
            stores.filter { it.isMobilePay && it.distance <= checkinRadiusMiles }
        return when {
            closestMobilePayStores.isEmpty() ->
                StoresStrategy.NoMobilePayStores(
                    storesNearby = stores.any { it.distance <= checkinRadiusMiles })

            closestMobilePayStores.size == 1 -> StoresStrategy.SingleMobilePayStore(
                closestMobilePayStores[0]
            )

            else -> StoresStrategy.MobilePayStores(closestMobilePayStores)
        }
    }
}

/**
 * Exhaustive: each app type has exactly one analytics scope, and a new AppType will not compile
 * until it is mapped here.
 */
val AppType.analyticScope: CoreAnalytics.Scope
    get() = when (this) {
        AppType.MOBILE -> CoreAnalytics.Scope.MOBILE
        AppType.WATCH -> CoreAnalytics.Scope.WATCH
        AppType.CAR -> CoreAnalytics.Scope.CAR
    }

/**
 * Inverse of PaymentMethodType.fromApi. UNKNOWN and any unlisted value map to Unknown; getTender
 * below sends this value's raw string.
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
 * Returns a drawable resource id for the method's card image. UNKNOWN and any unlisted type use
 * the generic card.
 */
val PayMethodType.icon: Int
    get() = when (this) {
        PayMethodType.PAYPAL -> drawable.card_paypal
        PayMethodType.PLCC -> drawable.card_chevron
        PayMethodType.PLCC_VISA -> drawable.card_chevron_visa
        PayMethodType.VENMO -> drawable.card_venmo
        PayMethodType.GIFT_CHEV -> drawable.card_gift_chevron
        PayMethodType.GIFT_TEX -> drawable.card_gift_texaco
        PayMethodType.GIFT_E -> drawable.card_gift_e
        PayMethodType.GIFT_PROMO -> drawable.card_gift_promo
        PayMethodType.VISA -> drawable.card_visa
        PayMethodType.AMEX -> drawable.card_amex
        PayMethodType.DISCOVER -> drawable.card_discover
        PayMethodType.DINERS -> drawable.card_diners
        PayMethodType.UNION_PAY -> drawable.card_union_pay
        PayMethodType.MASTERCARD -> drawable.card_mastercard
        PayMethodType.JCB -> drawable.card_jcb
        PayMethodType.GPAY -> drawable.card_gpay
        PayMethodType.ACH -> drawable.card_ach
        else -> drawable.card_generic
    }

/**
 * Calendar.MONTH is zero-based, so MonthYear holds 0 to 11: March gives month 2 together with the
 * four-digit year.
 */
fun Calendar.getMonthYear() = MonthYear(get(Calendar.MONTH), get(Calendar.YEAR))

/**
 * Returns a new string and leaves the receiver unchanged. When isOcOffer is true the receiver is a
 * base URL; otherwise it is a template containing placeholder tokens. isBanner is read only in the
 * first case, while aspect is used in both.
 */
fun String.getSizedImageUrl(
    isOcOffer: Boolean,
    widthPx: Int,
    aspect: Aspect = Aspect.SQUARE,
    isBanner: Boolean = false
): String {

    // OC offer URLs are built from the base rather than templated, e.g. base "x/" with SQUARE,
    // width 250 and no banner gives "x//img_chevron_240.jpg", and the final replace collapses
    // every "//" not preceded by ":" to "/". A square image switches to 360 at width 300 and above; any other aspect
    // gives 1080 below width 1280 and 1620 at or above it.
    return if (isOcOffer) {
        StringBuilder(this).append("/img_").append(if (isBanner) "banner_" else "")
            .append("chevron_").append(
                when (aspect) {
                    Aspect.SQUARE -> if (widthPx < 300) "240" else "360"
                    else -> if (widthPx < 1280) "1080" else "1620"
                }
            ).append(".jpg").toString().replace(Regex("(?<!:)//"), "/")
    } else {
        // Fills each placeholder found in the template, so width 400 gives "w_400,c_scale". Both
        // aspect tokens receive the same tag, and their order does not matter because neither
        // token contains the other. A template without placeholders is returned unchanged.
        this.replace("<SIZE>", "w_${widthPx},c_scale")
            .replace("<ASPECT>", aspect.getTag())
            .replace("<ASPECT_RATIO>", aspect.getTag())
            .replace("<BRAND>", "CTR")
    }
}

/**
 * The raw string of the mapped API type; UNKNOWN sends the raw value of Unknown.
 */
fun PayMethodType.getTender(): String = beType.rawValue

/**
 * Null input, an empty list, or no car wash services give an empty list with no leading entry.
 * Otherwise the result has one more entry than the number of matching services. Prices use
 * Locale.US with two decimals, so 7.5 becomes "7.50" with a dot whatever the device locale.
 */
fun parseCarWashesFromResponse(services: List<CheckInStation.AdditionalFuelingService?>?): List<CarWash> {
    val carWashes = services?.filterNotNull()?.filter { it.fuelingServiceType == FuelingServiceType.CarWash }
    val data = mutableListOf<CarWash>()
    if (!carWashes.isNullOrEmpty()) {
        // leading entry built from CarWash defaults
        data.add(CarWash())
        carWashes.forEach { cardWash ->
            data.add(
                CarWash(
                    cardWash.name,
                    String.format(Locale.US, "%.2f", cardWash.price),
                    cardWash.description,
                )
            )
        }
        return data
    }
    return emptyList()
}

/**
 * Number of steps that regularSteps keeps.
 */
const val REGULAR_STEPS_COUNT = 4

/**
 * Sorts ascending by pts and keeps at most four; a shorter list is returned whole. sortedBy is
 * stable, so ties keep their input order. For example, pts 300, 100, 500, 200 and 400 give 100,
 * 200, 300 and 400.
 */
fun List<RewardsStep>.regularSteps(): List<RewardsStep> =
    sortedBy { it.pts }.take(REGULAR_STEPS_COUNT)

/**
 * Both plain private-label card variants map to PLCC, and only the co-branded one maps to
 * PLCC_VISA. Null and unlisted card types give UNKNOWN.
 */
fun CreditCardType?.toPayMethodType(): PayMethodType = when (this) {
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
