/*
 * Returns a copy of a config with only its partner reference replaced, possibly by null.
 */
package app.inmobile

import com.belnevio.InMobileConfig

class InMobileConfigCopyLambda(private val newValue: String?) : (InMobileConfig) -> InMobileConfig {
    override fun invoke(config: InMobileConfig): InMobileConfig = config.copy(partnerReference = newValue)
}
