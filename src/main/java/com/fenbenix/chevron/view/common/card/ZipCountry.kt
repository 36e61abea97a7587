/*
 * Lists the three countries available for the card billing address; each entry carries a display
 * name, a country code, a flag drawable and the ZipCodeType used for that country's postal codes.
 */
package com.fenbenix.chevron.view.common.card

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.fenbenix.chevron.R
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so a selected country can be put in a Bundle or Intent
 * as-is.
 */
@Parcelize
enum class ZipCountry(val rawValue: String,
                      val countryCode: String,
                      @DrawableRes val drawableRes: Int,
                      val zipCodeType: ZipCodeType): Parcelable {
    USA("United States", "US", R.drawable.ic_usa_flag, ZipCodeType.Standard),
    CANADA("Canada", "CA", R.drawable.ic_canada_flag, ZipCodeType.Canada),
    UK("United Kingdom", "UK", R.drawable.ic_uk_flag, ZipCodeType.UK);
}
