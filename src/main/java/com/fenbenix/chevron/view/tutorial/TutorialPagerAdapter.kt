/*
 * Feeds a ViewPager one inflated page per TutorialPage constant. instantiateItem builds the view
 * for a position, adds it to the container and returns that same view as the page key. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View to remove it.
 * The adapter keeps no state of its own; all content comes from the enum.
 */
package com.fenbenix.chevron.view.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.custom.MatrixBottomCenterImageView

class TutorialPagerAdapter : PagerAdapter() {

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) = collection.removeView(view as View)

    override fun getCount() = TutorialPage.values().size

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val context = collection.context
        val tutorialPage = TutorialPage.values()[position]
        // valueOf throws IllegalArgumentException when the resource text is not an exact ScaleType
        // name.
        val scaleType = ImageView.ScaleType.valueOf(context.resources.getString(tutorialPage.scaleType))
        // The view is inflated unattached, so the explicit addView below is the only step that
        // attaches it.
        val layout = LayoutInflater.from(context).inflate(R.layout.act_tutorial_page, collection, false)
        // Only the top padding changes. A CENTER_CROP page keeps the layout's own top padding, and
        // any other scale type, for example FIT_CENTER, gets spacing_48 instead.
        layout.setPadding(
            layout.paddingLeft,
            if (scaleType == ImageView.ScaleType.CENTER_CROP) layout.paddingTop else context.resources.getDimensionPixelSize(R.dimen.spacing_48),
            layout.paddingRight,
            layout.paddingBottom
        )
        // Both lookups find the same image view: the drawable is set through the
        // MatrixBottomCenterImageView type and the scale type through plain ImageView.
        layout.findViewById<MatrixBottomCenterImageView>(R.id.act_tutorial_page__image)?.setImageDrawable(ContextCompat.getDrawable(context, tutorialPage.imageResId))
        layout.findViewById<ImageView>(R.id.act_tutorial_page__image)?.scaleType = scaleType
        layout.findViewById<TextView>(R.id.act_tutorial_page__title)?.text = context.getText(tutorialPage.titleResId)
        layout.findViewById<TextView>(R.id.act_tutorial_page__subtitle)?.text = context.getText(tutorialPage.subTitleResId)
        collection.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
