/*
 * Exposes the platform ClipboardManager to the graph by asking the injected context for it on each
 * get() call.
 */
package com.fenbenix.chevron.dagger;

import android.content.ClipboardManager;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideClipFactory implements Factory<ClipboardManager> {
  public final BackendModule_ProvideContextFactory contextProvider;

  public AppModule_ProvideClipFactory(AppModule module,
      BackendModule_ProvideContextFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    Context context = contextProvider.get();
    // The lookup result is returned as-is. If the context yields null, the caller receives null.
    return context.getSystemService(ClipboardManager.class);
  }
}
