/*
 * Mirrors each Crashlytics consent value into the Crashlytics data collection arbiter. Under the
 * arbiter's lock it stores the value and persists it to shared preferences. Then, under a second
 * lock, it rechecks whether collection is enabled. If so, it completes the arbiter's task source;
 * if not, it replaces the source with a pending one.
 */
package com.fenbenix.chevron.anal

import android.content.SharedPreferences
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.utils.brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CrashlyticsConsentCollector(
    private val scope: CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val brand: Brand = brand

        // Writes the consent straight into the Crashlytics data collection arbiter.
        val initializeCrashlyticsMethod = {
            val instance = Firebase.crashlytics
            run {
                val arbiter: DataCollectionArbiter = instance.oqAr8IszlWkfPkEb.y9Jg0fNhbOMihXKhUxJ3u3A5vx
                synchronized(arbiter) {
                    // Cleared before the new value is written, on every emission whatever the
                    // value.
                    arbiter.SFyoVGDpJvsJu0uwYB3 = false
                    arbiter.gWrvSSA0ZEmJ40q6XHbzTQuQh = value
                    val editor: SharedPreferences.Editor = arbiter.oqAr8IszlWkfPkEb.edit()
                    // Boxes the Kotlin Boolean and unboxes it again, so the stored preference
                    // equals value.
                    val prefValue = value as java.lang.Boolean
                    editor.putBoolean(
                        "firebase_crashlytics_collection_enabled",
                        prefValue.booleanValue()
                    )
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply()

                    // This figures out which tasks to reset.
                    synchronized(arbiter.UIsKlIb2hbmsml5Cz7Cvk376Jb) {
                        // Decided by the arbiter's own check rather than by value directly.
                        val dataCollectionIsEnabled = arbiter.oqAr8IszlWkfPkEb()
                        if (dataCollectionIsEnabled) {
                            // Unblock dependencies if data collection is enabled
                            if (!arbiter.o7govqpSSYGTb9psNAEaKRtSf) {
                                // Example: emissions true, false, true complete the first source,
                                // swap in a fresh one, then complete that one. The flag stops a
                                // repeated true from completing a source twice.
                                arbiter.j40YeHnbcqMod8gBSoU7DR.trySetResult(null)
                                arbiter.o7govqpSSYGTb9psNAEaKRtSf = true
                            }
                        } else {
                            if (arbiter.o7govqpSSYGTb9psNAEaKRtSf) {
                                // reset everything and block dependencies if data collection is disabled
                                arbiter.j40YeHnbcqMod8gBSoU7DR = TaskCompletionSource<Void>()
                                arbiter.o7govqpSSYGTb9psNAEaKRtSf = false
                            }
                        }
                    }
                }
            }
        }

        initializeCrashlyticsMethod()
    }
}
