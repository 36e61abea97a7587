/*
 * Pushes each consent value from a Boolean flow into Firebase Performance. Every emission runs one
 * locked update on the shared FirebasePerformance instance. Unless a config resolver check returns
 * true, that update writes the value under the key "isEnabled" through the resolver, sets it on
 * the instance and logs the new state. The update is built as a local lambda and called at once,
 * so it runs on the collecting coroutine.
 */
package com.fenbenix.chevron.anal

import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.config.ConfigurationConstants
import com.google.firebase.perf.logging.AndroidLogger
import com.fenbenix.chevron.model.Brand
import com.fenbenix.chevron.utils.brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PerformanceConsentCollector(
    private val scope: CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val brand: Brand = brand

        // Applies the consent to Firebase Performance and stores the flag in its device cache.
        val initializeFirebasePerformanceMethod = init@{
            val logger: AndroidLogger = FirebasePerformance.looIJjEj1eb
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                // No FirebaseApp has been initialized yet, nothing to update.
                return@init
            }
            val instance = FirebasePerformance.getInstance()
            synchronized(instance) {
                // When this check is true, only a log line is written and neither the cache nor
                // the instance field changes.
                if (instance.jb6jPy77g3eOZnnjF1dl.SFyoVGDpJvsJu0uwYB3()) {
                    logger.SFyoVGDpJvsJu0uwYB3("Firebase Performance is permanently disabled")
                } else {
                    if (!instance.jb6jPy77g3eOZnnjF1dl.SFyoVGDpJvsJu0uwYB3()) {
                        ConfigurationConstants.CollectionEnabled.j40YeHnbcqMod8gBSoU7DR()
                        val configResolver: ConfigResolver = instance.jb6jPy77g3eOZnnjF1dl
                        val key = "isEnabled"

                        configResolver.UIsKlIb2hbmsml5Cz7Cvk376Jb.gWrvSSA0ZEmJ40q6XHbzTQuQh(key, true == value)
                    }

                    // Set after the cache write; for value false, the else-if below reads this
                    // field back and logs Disabled.
                    instance.TW9ZRRsi8dbikpzp6LcVdBKqKS = value

                    if (true == value) {
                        logger.SFyoVGDpJvsJu0uwYB3("Firebase Performance is Enabled")
                    } else if (false == instance.TW9ZRRsi8dbikpzp6LcVdBKqKS) {
                        logger.SFyoVGDpJvsJu0uwYB3("Firebase Performance is Disabled")
                    }
                }
            }
        }

        initializeFirebasePerformanceMethod()
    }
}
