/*
 * Provides a composition-error helper that reports the message to the runtime and returns an
 * exception for the caller. It also holds a JSON reader adapter that delegates parsing to a
 * helper, and an installer-source lookup for the running package.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

import json.JsonReaderContract;

import kotlin.KotlinNothingValueException;

import support.JsonReaderHelper;

public final class SElmZECfLu0nZa8vrPumf implements JsonReaderContract.JsonReaderReader,
        JsonReaderHelper.JsonReaderHelperContract {
    public static KotlinNothingValueException YvGadcTGC6tB6XtnVXi2aQAcO(String message) {
        ComposerKt.composeRuntimeError(message.toString());
        return new KotlinNothingValueException();
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        return JsonReaderHelper.parse(jsonReader);
    }

    @Override
    public String installerSource(Context context) {
        // The package manager returns null when no installer is recorded for this package.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A missing installer name gives an empty string; otherwise the name passes through the
        // registrar helper.
        return installerPackageName != null ? FirebaseCommonRegistrar.xAbo529P1fvymNjX5vvKsnz7hdeK(installerPackageName) : "";
    }
}
