/*
 * Builds a Play install exception from a nonzero error code. formatMessage produces the text
 * "Install Error(code): detail", and the constructor wraps that text in a Status.
 */
package com.google.android.play.core.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.install.model.InstallErrorCodes;

import java.util.Locale;

public class InstallException extends ApiException {
    private static String formatMessage(int i) {
        // The detail is filled in only when both InstallErrorCodes maps hold the code; for an
        // unknown code such as 42 the message is "Install Error(42): ".
        return String.format(Locale.getDefault(), "Install Error(%d): %s", new Object[]{Integer.valueOf(i), (!InstallErrorCodes.messages.containsKey(Integer.valueOf(i)) || !InstallErrorCodes.codeNames.containsKey(Integer.valueOf(i))) ? "" : ((String) InstallErrorCodes.messages.get(Integer.valueOf(i)) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + (String) InstallErrorCodes.codeNames.get(Integer.valueOf(i)) + ")")});
    }

    public InstallException(int i) {
        super(new Status(i, formatMessage(i)));
        // The super call must come first, so a zero code is rejected only after its Status has
        // been built.
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }
}
