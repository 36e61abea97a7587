package com.belnevio.sse.core.payload

import com.google.gson.reflect.TypeToken
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.models.AntiReplay
import com.belnevio.sse.models.HeaderDataAntiReplay
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.TimeZone

class OpaqueObjectImpl : IOpaqueObjectCore {

    companion object {
        private const val DEFAULT_THRESHOLD_KEY = "replayDetectionThreshold"
        private const val REPLAY_DETECTION_KEY = "replayDetectionList"

        /* Default Replay Expiration Threshold 12 hours in milliseconds */
        private const val DEFAULT_TIME_THRESHOLD = 1000 * 60 * 60 * 12
    }

    // Checks a message's version, age and ID against the stored list of recent messages.
    private suspend fun runReplayDetection(replayData: HeaderDataAntiReplay): InMobileResult<Boolean> {
        try {
            val core = MMECore.getInstance()
            val typeToken = object : TypeToken<ArrayDeque<AntiReplay>>() {}.type
            val uidRetention = replayData.messageId.split(".")
            // The message ID must look like "<integer>.<uid>". A missing dot or a non-numeric
            // prefix throws here and ends as 8008 "Invalid payload".
            val messageSrno = uidRetention[0].toInt()
            val messageUid = uidRetention[1]

            // Reject messages with a negative version number.
            if (messageSrno < 0) {

                return InMobileResult(
                    exception = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8005",
                        "Message version outdated"
                    )
                )
            }

            // Pull the replay detection time from the secure storage, if not use the default value
            val timeLocation = core.getStorage().getString(ColorBoxes.COLORBOX_BLACK, DEFAULT_THRESHOLD_KEY)
            // A stored value that isn't an integer throws and fails every message with 8008.
            val currentThreshold = timeLocation?.toInt() ?: DEFAULT_TIME_THRESHOLD

            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                // The 'Z' in the pattern is a literal, so UTC is set explicitly; without it the
                // device's zone would shift every parsed time.
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // A timestamp that doesn't match the pattern throws ParseException and is reported as
            // 8008.
            val messageDate = dateFormat.parse(replayData.time)?.time ?: 0L
            val currentDate = System.currentTimeMillis()

            // Checking if the threshold is met
            if ((currentDate - messageDate) >= currentThreshold) {

                return InMobileResult(
                    exception = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8006",
                        "Message expired"
                    )
                )
            }

            // Retrieve Anti-Replay details and compare against the details provided. UID and Time
            val replayDetection = core.getStorage().getString(ColorBoxes.COLORBOX_BLACK, REPLAY_DETECTION_KEY)
            val myReplayObject: Iterable<AntiReplay> = if (replayDetection == null) {
                emptyList()
            } else {
                core.getSerializer().deserialize(replayDetection, typeToken) as ArrayDeque<AntiReplay>? ?: emptyList()
            }
            // Check if the Message Unique ID has been seen before
            if (myReplayObject.any { it.messageId == messageUid }) {

                return InMobileResult(
                    exception = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8007",
                        "Duplicate message ID"
                    )
                )
            }

            // Drop the expired entries at the head of the replay detection list
            var checkpoint = false
            // Only the leading run of expired entries is dropped; once one entry is within the
            // threshold, every later one is kept. This works because new entries are always
            // appended at the tail.
            val purged = myReplayObject.filter {
                if (checkpoint) return@filter true
                if ((currentDate - it.messageTs) < currentThreshold) {
                    checkpoint = true
                    return@filter true
                } else return@filter false
            }.toMutableList()
            // Add the current message and save the list into the secure storage
            purged.add(AntiReplay(messageId = messageUid, messageTs = messageDate))
            val newReplayData = core.getSerializer().serialize(purged, typeToken)

            // Only accepted messages are recorded, so rejected ones never take a slot in the list.
            core.getStorage().putString(ColorBoxes.COLORBOX_BLACK, REPLAY_DETECTION_KEY, newReplayData)

            return InMobileResult(true, true)
        } catch (e: Exception) {
            return InMobileResult(
                exception = InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8008",
                    "Invalid payload"
                )
            )
        }
    }
}
