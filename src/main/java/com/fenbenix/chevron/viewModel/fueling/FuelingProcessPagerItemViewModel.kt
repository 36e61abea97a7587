/*
 * View model for every fueling pager page. It exposes the shared pump and flag observables passed
 * in, forwards cancel requests to the callback, and runs a per-second countdown for the
 * begin-fueling page. The adapter starts the countdown when that page is entered and cancels it
 * when the page is left.
 */
package com.fenbenix.chevron.viewModel.fueling

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenbenix.chevron.R
import com.fenbenix.common.utils.StringFormatter
import com.fenbenix.common.utils.set
import java.util.concurrent.TimeUnit

class FuelingProcessPagerItemViewModel(
    val pumpNumber: ObservableInt,
    val cancelVisible: ObservableBoolean,
    val viewIsInProgress: ObservableBoolean,
    private val onCancelTransaction: () -> Unit
) {

    companion object {
        private const val BEGIN_FUELING_TIMEOUT_SECONDS = 45L
        private const val TIMER_INTERVAL = DateUtils.SECOND_IN_MILLIS
    }

    /**
     * Starts at 45, so the text is filled before any tick arrives.
     */
    val beginFuelingSeconds =
        ObservableField<StringFormatter>().apply {
            set(R.string.s_seconds, BEGIN_FUELING_TIMEOUT_SECONDS.toString())
        }

    fun cancelTransaction() = onCancelTransaction()

    /**
     * Lazy, so pages that never start the countdown never build a timer. The same instance is
     * reused, and CountDownTimer.start restarts it from the full length.
     */
    private val beginFuelingTimer = lazy {
        // The extra interval makes the total 46000 ms. Ticks that report 45 or more whole seconds
        // are ignored, so the initial 45 stays on screen until a tick reports fewer.
        object : CountDownTimer(
            TIMER_INTERVAL + TimeUnit.SECONDS.toMillis(BEGIN_FUELING_TIMEOUT_SECONDS),
            TIMER_INTERVAL
        ) {

            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

                when {
                    // The range is 1 through 44. toSeconds truncates, so 44999 ms left shows as
                    // 44.
                    seconds in (1 until BEGIN_FUELING_TIMEOUT_SECONDS) -> {
                        beginFuelingSeconds.set(R.string.s_seconds, seconds.toString(), forceNotify = true)
                    }
                    // A tick with under 1000 ms left truncates to 0 and clears the text.
                    seconds == 0L -> {
                        beginFuelingSeconds.set(R.string.empty)
                    }
                }
            }
        }
    }

    fun startBeginFuelingTimer() = beginFuelingTimer.value.start()

    fun cancelBeginFuelingTimer() {
        // This check avoids building a timer just to cancel it when the page being left never
        // started one.
        if (beginFuelingTimer.isInitialized()) {
            beginFuelingTimer.value.cancel()
        }
    }
}
