/*
 * Builds a PreferencesHelper over a private SharedPreferences file whose name is taken from the
 * running app's package name.
 */
package com.fenbenix.chevron.dagger

import android.content.Context
import android.content.SharedPreferences
import com.fenbenix.chevron.utils.PreferencesHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvidePreferencesHelperFactory(
  backendModule: BackendModule,
  contextProvider: dagger.internal.Provider<Context>
) : Factory<PreferencesHelper> {
  @JvmField val backendModule: BackendModule = backendModule
  @JvmField val contextProvider: Provider<Context> = contextProvider

  override fun get(): PreferencesHelper {
    // The same Context supplies both the package name for the file and the preferences lookup
    // itself.
    val context = contextProvider.get();
    // The file name follows the package, so com.fenbenix.chevron gives com.fenbenix.chevron_prefs,
    // and a changed package name reads a different, empty file.
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_prefs", Context.MODE_PRIVATE);
    // Each call wraps the preferences in a new helper. Android hands back the same preferences for
    // the same name, so helpers from separate calls share stored values, and MODE_PRIVATE keeps
    // the file to this app.
    return PreferencesHelper(sharedPreferences);
  }
}
