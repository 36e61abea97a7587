/*
 * Callable that runs one of six fixed jobs, chosen by an integer code, with two object fields cast
 * per case. Codes 0 to 2 load a Lottie composition from an asset name, an input stream or a zip
 * stream. Code 3 stores two Remote Config settings in shared preferences, and code 4 writes a
 * config container's string form to a private file. Any other code delegates to a Tree helper with
 * a Callable.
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

public final class V91YBlExyy5vKfA implements Callable {
    public final int ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
    public final Object m2vKFMZn6EIjJIYGseN;
    public final Object E5QKIvx0X6ETuXkom;

    public V91YBlExyy5vKfA(int i, Object obj, Object obj2) {
        this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY = i;
        this.m2vKFMZn6EIjJIYGseN = obj;
        this.E5QKIvx0X6ETuXkom = obj2;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.ru4e9JBjYPRcxb8jSgNXuPiK6nBY) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.m2vKFMZn6EIjJIYGseN;
                String str = (String) this.E5QKIvx0X6ETuXkom;
                // When the view's flag is set, the third argument is the asset name with a prefix,
                // e.g. "intro.json" gives "asset_intro.json"; otherwise null is passed there.
                if (lottieAnimationView.fmbuIYzTtizwh) {
                    Context context = lottieAnimationView.getContext();
                    HashMap unused = LottieCompositionFactory.ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
                    return LottieCompositionFactory.E5QKIvx0X6ETuXkom(context, str, "asset_" + str);
                }
                return LottieCompositionFactory.E5QKIvx0X6ETuXkom(lottieAnimationView.getContext(), str, null);
            case 1:
                return LottieCompositionFactory.oOlpNSLRqzb1AEV8cxfU((InputStream) this.m2vKFMZn6EIjJIYGseN, (String) this.E5QKIvx0X6ETuXkom);
            case 2:
                // The zip branch passes null as the first argument, the stream second and the
                // string field third.
                return LottieCompositionFactory.xBqNmFIzcjYatJbFSUrf7E(null, (ZipInputStream) this.m2vKFMZn6EIjJIYGseN, (String) this.E5QKIvx0X6ETuXkom);
            case 3:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.m2vKFMZn6EIjJIYGseN;
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings) this.E5QKIvx0X6ETuXkom;
                ConfigSharedPrefsClient configSharedPrefsClient = firebaseRemoteConfig.xBqNmFIzcjYatJbFSUrf7E;
                // Locking on the client's lock object keeps this pair of writes from interleaving
                // with other code holding the same lock.
                synchronized (configSharedPrefsClient.E5QKIvx0X6ETuXkom) {
                    // Both longs go into one editor, and commit writes synchronously, so both are
                    // persisted before this branch returns null. The boolean commit result is not
                    // checked.
                    configSharedPrefsClient.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.edit().putLong("fetch_timeout_in_seconds", firebaseRemoteConfigSettings.ru4e9JBjYPRcxb8jSgNXuPiK6nBY).putLong("minimum_fetch_interval_in_seconds", firebaseRemoteConfigSettings.E5QKIvx0X6ETuXkom).commit();
                }
                return null;
            case 4:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.m2vKFMZn6EIjJIYGseN;
                ConfigContainer configContainer = (ConfigContainer) this.E5QKIvx0X6ETuXkom;
                ConfigStorageClient configStorageClient = configCacheClient.E5QKIvx0X6ETuXkom;
                synchronized (configStorageClient) {
                    // Synchronizing on the storage client serializes writes. Mode 0 is
                    // Context.MODE_PRIVATE, so an existing file is replaced rather than appended
                    // to.
                    FileOutputStream openFileOutput = configStorageClient.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.openFileOutput(configStorageClient.E5QKIvx0X6ETuXkom, 0);
                    try {
                        // The text is encoded as UTF-8. The stream is closed on both the normal
                        // and the failing path, and any failure is rethrown to the caller.
                        openFileOutput.write(configContainer.ru4e9JBjYPRcxb8jSgNXuPiK6nBY.toString().getBytes("UTF-8"));
                        openFileOutput.close();
                    } catch (Throwable th) {
                        openFileOutput.close();
                        throw th;
                    }
                }
                return null;
            default:
                // Every code above 4, and any negative code, reaches this branch, casting the
                // fields to a Tree and a Callable.
                return Tree.ZG7mmLp3lXDzVAL4XWDCvPOokw7q((Tree) this.m2vKFMZn6EIjJIYGseN, (Callable) this.E5QKIvx0X6ETuXkom);
        }
    }
}
