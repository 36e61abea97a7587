/*
 * Turns layout attributes into view setup for animations, Glide image loading, window-inset
 * spacing, visibility, pager and list adapters, HTML and formatted text, bottom sheets and maps.
 * Generated binding code calls each @JvmStatic @BindingAdapter method when its attribute values
 * change, and many of them defer their work with post so that it runs on a later UI-thread pass.
 * Most inset adapters install a listener that removes itself on the first inset dispatch, while
 * setBottomPaddingToMatchInset keeps its listener. The list adapters create a
 * FenbenixRecyclerAdapter or FenbenixPagerAdapter on the first non-empty list and later push each
 * new list into that same adapter, binding every item to the layout's viewModel variable. The
 * ObservableField extensions build StringFormatter values that setFormattedText and
 * setFormattedTextAnimated then resolve against a string resource.
 */
package com.fenbenix.common.utils

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.fenbenix.chevron.R
import com.fenbenix.core.BR
import com.fenbenix.common.view.common.DividerDecoration
import com.fenbenix.common.view.common.HeaderDecoration
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * Wraps the single value in a one-element list used as the format arguments for resId;
 * animateChange is what setFormattedTextAnimated checks before it plays its out and in animations.
 */
fun ObservableField<StringFormatter>.set(
    resId: Int,
    value: String,
    animateChange: Boolean = false,
) {
    set(
        StringFormatter(
            resId = resId,
            values = listOf(value),
            animateChange = animateChange,
        )
    )
}

/**
 * The array is copied into a list, so later writes to the array don't reach the stored formatter;
 * the elements become format arguments in array order.
 */
fun ObservableField<StringFormatter>.set(
    resId: Int,
    values: Array<String>,
    animateChange: Boolean = false,
) {
    set(
        StringFormatter(
            resId = resId,
            values = values.toList(),
            animateChange = animateChange,
        )
    )
}

/**
 * Uses R.string.empty_format with value as its only argument and passes no animateChange, so the
 * StringFormatter constructor's default applies.
 */
fun ObservableField<StringFormatter>.set(
    value: String,
) {
    set(
        StringFormatter(
            resId = R.string.empty_format,
            values = listOf(value),
        )
    )
}

/**
 * The casts of an existing adapter to FenbenixRecyclerAdapter or FenbenixPagerAdapter are unchecked
 * because of erasure; a different adapter class fails at that cast.
 */
@Suppress("UNCHECKED_CAST")
object DataBindingAdapters {
    @JvmStatic
    @BindingAdapter("viewAnimation")
    fun bindAnimation(view: View, anim: Animation?) {
        // A null animation, or one that has already run to its end, is not restarted, so rebinding
        // the same finished Animation object leaves the view alone.
        if (anim == null || anim.hasEnded())
            return
        view.startAnimation(anim)
    }

    @JvmStatic
    @BindingAdapter("viewAnimation")
    fun bindAnimation(view: View, animRes: Int) {
        // A resource id of 0 means no animation. Each call loads a new Animation instance, so
        // rebinding the same id restarts it.
        if (animRes != 0) {
            val anim = AnimationUtils.loadAnimation(view.context, animRes)
            view.startAnimation(anim)
        }
    }

    @JvmStatic
    @BindingAdapter("animatedDrawable")
    fun bindAnimatedDrawable(imageView: ImageView, animDrawable: Drawable) {
        // The drawable is shown at once, but start is posted to a later UI-thread pass; a drawable
        // that is not an AnimationDrawable is only shown.
        imageView.setImageDrawable(animDrawable)
        imageView.post { (animDrawable as? AnimationDrawable)?.start() }
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun bindImageUrl(imageView: ImageView, url: String?) {
        // Null, empty or whitespace-only URLs skip the load, so the ImageView keeps whatever image
        // it already has.
        if (!url.isNullOrBlank()) {
            Glide.with(imageView).load(url).into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrl", "backupRes")
    fun bindImageUrlWithBackupRes(imageView: ImageView, url: String?, backupRes: Int) {
        // backupRes is used only when the URL is blank and backupRes is nonzero. When a URL is
        // present Glide loads it and backupRes is ignored, even if the load fails.
        if (!url.isNullOrBlank()) {
            Glide.with(imageView).load(url).into(imageView)
        } else if (backupRes != 0) {
            imageView.setImageResource(backupRes)
        }
    }

    @JvmStatic
    @BindingAdapter("setStatusBarMarginTop")
    fun setStatusBarMarginTop(view: View, set: Boolean) {
        // false installs nothing and does not undo a listener or margin left by an earlier true
        // binding.
        if (!set)
            return

        // The listener clears itself on the first dispatch, so the margin comes from the first
        // insets only and later inset changes are not applied. The same one-shot pattern is used
        // by the adapters below, except setBottomPaddingToMatchInset.
        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            val params = v.layoutParams
            // Only margin-capable layout params get the margin; other params are left as they are.
            // The insets are returned as received, so the rest of the dispatch still sees them.
            if (params is ViewGroup.MarginLayoutParams) {
                params.topMargin = insets.systemWindowInsetTop
            }
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("addStatusBarHeight")
    fun addStatusBarHeight(view: View, height: Float) {
        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            val params = v.layoutParams
            // The rounded height is added to the top inset, e.g. 56.4f with a 24 px inset gives 56
            // + 24 = 80 px. Any layout params type works here, because only height is set.
            params.height = height.roundToInt() + insets.systemWindowInsetTop
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("setStatusBarHeight")
    fun setStatusBarHeight(view: View, set: Boolean) {
        if (!set)
            return

        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            val params = v.layoutParams
            // Replaces the declared height with the top inset alone.
            params.height = insets.systemWindowInsetTop
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("addStatusBarPaddingTop")
    fun addStatusBarPaddingTop(view: View, padding: Float) {
        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            // The existing top padding is not kept: 8.6f with a 24 px inset gives 9 + 24 = 33 px,
            // while the other three paddings stay as they are.
            val top = padding.roundToInt() + insets.systemWindowInsetTop
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("setStatusBarPaddingTop")
    fun setStatusBarPaddingTop(view: View, set: Boolean) {
        if (!set)
            return

        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            // The top padding becomes exactly the inset, replacing any padding from the layout.
            val top = insets.systemWindowInsetTop
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("addNavigationMarginBottom")
    fun addNavigationMarginBottom(view: View, margin: Float) {
        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            val params = v.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // e.g. 16f with a 48 px navigation inset gives a bottom margin of 64 px; views
                // whose params have no margins are skipped.
                params.bottomMargin = margin.roundToInt() + insets.systemWindowInsetBottom
            }
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("setNavigationMarginBottom")
    fun setNavigationMarginBottom(view: View, set: Boolean) {
        if (!set)
            return

        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            val params = v.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // The bottom margin becomes exactly the bottom inset, replacing the layout's
                // margin.
                params.bottomMargin = insets.systemWindowInsetBottom
            }
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("addNavigationHeight")
    fun addNavigationHeight(view: View, height: Float) {
        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            val params = v.layoutParams
            // e.g. 0f with a 48 px inset gives a height of 48 px; the layout's declared height is
            // replaced.
            params.height = height.roundToInt() + insets.systemWindowInsetBottom
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("setNavigationHeight")
    fun setNavigationHeight(view: View, set: Boolean) {
        if (!set)
            return

        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            val params = v.layoutParams
            // The height becomes just the bottom inset.
            params.height = insets.systemWindowInsetBottom
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("addNavigationPaddingBottom")
    fun addNavigationPaddingBottom(view: View, padding: Float) {
        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            // e.g. 12f with a 48 px inset gives 60 px of bottom padding; the existing bottom
            // padding is dropped.
            val bottom = padding.roundToInt() + insets.systemWindowInsetBottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("setNavigationPaddingBottom")
    fun setNavigationPaddingBottom(view: View, set: Boolean) {
        if (!set)
            return

        view.setOnApplyWindowInsetsListener { v, insets ->
            view.setOnApplyWindowInsetsListener(null)
            // The bottom padding becomes exactly the inset, while the other paddings are kept.
            val bottom = insets.systemWindowInsetBottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("visibilityAnimated", "inAnim", "outAnim")
    fun bindVisibilityAnimated(
        view: View, visibilityAnimated: Boolean,
        inAnim: Animation? = null,
        outAnim: Animation? = null
    ) {
        // true shows and false hides. The show branch cancels a running animation before its early
        // return, and each branch returns early when the view is already in its target state, so
        // rebinding the same value plays nothing.
        if (visibilityAnimated) {
            // A running out-animation is stopped without its listener, so it can't hide the view.
            // Callers load a new outAnim for each bind, so the running one is view.animation.
            view.animation?.let {
                it.setAnimationListener(null)
                view.clearAnimation()
            }
            // This is checked after the cancel. A view whose out-animation was just stopped is
            // still VISIBLE, because GONE is set only on its end, so it stays shown without
            // playing inAnim.
            if (view.visibility == View.VISIBLE)
                return
            if (inAnim != null)
                view.startAnimation(inAnim)
            // The view becomes VISIBLE immediately, whether or not an in-animation was started.
            view.visibility = View.VISIBLE
        } else {
            // Only a VISIBLE view is hidden, so an INVISIBLE view stays INVISIBLE rather than
            // becoming GONE.
            if (view.visibility != View.VISIBLE)
                return
            if (outAnim != null) {
                // This replaces any earlier listener on outAnim. GONE is set only when the
                // animation ends, so the view stays VISIBLE and on screen while it plays.
                outAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animation) {

                    }
                })
                view.startAnimation(outAnim)
                // Returns so that the view isn't hidden before the out-animation has played.
                return
            }

            // Without outAnim the view is hidden at once.
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("activated")
    fun bindActivated(view: ImageView, activated: Boolean) {
        view.isActivated = activated
    }

    @JvmStatic
    @BindingAdapter("currentPagePosition", "smoothScroll")
    fun bindCurrentPosition(view: ViewPager, position: Int, smoothScroll: Boolean) {
        // Posted, so the position is applied on a later UI-thread pass, after the current binding
        // pass. true uses the one-argument setter and its default scrolling, and false jumps to
        // the page without scrolling.
        view.post {
            try {
                if (smoothScroll)
                    view.currentItem = position
                else
                    view.setCurrentItem(position, false)
            } catch (e: java.lang.IllegalStateException) {
                // The pager can't change pages in its current state; ignore the request.
            }
        }
    }

    @JvmStatic
    @BindingAdapter("currentPagePosition")
    fun bindCurrentPosition(view: ViewPager, position: Int) {
        view.post {
            try {
                // Same deferral as the two-argument version, using the setter's default scrolling.
                view.currentItem = position
            } catch (e: java.lang.IllegalStateException) {
                // The pager can't change pages in its current state; ignore the request.
            }
        }
    }

    @JvmStatic
    @BindingAdapter("offscreenPageLimit")
    fun setOffscreenPageLimit(viewPager: ViewPager, limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    @JvmStatic
    @BindingAdapter("pageMargin")
    fun setPageMargin(viewPager: ViewPager, spacing: Float) {
        // The Float spacing is truncated toward zero, so 12.9f gives a 12 px margin.
        viewPager.pageMargin = (spacing).toInt()
    }

    @JvmStatic
    @BindingAdapter("setOnEditorActionListener")
    fun setOnEditorActionListener(et: EditText, listener: TextView.OnEditorActionListener) {
        et.setOnEditorActionListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setBottomPaddingToMatchInset")
    fun setBottomPaddingToMatchInset(view: View, set: Boolean) {
        if (!set)
            return

        // This listener is never removed, so the bottom padding follows every later inset
        // dispatch; the existing bottom padding is replaced each time.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val bottomInset = insets.systemWindowInsetBottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            insets
        }
    }

    @JvmStatic
    @BindingAdapter("layoutFullscreen")
    fun layoutFullscreen(view: View, set: Boolean) {
        if (set)
            // Lays the content out as if the status and navigation bars were hidden, while they
            // stay shown. The assignment replaces every other systemUiVisibility flag, and false
            // changes nothing.
            view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    @JvmStatic
    @BindingAdapter("layoutFullscreenHideBars")
    fun layoutFullscreenHideBars(view: View, set: Boolean) {
        if (set)
            // Adds HIDE_NAVIGATION and FULLSCREEN to the layout flags, so both bars are also
            // hidden; as above, all other flags are replaced.
            view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    @JvmStatic
    @BindingAdapter("clipToOutline")
    fun clipToOutline(view: View, clipToOutline: Boolean) {
        view.clipToOutline = clipToOutline
    }

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    @BindingAdapter("disableTouch")
    fun disableTouch(v: View, disable: Boolean) {
        // The empty click listener marks the view clickable, and the touch listener returns true
        // for every event, so the view's own touch handling never runs and the events stop here.
        // false leaves any earlier listeners in place.
        if (disable) {
            v.setOnClickListener { }
            v.setOnTouchListener { _, _ -> true }
        }
    }

    @JvmStatic
    @BindingAdapter("cursorToEnd")
    fun setTextSelection(view: EditText, enabled: Boolean) {
        // After every later text change, including one set from code, the cursor moves to the end
        // of the new text; false adds nothing.
        if (enabled) {
            view.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s != null)
                        try {
                            // Any exception from setSelection is caught and ignored, leaving the
                            // cursor where it was.
                            view.setSelection(s.length)
                        } catch (e: Exception) {

                        }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter("transformationMethod")
    fun setTransformationMethod(view: EditText, method: TransformationMethod?) {
        if (method != null) {
            // After the method is set, the cursor goes after the last character; null leaves both
            // the method and the cursor unchanged.
            view.transformationMethod = method
            view.setSelection(view.length())
        }
    }

    @JvmStatic
    @BindingAdapter("divider")
    fun setRecyclerViewDivider(recyclerView: RecyclerView, divider: Drawable?) {
        // The orientation comes from a LinearLayoutManager, which includes GridLayoutManager as
        // its subclass. Any other layout manager, or none, falls back to VERTICAL, so the layout
        // manager must be set before this runs to get a horizontal divider.
        recyclerView.addItemDecoration(
                DividerDecoration(
                        divider,
                        null,
                        (recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: LinearLayoutManager.VERTICAL
                )
        )
    }

    @JvmStatic
    @BindingAdapter("divider", "divider_last")
    fun setRecyclerViewDividers(recyclerView: RecyclerView, divider: Drawable?, lastDivider: Drawable?) {
        // Same orientation rule as setRecyclerViewDivider; both drawables go into a single
        // decoration.
        recyclerView.addItemDecoration(
                DividerDecoration(
                        divider,
                        lastDivider,
                        (recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: LinearLayoutManager.VERTICAL
                )
        )
    }

    @JvmStatic
    @BindingAdapter("divider_last")
    fun setRecyclerViewLastDivider(recyclerView: RecyclerView, lastDivider: Drawable?) {
        // Only the last-item drawable is given, with null for the regular divider.
        recyclerView.addItemDecoration(
                DividerDecoration(
                        null,
                        lastDivider,
                        (recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: LinearLayoutManager.VERTICAL
                )
        )
    }

    @JvmStatic
    @BindingAdapter("header_layout")
    fun setRecyclerViewHeader(recyclerView: RecyclerView, headerLayoutResId: Int) {
        recyclerView.addItemDecoration(HeaderDecoration(recyclerView, headerLayoutResId))
    }

    @JvmStatic
    @BindingAdapter("items", "item_layout")
    fun <T> setRecyclerViewAdapter(recyclerView: RecyclerView, items: List<T?>?, itemLayoutResId: Int) {
        // Once an adapter exists it is reused: its list is replaced, even by null or an empty
        // list, and the list scrolls back to the top. With no adapter, a null or empty list
        // creates nothing, so the first non-empty list creates the adapter and fixes its item
        // layout from then on.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as FenbenixRecyclerAdapter<T?>).setItems(items)
            recyclerView.scrollToPosition(0);
        } else if (items != null && !items.isEmpty()) {
            recyclerView.adapter = FenbenixRecyclerAdapter(items, itemLayoutResId)
        }
    }

    @JvmStatic
    @BindingAdapter("adapter")
    fun <VH : RecyclerView.ViewHolder?> setRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<VH>) {
        recyclerView.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("hasFixedSize")
    fun setRecyclerViewFixedSize(recyclerView: RecyclerView, fixedSize: Boolean) {
        recyclerView.setHasFixedSize(fixedSize)
    }

    @JvmStatic
    @BindingAdapter("items", "item_layout")
    fun <T> setViewPagerAdapter(viewPager: ViewPager, items: List<T?>?, itemViewId: Int) {
        // Same reuse rule as the RecyclerView version, except that the current page is not reset.
        if (viewPager.adapter != null) {
            (viewPager.adapter as FenbenixPagerAdapter<T?>).setItems(items)
        } else if (items != null && !items.isEmpty()) {
            viewPager.adapter = FenbenixPagerAdapter(items, itemViewId)
        }
    }

    @JvmStatic
    @BindingAdapter("adapter")
    fun setPageAdapter(viewPager: ViewPager, adapter: PagerAdapter) {
        // The limit is set before the adapter, at one less than the page count, so that 4 pages
        // give 3 and every page beside the current one can stay instantiated.
        viewPager.offscreenPageLimit = adapter.count - 1
        viewPager.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("items", "item_layout")
    fun <T> setViewPager2Adapter(viewPager: ViewPager2, items: List<T?>?, itemLayoutResId: Int) {
        // Reuses the adapter as above and returns to page 0 with ViewPager2's default smooth
        // scroll. The adapter here is the same FenbenixRecyclerAdapter class that a RecyclerView
        // gets, because ViewPager2 takes a RecyclerView.Adapter.
        if (viewPager.adapter != null) {
            (viewPager.adapter as FenbenixRecyclerAdapter<T?>).setItems(items)
            viewPager.currentItem = 0
        } else if (items != null && !items.isEmpty()) {
            viewPager.adapter = FenbenixRecyclerAdapter(items, itemLayoutResId)
        }
    }

    @JvmStatic
    @BindingAdapter("offscreenPageLimit")
    fun setOffscreenPageLimit(viewPager: ViewPager2, limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    @JvmStatic
    @BindingAdapter("pageMargin")
    fun setPageMargin(viewPager: ViewPager2, spacing: Float) {
        // Each call replaces the pager's page transformer with a new margin transformer, and
        // spacing is truncated to whole pixels.
        viewPager.setPageTransformer(MarginPageTransformer(spacing.toInt()))
    }

    @JvmStatic
    @BindingAdapter("android:background")
    fun setBgResId(view: View, imageResId: Int) {
        // Handles android:background when the bound value is an Int resource id; 0 removes the
        // background.
        view.setBackgroundResource(imageResId)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, visible: Boolean) {
        // For a Boolean android:visibility, false gives GONE and never INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibilityNoTransition")
    fun setVisibilityNoTransition(view: View, visible: Boolean) {
        // Both checks are local functions, not values, so they read the view's visibility when the
        // posted block runs and not at binding time.
        fun gone() = !visible && view.visibility == View.VISIBLE
        fun visible() = visible && view.visibility != View.VISIBLE

        view.post {
            // Nothing happens if the view is already in the target state, so the parent's
            // transition is left untouched.
            if (visible() || gone()) {
                // Drop the parent's layout transition so the change isn't animated
                val parent = (view.parent as ViewGroup)
                // The saved transition is restored in the same block right after the change, so
                // only this one change skips animation. The view must have a ViewGroup parent when
                // the block runs.
                val tmpLayoutTransition = parent.layoutTransition
                parent.layoutTransition = null

                view.visibility = if (visible) View.VISIBLE else View.GONE

                parent.layoutTransition = tmpLayoutTransition
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bs_state")
    fun setBottomSheetState(bs: View, state: Int) {
        // Posted, so the state is applied on a later UI-thread pass. state takes a
        // BottomSheetBehavior STATE_ constant, and from throws if the view's layout params don't
        // carry a BottomSheetBehavior.
        bs.post {
            val bottomSheetBehavior = BottomSheetBehavior.from(bs)
            bottomSheetBehavior.state = state
        }
    }

    @JvmStatic
    @BindingAdapter("bs_state_callback")
    fun setBottomSheetState(bs: View, callback: BottomSheetBehavior.BottomSheetCallback) {
        // Adds the callback after the same post deferral; callbacks added earlier stay registered.
        bs.post {
            val bottomSheetBehavior = BottomSheetBehavior.from(bs)
            bottomSheetBehavior.addBottomSheetCallback(callback)
        }
    }

    @JvmStatic
    @BindingAdapter("errorText")
    fun setError(layout: TextInputLayout, errorText: String) {
        // If no EditText is attached, nothing changes.
        val tf = layout.editText ?: return
        // The error shows only when both the field text and errorText are non-empty. For example,
        // an empty field with the error text Required shows no error and disables the error area.
        val set = !TextUtils.isEmpty(tf.text) && !TextUtils.isEmpty(errorText)
        layout.error = if (!set) null else errorText
        // With set false the error text is cleared first and the error area is then disabled.
        layout.isErrorEnabled = set
    }

    @JvmStatic
    @BindingAdapter("textHtml")
    fun setTextHtml(textView: TextView, text: String) {
        // Empty text clears the view without parsing anything.
        if (!TextUtils.isEmpty(text)) {
            // API 24 and up use the flags overload in legacy mode, and older versions use the
            // deprecated one-argument call. trim removes leading and trailing whitespace, such as
            // the newlines that block tags like p produce.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).trim()
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(text).trim()
            }
        } else {
            textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("textHtmlRes")
    fun setTextHtmlRes(textView: TextView, @StringRes resId: Int) {
        // resId must name an existing string, because getString throws for 0 or an unknown id; the
        // text is then parsed as HTML exactly as textHtml does.
        val text = textView.context.resources.getString(resId)
        setTextHtml(textView, text)
    }

    @JvmStatic
    @BindingAdapter("textResId")
    fun setTextResId(textView: TextView, resource: Int) {
        if (resource != 0) {
            // getText keeps the styling spans from the resource, unlike getString, and 0 clears
            // the text.
            textView.text = textView.context.getText(resource)
        } else {
            textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("isBold")
    fun setTypeface(tv: TextView, isBold: Boolean) {
        // A null typeface with a style selects the default family in that style, so a custom font
        // family set on the view is replaced.
        tv.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    @BindingAdapter("drawableStartResId")
    fun drawableStartResId(textView: TextView, resId: Int) {
        // Only the start drawable changes. Indices 1 to 3 of compoundDrawablesRelative are carried
        // over into the remaining slots, and 0 removes the start drawable.
        val compoundDrawables = textView.compoundDrawablesRelative
        // The relative slots are used, so in right-to-left layouts the start drawable is drawn on
        // the right.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (resId == 0) null else ContextCompat.getDrawable(textView.context, resId),
            compoundDrawables[1],
            compoundDrawables[2],
            compoundDrawables[3]
        )
    }

    @JvmStatic
    @BindingAdapter("requestFocus")
    fun requestFocus(et: EditText, request: Boolean) {
        // Posted, so focus is requested on a later UI-thread pass; focus comes before the
        // KeyboardUtils call. false does nothing and does not clear focus.
        if (request)
            et.post {
                et.requestFocus()
                KeyboardUtils.showKeyboard(et)
            }
    }

    @JvmStatic
    @BindingAdapter("scrollToBottom")
    fun scrollToBottom(scroll: ScrollView, toBottom: Boolean) {
        if (toBottom)
            // Posted to a later UI-thread pass. fullScroll with FOCUS_DOWN scrolls to the bottom
            // of the content and can also move focus to a focusable view there.
            scroll.post { scroll.fullScroll(ScrollView.FOCUS_DOWN) }
    }

    @JvmStatic
    @BindingAdapter("maxVisibleChildren")
    fun setMaxVisibleChildren(viewGroup: ViewGroup, maxVisibleChildren: Int) {
        // On every layout, hides the children that come after the first maxVisibleChildren visible ones
        viewGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // With a maximum of 2 and children VISIBLE, GONE, VISIBLE, VISIBLE, the first and
                // third are counted and the fourth is set to GONE. Children past the limit,
                // including INVISIBLE ones, become GONE, and nothing here makes them visible again
                // if the limit later rises.
                var visibleItems = 0
                (0 until viewGroup.childCount).forEach {
                    val view = viewGroup.getChildAt(it)
                    if (visibleItems >= maxVisibleChildren) {
                        view.visibility = View.GONE
                    } else if (view.visibility == View.VISIBLE) {
                        visibleItems++
                    }
                }
            }
        })
    }

    @JvmStatic
    @BindingAdapter("items", "item_layout")
    fun <T> setEntries(viewGroup: ViewGroup, items: List<T>, itemLayout: Int) {
        // Posted, so the children are rebuilt on a later UI-thread pass. Every binding removes all
        // previous children, and items is copied only when the block runs, so edits made after the
        // copy don't affect the loop.
        viewGroup.post {
            viewGroup.removeAllViews()
            val itemsCopy = ArrayList(items)
            itemsCopy.forEach {
                // attachToParent true adds each inflated root to viewGroup in list order. Each
                // item goes into the layout's viewModel variable and is bound at once; a layout
                // with no such variable ignores the item.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    itemLayout,
                    viewGroup,
                    true
                )
                binding.setVariable(BR.viewModel, it)
                binding.executePendingBindings()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("map")
    fun bindMap(view: MapView, onMapReadyCallback: OnMapReadyCallback) {
        // getMapAsync calls back on the main thread once the map is ready.
        view.getMapAsync(onMapReadyCallback)
    }

    @JvmStatic
    @BindingAdapter("markerOptions", "cameraPos", "toolbarEnabled", "emulateActivityStartLifecycle")
    fun setupMapViewWithItem(
        mapView: MapView, markerOptions: MarkerOptions, cameraUpdate: CameraUpdate,
        enabled: Boolean, emulate: Boolean
    ) {
        // A MapView needs onCreate before it can produce a map, so with emulate false the host
        // must already have called it.
        if (emulate) {
            mapView.onCreate(null)
        }
        // In the ready callback the camera moves before the clear, and clear removes markers and
        // other overlays but not the camera position, so markers added by earlier bindings
        // disappear and only this marker remains.
        mapView.getMapAsync { googleMap ->
            val uiSettings = googleMap.uiSettings
            uiSettings.isMapToolbarEnabled = enabled
            googleMap.moveCamera(cameraUpdate)
            googleMap.clear()
            googleMap.addMarker(markerOptions)
        }
    }

    @JvmStatic
    @BindingAdapter("infiniteAnimation")
    fun setInfiniteAnimation(view: View, anim: Animation) {
        // When the animation ends, the listener starts the same Animation again, so it loops until
        // the listener is replaced or the view's animation is cleared.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(anim)
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
        view.startAnimation(anim)
    }

    @JvmStatic
    @BindingAdapter("stringFormatter")
    fun setFormattedText(textView: TextView, formatter: StringFormatter?) {
        if (formatter != null) {
            // The values are spread as format arguments, so a format %1$s of %2$s with values 3
            // and 10 gives 3 of 10; a null formatter clears the text.
            textView.text = textView.context.getString(formatter.resId, *formatter.values.toTypedArray())
        } else {
            textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("stringFormatter", "inAnim", "outAnim", requireAll = true)
    fun setFormattedTextAnimated(textView: TextView, sf: StringFormatter?, inAnim: Animation, outAnim: Animation) {
        // Because of requireAll, this adapter is used only when stringFormatter, inAnim and
        // outAnim are all bound; with stringFormatter alone, setFormattedText is used.
        if (sf != null) {
            if (sf.animateChange) {
                // The text changes only when outAnim ends, and inAnim then plays on the new text.
                // This listener replaces any earlier listener on outAnim.
                outAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        textView.text = textView.context.getString(sf.resId, *sf.values.toTypedArray())
                        textView.startAnimation(inAnim)
                    }

                    override fun onAnimationStart(animation: Animation) {

                    }
                })
                textView.startAnimation(outAnim)
            } else {
                // Without animateChange the text is set at once, the same way setFormattedText
                // does it.
                textView.text = textView.context.getString(sf.resId, *sf.values.toTypedArray())
            }
        } else {
            textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("swipeTopRunnable")
    fun setSwipeTopRunnable(v: View, r: Runnable) {
        // Replaces any touch listener on the view. The super call keeps OnSwipeTouchListener's own
        // onSwipeTop handling before the runnable runs.
        v.setOnTouchListener(object : OnSwipeTouchListener(v.context) {
            override fun onSwipeTop() {
                super.onSwipeTop()
                r.run()
            }
        })
    }

    /**
     * Inflates mItemViewId for each page and binds the page's item to the viewModel variable. The
     * adapter keeps its own copy of the items, so changes to the caller's list appear only through
     * setItems.
     */
    class FenbenixPagerAdapter<T>(items: List<T>, private val mItemViewId: Int) : PagerAdapter() {
        private val myItems = ArrayList<T>()

        init {
            myItems.addAll(items)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The page object is the root view that instantiateItem returned, so it is removed
            // directly.
            container.removeView(obj as View)
        }

        override fun getCount(): Int = myItems.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // attachToParent true means the root is already in container when it is returned.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(container.context),
                mItemViewId,
                container,
                true
            )
            // A position outside myItems throws IndexOutOfBoundsException, which is caught, so the
            // page stays inflated but unbound.
            try {
                binding.setVariable(BR.viewModel, myItems[position])
                binding.executePendingBindings()
            } catch (e: NullPointerException) {
            } catch (e: IndexOutOfBoundsException) {
            }
            // If there is no binding, a new View is returned instead; whichever view is returned
            // is tagged with its position.
            val root = binding?.root ?: View(container.context)
            root.tag = position
            return root
        }

        fun setItems(items: List<T>?) {
            // The contents are replaced in place, with null meaning empty. The notify then makes
            // the pager query getCount again and, through POSITION_NONE, rebuild every page.
            myItems.clear()
            if (items != null) {
                myItems.addAll(items)
            }
            notifyDataSetChanged()
        }

        // Makes every page get recreated on notifyDataSetChanged
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        /**
         * A view matches only the object it is, because instantiateItem returns the root view
         * itself.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    }

    /**
     * Keeps a copy of the items and binds each one to the item layout's viewModel variable through
     * FenbenixViewHolder; every item shares one layout and view type.
     */
    class FenbenixRecyclerAdapter<T>(items: List<T>, private val mItemViewId: Int) :
        RecyclerView.Adapter<FenbenixViewHolder>() {
        private val myItems = ArrayList<T>()

        init {
            myItems.addAll(items)
        }

        override fun getItemCount(): Int = myItems.size

        /**
         * The whole list is replaced and notifyDataSetChanged is called, so item animations don't
         * run and every visible holder is rebound.
         */
        fun setItems(items: List<T>?) {
            myItems.clear()
            if (items != null) {
                myItems.addAll(items)
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: FenbenixViewHolder, position: Int) {
            // Positions past the current list are skipped, and such a holder keeps its previous
            // binding.
            if (position < myItems.size) {
                holder.bind(myItems[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenbenixViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                mItemViewId,
                parent,
                false
            )
            return FenbenixViewHolder(binding)
        }
    }

    /**
     * Holds the binding of one item view. bind skips null items, so a holder given a null entry
     * keeps showing the previous item's data.
     */
    class FenbenixViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any?) {
            if (item != null) {
                // executePendingBindings applies the new values now instead of on the next frame,
                // so the item view is measured with its own content.
                binding.setVariable(BR.viewModel, item)
                binding.executePendingBindings()
            }
        }
    }
}
