/*
 * Measures typing behaviour for the collector's current input session as an EditText changes.
 * Android calls beforeTextChanged, onTextChanged, then afterTextChanged for each edit. The first
 * may open a session and records the old length. The second classifies the edit as deletion, paste
 * or key press and stamps times. The third records inter-change delays, length, average per-key
 * time and focus time. The three share deletionSeen, previousLength and lastCharTime across calls,
 * return early when the session has no id, and catch and log exceptions.
 */
package com.jalvafen.api.analytics

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.jalvafen.api.analytics.utils.TimeUtils
import com.jalvafen.api.analytics.utils.Utils

class AnalyticsTextWatcher(private val collector: AnalyticsCollector, private val editText: View?) :
    TextWatcher {

    /**
     * Set by onTextChanged when the text shrinks and cleared in afterTextChanged, so it only
     * describes the current edit.
     */
    private var deletionSeen = false
    /**
     * Text length captured before the edit, compared with the new length to detect deletions and
     * multi-character inserts.
     */
    private var previousLength = 0
    private var currentTime: Long = 0
    private var charTimeDelta = 0
    private var lastCharTime: Long = 0

    override fun afterTextChanged(editable: Editable?) {
        try {
            if (collector.inputSession == null || collector.inputSession!!.inputSessionId == null) {
                return
            }

            collector.inputSession?.apply {
                isHardwareKeyboard = collector.keyInputSeen
                currentTime = System.currentTimeMillis()
                // The first change of a session records 0; otherwise it records the gap since the
                // previous change, e.g. 1250 - 1000 = 250 ms.
                charTimeDelta =
                    if (allMsDifferenceBetweenCharacters.isEmpty()) 0 else (currentTime - lastCharTime).toInt()

                lastCharTime = currentTime
                // Delays following a deletion go only into the full list, so
                // msDifferenceBetweenCharacters reflects plain typing alone.
                if (deletionSeen) {
                    allMsDifferenceBetweenCharacters.add(charTimeDelta)
                } else {
                    msDifferenceBetweenCharacters.add(charTimeDelta)
                    allMsDifferenceBetweenCharacters.add(charTimeDelta)
                }
                deletionSeen = false
                inputLength = editable!!.length
                numberOfKeysTapped = allEpochInputKeys.size
                // Total key time is divided across the tapped keys; an ArithmeticException, such
                // as dividing by zero keys, falls back to 0.
                val averageMsPerKey = try {
                    (TimeUtils.getTimeDifference(firstCharacterTimestamp, lastCharacterTimestamp) / numberOfKeysTapped).toFloat()
                } catch (e: ArithmeticException) {
                    Utils.logError("TimeUtils", e)
                    0.0f
                }
                this.averageMsPerKey = averageMsPerKey
                focusStopTimestamp = System.currentTimeMillis()
                msTotalTimeFocused = TimeUtils.getTimeDifference(focusStartTimestamp, focusStopTimestamp)
                // Publishing the session as pending makes beforeTextChanged skip opening another
                // one while this one awaits handling.
                AnalyticsCollector.pendingInputSession = this
            }
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // A new session opens only when neither a current nor a pending one exists and the view
        // has focus; a non-EditText view makes the cast throw, which is logged.
        if (collector.inputSession == null && AnalyticsCollector.pendingInputSession == null) {
            try {
                if ((editText as EditText).isFocused) {
                    collector.createInputSession()
                    collector.startInputSession(editText, true)
                }
            } catch (e: Exception) {
                Utils.logError(javaClass.simpleName, e)
                return
            }
        }
        try {
            //Start InputSession.  May be triggered before a keyboard completely focuses
            if (collector.inputSession == null || collector.inputSession!!.inputSessionId == null) {
                return
            }

            // Clears a time left from an earlier session so the next delay starts fresh.
            if (collector.inputSession!!.allMsDifferenceBetweenCharacters.isEmpty()) {
                lastCharTime = 0
            }
            previousLength = p0!!.length
            AnalyticsCollector.pendingInputSession = collector.inputSession
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        try {
            if (collector.inputSession == null || collector.inputSession!!.inputSessionId == null) {
                return
            }
            if (collector.inputSession!!.firstCharacterTimestamp == 0L) {
                collector.inputSession!!.firstCharacterTimestamp = System.currentTimeMillis()
            }
            // Negative growth, e.g. from 5 to 4 characters, marks a deletion and stamps its time.
            if (p0!!.length - previousLength < 0) {
                deletionSeen = true
                collector.inputSession!!.epochDeletions.add(System.currentTimeMillis())
            }
            val clipboardText = Utils.getClipboardText(collector.context)
            // A change counts as pasted when non-empty clipboard text appears in the inserted text;
            // such a change adds no key timestamp.
            if (clipboardText != null && clipboardText.length != 0
                && p0.subSequence(p1, p1 + p3).contains(
                    Utils.getClipboardText(collector.context).toString()
                )
            ) {
                collector.inputSession!!.isPasted = true
            } else if (p0.length - previousLength <= 1) {
                if (!deletionSeen) {
                    collector.inputSession!!.lastCharacterTimestamp = System.currentTimeMillis()
                    collector.inputSession!!.allEpochInputKeys.add(System.currentTimeMillis())
                    collector.inputSession!!.epochInputKeys.add(System.currentTimeMillis())
                } else {
                    collector.inputSession!!.allEpochInputKeys.add(System.currentTimeMillis())
                }
            }
        } catch (e: Exception) {
            Utils.logError(javaClass.simpleName, e)
        }
    }
}
