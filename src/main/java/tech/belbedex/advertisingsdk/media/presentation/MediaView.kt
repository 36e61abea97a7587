/*
 * Plays a sequence of VAST linear video ads in an ExoPlayer, sends VAST tracking events and
 * reports load, completion, close and click results to a weakly held delegate. loadBid turns the
 * bid's VAST into a playlist, choosing one media file per creative, then creates the VastTracker
 * and starts playback. A Player.Listener sends complete and start events as items change or end,
 * while two coroutine loops in mainScope poll the player for the progress bar, the skip countdown
 * and progress tracking. Fullscreen works by moving this view into a Dialog and back into the
 * parent recorded on first attach. closeAd cancels the loops, releases the player and hides the
 * view.
 */
package tech.belbedex.advertisingsdk.media.presentation

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.belbedex.advertisingsdk.R
import tech.belbedex.advertisingsdk.common.ext.adId
import tech.belbedex.advertisingsdk.connection.ConnectionQuality
import tech.belbedex.advertisingsdk.creative.domain.model.BaseCreativeBidEntity
import tech.belbedex.advertisingsdk.creative.domain.model.CreativeQuery
import tech.belbedex.advertisingsdk.logger.SKLogger
import tech.belbedex.advertisingsdk.media.vast.component.model.common.Tracking.TrackingEvent
import tech.belbedex.advertisingsdk.media.vast.component.model.vast.Creative
import tech.belbedex.advertisingsdk.media.vast.component.model.vast.MediaFile
import tech.belbedex.advertisingsdk.media.vast.tracker.VastTracker
import tech.belbedex.advertisingsdk.media.vast.tracker.exception.VastTrackingException

/**
 * The opt-in covers the whole class, so any media3 API marked UnstableApi can be used anywhere in
 * it.
 */
@OptIn(UnstableApi::class)
class MediaView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Held through a WeakReference so this view never keeps the delegate alive; once the delegate
     * is collected the getter returns null and every callback becomes a no-op through safe calls.
     */
    private var delegateRef: WeakReference<MediaViewDelegate>? = null

    internal var delegate: MediaViewDelegate?
        get() = delegateRef?.get()
        set(value) {
            delegateRef = value?.let(::WeakReference)
        }

    var query: CreativeQuery? = null

    /**
     * Set by loadBid, read by updateSkipCountdown for skipOffset and handed back to the delegate
     * in onCompleted.
     */
    internal var bidEntity: BaseCreativeBidEntity.MediaCreativeBidEntity? = null

    /**
     * Holds the polling loops started by observeMediaProgress; closeAd cancels its children.
     * SupervisorJob keeps a failure in one loop from cancelling the other.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Kept apart from mainScope so showControls can cancel its own pending hide timer without
     * stopping the polling loops.
     */
    private val controlsScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var vastTracker: VastTracker? = null

    /**
     * True while this view sits inside fullscreenDialog; flipped only by the fullscreen button
     * listener.
     */
    private var fullscreen = false
    private val playerView: PlayerView

    // playback progress
    private val progressBar: ProgressBar

    // button to close video
    private val closeButton: ImageButton

    // playback control buttons, shown temporarily
    private val exoControlsGroup: ConstraintLayout

    private val playPauseButton: ToggleButton

    private val fullscreenButton: ImageButton

    private val skipButton: LinearLayout
    private val skipButtonText: TextView
    /**
     * Becomes true only once the skip offset has passed and another item follows; onSkipClicked
     * ignores clicks while it is false.
     */
    private var skipAvailable: Boolean = false

    private val fullscreenDialog: Dialog

    /**
     * Recorded on the first attach only, so re-attaching inside the dialog does not overwrite it;
     * used to put the view back when leaving fullscreen.
     */
    private var originalParent: ViewGroup? = null
    private var originalLayoutParams: ViewGroup.LayoutParams? = null

    init {
        // ViewGroups skip their own drawing by default; this turns drawing back on for this
        // layout.
        setWillNotDraw(false)

        // inflate this view
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.media_ad_layout, this)

        // elements within the view
        playerView = findViewById(R.id.player_view)
        playerView.visibility = View.VISIBLE

        val playerControlView: PlayerControlView = playerView.findViewById(androidx.media3.ui.R.id.exo_controller)
        progressBar = playerView.findViewById(R.id.progress_bar)
        closeButton = playerView.findViewById(R.id.close_button)
        exoControlsGroup = playerView.findViewById(R.id.exo_controls_group)
        playPauseButton = playerView.findViewById(R.id.play_pause_button)
        fullscreenButton = playerView.findViewById(androidx.media3.ui.R.id.exo_fullscreen)

        playerView.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            setOnClickListener(::onPlayerClicked)
        }

        // Reading player here creates the ExoPlayer and attaches it to playerView; volume 0 starts
        // playback muted, the same state the checked branch of onMuteChanged sets.
        player.volume = 0f
        playerView.findViewById<ToggleButton>(R.id.mute_button)
            .setOnCheckedChangeListener(::onMuteChanged)

        skipButton = playerView.findViewById(R.id.skip_button)
        skipButtonText = playerView.findViewById(R.id.skip_button_text)

        playerView.apply {
            // A zero timeout and no hide-on-touch keep the media3 controller shown permanently, so
            // only exoControlsGroup is hidden and revealed, by showControls.
            controllerShowTimeoutMs = 0
            controllerHideOnTouch = false
            showController()
        }

        skipButton.setOnClickListener(::onSkipClicked)

        fullscreenDialog = object : Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                // In fullscreen, back first clicks the fullscreen button so the view leaves the
                // dialog and returns to its original parent before the dialog's default back
                // handling runs.
                if (fullscreen) playerView.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen).callOnClick()
                super.onBackPressed()
            }
        }

        playerView.setFullscreenButtonClickListener {
            // move this view between its original parent and the fullscreen dialog
            (parent as? ViewGroup)?.removeView(this)
            if (!fullscreen) {
                fullscreenDialog.addContentView(
                    this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                fullscreenDialog.show()
            } else {
                fullscreenDialog.dismiss()
                // If no parent was ever recorded, the view is only removed from the dialog and
                // stays detached.
                originalParent?.apply { addView(this@MediaView, originalLayoutParams) }
            }
            fullscreen = !fullscreen
        }

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The elvis check makes this run only while originalParent is still null, so only
                // the first parent is kept.
                originalParent ?: run {
                    originalParent = parent as ViewGroup
                    originalLayoutParams = layoutParams
                }
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })

        // A user close notifies the delegate, unlike closes caused by a failed loadBid.
        closeButton.setOnClickListener { closeAd(notifyListener = true) }

        // Checked means playing; the listener runs only when the state actually changes, so
        // setting isChecked to true while already checked does nothing.
        playPauseButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resumePlayback()
            } else {
                pausePlayback()
            }
        }

        // Hidden until a tap, a pause or a mute change calls showControls.
        exoControlsGroup.visibility = GONE

        observeMediaProgress()

        player.addListener(object : Player.Listener {

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                SKLogger.debug("Transition to mediaItem: $mediaItem | reason: $reason")

                // runCatching turns a failed lookup into null, for example when no item precedes
                // the current one in the playlist.
                val previousItem = runCatching { player.getMediaItemAt(player.previousMediaItemIndex) }.getOrNull()
                if (previousItem?.adId != null) {
                    try {
                        vastTracker?.apply {
                            // COMPLETE is sent at most once per tracked creative: the creative is
                            // cleared before sending and only when its completed flag is set,
                            // otherwise the thrown InternalError is just logged. The same block
                            // runs on STATE_ENDED, so whichever comes first sends it and the other
                            // finds null.
                            trackingCreative?.let {
                                if (it.completed) {
                                    trackingCreative = null
                                    VastTracker.sendEvents(
                                        listOf(TrackingEvent.COMPLETE),
                                        it,
                                    )
                                } else throw VastTrackingException.InternalError("Cannot send a complete event because the media was not played all the way through")
                            }
                        }
                    } catch (e: Exception) {
                        SKLogger.error("VAST tracker onAdComplete error", e)
                    }
                }

                mediaItem?.adId?.let {
                    try {
                        // Starts tracking for the new item, keyed by the ad id stored in the
                        // item's metadata by loadBid.
                        vastTracker?.trackAdStarted(it)
                    } catch (e: Exception) {
                        SKLogger.error("VAST tracker onAdStarted error", e)
                    }
                }
                // Every transition marks the toggle as playing, which calls resumePlayback if it
                // was showing paused.
                playPauseButton.isChecked = true
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_BUFFERING) SKLogger.debug("Playback buffering")
                if (playbackState == Player.STATE_ENDED) {
                    SKLogger.debug("Playback ended")

                    player.currentMediaItem?.adId?.let {
                        try {
                            vastTracker?.apply {
                                trackingCreative?.let {
                                    if (it.completed) {
                                        trackingCreative = null
                                        VastTracker.sendEvents(
                                            listOf(TrackingEvent.COMPLETE),
                                            it,
                                        )
                                    } else throw VastTrackingException.InternalError("Cannot send a complete event because the media was not played all the way through")
                                }
                            }
                        } catch (e: Exception) {
                            SKLogger.error("VAST tracker onAdComplete error", e)
                        }
                    }

                    // The delegate hears onCompleted only when the final playlist item ends, not
                    // after each ad.
                    if (!player.hasNextMediaItem())
                        delegate?.onCompleted(this@MediaView, bidEntity)
                }
            }
        })
    }

    /**
     * Downstream link bandwidth in kbps; 0 when there is no active network, no capabilities or the
     * lookup throws.
     */
    private val connectionQualityKbps: Long
        get() = try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.linkDownstreamBandwidthKbps?.toLong()
        } catch (_: Exception) {
            SKLogger.debug("Connection quality is ${ConnectionQuality.UNKNOWN}")
            0.toLong()
        } ?: 0

    private val player: ExoPlayer
        get() {
            // Created on first access and stored on playerView, so every later access returns the
            // same instance.
            if (playerView.player == null) playerView.player = ExoPlayer.Builder(context).build()
            return playerView.player!! as ExoPlayer
        }

    fun observeMediaProgress() {
        mainScope.launch {
            while (true) {
                // Every 100 ms the bar's maximum is set to the current item's duration and its
                // progress to the position, both in milliseconds.
                delay(100)

                val currentMediaPosition = player.currentPosition
                val currentMediaDuration = player.duration

                progressBar.max = currentMediaDuration.toInt()
                progressBar.setProgress(currentMediaPosition.toInt(), true)
            }
        }

        mainScope.launch {
            while (true) {
                // The countdown is refreshed before the delay, so the first update happens at
                // once; progress is reported in seconds, for example 12 500 ms becomes 12.5.
                updateSkipCountdown()
                delay(1_000)

                val currentMediaPosition = player.currentPosition
                try {
                    vastTracker?.trackProgress(currentMediaPosition / 1_000.0)
                } catch (e: Exception) {
                    SKLogger.error("VAST tracker onProgress error", e)
                }
            }
        }
    }

    fun pausePlayback() {
        player.pause()

        try {
            vastTracker?.track(listOf(TrackingEvent.PAUSE))
        } catch (e: Exception) {
            SKLogger.error("VAST tracker onPause error", e)
        }

        showControls()
    }

    fun showControls() {
        // Cancelling first restarts the four-second window on each call, so the controls hide four
        // seconds after the latest call.
        controlsScope.coroutineContext.cancelChildren()
        controlsScope.launch {
            exoControlsGroup.visibility = VISIBLE
            delay(4000)
            exoControlsGroup.visibility = GONE
        }
    }

    fun closeAd(notifyListener: Boolean) {
        // Leaves fullscreen first so the dialog is dismissed and the view is back in its parent
        // before being hidden.
        if (fullscreen) playerView.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen).callOnClick()
        // The loops are cancelled before the player is released so they stop polling it.
        mainScope.coroutineContext.cancelChildren()
        player.release()
        visibility = GONE
        try {
            vastTracker?.track(listOf(TrackingEvent.CLOSE))
        } catch (e: Exception) {
            SKLogger.error("VAST tracker onClose error", e)
        }
        if (notifyListener) {
            delegate?.onClosed(this)
        }
    }

    private fun onMuteChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            player.volume = 0f

            try {
                vastTracker?.track(listOf(TrackingEvent.MUTE))
            } catch (e: Exception) {
                SKLogger.error("VAST tracker onMute error", e)
            }

            showControls()
        } else {
            player.volume = 1f

            try {
                vastTracker?.track(listOf(TrackingEvent.UNMUTE))
            } catch (e: Exception) {
                SKLogger.error("VAST tracker onUnmute error", e)
            }

            showControls()
        }
    }

    fun resumePlayback() {
        player.play()

        try {
            vastTracker?.track(listOf(TrackingEvent.RESUME))
        } catch (e: Exception) {
            SKLogger.error("VAST tracker onResume error", e)
        }
    }

    fun loadBid(bidEntity: BaseCreativeBidEntity.MediaCreativeBidEntity) {
        // Cleared first so nothing is tracked against the previous VAST while this one is parsed
        // or if it turns out empty.
        vastTracker = null

        this.bidEntity = bidEntity
        val vast = bidEntity.vastData

        // Ads are ordered by sequence, and each contributes its first creative that has a linear
        // part, copied with the ad's id as creativeId.
        val creatives = vast.ads?.sortedBy { it.sequence }?.mapNotNull {
            it.inLine?.creatives?.firstOrNull { it.linear != null }?.copy(creativeId = it.id)
        } ?: emptyList()

        // Errors are reported through onStatusChanged and the view closes without calling
        // onClosed.
        if (creatives.isEmpty()) {
            delegate?.onStatusChanged(this, Exception("No creatives found in the received VAST"))
            closeAd(notifyListener = false)
            return
        }

        val mediaFileToCreativeIds = mutableListOf<Pair<Creative, MediaFile?>>()

        for (creative in creatives) {
            creative.linear?.apply {
                mediaFileToCreativeIds +=
                    creative to this@apply.mediaFiles
                        ?.files?.let { mediaFiles ->
                            val targetBitrate = connectionQualityKbps
                            var bestMediaFile: MediaFile
                            var bestMediaFileDifference: Long = Long.MAX_VALUE
                            // Fall back to the last media file
                            bestMediaFile = mediaFiles.last()
                            // Pick the media file whose bitrate is closest to the connection speed
                            for (mediaFile in mediaFiles) {
                                if (mediaFile.bitrate == null) continue

                                val currentDifference =
                                    abs(mediaFile.bitrate - targetBitrate)
                                // The new difference is less than the last, select it as the best
                                if (currentDifference < bestMediaFileDifference) {
                                    bestMediaFile = mediaFile
                                    bestMediaFileDifference = currentDifference
                                }
                            }
                            SKLogger.debug("TargetBitrate:$targetBitrate | closest mediaFile: ${bestMediaFile.fileId}, bitrate = ${bestMediaFile.bitrate})")
                            bestMediaFile
                        }
            }
        }

        val mediaUrls =
            mediaFileToCreativeIds.map { (creative, mediaFile) ->
                val url =
                    mediaFile?.url?.let {
                        val protocol = it.substring(0, 4)
                        if (protocol != "http") "https:$it" else it
                    }
                val creativeId = creative.creativeId

                // Uses the first ClickThrough URI, or an empty string when the creative has none.
                val redirectUrl =
                    creative.linear!!.videoClicks?.clicks?.get("ClickThrough")?.first()?.uri
                        ?: ""

                // Creatives lacking either a URL or an id are dropped from the playlist.
                if (url != null && creativeId != null)
                    MediaItemEntity(creativeId, redirectUrl, url)
                else
                    null
            }
                .mapNotNull { it }

        if (mediaUrls.isEmpty()) {
            delegate?.onStatusChanged(this, Exception("No media items in the VAST creatives"))
            closeAd(notifyListener = false)
            return
        }

        // The tracker is created only once at least one playable item exists.
        vastTracker = VastTracker(vast)

        // Each item stores AD_ID for tracking and REDIRECT_URL for onPlayerClicked in its metadata
        // extras, and its playlist index as tag.
        val mediaItems =
            mediaUrls.mapIndexed() { index, url ->
                MediaItem
                    .Builder()
                    .setUri(url.url)
                    .setMediaMetadata(
                        MediaMetadata
                            .Builder()
                            .setExtras(
                                bundleOf(
                                    "AD_ID" to url.adId,
                                    "REDIRECT_URL" to url.redirectUrl
                                )
                            )
                            .build()
                    )
                    .setTag(index)
                    .build()
            }

        // Clearing replaces any playlist from an earlier load before the new items are prepared.
        player.clearMediaItems()
        player.setMediaItems(mediaItems)
        player.prepare()

        fullscreenButton.visibility = VISIBLE

        // notify delegate
        delegate?.onStatusChanged(this, null)

        // display skip button
        skipButton.visibility = VISIBLE
        // The close button stays hidden until updateSkipCountdown reaches the skip offset on the
        // last item.
        closeButton.visibility = GONE

        // make view visible
        visibility = VISIBLE
        observeMediaProgress()
        player.play()
    }

    private fun updateSkipCountdown() {
        // Without a skipOffset nothing changes. The offset is in seconds and compared with the
        // current item's position, so it restarts for each ad.
        val skipMilliseconds = (bidEntity?.skipOffset?.times(1000L)) ?: return
        if (player.currentPosition >= skipMilliseconds) {
            if (player.hasNextMediaItem()) {
                skipButtonText.text = "Skip ad"
                skipAvailable = true
            } else {
                // On the last item there is nothing to skip to, so the close button takes the skip
                // button's place.
                skipButton.visibility = View.GONE
                closeButton.visibility = View.VISIBLE
            }
        } else {
            skipAvailable = false
            // Integer division drops the fraction: with a 5 s offset at 2300 ms, (5000 - 2300) /
            // 1000 is 2, shown as "00:02".
            val remainingMilliseconds = (skipMilliseconds - player.currentPosition) / 1000
            skipButtonText.text = String.format(
                "%02d:%02d",
                remainingMilliseconds % 3600 / 60,
                remainingMilliseconds % 60
            )
        }
    }

    private fun onSkipClicked(view: View) {
        // Clicks before the offset has passed do nothing; otherwise SKIP is tracked and playback
        // jumps to the next ad.
        if (skipAvailable) {

            try {
                vastTracker?.track(listOf(TrackingEvent.SKIP))
            } catch (e: Exception) {
                SKLogger.error("VAST tracker onSkip error", e)
            }

            if (player.hasNextMediaItem()) {
                player.seekToNext()
            }
        }
    }

    private fun onPlayerClicked(view: View) {
        // The first tap only reveals the controls; a tap while they are visible counts as an ad
        // click and passes the current item's redirect URL, which may be null or empty.
        if (exoControlsGroup.visibility == VISIBLE) {
            try {
                vastTracker?.trackClick()
            } catch (e: Exception) {
                SKLogger.error("VAST tracker onClick error", e)
            }

            val redirectUrl = player.currentMediaItem?.mediaMetadata?.extras?.getString("REDIRECT_URL")
            delegate?.onAdClicked(this, redirectUrl)
        } else {
            showControls()
        }
    }
}
