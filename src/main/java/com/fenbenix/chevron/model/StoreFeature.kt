/*
 * Fixed catalogue of store amenities, where each entry ties a string resource for its label to a
 * drawable resource for its icon. The StringRes and DrawableRes annotations let lint flag any
 * other kind of ID passed in. StoreFilter holds a list of these entries. Entries are declared in
 * the order that values() and ordinal follow, so reordering them changes both.
 */
package com.fenbenix.chevron.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenbenix.chevron.R

/**
 * Represents a store feature with its title and icon
 */
enum class StoreFeature(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
) {
    /**
     * Its title points at a string named for the app drawer, so any edit to that string changes
     * this label as well.
     */
    CHEV_TEX_REWARDS(
        title = R.string.app_drawer_chev_tex_r_rewards,
        icon = R.drawable.ic_store_feature_cvx_r_rewards,
    ),
    RESTROOM(
        title = R.string.title_restroom,
        icon = R.drawable.ic_store_feature_restroom,
    ),
    EXTRA_MILE(
        title = R.string.text_extra_mile,
        icon = R.drawable.ic_store_feature_may_participate_em,
    ),
    MOBILE_PAY(
        title = R.string.title_mobile_pay,
        icon = R.drawable.ic_store_feature_mobile_pay,
    ),
    CSTORE(
        title = R.string.module_store_feature_title_cstore,
        icon = R.drawable.ic_store_feature_cstore,
    ),
    GROCERY_REWARDS(
        title = R.string.title_grocery_rewards,
        icon = R.drawable.ic_store_feature_grocery_rewards,
    ),
    CARWASH(
        title = R.string.module_store_feature_title_carwash,
        icon = R.drawable.ic_store_feature_carwash,
    ),
    /**
     * Kept separate from CARWASH, with its own title and icon, so a filter can select either one
     * alone.
     */
    FULLSV_CARWASH(
        title = R.string.text_fullserve_carwash,
        icon = R.drawable.ic_store_feature_full_service_carwash,
    ),
    CHARGE(
        title = R.string.text_charge,
        icon = R.drawable.ic_store_feature_charge,
    ),
    AMAZON_PICKUP(
        title = R.string.module_store_feature_title_amazon_pickup,
        icon = R.drawable.ic_store_feature_amazon_pickup,
    ),
    DIESEL(
        title = R.string.module_store_feature_title_diesel,
        icon = R.drawable.ic_store_feature_diesel
    ),
    DELIVERY(
        title = R.string.module_store_feature_title_delivery,
        icon = R.drawable.ic_store_feature_delivery,
    ),
    /**
     * Distinct from DIESEL, with its own resources, so the two fuels can be selected
     * independently.
     */
    RENEWABLE_DIESEL(
        title = R.string.module_store_feature_title_renewable_diesel,
        icon = R.drawable.ic_store_feature_renewable_diesel,
    ),
    SERVICE_BAY(
        title = R.string.module_store_feature_title_service_bay,
        icon = R.drawable.ic_store_feature_service_bay,
    ),
    SELF_CHECKOUT(
        title = R.string.module_store_feature_title_self_checkout,
        icon = R.drawable.ic_store_feature_self_checkout,
    ),
    /**
     * This entry and the three after it take their titles from store_feature_ strings rather than
     * module_store_feature_title_ strings.
     */
    NATURAL_GAS(
        title = R.string.store_feature_natural_gas,
        icon = R.drawable.ic_store_feature_natural_gas,
    ),
    PROPANE(
        title = R.string.store_feature_propane,
        icon = R.drawable.ic_store_feature_propane,
    ),
    E85(
        title = R.string.store_feature_e85,
        icon = R.drawable.ic_store_feature_e85,
    ),
    HYDROGEN(
        title = R.string.store_feature_hydrogen,
        icon = R.drawable.ic_store_feature_hydrogen,
    ),
}
