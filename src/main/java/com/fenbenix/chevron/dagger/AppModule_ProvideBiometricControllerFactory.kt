/*
 * Dagger factory that builds a BiometricController from the KeyguardManager and the androidx
 * BiometricManager.
 */
package com.fenbenix.chevron.dagger

import android.app.KeyguardManager
import androidx.biometric.BiometricManager
import com.fenbenix.core.utils.BiometricController
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideBiometricControllerFactory(
    val module: AppModule,
    val contextProvider: BackendModule_ProvideContextFactory
) : Factory<BiometricController> {
    public override fun `get`(): BiometricController {
        // Both managers are obtained from this single context, fetched once per get.
        val context = contextProvider.get()
        // The class-based system service lookup may return null, and that value is passed on
        // unchanged.
        val keyguardManager = context.getSystemService(KeyguardManager::class.java)
        val biometricManager = BiometricManager.from(context)
        return BiometricController(keyguardManager, biometricManager)
    }
}
