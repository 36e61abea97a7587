/*
 * Declares a Dagger-marked Factory for AssetsController, so this class can stand wherever a
 * Provider of AssetsController is expected, with get as its only method.
 */
package com.fenbenix.chevron.dagger;

import com.fenbenix.chevron.utils.AssetsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideAssetControllerFactory implements Factory<AssetsController> {

    @Override // javax.inject.Provider
    public final AssetsController get() {
        throw null;
    }
}
