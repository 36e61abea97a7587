/*
 * Lists the tutorial pages in display order. Each constant pairs a drawable with title and
 * subtitle strings and with a string resource that names how its image is scaled.
 * TutorialPagerAdapter indexes values() by pager position, so declaration order is page order and
 * the number of constants is the page count.
 */
package com.fenbenix.chevron.view.tutorial

import androidx.annotation.StringRes

import com.fenbenix.chevron.R

enum class TutorialPage(
    val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val subTitleResId: Int,
    @StringRes val scaleType: Int
) {
    SAVE_TIME(
        R.drawable.howitworks_img_1,
        R.string.act_tutorial_page_1_title,
        R.string.act_tutorial_page_1_subtitle,
        R.string.howitworks_img_1_scale_type
    ),
    PAYMENT_METHOD(
        R.drawable.howitworks_img_2,
        R.string.act_tutorial_page_2_title,
        R.string.act_tutorial_page_2_subtitle,
        R.string.howitworks_img_2_scale_type
    ),
    RESERVE_PUMP(
        R.drawable.howitworks_img_3,
        R.string.act_tutorial_page_3_title,
        R.string.act_tutorial_page_3_subtitle,
        R.string.howitworks_img_3_scale_type
    ),
    BEGIN_FUELING(
        R.drawable.howitworks_img_4,
        R.string.act_tutorial_page_4_title,
        R.string.act_tutorial_page_4_subtitle,
        R.string.howitworks_img_4_scale_type
    ),
    PAY_WITH_APP(
        R.drawable.howitworks_img_5,
        R.string.act_tutorial_page_5_title,
        R.string.act_tutorial_page_5_subtitle,
        R.string.howitworks_img_5_scale_type
    )
}
