/*
 * Bundles a mode and two untyped objects into one Callable used for several unrelated tasks. Modes
 * 0, 1 and 2 load a Lottie composition from an asset name, an InputStream or a ZipInputStream.
 * Mode 3 stores Firebase Remote Config fetch settings in shared preferences, and mode 4 writes a
 * config container to a file. Any other mode runs a callable through an ObjectBox Tree. Each
 * branch casts the two objects to the types it expects, so the caller must pair each mode with
 * matching objects.
 */
package com.airbnb.lottie;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import io.objectbox.tree.Tree;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class L09rpCUOLblzv95nULkKOSRc9NcN implements Callable {
    // Selects which task call() performs.
    public final int Iz4u2nbNWHfhe;
    public final Object EYWHJCCaRy2yc6axQ8;
    public final Object OP305qlwQsNiUYQgB;

    public L09rpCUOLblzv95nULkKOSRc9NcN(int mode, Object target, Object data) {
        this.Iz4u2nbNWHfhe = mode;
        this.EYWHJCCaRy2yc6axQ8 = target;
        this.OP305qlwQsNiUYQgB = data;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.Iz4u2nbNWHfhe) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.EYWHJCCaRy2yc6axQ8;
                boolean cacheEnabled = lottieAnimationView.x18t8mgLMqd1U9IMD05D2xS7l0;
                String str = (String) this.OP305qlwQsNiUYQgB;
                // With the view's flag set, the asset name gets the prefix "asset_" to form the
                // key; for example, "anim.json" gives "asset_anim.json". Otherwise the key
                // argument is null.
                if (cacheEnabled) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap = LottieCompositionFactory.Iz4u2nbNWHfhe;
                    return LottieCompositionFactory.OP305qlwQsNiUYQgB(context, str, "asset_" + str);
                }
                return LottieCompositionFactory.OP305qlwQsNiUYQgB(lottieAnimationView.getContext(), str, null);
            case 1:
                return LottieCompositionFactory.jNKVK049X2aRq8M2P((InputStream) this.EYWHJCCaRy2yc6axQ8, (String) this.OP305qlwQsNiUYQgB);
            case 2:
                // Null goes in as the first argument; only the zip stream and the string are
                // supplied.
                return LottieCompositionFactory.ck11uYMa9k12Ctkqfio5zbrPC(null, (ZipInputStream) this.EYWHJCCaRy2yc6axQ8, (String) this.OP305qlwQsNiUYQgB);
            case 3:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.EYWHJCCaRy2yc6axQ8;
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings) this.OP305qlwQsNiUYQgB;
                ConfigSharedPrefsClient configSharedPrefsClient = firebaseRemoteConfig.ck11uYMa9k12Ctkqfio5zbrPC;
                // Holding the client's lock object keeps this edit from interleaving with other
                // code that synchronizes on the same object. commit() writes the fetch timeout and
                // the minimum fetch interval, both in seconds, before it returns.
                synchronized (configSharedPrefsClient.OP305qlwQsNiUYQgB) {
                    configSharedPrefsClient.Iz4u2nbNWHfhe.edit().putLong("fetch_timeout_in_seconds", firebaseRemoteConfigSettings.Iz4u2nbNWHfhe).putLong("minimum_fetch_interval_in_seconds", firebaseRemoteConfigSettings.OP305qlwQsNiUYQgB).commit();
                }
                // The task exists for its side effect of storing settings, so it returns null.
                return null;
            case 4:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.EYWHJCCaRy2yc6axQ8;
                ConfigContainer configContainer = (ConfigContainer) this.OP305qlwQsNiUYQgB;
                ConfigStorageClient configStorageClient = configCacheClient.OP305qlwQsNiUYQgB;
                // Locking the storage client serializes this write with other code that
                // synchronizes on the same client.
                synchronized (configStorageClient) {
                    // Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced rather than
                    // appended to.
                    FileOutputStream openFileOutput = configStorageClient.Iz4u2nbNWHfhe.openFileOutput(configStorageClient.OP305qlwQsNiUYQgB, 0);
                    try {
                        // The container value is turned into text with toString() and written as
                        // UTF-8 bytes.
                        openFileOutput.write(configContainer.Iz4u2nbNWHfhe.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
            default:
                // Every mode outside 0 to 4 ends up here, handing the wrapped Callable to the Tree
                // helper.
                return Tree.Veglon4WSHgKQ8GoUCn98((Tree) this.EYWHJCCaRy2yc6axQ8, (Callable) this.OP305qlwQsNiUYQgB);
        }
    }
}
