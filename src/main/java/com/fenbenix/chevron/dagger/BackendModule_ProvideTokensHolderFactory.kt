/*
 * Supplies a TokensHolder backed by the ObjectBox Box for the Tokens entity. get() fetches the
 * BoxStore from its provider, asks it for that entity's box and wraps the box in a fresh holder on
 * every call.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.utils.user.Tokens
import com.fenbenix.chevron.utils.user.TokensHolder

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.objectbox.Box
import io.objectbox.BoxStore

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class BackendModule_ProvideTokensHolderFactory(
  module: BackendModule,
  private val boxStoreProvider: Provider<BoxStore>,
) : Factory<TokensHolder> {
  override fun `get`(): TokensHolder {
    val boxStore: BoxStore = boxStoreProvider.get()
    val box: Box<Tokens> = boxStore.boxFor(Tokens::class.java)
    return TokensHolder(box)
  }
}
