/*
 * Dagger factory that looks up the system ClipboardManager through the provided context on each
 * get.
 */
package com.fenbenix.chevron.dagger

import android.content.ClipboardManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideClipFactory(
    val module: AppModule,
    val contextProvider: BackendModule_ProvideContextFactory
) : Factory<ClipboardManager> {
    /**
     * The return type is nullable because the class-based lookup may return null, which is handed
     * back as is.
     */
    public override fun `get`(): ClipboardManager? =
        contextProvider.get().getSystemService(ClipboardManager::class.java)
}
