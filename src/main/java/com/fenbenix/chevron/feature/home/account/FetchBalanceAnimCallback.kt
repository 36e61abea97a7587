/*
 * Animates a "fetching balance" label through three frames in a loop. When the watched field
 * changes to one of the three frames, a coroutine waits 500 ms and then sets the next frame (0 to
 * 1, 1 to 2, 2 to 0). Setting the field fires this callback again, which keeps the loop going. Any
 * other value stops it.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.fenbenix.chevron.R
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.launchInContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

/**
 * Animation callback that cycles the fetching-balance text of an observable field.
 */
class FetchBalanceAnimCallback(
    private val field: ObservableField<StringFormatter>,
    private val context: CoroutineContext
) : Observable.OnPropertyChangedCallback() {
    /**
     * The one pending frame step. It is cancelled and replaced on every change, so at most one
     * timer runs at a time.
     */
    private var job: Job? = null
    private val delayMillis = 500L

    /**
     * The sender and propertyId are ignored and the current value of field is read instead, so
     * this only works when registered on that same field.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        when (field.get()?.resId) {
            R.string.fetching_balance0 -> {
                job?.cancel()
                job = context.launchInContext {
                    delay(delayMillis)
                    synchronized(field) {
                        // Checked again under the lock so that the write is skipped if the text
                        // moved off this frame during the delay, for example to a loaded balance.
                        if (field.get()?.resId == R.string.fetching_balance0) {
                            // This set notifies the callback again, which schedules the next
                            // frame.
                            field.set(StringFormatter(R.string.fetching_balance1, arrayOf<String>().asList(), false))
                        }
                    }
                }
            }

            R.string.fetching_balance1 -> {
                job?.cancel()
                job = context.launchInContext {
                    delay(delayMillis)
                    synchronized(field) {
                        if (field.get()?.resId == R.string.fetching_balance1) {
                            field.set(StringFormatter(R.string.fetching_balance2, arrayOf<String>().asList(), false))
                        }
                    }
                }
            }

            R.string.fetching_balance2 -> {
                job?.cancel()
                job = context.launchInContext {
                    delay(delayMillis)
                    synchronized(field) {
                        if (field.get()?.resId == R.string.fetching_balance2) {
                            field.set(StringFormatter(R.string.fetching_balance0, arrayOf<String>().asList(), false))
                        }
                    }
                }
            }

            else -> {
                // A null or non-frame value ends the loop with no step pending.
                job?.cancel()
                job = null
            }
        }
    }
}
