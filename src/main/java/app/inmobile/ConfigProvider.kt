/*
 * Persists setup state through the AuthService. The init config is read and written via
 * ValueStorage with InMobileConfigSerializer under one key. Two boolean flags are read and written
 * with handleValue under their own keys.
 */
package app.inmobile

import com.belnevio.InMobileConfig

class ConfigProvider(@JvmField val greyBox: AuthService) {

    fun loadConfig(): InMobileConfig? {
        return ValueStorage.accessStorage(2439, this.greyBox, "s_initParams", InMobileConfigSerializer) as InMobileConfig?
    }

    fun isInstructionSetReceived(): Boolean {
        // A missing flag reads as false, so an empty store reports neither received nor
        // registered.
        val value = this.greyBox.handleValue(43836, "b_instructionSetReceived") as Boolean?
        return value ?: false
    }

    fun isRegistered(): Boolean {
        val value = this.greyBox.handleValue(43836, "b_registeredState") as Boolean?
        return value ?: false
    }

    fun setInstructionSetReceived(value: Boolean) {
        this.greyBox.handleValue(190074, "b_instructionSetReceived", value)
    }

    fun setRegistered(value: Boolean) {
        this.greyBox.handleValue(190074, "b_registeredState", value)
    }

    fun saveConfig(config: InMobileConfig) {
        ValueStorage.accessStorage(124290, this.greyBox, "s_initParams", config, InMobileConfigSerializer)
    }
}
