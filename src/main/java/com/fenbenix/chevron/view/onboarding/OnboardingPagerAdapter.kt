/*
 * Feeds the onboarding ViewPager one inflated page per OnboardingPage constant, in enum order.
 * Each page shows either an image or a bottom-aligned video whose height matches the clip's aspect
 * ratio, and a failed video switches the page to its fallback image. Bindings are kept by position
 * so that setPrimaryItem can start the video of the page that becomes current and rewind the page
 * that was left, and handleResume can restart it.
 */
package com.fenbenix.chevron.view.onboarding

import android.net.Uri
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActOnboardingPageBinding

class OnboardingPagerAdapter : PagerAdapter() {
    /**
     * Filled in instantiateItem and never cleared in destroyItem, so a page that is inflated again
     * overwrites its own slot.
     */
    private val bindings = SparseArray<ActOnboardingPageBinding>(OnboardingPage.values().size)
    private var currentPosition = -1

    override fun getCount(): Int {
        return OnboardingPage.values().size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val context = collection.context
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ActOnboardingPageBinding>(inflater, R.layout.act_onboarding_page, collection, true)
        val page = OnboardingPage.values()[position]
        binding.viewModel = page
        if (page.isVideoPage.get()) {
            val video = binding.actOnboardingFrgVideo
            video.setZOrderOnTop(true)
            video.setOnPreparedListener { player ->
                val adjustHeightToMatchAspect = { height: Int ->
                    val maxHeight = video.height
                    if (height in 1..(maxHeight - 1)) {
                        // Example: a 1080-wide view and a 1920x1080 clip give 1080*1080/1920 =
                        // 607, so a 1500-high view becomes 1080x607 at the bottom; a result of 0,
                        // or one at least the view's height, leaves the layout unchanged.
                        val videoParams = FrameLayout.LayoutParams(video.width, height)
                        videoParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        video.layoutParams = videoParams
                    }
                }
                if (player.videoHeight > 0 && player.videoWidth > 0) {
                    adjustHeightToMatchAspect(video.width * player.videoHeight / player.videoWidth)
                } else {
                    // The size is not known yet, so the resize waits until the player reports a
                    // nonzero width and height.
                    player.setOnVideoSizeChangedListener { _, videoWidth, videoHeight ->
                        if (videoHeight > 0 && videoWidth > 0) {
                            adjustHeightToMatchAspect(video.width * videoHeight / videoWidth)
                        }
                    }
                }
            }
            // Clearing the shared page flag makes this inflation, and any later one, show
            // overrideResId.
            video.setOnErrorListener { _, _, _ ->
                page.isVideoPage.set(false)
                binding.actOnboardingFrgImage.setImageDrawable(ContextCompat.getDrawable(context, page.overrideResId))
                // True marks the error as handled, so no error dialog is shown
                true
            }
            video.setVideoURI(Uri.parse("android.resource://" + context.getPackageName() + "/" + page.resId))
            // Only shows the first frame; playback starts in setPrimaryItem or handleResume.
            video.seekTo(1)
        } else {
            // After a video failure the flag is false and overrideResId is nonzero, so the
            // fallback is used; the original image pages have 0 and use resId.
            binding.actOnboardingFrgImage.setImageDrawable(ContextCompat.getDrawable(context, if (page.overrideResId != 0) page.overrideResId else page.resId))
        }
        val pageTitle = binding.actOnboardingFrgTitle
        pageTitle.text = context.getText(page.titleResId)
        bindings.put(position, binding)
        return binding.root
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // ViewPager calls this repeatedly for the same page, so the work runs only when the
        // position changes; lastPosition is -1 on the first change, so nothing is rewound then.
        if (currentPosition != position) {
            val lastPosition = currentPosition
            currentPosition = position
            if (OnboardingPage.values()[position].isVideoPage.get()) {
                bindings.get(position).actOnboardingFrgVideo.start()
            }
            if (lastPosition >= 0 && OnboardingPage.values()[lastPosition].isVideoPage.get())
                bindings.get(lastPosition).actOnboardingFrgVideo.seekTo(1)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    fun handleResume() {
        if (currentPosition >= 0 && OnboardingPage.values()[currentPosition].isVideoPage.get()) {
            val video = bindings.get(currentPosition).actOnboardingFrgVideo
            video.seekTo(1)
            video.start()
        }
    }
}
