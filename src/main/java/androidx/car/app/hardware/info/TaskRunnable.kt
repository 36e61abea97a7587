/*
 * Packs a target object and an integer selector into one Runnable, so many unrelated deferred
 * actions share a single class. run() casts target to the type that taskId expects, then either
 * passes it to a static entry point or runs a short inline body. Only the two constructor values
 * are stored, so an instance repeats the same action each time it runs. Values 0 through 28 have
 * their own branches, and any other value takes the ConstraintTrackingWorker branch. A target of
 * the wrong type makes the cast throw ClassCastException.
 */
package androidx.car.app.hardware.info

import android.os.Looper

import androidx.car.app.hardware.common.OnCarDataAvailableListener
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.util.Consumer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.paging.LivePagedList
import androidx.room.InvalidationTracker
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaPresentationSessionCallback
import androidx.window.area.WindowAreaSessionCallback
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ClosingFuture
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.TVUI.fragments.a_2
import com.lansano.otpublishers.headless.UI.TVUI.fragments.l
import com.lansano.otpublishers.headless.UI.fragment.j
import com.lansano.otpublishers.headless.UI.fragment.p

import io.objectbox.BoxStore
import io.objectbox.relation.ToMany

import java.io.Closeable
import java.io.IOException
import java.util.logging.Level

import org.acra.builder.ReportExecutor
import org.acra.config.LimitingReportAdministrator
import org.acra.util.ToastSender

import tasks.IndexedTask

/**
 * Runs one of several deferred callbacks on [target], chosen by [taskId].
 */
class TaskRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> ProjectedCarInfo.wST6vN92AveYnL25BxEon(target as OnCarDataAvailableListener<*>)
            1 -> RippleHostView.wST6vN92AveYnL25BxEon(target as RippleHostView)
            2 -> AndroidContentCaptureManager.wST6vN92AveYnL25BxEon(target as AndroidContentCaptureManager)
            3 -> TextInputServiceAndroid.wST6vN92AveYnL25BxEon(target as TextInputServiceAndroid)
            4 -> Carousel.wST6vN92AveYnL25BxEon(target as Carousel)
            5 -> DefaultAnalyticsCollector.T26BxTNblbKP(target as DefaultAnalyticsCollector)
            6 -> PreloadMediaSource.DWFROFO3pT2JW4bpSeR1NuVD4S4T(target as PreloadMediaSource)
            7 -> CompositingVideoSinkProvider.yLBikd3YRlA(target as CompositingVideoSinkProvider)
            8 -> LivePagedList.wST6vN92AveYnL25BxEon(target as LivePagedList<*, *>)
            9 -> InvalidationTracker.wST6vN92AveYnL25BxEon(target as InvalidationTracker)
            10 -> SwipeRefreshLayout.wST6vN92AveYnL25BxEon(target as SwipeRefreshLayout)
            11 -> WindowAreaControllerImpl.yLBikd3YRlA(target as WindowAreaPresentationSessionCallback)
            12 -> WindowAreaControllerImpl.DWFROFO3pT2JW4bpSeR1NuVD4S4T(target as WindowAreaSessionCallback)
            13 -> WindowAreaControllerImpl.RearDisplaySessionConsumer.DWFROFO3pT2JW4bpSeR1NuVD4S4T(target as WindowAreaControllerImpl.RearDisplaySessionConsumer)
            14 -> ExtensionWindowBackendApi0.wST6vN92AveYnL25BxEon(target as Consumer<*>)
            15 -> CoroutineWorker.wST6vN92AveYnL25BxEon(target as CoroutineWorker)
            // The initializer is wrapped in an IndexedTask with index 23 and handed on, so its
            // work happens through that task and not inline here.
            16 -> with(target as WorkInitializer) {
                Uq3Xnow2m8IaYiWKzwGlwZInKQ.DWFROFO3pT2JW4bpSeR1NuVD4S4T(IndexedTask(this, 23))
            }
            17 -> MaterialButton.wST6vN92AveYnL25BxEon(target as MaterialButton)
            18 -> CarouselLayoutManager.wST6vN92AveYnL25BxEon(target as CarouselLayoutManager)
            19 -> {
                // A cast written as a statement smart-casts target for the next line; a target of
                // another type throws here.
                target as MaterialBackOrchestrator
                target.startListeningForBackCallbacksWithPriorityOverlay()
            }
            20 -> {
                target as Closeable
                // IOException and RuntimeException from close() are both logged at WARNING and
                // swallowed, so neither escapes run(); an Error still propagates.
                ClosingFuture.wST6vN92AveYnL25BxEon.run {
                    try { target.close() }
                    catch (e: IOException) {
                        this.log(Level.WARNING, "thrown by close()", e)
                    } catch (e: RuntimeException) {
                        this.log(Level.WARNING, "thrown by close()", e)
                    }
                }
            }
            21 -> {
                target as a_2
                target.run {
                    // The summed measured heights are scaled by fontScale before comparing. Five
                    // heights of 100 px at 1.3 give 650.0, which is above a container height of
                    // 600, so KyWToW1voTrDyWgRUXtyfR becomes true.
                    val fontScale = resources.getConfiguration().fontScale
                    OTLogger.yLBikd3YRlA("OTTVBanner", 3, "text scalability : $fontScale")
                    KyWToW1voTrDyWgRUXtyfR =
                        (bXfekG2toe4hHTjvqYy9Yn.getMeasuredHeight().toDouble() +
                                fLjrh9XKnikiVuyQ6MT2c.getMeasuredHeight() +
                                gnMsRVPwMzLQInEPFpIH.getMeasuredHeight() +
                                lm33xV0P50rDC6gJjLQ.getMeasuredHeight() +
                                oDxnH19dut.getMeasuredHeight()) * fontScale >
                        xWALGQxPaDA4Ff9rY3HIWD.getHeight()
                    // True when any one of the three counters is zero.
                    SU3GKPKW1ssWFf3 =
                        sjtKENYWcg.KYUpu9Z1PTFLileNEfLBo.qY6byQFSL8deTcRb3 == 0 ||
                                sjtKENYWcg.KYUpu9Z1PTFLileNEfLBo.oKHBZl6orUitRcnUWt1o75 == 0 ||
                                sjtKENYWcg.KYUpu9Z1PTFLileNEfLBo.LaTZ56PFIZX == 0
                    // Focus is rerouted only when no counter is zero, the content does not
                    // overflow, cli8uS6s1lR7GmN is set and the text has no "href". Otherwise every
                    // view keeps its current focus settings.
                    if (!SU3GKPKW1ssWFf3 && !KyWToW1voTrDyWgRUXtyfR && cli8uS6s1lR7GmN && !sjtKENYWcg.lLLWCytjdlqXy7saU9wHgHKJt4cr.KYUpu9Z1PTFLileNEfLBo.KYUpu9Z1PTFLileNEfLBo.contains("href")) {
                        OTLogger.yLBikd3YRlA(
                            "OTTVBanner", 3, "Banner content is not scrollable, setting focus to button layout" + SU3GKPKW1ssWFf3
                        )
                        // xWALGQxPaDA4Ff9rY3HIWD leaves focus traversal in both key and touch
                        // modes. The four views then point their up-focus at the close,
                        // reject-all, preference-detail and accept-all ids instead.
                        xWALGQxPaDA4Ff9rY3HIWD.setFocusable(false)
                        xWALGQxPaDA4Ff9rY3HIWD.setFocusableInTouchMode(false)
                        HfzOAabAlH0TDoCcfG3Q8f.setNextFocusUpId(R.id.ot_ott_banner_close)
                        LVSsKC2ipJ8i0dMdbF.setNextFocusUpId(R.id.ot_reject_all_btn)
                        LmRsXqw7MM.setNextFocusUpId(R.id.module_preference_detail_btn)
                        EMc4USDUtS8XbXrJUWT2de.setNextFocusUpId(R.id.ot_accept_all_btn)
                    }
                }
            }
            22 -> {
                target as l
                target.run {
                    // The property is copied to a local so the null check still holds for the
                    // calls below. When it is null, jqQVSpUMLd stays as it was.
                    val adapter = oDxnH19dut
                    if (adapter != null) {
                        adapter.notifyDataSetChanged()
                        jqQVSpUMLd = 2
                    }
                }
            }
            23 -> {
                target as j
                target.run {
                    // fLjrh9XKnikiVuyQ6MT2c must be set before this runs; a null value throws at
                    // the !!.
                    fLjrh9XKnikiVuyQ6MT2c!!.DWFROFO3pT2JW4bpSeR1NuVD4S4T.b51iuqjdYa6MO11n.setQuery(KYUpu9Z1PTFLileNEfLBo().SsdFKTPG3PLsNh, true)
                }
            }
            24 -> {
                target as p
                target.run {
                    yLBikd3YRlA().DWFROFO3pT2JW4bpSeR1NuVD4S4T.Copvuo1oAXeLkl9oW
                        .setQuery(b51iuqjdYa6MO11n().yLBikd3YRlA, true)
                }
            }
            25 -> with(target as ReportExecutor) {
                // Looper.prepare gives this thread a message queue so the toast can be posted from
                // it, and Looper.loop then blocks to process messages. prepare throws if the
                // thread already has a Looper, so this branch needs a thread without one.
                Looper.prepare()
                ToastSender.wST6vN92AveYnL25BxEon(
                    this.wST6vN92AveYnL25BxEon,
                    "Warning: Acra may behave differently with a debugger attached"
                )
                Looper.loop()
            }
            // Here target is a String, and in branch 28 a Looper, passed on as data rather than
            // used as a receiver.
            26 -> BoxStore.wST6vN92AveYnL25BxEon(target as String)
            27 -> ToMany.wST6vN92AveYnL25BxEon(target as ToMany<*>)
            28 -> LimitingReportAdministrator.wST6vN92AveYnL25BxEon(target as Looper)
            else -> ConstraintTrackingWorker.DWFROFO3pT2JW4bpSeR1NuVD4S4T(target as ConstraintTrackingWorker)
        }
    }
}
