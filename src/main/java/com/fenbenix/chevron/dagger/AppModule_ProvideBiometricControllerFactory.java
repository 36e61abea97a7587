/*
 * Creates a BiometricController from the keyguard service and the androidx BiometricManager, both
 * obtained through the injected context on each get() call. Every call returns a new controller.
 */
package com.fenbenix.chevron.dagger;

import android.app.KeyguardManager;
import android.content.Context;
import androidx.biometric.BiometricManager;
import com.fenbenix.core.utils.BiometricController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBiometricControllerFactory implements Factory<BiometricController> {
  public final BackendModule_ProvideContextFactory contextProvider;

  public AppModule_ProvideBiometricControllerFactory(AppModule module,
      BackendModule_ProvideContextFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricController get() {
    Context context = contextProvider.get();
    // getSystemService returns null when the context cannot supply the service, and that value is
    // passed to the controller unchecked.
    KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
    // BiometricManager.from wraps the same context used for the keyguard lookup.
    BiometricManager biometricManager = BiometricManager.from(context);
    return new BiometricController(keyguardManager, biometricManager);
  }
}
