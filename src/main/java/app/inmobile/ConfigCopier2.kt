/*
 * Returns a copy of the config with its token replaced by the stored one, even when null.
 */
package app.inmobile

import com.belnevio.InMobileConfig

class ConfigCopier2(
    private val token: String?
):(InMobileConfig) -> InMobileConfig{
    override fun invoke(config: InMobileConfig): InMobileConfig {
        return config.copy(token = token)
    }
}
