/*
 * Binding adapters that let data-binding layouts drive views through custom XML attributes:
 * visibility and animations, window-inset margins, paddings and heights, HTML and StringFormatter
 * text, keyboard and focus, bottom sheets, image loading and list contents. Each @JvmStatic
 * function is matched by the generated binding code on its attribute names, and overloads sharing
 * an attribute are told apart by value type or by how many attributes are set. The "items"
 * adapters for RecyclerView and ViewPager refill an existing adapter's own item copy in place and
 * create an adapter only for a non-empty list. Two-way attributes pair a setter, an
 * InverseBindingAdapter getter and an "AttrChanged" listener that calls onChange.
 */
package com.fenbenix.utils.binding

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.fenbenix.chevron.R
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.ui.custom.CustomTabLinkTransformationMethod
import com.fenbenix.utils.ui.custom.DividerDecoration
import com.fenbenix.utils.ui.custom.HeaderDecoration

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

object DataBindingAdapters {

    /*region android attributes*/

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibilityLegacy(view: View, value: Boolean) {
        // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageViewResourceLegacy(imageView: ImageView, src: Int) {
        imageView.setImageResource(src)
    }

    /*endregion*/

    /*region fenbenix attributes*/

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisibility(view: View, value: Boolean) {
        // Same mapping as the android:visibility overload, under the app's own attribute name.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("backgroundResId")
    @JvmStatic
    fun setBgResId(view: View, resId: Int) {
        view.setBackgroundResource(resId)
    }

    @BindingAdapter("srcImg")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, src: Int) {
        imageView.setImageResource(src)
    }

    /*endregion*/

    /*region bindings*/

    @BindingAdapter("visibilityNoTransition")
    @JvmStatic
    fun setVisibilityNoTransition(view: View, value: Boolean) {
        // Posting runs the change after the current frame's work, and the visibility test then
        // reads the state at that moment rather than at bind time.
        view.post {
            // Only acts when the visibility really has to change: false hides a VISIBLE view, and
            // true shows a view that is INVISIBLE or GONE.
            if ((value && view.visibility != View.VISIBLE)
                || (!value && view.visibility == View.VISIBLE)
            ) {
                // The parent must be a ViewGroup, otherwise the cast throws inside the posted
                // block.
                val parent = view.parent as ViewGroup
                val t = parent.layoutTransition
                // Removing the parent's LayoutTransition for this single change makes the show or
                // hide instant; the saved transition is restored right after, so other children
                // keep animating.
                parent.layoutTransition = null
                view.visibility = if (value) View.VISIBLE else View.GONE
                parent.layoutTransition = t
            }
        }
    }

    @BindingAdapter("viewAnimation")
    @JvmStatic
    fun bindAnimation(view: View, anim: Animation?) {
        if (anim != null) {
            // An Animation instance that has already finished is not replayed when the binding
            // applies the same object again; null clears whatever is running.
            if (!anim.hasEnded()) view.startAnimation(anim)
        } else view.clearAnimation()
    }

    @BindingAdapter("viewAnimation")
    @JvmStatic
    fun bindAnimation(view: View, anim: Int) {
        // 0 means no animation and clears the current one; any other id is loaded fresh on each
        // bind, so every change starts a new Animation object.
        if (anim != 0) view.startAnimation(AnimationUtils.loadAnimation(view.context, anim))
        else view.clearAnimation()
    }

    /**
     * if animateForward is true, will animate to targetConstraintId...
     * if animateForward is false, will animate from targetConstraintId to current constraint
     * This allows for expanding or collapsing of views
     */
    @BindingAdapter(
        "animateForward",
        "targetConstraintId",
        "preserveVisibilities",
        "preserveHeights"
    )
    @JvmStatic
    fun bindAnimateConstraints(
        view: View,
        animateForward: Boolean,
        targetConstraintId: Int,
        preserveVisibilities: IntArray?,
        preserveHeights: IntArray?
    ) {
        // The view must be a direct child of a ConstraintLayout; that parent's tag is used as the
        // cache for the starting ConstraintSet.
        val parent = view.parent as ConstraintLayout
        // The first call snapshots the parent's current constraints into its tag and later calls
        // reuse that snapshot, so animating backwards always returns to the layout as it was at
        // the first call, not to the latest state.
        val current = parent.tag as? ConstraintSet ?: ConstraintSet().also {
            it.clone(parent)
        }.also {
            parent.tag = it
        }
        // targetConstraintId is a layout resource whose constraints are cloned as the target set.
        val new = ConstraintSet().also {
            it.clone(view.context, targetConstraintId)
        }
        // Forward applies the target layout, backward applies the cached snapshot; e.g.
        // animateForward=true with an expanded layout as target expands the view, and a later
        // false collapses it back to the snapshot.
        val to = if (animateForward) new else current
        // Live visibilities of the listed views are copied into the chosen set so applying it does
        // not reset them; each id must exist under the parent or the !! throws.
        preserveVisibilities?.forEach {
            parent.findViewById<View>(it)!!.run {
                to.setVisibility(this.id, this.visibility)
            }
        }
        // Current measured heights are copied the same way as fixed heights, so a view that has
        // not been laid out yet contributes a height of 0.
        preserveHeights?.forEach {
            parent.findViewById<View>(it)!!.run {
                to.constrainHeight(this.id, this.height)
            }
        }
        // beginDelayedTransition has to come before applyTo so the transition records the old
        // bounds and animates to the new ones.
        TransitionManager.beginDelayedTransition(parent)
        to.applyTo(parent)
    }

    @BindingAdapter("visibilityAnimated", "inAnim", "outAnim", "onAnim", requireAll = false)
    @JvmStatic
    fun bindVisibilityAnimated(
        view: View,
        value: Boolean,
        inAnim: Animation?,
        outAnim: Animation?,
        onAnim: Animation?
    ) {
        // Three cases: hide a visible view, show a view that is not visible, or (the final else)
        // value true on an already visible view, which only replays onAnim.
        if (!value || view.visibility != View.VISIBLE) {
            if (!value && view.visibility == View.VISIBLE) {
                // Detaches the listener of any running animation so a pending end callback, such
                // as a chained onAnim, cannot act after this change.
                view.animation?.setAnimationListener(null)
                if (outAnim != null) {
                    outAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                        // The view stays visible while outAnim plays and becomes GONE only when it
                        // ends.
                        override fun onAnimationEnd(animation: Animation) {
                            view.visibility = View.GONE
                            view.clearAnimation()
                        }
                    })
                    view.startAnimation(outAnim)
                } else {
                    view.visibility = View.GONE
                    view.clearAnimation()
                }
            } else if (value && view.visibility != View.VISIBLE) {
                if (inAnim != null) {
                    // With both animations given, onAnim is chained to start once inAnim ends.
                    if (onAnim != null) {
                        inAnim.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                view.startAnimation(
                                    onAnim
                                )
                            }
                        })
                    }
                    view.startAnimation(inAnim)
                } else {
                    onAnim?.let { view.startAnimation(it) }
                }
                // Visibility switches to VISIBLE at once, so the in-animation plays on a view that
                // is already showing.
                view.visibility = View.VISIBLE
            }
        } else {
            // Staying visible: any pending chain is dropped, then onAnim restarts, or the
            // animation is cleared when there is none.
            view.animation?.setAnimationListener(null)
            onAnim?.let { view.startAnimation(it) } ?: view.clearAnimation()
        }
    }

    @BindingAdapter("setStatusBarMarginTop")
    @JvmStatic
    fun setStatusBarMarginTop(view: View, set: Boolean) {
        if (set) view.apply {
            // The listener removes itself on its first call, so the margin is set once from the
            // first insets received and later inset changes are ignored. On API 30+ the status-bar
            // inset is read ignoring visibility, so it keeps its size while the bar is hidden;
            // older versions use systemWindowInsetTop.
            setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()
                    ).top else insets.systemWindowInsetTop
                // The insets are returned unchanged, so nothing is consumed here.
                insets
            }
        }
    }

    @BindingAdapter("setStatusBarMarginTopInnerView")
    @JvmStatic
    fun setStatusBarMarginTopInnerView(view: View, set: Boolean) {
        if (set) view.apply {
            // Same one-shot top margin as setStatusBarMarginTop, with two extra steps below.
            this.setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.statusBars()
                        ).top else insets.systemWindowInsetTop
                    // Reassigning layoutParams makes the view request a new layout; writing the
                    // margin field alone does not.
                    v.layoutParams = this
                }
                insets
            }
            // requestApplyInsets asks for a fresh dispatch, so the listener fires even if insets
            // were already delivered before it was attached.
            this.requestApplyInsets()
        }
    }

    @BindingAdapter("addStatusBarMarginTop")
    @JvmStatic
    fun addStatusBarMarginTop(view: View, margin: Float) {
        view.apply {
            // Applied on every bind with no flag: the top margin becomes the rounded dimension
            // plus the status-bar inset, e.g. margin 16.4 px and a 63 px inset give 16 + 63 = 79.
            setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                    margin.roundToInt() + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()
                    ).top else insets.systemWindowInsetTop
                insets
            }
        }
    }

    @BindingAdapter("setStatusBarPaddingTop")
    @JvmStatic
    fun setStatusBarPaddingTop(view: View, set: Boolean) {
        if (set) view.apply {
            this.setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // The top padding is replaced by the inset, not added to it, so top padding from
                // the layout is lost; the other three sides are kept.
                v.setPadding(
                    v.paddingLeft,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()
                    ).top else insets.systemWindowInsetTop,
                    v.paddingRight,
                    v.paddingBottom
                )
                insets
            }
        }
    }

    @BindingAdapter("addStatusBarPaddingTop")
    @JvmStatic
    fun addStatusBarPaddingTop(view: View, padding: Float) {
        view.apply {
            setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // Rounded dimension plus inset replaces the top padding: 8.6 px with a 24 px inset
                // gives 9 + 24 = 33 px.
                v.setPadding(
                    v.paddingLeft,
                    padding.roundToInt() + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()
                    ).top else insets.systemWindowInsetTop),
                    v.paddingRight,
                    v.paddingBottom
                )
                insets
            }
        }
    }

    @BindingAdapter("addStatusBarHeight")
    @JvmStatic
    fun addStatusBarHeight(view: View, height: Float) {
        view.apply {
            setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // The height is written into the existing layoutParams without requesting layout,
                // so it shows on the next layout pass; 56.0 with a 24 px inset gives 80.
                v.layoutParams.height =
                    height.roundToInt() + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()
                    ).top else insets.systemWindowInsetTop)
                insets
            }
        }
    }

    @BindingAdapter("setStatusBarHeight")
    @JvmStatic
    fun setStatusBarHeight(view: View, set: Boolean) {
        if (set) view.apply {
            this.setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // The height becomes exactly the status-bar inset, discarding the layout's own
                // height value.
                v.layoutParams.height =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()
                    ).top else insets.systemWindowInsetTop
                insets
            }
        }
    }

    @BindingAdapter("setNavigationMarginBottom")
    @JvmStatic
    fun setNavigationMarginBottom(view: View, set: Boolean) {
        if (set) view.apply {
            // Same one-shot pattern as the status-bar adapters, but reads the bottom of the
            // navigation-bar inset and writes the bottom margin.
            this.setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars()
                    ).bottom else insets.systemWindowInsetBottom
                insets
            }
        }
    }

    @BindingAdapter("addNavigationMarginBottom")
    @JvmStatic
    fun addNavigationMarginBottom(view: View, margin: Float) {
        view.apply {
            // Bottom margin is the rounded dimension plus the navigation inset; roundToInt rounds
            // halves up, so 12.5 px with a 48 px inset gives 13 + 48 = 61.
            setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                    margin.roundToInt() + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars()
                    ).bottom else insets.systemWindowInsetBottom
                insets
            }
        }
    }

    @BindingAdapter("setNavigationPaddingBottom")
    @JvmStatic
    fun setNavigationPaddingBottom(view: View, set: Boolean) {
        if (set) view.apply {
            this.setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // Bottom padding is replaced by the navigation inset; the other sides are kept.
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()).bottom
                    else insets.systemWindowInsetBottom
                )
                insets
            }
        }
    }

    @BindingAdapter("addNavigationPaddingBottom")
    @JvmStatic
    fun addNavigationPaddingBottom(view: View, padding: Float) {
        view.apply {
            setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // Rounded dimension plus the navigation inset replaces the bottom padding.
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    padding.roundToInt() + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars()
                    ).bottom else insets.systemWindowInsetBottom)
                )
                insets
            }
        }
    }

    @BindingAdapter("setNavigationHeight")
    @JvmStatic
    fun setNavigationHeight(view: View, set: Boolean) {
        if (set) view.apply {
            this.setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // Height becomes exactly the navigation-bar bottom inset.
                v.layoutParams.height =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars()
                    ).bottom else insets.systemWindowInsetBottom
                insets
            }
        }
    }

    @BindingAdapter("addNavigationHeight")
    @JvmStatic
    fun addNavigationHeight(view: View, height: Float) {
        view.apply {
            setOnApplyWindowInsetsListener { v, insets ->
                setOnApplyWindowInsetsListener(null)
                // Height is the rounded dimension plus the navigation inset, e.g. 56.0 and 48 give
                // 104.
                v.layoutParams.height =
                    height.roundToInt() + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) insets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars()
                    ).bottom else insets.systemWindowInsetBottom)
                insets
            }
        }
    }

    @BindingAdapter("setBottomPaddingToMatchInset")
    @JvmStatic
    fun setBottomPaddingToMatchInset(view: View, set: Boolean) {
        if (set) view.apply {
            // Unlike the other inset adapters this listener stays attached, so the bottom padding
            // follows every inset change.
            setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On API 30+ the bottom of system bars combined with the IME is used, so
                        // the padding also covers the keyboard while it is shown; older versions
                        // use systemWindowInsetBottom.
                        insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime())
                            .bottom
                    } else insets.systemWindowInsetBottom
                )
                insets
            }
        }
    }

    @BindingAdapter("layoutFullscreen")
    @JvmStatic
    fun layoutFullscreen(view: View, set: Boolean) {
        if (set) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Resolves the Activity from the view's context directly or through one
                // ContextWrapper level; with deeper wrapping the lookup yields null and nothing
                // happens.
                view.context.run {
                    this as? Activity ?: (this as? ContextWrapper)?.baseContext as? Activity
                }?.window?.let {
                    ModularGuard.applyFullscreen(it)
                }
            } else {
                // Before API 30 these flags let content lay out behind the status and navigation
                // bars while the bars stay visible.
                view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    @BindingAdapter("layoutFullscreenHideBars")
    @JvmStatic
    fun layoutFullscreenHideBars(view: View, set: Boolean) {
        if (set) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.context.run {
                    this as? Activity ?: (this as? ContextWrapper)?.baseContext as? Activity
                }?.window?.setDecorFitsSystemWindows(false)
                // The window stops fitting system windows, then the bars are hidden through the
                // view's insets controller; the ?. skips hiding when no controller is available.
                view.windowInsetsController?.hide(WindowInsets.Type.systemBars())
            } else {
                // Older versions add HIDE_NAVIGATION and FULLSCREEN to the layout flags, so both
                // bars are hidden as well.
                view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        }
    }

    @BindingAdapter("maxVisibleChildren")
    @JvmStatic
    fun setMaxVisibleChildren(viewGroup: ViewGroup, number: Int) {
        // Runs on every layout change: visible children are counted in order and every child after
        // the first number visible ones is set GONE. E.g. number 2 with VISIBLE, GONE, VISIBLE,
        // VISIBLE hides only the fourth. Nothing here makes a hidden child visible again, and each
        // bind adds another listener.
        viewGroup.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            (0 until viewGroup.childCount).fold(0) { acc, idx ->
                viewGroup.getChildAt(idx).run {
                    if (acc >= number) {
                        visibility = View.GONE
                        acc
                    } else if (visibility == View.VISIBLE) acc + 1 else acc
                }
            }
        }
    }

    @BindingAdapter("text", "inAnim", "outAnim")
    @JvmStatic
    fun setTextAnimated(textView: TextView, text: String?, inAnim: Animation, outAnim: Animation) {
        // When visible, the new text is set only when outAnim ends and inAnim then plays; a hidden
        // view gets the text at once. null becomes an empty string. The listener is set on the
        // passed outAnim object, replacing whatever listener it had.
        if (textView.visibility == View.VISIBLE) {
            outAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    textView.text = text ?: ""
                    textView.startAnimation(inAnim)
                }
            })
            textView.startAnimation(outAnim)
        } else {
            textView.text = text ?: ""
        }
    }

    @BindingAdapter("textHtml", "noColorLinks", "noUnderlineLinks", requireAll = false)
    @JvmStatic
    fun setTextHtml(
        textView: TextView,
        text: String?,
        noColorLinks: Boolean = false,
        noUnderlineLinks: Boolean = false
    ) {
        // Null or empty text clears the view; otherwise the HTML is parsed in compact mode and img
        // sources are resolved by ResourceImageGetter as drawable resource names.
        textView.text = if (text.isNullOrEmpty()) "" else {
            val newText =
                HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    ResourceImageGetter(textView.context),
                    null,
                )
            // Link spans are restyled only when a flag is set, and only if the parsed text is
            // Spannable.
            if (noColorLinks || noUnderlineLinks) {
                if (newText is Spannable) {
                    // Each URLSpan gets a second URLSpan with the same URL over the same range,
                    // whose drawing uses the text colour and/or drops the underline; the original
                    // span is left in place.
                    newText.getSpans(0, newText.length, URLSpan::class.java).forEach {
                        newText.setSpan(
                            object :
                                URLSpan(
                                    it.url
                                ) {
                                override fun updateDrawState(ds: TextPaint) {
                                    // With only noUnderlineLinks set, the colour stays
                                    // ds.linkColor.
                                    ds.color = if (noColorLinks) textView.currentTextColor else ds.linkColor
                                    ds.isUnderlineText = !noUnderlineLinks
                                }
                            },
                            newText.getSpanStart(it),
                            newText.getSpanEnd(it),
                            0
                        )
                    }
                }
            }
            newText
        }
    }

    @BindingAdapter("textHtmlParams", "noColorLinks", "noUnderlineLinks", requireAll = false)
    @JvmStatic
    fun setTextHtmlWithParameters(
        textView: TextView,
        text: String?,
        noColorLinks: Boolean = false,
        noUnderlineLinks: Boolean = false
    ) {
        if (text.isNullOrEmpty()) {
            textView.text = ""
        } else {
            // Every literal "$param_highlight" is replaced by the param_highlight string resource
            // before parsing, e.g. "a $param_highlight b" becomes "a " + that string + " b".
            setTextHtml(
                textView,
                text.replace(
                    "\$param_highlight",
                    textView.resources.getString(R.string.param_highlight)
                ),
                noColorLinks,
                noUnderlineLinks
            )
        }
    }

    @BindingAdapter("textHtmlRes")
    @JvmStatic
    fun setTextHtmlRes(textView: TextView, @StringRes res: Int) {
        // 0 clears the text; the link flags are not part of this attribute set, so both stay
        // false.
        if (res == 0) {
            textView.text = ""
        } else {
            setTextHtml(
                textView,
                textView.context.resources.getString(res)
            )
        }
    }

    @BindingAdapter("textHtmlParamsRes", "noColorLinks", "noUnderlineLinks", requireAll = false)
    @JvmStatic
    fun setTextHtmlWithParametersRes(
        textView: TextView,
        @StringRes res: Int,
        noColorLinks: Boolean = false,
        noUnderlineLinks: Boolean = false
    ) {
        if (res == 0) {
            textView.text = ""
        } else {
            // Goes through the parameterised path, so "$param_highlight" placeholders in the
            // resource are replaced before parsing.
            setTextHtmlWithParameters(
                textView,
                textView.context.resources.getString(res),
                noColorLinks,
                noUnderlineLinks
            )
        }
    }

    @BindingAdapter("customTabLinkify", "customTabUnderline")
    @JvmStatic
    fun setCustomTabTransformationMethod(textView: TextView, linkify: Boolean, underline: Boolean) {
        // The text's links open in a Custom Tab.
        textView.transformationMethod = CustomTabLinkTransformationMethod(linkify, underline)
    }

    @BindingAdapter("textResId")
    @JvmStatic
    fun setTextResId(textView: TextView, resId: Int) {
        // 0 clears the text; getText keeps any styling spans stored in the string resource.
        textView.text = resId.let {
            if (it == 0) "" else textView.context.getText(resId)
        }
    }

    @BindingAdapter(
        "stringFormatterHtml",
        "noColorLinks",
        "noUnderlineLinks",
        requireAll = false
    )
    @JvmStatic
    fun setFormattedTextHtml(
        textView: TextView,
        formatter: StringFormatter?,
        noColorLinks: Boolean = false,
        noUnderlineLinks: Boolean = false
    ) {
        // A null formatter clears the view; otherwise the formatter is resolved against the
        // context and parsed as HTML with the link flags.
        formatter?.run {
            setTextHtml(
                textView,
                this.toString(textView.context),
                noColorLinks,
                noUnderlineLinks
            )
        } ?: kotlin.run { textView.text = "" }
    }

    @BindingAdapter(
        "stringFormatterHtmlParams",
        "noColorLinks", "noUnderlineLinks", requireAll = false
    )
    @JvmStatic
    fun setFormattedTextHtmlWithParameters(
        textView: TextView,
        formatter: StringFormatter?,
        noColorLinks: Boolean = false,
        noUnderlineLinks: Boolean = false
    ) {
        // As setFormattedTextHtml, but "$param_highlight" placeholders are replaced before
        // parsing.
        formatter?.run {
            setTextHtmlWithParameters(
                textView,
                this.toString(textView.context),
                noColorLinks, noUnderlineLinks
            )
        } ?: kotlin.run { textView.text = "" }
    }

    @BindingAdapter("stringFormatter")
    @JvmStatic
    fun setFormattedText(textView: TextView, formatter: StringFormatter?) {
        formatter?.run {
            // Plain text: the formatted string is shown without HTML parsing.
            textView.text = this.toString(textView.context)
        } ?: kotlin.run { textView.text = "" }
    }

    /**
     * Shares the stringFormatter attribute with the plain overload and is chosen when inAnim and
     * outAnim are set too; it animates only when the formatter's animateChange is true and the
     * view is visible.
     */
    @BindingAdapter("stringFormatter", "inAnim", "outAnim")
    @JvmStatic
    fun setFormattedTextAnimated(
        textView: TextView,
        formatter: StringFormatter?,
        inAnim: Animation,
        outAnim: Animation
    ) =
        setStringFormatterAnimated(textView, formatter, inAnim, outAnim) {
            textView.text = it.toString(textView.context)
        }

    /**
     * HTML variant of the animated formatter; the deferred step parses the text with both link
     * flags false.
     */
    @BindingAdapter("stringFormatterHtml", "inAnim", "outAnim")
    @JvmStatic
    fun setFormattedTextHtmlAnimated(
        textView: TextView,
        formatter: StringFormatter?,
        inAnim: Animation,
        outAnim: Animation
    ) =
        setStringFormatterAnimated(textView, formatter, inAnim, outAnim) {
            setTextHtml(textView, it.toString(textView.context))
        }

    @BindingAdapter("cursorToEnd")
    @JvmStatic
    fun setTextSelection(view: EditText, set: Boolean) {
        if (set) {
            // After each edit the cursor moves to the end of the new text; every bind with true
            // adds another watcher.
            view.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let { _s ->
                        try {
                            // Any exception from setSelection is swallowed, so a text change never
                            // fails here.
                            view.setSelection(_s.length)
                        } catch (e: Exception) {
                            // nothing happens
                        }
                    }
                }
            })
        }
    }

    @BindingAdapter("transformationMethod")
    @JvmStatic
    fun setTransformationMethod(view: EditText, transformationMethod: TransformationMethod?) {
        transformationMethod?.apply {
            // Null keeps the current method; after a swap the cursor is placed back at the end of
            // the text.
            view.transformationMethod = transformationMethod
            view.setSelection(view.length())
        }
    }

    @BindingAdapter("isBold")
    @JvmStatic
    fun setTypeface(tv: TextView, isBold: Boolean) {
        // A null typeface with a style picks the default font family in that style, dropping any
        // custom font.
        tv.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    @BindingAdapter("divider", "divider_last", "exclude_layout_id", requireAll = false)
    @JvmStatic
    fun setRecyclerViewDividers(
        recyclerView: RecyclerView,
        divider: Drawable?,
        divider_last: Drawable?,
        excludeLayoutId: Int?
    ) {
        (recyclerView.layoutManager as? LinearLayoutManager).also {
            // Each bind adds another DividerDecoration. The orientation comes from a
            // LinearLayoutManager, falling back to the value 1 when the layout manager is of
            // another type or not yet set.
            recyclerView.addItemDecoration(
                DividerDecoration(
                    divider,
                    divider_last,
                    excludeLayoutId,
                    it?.orientation ?: 1
                )
            )
        }
    }

    @BindingAdapter("header_layout")
    @JvmStatic
    fun setRecyclerViewHeader(recyclerView: RecyclerView, headerLayout: Int) {
        // A HeaderDecoration is built from the RecyclerView and header layout id and added on each
        // bind.
        recyclerView.addItemDecoration(HeaderDecoration(recyclerView, headerLayout))
    }

    @BindingAdapter("decoratorDrawable")
    @JvmStatic
    fun setVerticalDecorator(recyclerView: RecyclerView, resId: Int) {
        val decoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // If the drawable is missing, an exception from ExceptionUtils.ExceptionFactory is
        // reported to NonFatalLogger.onError when that is set, and the decoration keeps the
        // drawable DividerItemDecoration chose itself.
        ContextCompat.getDrawable(recyclerView.context, resId)?.let {
            decoration.setDrawable(it)
        } ?: ExceptionUtils.ExceptionFactory.createException(
            "${Drawable::class.simpleName} was null"
        ).let {
            NonFatalLogger.onError?.invoke(it)
        }
        recyclerView.addItemDecoration(decoration)
    }

    @BindingAdapter("errorText")
    @JvmStatic
    fun setError(layout: TextInputLayout, msgId: Int) {
        // 0 means no error; other ids are resolved to their string and handled by the String
        // overload.
        setError(layout, if (msgId == 0) null else layout.resources.getString(msgId))
    }

    @BindingAdapter("errorText")
    @JvmStatic
    fun setError(layout: TextInputLayout, msg: String?) {
        // Does nothing when the layout has no EditText. A null or blank message clears the error
        // and turns the error area off, so it no longer takes space.
        layout.editText?.let {
            val hasText = null != msg && msg.isNotBlank()
            layout.error = if (hasText) msg else null
            layout.isErrorEnabled = hasText
        }
    }

    /**
     * A null formatter becomes a null message, which clears the error.
     */
    @BindingAdapter("errorText")
    @JvmStatic
    fun setErrorTextFormatter(layout: TextInputLayout, formatter: StringFormatter?) =
        setError(layout, formatter?.toString(layout.context))

    /*endregion*/

    /*region animation bindings*/

    @BindingAdapter("bs_state")
    @JvmStatic
    fun setBottomSheetState(bs: View, state: Int) {
        // BottomSheetBehavior.from throws when the view's layout params carry no
        // BottomSheetBehavior.
        BottomSheetBehavior.from(bs).apply {
            // The state changes only when it differs and isSettableBsState accepts it; the change
            // is posted so it runs after binding rather than during it.
            if (this.state != state) if (isSettableBsState(state, this)) {
                bs.post { this.state = state }
            }
        }
    }

    @BindingAdapter("bs_background_for_id")
    @JvmStatic
    fun useAsBackgroundForBottomSheet(view: View, bottomSheetId: Int) {
        // The sheet is looked up in the parent's subtree; if it is absent no callback is
        // registered.
        val parent = view.parent as ViewGroup
        parent.findViewById<View?>(bottomSheetId)?.run {
            BottomSheetBehavior.from(this).addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED
                        || newState == BottomSheetBehavior.STATE_HIDDEN
                    ) {
                        view.visibility = View.GONE
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Alpha follows the slide offset, e.g. 0.5 gives half opacity; the view is
                    // shown during any slide and set GONE once the sheet settles collapsed or
                    // hidden.
                    view.alpha = slideOffset
                    view.visibility = View.VISIBLE
                }
            })
        }
    }

    @BindingAdapter("animatedDrawable")
    @JvmStatic
    fun bindAnimatedDrawable(imageView: ImageView, animDrawable: Drawable) {
        imageView.setImageDrawable(animDrawable)
        // start is posted to run after the drawable is set; drawables that are not
        // AnimationDrawable are only shown.
        imageView.post { (animDrawable as? AnimationDrawable)?.start() }
    }

    /**
     * Glide decodes and plays the GIF resource; the nullable id is passed to Glide as it is.
     */
    @BindingAdapter("animatedGif")
    @JvmStatic
    fun setAnimatedGif(v: ImageView, animatedGif: Int?) =
        Glide.with(v.context).load(animatedGif).into(v)

    /*endregion*/

    /*region hardware bindings*/

    @BindingAdapter("smallVibrateClick")
    @JvmStatic
    fun setSmallVibrateClick(v: View, clickListener: View.OnClickListener) {
        // Haptic feedback runs before the wrapped listener, which always receives the bound view.
        v.setOnClickListener { view ->
            HapticFeedback.smallVibrate(view)
            clickListener.onClick(v)
        }
    }

    @BindingAdapter("heavyVibrateClick")
    @JvmStatic
    fun setHeavyVibrateClick(v: View, clickListener: View.OnClickListener) {
        // Heavy variant: HapticFeedback.heavyVibrate gets the view's context rather than the view.
        v.setOnClickListener { view ->
            HapticFeedback.heavyVibrate(view.context)
            clickListener.onClick(v)
        }
    }

    /*endregion*/

    /*region general utility bindings*/

    @BindingAdapter("scrollToBottom")
    @JvmStatic
    fun scrollToBottom(scroll: ScrollView, scrollDown: Boolean) {
        // Posting lets the content finish layout first, so fullScroll reaches the real bottom.
        if (scrollDown) scroll.post { scroll.fullScroll(View.FOCUS_DOWN) }
    }

    @BindingAdapter("bs_state_callback")
    @JvmStatic
    fun setBottomSheetState(bs: View, callback: BottomSheetBehavior.BottomSheetCallback) {
        // Adds the callback on every bind; nothing here removes it.
        BottomSheetBehavior.from(bs).apply { this.addBottomSheetCallback(callback) }
    }

    /*endregion*/

    /*region view bindings*/

    @BindingAdapter("adapter")
    @JvmStatic
    fun setPageAdapter(viewPager: ViewPager, adapter: PagerAdapter) {
        viewPager.apply {
            // Keeps every page but the current one alive, so all pages stay created: 5 pages give
            // a limit of 4. A count of 0 or 1 gives a limit below 1, which ViewPager raises to 1.
            // It is set before the adapter so it holds from the first layout.
            offscreenPageLimit = adapter.count - 1
            this.adapter = adapter
        }
    }

    @BindingAdapter("pageMargin")
    @JvmStatic
    fun setPageMargin(viewPager: ViewPager, allMargins: Float) {
        // toInt truncates, so 12.9 px becomes 12.
        viewPager.pageMargin = allMargins.toInt()
    }

    @BindingAdapter("pageMargin")
    @JvmStatic
    fun setPageMargin(viewPager: ViewPager2, allMargins: Float) {
        // ViewPager2 has no page margin setter; the margin goes through a MarginPageTransformer,
        // which replaces any page transformer set before.
        viewPager.setPageTransformer(MarginPageTransformer(allMargins.toInt()))
    }

    /*endregion*/

    /*region drawable bindings*/

    @BindingAdapter("drawableTintColor")
    @JvmStatic
    fun drawableTintColor(textView: AppCompatTextView, tintColor: Int) =
        TextViewCompat.setCompoundDrawableTintList(
            textView,
            ColorStateList.valueOf(
                tintColor
            )
        )

    @BindingAdapter(
        "drawableStartResId",
        "drawableTopResId",
        "drawableEndResId",
        "drawableBottomResId",
        "drawableAnimEnabled",
        requireAll = false
    )
    @JvmStatic
    fun setCompoundDrawablesResId(
        textView: TextView,
        drawableStartResId: Int,
        drawableTopResId: Int,
        drawableEndResId: Int,
        drawableBottomResId: Int,
        drawableAnimEnabled: Boolean
    ): Unit =
        if (!drawableAnimEnabled) textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableStartResId, drawableTopResId, drawableEndResId, drawableBottomResId
        ) else {
            // Without animation the ids go to the Int overload, where 0 means no drawable; with
            // animation each id is loaded through getDrawableAnimating so RotateDrawables spin.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableStartResId.let { getDrawableAnimating(textView, it) },
                drawableTopResId.let { getDrawableAnimating(textView, it) },
                drawableEndResId.let { getDrawableAnimating(textView, it) },
                drawableBottomResId.let { getDrawableAnimating(textView, it) }
            )
        }

    /**
     * Returns null for id 0 or for a missing resource, which is reported to
     * NonFatalLogger.onError; any other drawable is returned as loaded.
     */
    private fun getDrawableAnimating(
        view: TextView,
        resId: Int
    ): Drawable? {
        return (if (resId == 0) null else
            try {
                ContextCompat.getDrawable(view.context, resId)
            } catch (e: Resources.NotFoundException) {
                NonFatalLogger.onError?.invoke(e)
                null
            })?.apply {
            // A RotateDrawable gets an ObjectAnimator driving its level from 0 to 10000, its full
            // rotation range. Duration, repeat count and interpolator come from loading the same
            // id as a view Animation, so that XML must also parse as one.
            if (this is RotateDrawable) {
                val animation = AnimationUtils.loadAnimation(view.context, resId)
                ObjectAnimator.ofInt(
                    this,
                    "level", 0, 10000
                ).apply {
                    duration = animation.duration
                    repeatCount = animation.repeatCount
                    interpolator = animation.interpolator
                }.start()
            }
        }
    }

    /*endregion*/

    /*region EditText bindings*/

    @BindingAdapter("showKeyboardOnTouch")
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun showKeyboardOnTouch(et: EditText, set: Boolean) {
        // Every touch is consumed by returning true, so the EditText's own touch handling such as
        // cursor placement and focus does not run; the listener only shows the keyboard, for this
        // view if focused, else for whatever view in the window holds focus.
        if (set) et.setOnTouchListener { v, _ ->
            v?.context?.getSystemService(InputMethodManager::class.java)?.let { imm ->
                if (v.hasFocus()) {
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    v.rootView.findFocus()?.let { anyFocus ->
                        imm.showSoftInput(anyFocus, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            true
        }
    }

    /**
     * The default of true lets focus() call it with only the EditText.
     */
    @BindingAdapter("requestFocus")
    @JvmStatic
    fun requestFocus(et: EditText, set: Boolean = true) {
        if (set) {
            // Posted so focus and keyboard are requested after binding; the cursor goes to the
            // end, and if the EditText did not take focus the keyboard is shown for whichever view
            // holds it.
            et.post {
                et.requestFocus()
                et.setSelection(et.text.length)
                val imm = et.context.getSystemService(InputMethodManager::class.java)
                imm?.let {
                    if (et.hasFocus()) {
                        it.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        val focusView = et.rootView.findFocus()
                        if (focusView != null) {
                            it.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                }
            }
        }
    }

    @BindingAdapter("clearOnFocus")
    @JvmStatic
    fun clearOnFocus(et: EditText, set: Boolean) {
        // A view keeps only one focus listener, so this and focusAttrChanged on the same EditText
        // replace each other, the last bound winning; the text is emptied each time focus arrives.
        if (set) et.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (et.text.isNotEmpty()) {
                        et.setText("")
                    }
                }
            }
    }

    /*endregion*/

    /*region accessibility bindings*/

    @BindingAdapter("disableTouch")
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun disableTouch(v: View, set: Boolean) {
        // The empty click listener makes the view clickable, and the touch listener consumes every
        // event, so touches neither reach the view's own handling nor pass to views behind it.
        if (set) {
            v.setOnClickListener { }
            v.setOnTouchListener { _, _ -> true }
        }
    }

    @BindingAdapter("swipeTopRunnable")
    @JvmStatic
    fun setSwipeTopRunnable(v: View, r: Runnable) = RunnableAction(r, v.context).run {
        // The runnable fires on the fling RunnableAction detects: a mostly horizontal,
        // right-to-left, single-pointer fling.
        v.setOnTouchListener(this)
    }

    @BindingAdapter("swipeBottomRunnable")
    @JvmStatic
    fun setSwipeBottomRunnable(v: View, r: Runnable) {
        // RunnableActionAlt fires on a mostly vertical, top-to-bottom, single-pointer fling.
        v.setOnTouchListener(RunnableActionAlt(r, v.context))
    }

    /*endregion*/

    /*region class helper definitions*/

    open class RunnableAction(private val runnable: Runnable, context: Context) : OnTouchListener {

        /**
         * Fires only for a single-pointer fling where e1 lies at or right of e2, the horizontal
         * velocity is negative and larger than the vertical one, and both events share the same
         * pointer id.
         */
        private val gestureDetector =
            GestureDetector(context, object : SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // E.g. down at x=300, up at x=100, velocityX -1500 and velocityY 200 runs the
                    // runnable; the same fling with velocityY -1800 does not, as vertical speed
                    // dominates.
                    return if (e1 == null || e1.x < e2.x) false else {
                        if (e1.pointerCount == 1) {
                            if (velocityX < 0 && abs(velocityY) < abs(velocityX)) {
                                if (e1.getPointerId(0) == e2.getPointerId(0)) {
                                    runnable.run()
                                    return true
                                }
                            }
                        }
                        false
                    }
                }
            })

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Every event goes to the detector first and a handled fling ends there. Otherwise, on
            // ACTION_UP, performClick runs only when the view can scroll left but not right and
            // cannot scroll vertically, meaning it sits at its right end; returning false leaves
            // the event to the view.
            return if (gestureDetector.onTouchEvent(event)) true else {
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    if (v.canScrollHorizontally(-1) && !v.canScrollHorizontally(1)
                        && !v.canScrollVertically(-1) && !v.canScrollVertically(1)
                    ) {
                        v.performClick()
                    }
                }
                false
            }
        }
    }

    open class RunnableActionAlt(private val runnable: Runnable, context: Context) : OnTouchListener {

        private val gestureDetector =
            GestureDetector(
                context,
                object : SimpleOnGestureListener() {
                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        // Fires only for a single-pointer fling where e1 lies at or above e2, the
                        // vertical velocity is positive and larger than the horizontal one, and
                        // both events share the same pointer id.
                        return if (e1 == null || e1.y > e2.y) false else {
                            if (e1.pointerCount == 1) {
                                if (velocityY > 0 && abs(velocityX) < abs(velocityY)) {
                                    if (e1.getPointerId(0) == e2.getPointerId(0)) {
                                        runnable.run()
                                        return true
                                    }
                                }
                            }
                            false
                        }
                    }
                })

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Mirror of RunnableAction.onTouch: on ACTION_UP performClick runs only when the view
            // can scroll up but not down and cannot scroll horizontally, meaning it sits at its
            // bottom end.
            return if (gestureDetector.onTouchEvent(event)) true else {
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    if (v.canScrollVertically(-1) && !v.canScrollVertically(1)
                        && !v.canScrollHorizontally(-1) && !v.canScrollHorizontally(1)
                    ) {
                        v.performClick()
                    }
                }

                false
            }
        }
    }

    /**
     * Binds any non-null item and flushes bindings at once, so the row shows the item before
     * RecyclerView measures it; a null item leaves the earlier content in place.
     */
    class FenbenixViewHolder(private val binding: ViewDataBinding) : FenbenixAbstractViewHolder(binding) {
        override fun bind(item: Any?) {
            item?.let {
                // 14 is the generated data binding id of the layout's item variable
                binding.setVariable(14, it)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Copies the given list into its own ArrayList, so later changes to the caller's list are not
     * seen; the binding adapters clear and refill items and then call notifyDataSetChanged.
     */
    class ReflectiveRecyclerAdapter<T, VH : FenbenixAbstractViewHolder>(
        items: List<T>,
        val layoutRes: Int,
        val vhkClass: KClass<VH>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val items = arrayListOf<T>().also { it.addAll(items) }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as FenbenixAbstractViewHolder).run {
                // Every holder must extend FenbenixAbstractViewHolder; the size check makes a
                // position past the end bind nothing.
                if (position < items.size) bind(items[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated without attaching to the parent, since RecyclerView attaches the row
            // itself. The primary constructor must accept exactly one ViewDataBinding;
            // FenbenixViewHolder is used only when the class has no primary constructor.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), layoutRes, parent, false
            )
            // prefer the view holder type given by the caller, built with its primary constructor
            return vhkClass.primaryConstructor?.call(binding) ?: FenbenixViewHolder(binding)
        }

    }

    /**
     * Each item carries a primary or a secondary value; the row type and layout follow whether
     * primary is set, and primary wins when both are.
     */
    class FenbenixDoubleTypeRecyclerAdapter<P, S>(
        items: List<DoubleTypeItem<P, S>>,
        private val primaryLayoutRes: Int,
        private val secondaryLayoutRes: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        enum class DoubleType { PRIMARY, SECONDARY; }

        /**
         * Mutable copy of the items; setDoubleTypeRecyclerViewAdapter synchronizes on it while
         * refilling.
         */
        val items = items.toMutableList()

        override fun getItemCount() = items.size

        /**
         * PRIMARY whenever primary is non-null, else SECONDARY; a position out of range also
         * yields SECONDARY. The ordinals 0 and 1 are the view types.
         */
        override fun getItemViewType(position: Int) =
            items.getOrNull(position)?.let {
                if (it.primary == null) DoubleType.SECONDARY else DoubleType.PRIMARY
            }?.ordinal ?: DoubleType.SECONDARY.ordinal

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders are always FenbenixViewHolder, so the non-null value goes into the same
            // layout variable in either layout.
            with(holder as FenbenixViewHolder) {
                if (position < items.size) {
                    with(items[position]) {
                        bind(primary ?: secondary)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FenbenixViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    if (viewType == DoubleType.PRIMARY.ordinal) primaryLayoutRes else secondaryLayoutRes,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Both values default to null; an item with both null binds nothing, as FenbenixViewHolder
     * ignores null.
     */
    @Suppress("unused", "MemberVisibilityCanBePrivate")
    data class DoubleTypeItem<out P, out S>(val primary: P? = null, val secondary: S? = null)

    /**
     * The binding's root becomes the item view; subclasses decide how an item is bound.
     */
    abstract class FenbenixAbstractViewHolder(binding: ViewDataBinding):
        RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(item: Any?)

    }

    /**
     * Called by ItemClickListener after the selection moves to this item.
     */
    interface SingleSelectItem {
        fun onSelected()
    }

    /**
     * Binding never reads selectedPos; ItemClickListener writes it and initial binding sets it.
     */
    class SingleSelectRecyclerAdapter<T : SingleSelectItem>(
        items: List<T>,
        private val layoutRes: Int,
        var selectedPos: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val items = arrayListOf<T>().also { it.addAll(items) }

        override fun getItemCount() = items.size

        /**
         * Each bind installs a new ItemClickListener holding the bind-time position; after
         * notifyDataSetChanged rows are rebound with fresh positions.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as FenbenixViewHolder).apply {
                if (position < items.size) bind(items[position])
            }.itemView.setOnClickListener(ItemClickListener(this, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            FenbenixViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), layoutRes, parent, false
                )
            )

    }

    class ItemClickListener(
        val adapter: SingleSelectRecyclerAdapter<out SingleSelectItem>,
        val position: Int
    ) : View.OnClickListener {
        /**
         * Stores the new selection, rebinds every row, then calls onSelected on the clicked item
         * only; an out-of-range position still updates selectedPos but skips onSelected.
         */
        override fun onClick(v: View?) {
            adapter.selectedPos = position
            adapter.notifyDataSetChanged()
            adapter.items.getOrNull(position)?.onSelected()
        }
    }

    class ListPagerAdapter<T>(
        items: List<T>,
        private val layoutRes: Int
    ) : PagerAdapter() {

        val items = arrayListOf<T>().also { it.addAll(items) }

        override fun getCount() = items.size

        /**
         * Pages are identified by their root view, which instantiateItem returns.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated with attachToParent true, so the page is added to the container here and
            // destroyItem removes it.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(container.context), layoutRes, container, true
            )
            // A null or out-of-range item leaves the page unbound instead of throwing.
            try {
                binding.setVariable(14, items[position])
                binding.executePendingBindings()
            } catch (e: NullPointerException) {
                /* */
            } catch (e: IndexOutOfBoundsException) { /* */ }
            // The tag records the page position; the plain View fallback is used only if inflate
            // returns null.
            return (binding?.root ?: View(container.context)).apply {
                tag = position
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, so they
         * are rebuilt from the refilled items.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    @BindingAdapter("items", "item_layout")
    @JvmStatic
    fun <T> setViewPagerAdapter(viewPager: ViewPager, items: List<T>?, layoutRes: Int) {
        // An existing adapter must be a ListPagerAdapter and is refilled in place, a null list
        // emptying it; a changed layoutRes is then ignored. Without an adapter one is created only
        // for a non-empty list.
        viewPager.run {
            adapter?.apply {
                (this as ListPagerAdapter<T>).run {
                    this.items.clear()
                    items?.let { this.items.addAll(it) }
                    notifyDataSetChanged()
                }
            } ?: let {
                if (items.isNullOrEmpty().not()) adapter = ListPagerAdapter(items!!, layoutRes)
            }
        }
    }

    @BindingAdapter("items", "item_layout")
    @JvmStatic
    fun <T> setViewPager2Adapter(viewPager: ViewPager2, list: List<T>?, layoutRes: Int) {
        // Same refill-or-create rule with ReflectiveRecyclerAdapter; after a refill the pager
        // jumps back to page 0.
        viewPager.run {
            adapter?.apply {
                (this as ReflectiveRecyclerAdapter<T, FenbenixViewHolder>).run {
                    items.clear()
                    list?.let { items.addAll(it) }
                    notifyDataSetChanged()
                }
            }?.let { setCurrentItem(0) } ?: let {
                if (list.isNullOrEmpty()) return@let
                adapter = ReflectiveRecyclerAdapter(list, layoutRes, FenbenixViewHolder::class)
            }
        }
    }

    @BindingAdapter("items", "item_layout_primary", "item_layout_secondary")
    @JvmStatic
    fun <P, S> setDoubleTypeRecyclerViewAdapter(
        recyclerView: RecyclerView,
        items: List<DoubleTypeItem<P, S>>?,
        layoutResPrimary: Int,
        layoutResSecondary: Int
    ) {
        // This assumes any existing adapter is a FenbenixDoubleTypeRecyclerAdapter. A null list
        // clears all items. Each refresh scrolls back to position 0.
        recyclerView.adapter?.let {
            (it as FenbenixDoubleTypeRecyclerAdapter<P, S>).apply {
                // The clear and refill run under a lock on the item list; a null list just clears
                // it.
                items?.let { list ->
                    synchronized(this.items) {
                        this.items.clear()
                        this.items.addAll(list)
                    }
                } ?: this.items.clear()
            }.also {
                it.notifyDataSetChanged()
                recyclerView.scrollToPosition(0)
            }
        } ?: run {
            // Without an adapter, one is created only for a non-empty list.
            if (!items.isNullOrEmpty()) {
                recyclerView.adapter =
                    FenbenixDoubleTypeRecyclerAdapter(items, layoutResPrimary, layoutResSecondary)
            }
        }
    }

    @BindingAdapter("items", "item_layout")
    @JvmStatic
    fun <T> setFenbenixRecyclerViewAdapter(recyclerView: RecyclerView, list: List<T>?, layoutRes: Int) {
        // Refill-or-create like the pager adapters: a refill also scrolls back to position 0, and
        // a created adapter uses FenbenixViewHolder for every row.
        recyclerView.let { rv ->
            rv.adapter?.apply {
                (this as ReflectiveRecyclerAdapter<T, FenbenixViewHolder>).run {
                    items.clear()
                    list?.let { items.addAll(it) }
                    notifyDataSetChanged()
                    rv.scrollToPosition(0)
                }
            } ?: let {
                if (list.isNullOrEmpty()) return@let
                rv.adapter = ReflectiveRecyclerAdapter(list, layoutRes, FenbenixViewHolder::class)
            }
        }
    }

    @BindingAdapter("items", "item_layout", "selectedPos")
    @JvmStatic
    fun <T : SingleSelectItem> setSingleSelectRecyclerViewAdapter(
        recyclerView: RecyclerView,
        items: List<T>?,
        layoutRes: Int,
        selectedPos: Int
    ) {
        // A refill ignores the bound selectedPos; that value is used only when the adapter is
        // first created.
        recyclerView.adapter?.apply {
            (this as SingleSelectRecyclerAdapter<T>).items.run {
                clear()
                items?.let { addAll(it) }
            }.also { notifyDataSetChanged() }
        } ?: let {
            if (items.isNullOrEmpty()) return@let
            recyclerView.adapter = SingleSelectRecyclerAdapter(items, layoutRes, selectedPos)
        }
    }

    @BindingAdapter("items", "item_layout")
    @JvmStatic
    fun <T> setEntries(viewGroup: ViewGroup, notReallyList: List<T>?, layoutRes: Int) {
        // Posted; each bind removes every child and inflates one attached row per item, so the
        // whole group is rebuilt; null counts as empty.
        viewGroup.post {
            viewGroup.removeAllViews()
            arrayListOf<T>().apply {
                addAll(notReallyList ?: listOf())
            }.forEach {
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context),
                    layoutRes,
                    viewGroup,
                    true
                ).also { vdb ->
                    vdb.setVariable(14, it)
                    vdb.executePendingBindings()
                }
            }
        }
    }

    @BindingAdapter("items", "item_layout")
    @JvmStatic
    fun <T> setFlowEntries(flow: Flow, notReallyList: List<T>?, layoutRes: Int) {
        (flow.parent as? ConstraintLayout)?.apply {
            // Clears the whole parent ConstraintLayout, not only earlier entries, and re-adds the
            // Flow, so other children of that layout are removed too; the collected ids become the
            // Flow's references in list order. Nothing happens when the Flow's parent is not a
            // ConstraintLayout.
            post {
                removeAllViews()
                addView(flow)
                arrayListOf<T>().apply {
                    addAll(notReallyList ?: listOf())
                }.fold(arrayListOf<Int>()) { acc, it ->
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(flow.context),
                        layoutRes,
                        this,
                        false
                    ).also { vdb ->
                        vdb.setVariable(14, it)
                        // Flow references children by id, so each root needs a unique generated id
                        // before it is added.
                        vdb.root.id = View.generateViewId()
                        acc.add(vdb.root.id)
                        addView(vdb.root)
                        vdb.executePendingBindings()
                    }
                    acc
                }.let { flow.setReferencedIds(it.toIntArray()) }
            }
        }
    }

    @BindingAdapter("items", "item_layout", "item_divider_id")
    @JvmStatic
    fun <T> setFlowEntriesDivided(
        flow: Flow,
        notReallyList: List<T>?,
        layoutRes: Int,
        dividerId: Int
    ) {
        (flow.parent as? ConstraintLayout)?.apply {
            post {
                removeAllViews()
                addView(flow)
                arrayListOf<T>().apply {
                    addAll(notReallyList ?: listOf())
                }.let { list ->
                    list.foldIndexed(arrayListOf<Int>()) { idx, acc, it ->
                        DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(flow.context),
                            layoutRes,
                            this,
                            false
                        ).also { vdb ->
                            vdb.setVariable(14, it)
                            // In the last row the view with dividerId is set GONE, so dividers
                            // appear only between rows: three items show them in rows 0 and 1.
                            if (idx == list.lastIndex) vdb.root.findViewById<View?>(dividerId)?.apply {
                                visibility = View.GONE
                            }
                            vdb.root.id = View.generateViewId()
                            acc.add(vdb.root.id)
                            addView(vdb.root)
                            vdb.executePendingBindings()
                        }
                        acc
                    }
                }.let { flow.setReferencedIds(it.toIntArray()) }
            }
        }
    }

    @BindingAdapter("advancePage")
    @JvmStatic
    fun advancePage(view: ViewPager, advance: Boolean) {
        if (advance) view.post {
            view.adapter?.run {
                // Wraps from the last page to 0, otherwise advances by one: with 3 pages, 2 goes
                // to 0. An empty adapter also gives 0.
                view.currentItem = view.currentItem.let { if (it >= count - 1) 0 else it.plus(1) }
            }
        }
    }

    /**
     * Runs the deferred text update when the out-animation ends, then starts the in-animation on
     * the same TextView.
     */
    private class AnimationChainListener<T>(
        private val function:(T)->Unit,
        private val t: T,
        private val textView: TextView,
        private val toAnim:Animation
    ):Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            function(t)
            textView.startAnimation(toAnim)
        }

    }

    class ResourceImageGetter(val ctx: Context) : Html.ImageGetter {
        @SuppressLint("DiscouragedApi")
        override fun getDrawable(source: String): Drawable =
            try {
                // The img source is looked up as a drawable name in the app package; an unknown
                // name gives id 0, whose lookup fails and is reported, and a transparent drawable
                // with empty bounds is returned instead.
                ContextCompat.getDrawable(
                    ctx,
                    ctx.resources.getIdentifier(source, "drawable", ctx.packageName)
                )
            } catch (e: Exception) {
                e.localizedMessage
                NonFatalLogger.onError?.invoke(e)
                null
            }?.also {
                // Bounds must be set for the image to draw at its intrinsic size.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            } ?: ColorDrawable(Color.TRANSPARENT)
    }

    private fun setStringFormatterAnimated(
        view: TextView,
        t: StringFormatter?,
        inAnim: Animation,
        outAni: Animation,
        function:(t:StringFormatter)->Unit
    ) {
        if (t != null) {
            // Animates only when the formatter asks for it and the view is visible: outAni plays,
            // then function applies the text and inAnim plays. Otherwise the text is applied at
            // once, and null clears it.
            if (t.animateChange && view.visibility == View.VISIBLE) {
                AnimationChainListener(function, t, view, inAnim).also {
                    outAni.setAnimationListener(it)
                    view.startAnimation(outAni)
                }
            } else function(t)
        } else view.text = ""
    }

    @BindingAdapter("focusAttrChanged")
    @JvmStatic
    fun setFocusListener(et: EditText, attrChange: InverseBindingListener) {
        // Every focus gain or loss tells data binding the focus attribute may have changed, so it
        // reads the value back through hasFocus.
        et.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> attrChange.onChange() }
    }

    @BindingAdapter("focus")
    @JvmStatic
    fun focus(et: EditText, focus: Boolean) {
        // Acts only when the requested state differs from the current one, so a value echoed back
        // by the two-way binding changes nothing.
        if (focus && !et.hasFocus()) {
            requestFocus(et)
        } else if (!focus && et.hasFocus()) {
            et.clearFocus()
        }
    }

    @InverseBindingAdapter(attribute = "focus")
    @JvmStatic
    fun hasFocus(et: EditText): Boolean {
        return et.hasFocus()
    }

    /**
     * With requireAll false, unset booleans arrive as false and unset objects as null.
     */
    @BindingAdapter("imageUrl", "fade", "placeholder", "cornerRadius", "centerCropImage", requireAll = false)
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImage(
        view: ImageView,
        imageUrl: String?,
        fade: Boolean,
        placeholder: Int?,
        cornerRadius: Float?,
        centerCropImage: Boolean
    ) {
        val request = Glide.with(view).load(imageUrl)
        if (fade) {
            // Each option is applied to the same request builder and its result is not kept;
            // into() then uses the builder as modified.
            request.transition(DrawableTransitionOptions.withCrossFade())
        }
        placeholder?.let {
            request.placeholder(placeholder)
        }
        // Radius is truncated to whole pixels, so 0.9 means no rounding. With both options
        // CenterCrop runs before RoundedCorners, e.g. radius 12.7 and crop true give CenterCrop
        // then RoundedCorners(12).
        if ((cornerRadius?.toInt() ?: 0) > 0 && centerCropImage) {
            request.transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius?.toInt() ?: 0)))
        } else if (centerCropImage) {
            request.transform(CenterCrop())
        } else if ((cornerRadius?.toInt() ?: 0) > 0) {
            request.transform(RoundedCorners(cornerRadius?.toInt() ?: 0))
        }
        request.into(view)
    }

    @BindingAdapter("loadUrl", "enableJs")
    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrlWebView(webView: WebView, url: String?, enableJs: Boolean?) {
        // JavaScript is on only when enableJs is exactly true; null or false turns it off. A null
        // or blank URL keeps the current page.
        webView.settings.javaScriptEnabled = enableJs == true
        if (!url.isNullOrBlank()) webView.loadUrl(url)
    }

    /**
     * States 3, 4 and 6 are always accepted, 5 only when the behavior is hideable, and any other
     * value is refused.
     */
    private fun isSettableBsState(state: Int, bsb: BottomSheetBehavior<View>) = when (state) {
        3,4,6 -> true
        5 -> bsb.isHideable
        else -> false
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun bindImageUrl(imageView: ImageView, imageUrl: String?) {
        // A null or blank URL leaves the current image as it is.
        if (!imageUrl.isNullOrBlank()) Glide.with(imageView)
            .load(imageUrl).into(imageView)
    }

    @BindingAdapter("imageUrl", "backupRes")
    @JvmStatic
    fun bindImageUrlWithBackupRes(imageView: ImageView, imageUrl: String?, backupRes:Int) {
        if (!imageUrl.isNullOrBlank()) Glide.with(imageView)
            .load(imageUrl).into(imageView)
        else {
            // The fallback applies only for a null or blank URL, not when a load fails; 0 leaves
            // the image unchanged.
            if (0 != backupRes) {
                imageView.setImageResource(backupRes)
            }
        }
    }

    /**
     * Posted so the refresh indicator changes after binding; null counts as not loading.
     */
    @BindingAdapter("loading")
    @JvmStatic
    fun bindRefresh(view: SwipeRefreshLayout, loading:Boolean?) =
        view.post { view.isRefreshing = loading ?: false }

    @BindingAdapter("bs_stateAttrChanged")
    @JvmStatic
    fun setBottomSheetStateListener(bs: View,
                                    attrChange: InverseBindingListener) {
        // Every state change tells data binding to read the state back through
        // getBottomSheetState.
        BottomSheetBehavior.from(bs).addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    attrChange.onChange()
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
    }

    @InverseBindingAdapter(attribute = "bs_state")
    @JvmStatic
    fun getBottomSheetState(bs: View): Int = BottomSheetBehavior.from(bs).state

    @BindingAdapter("currentPagePosition", "smoothScroll", requireAll = false)
    @JvmStatic
    fun bindCurrentPosition(view: ViewPager, position: Int, smoothScroll: Boolean?) {
        // Skips when already on that page; null or true smoothScroll animates, and any exception
        // from the posted change goes to NonFatalLogger.onError.
        if (view.currentItem != position) view.post {
            try {
                if (smoothScroll == null || smoothScroll) view.setCurrentItem(position)
                else view.setCurrentItem(position, false)
            } catch (e: Exception) {
                NonFatalLogger.onError?.invoke(e)
            }
        }
    }

    @BindingAdapter("currentPagePositionAttrChanged")
    @JvmStatic
    fun setViewPagerPositionListener(
        view: ViewPager,
        attrChange: InverseBindingListener) =
        view.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Only page selection notifies; scrolling and scroll-state changes do not.
            override fun onPageSelected(position: Int) { attrChange.onChange() }
            override fun onPageScrollStateChanged(state: Int) {}
        })

    @InverseBindingAdapter(attribute = "currentPagePosition")
    @JvmStatic
    fun getViewPagerPosition(view: ViewPager) = view.currentItem

    /*endregion*/

}
