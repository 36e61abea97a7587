/*
 * Callable that loads remote-config data for one of two owners picked by kind. Kind 0 asks a
 * RemoteConfigComponent for its "firebase" namespace result. Any other kind reads the storage
 * client's file and parses it as a UTF-8 JSON object into a ConfigContainer. The file read holds
 * the client's lock, so it is serialized with other code that locks the same client.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TDbO4HtgxlDczSe9SCvcNJBOvISfx implements Callable {
    public final int vPUu2EqYvFJ2rN5riK4tFa;
    public final Object yfX1oaX8MSTkv;

    public TDbO4HtgxlDczSe9SCvcNJBOvISfx(Object owner, int kind) {
        this.vPUu2EqYvFJ2rN5riK4tFa = kind;
        this.yfX1oaX8MSTkv = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.vPUu2EqYvFJ2rN5riK4tFa) {
            case 0:
                return ((RemoteConfigComponent) this.yfX1oaX8MSTkv).xLDaaQqVEQBbbC0("firebase");
            default:
                ConfigStorageClient configStorageClient = (ConfigStorageClient) this.yfX1oaX8MSTkv;
                synchronized (configStorageClient) {
                    FileInputStream openFileInput = null;
                    try {
                        openFileInput = configStorageClient.vPUu2EqYvFJ2rN5riK4tFa.openFileInput(configStorageClient.yfX1oaX8MSTkv);
                        // The buffer is sized by available() and filled by a single read call
                        // before decoding.
                        int available = openFileInput.available();
                        byte[] bytes = new byte[available];
                        openFileInput.read(bytes, 0, available);
                        return ConfigContainer.vPUu2EqYvFJ2rN5riK4tFa(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (FileNotFoundException | JSONException unused) {
                        // A missing or malformed file yields no stored config.
                        return null;
                    } finally {
                        if (openFileInput != null) {
                            // Closing in finally runs on every path; an IOException from reading
                            // or closing is not caught and propagates out of call.
                            openFileInput.close();
                        }
                    }
                }
        }
    }
}
