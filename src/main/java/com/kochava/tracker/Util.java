package com.kochava.tracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.util.internal.TextUtil;
import com.kochava.tracker.log.internal.Logger;
import com.fenbenix.chevron.feature.pay.ExtrasKt;

/**
 * A collection of methods that are useful across various implementations.
 */
@AnyThread
public final class Util
{
    /**
     * <p>Validates the given string input against a maximum length. For some parameters, an empty
     * (but not null) string may be valid.</p>
     *
     * @param input        The String to validate.
     * @param maxLength    The maximum length in characters of the string. Excess characters are
     *                     trimmed. A value of 0 has no effect on validation.
     * @param emptyValid   Set to true for valid parameters that accept an empty string. Set to
     *                     false for invalid parameters that require a non-empty string.
     * @param callerLogger The logger used for logging an overlong warning.
     * @param name         The API name of the caller.
     * @param fieldName    The name of the field that was passed to the API.
     * @return Returns the string, or a null if the string is not valid.
     */
    @Nullable
    public static String validateStringLength(@Nullable String input,
                                              int maxLength,
                                              boolean emptyValid,
                                              @NonNull final ClassLoggerApi callerLogger,
                                              @NonNull final String name,
                                              @NonNull final String fieldName)
    {
        // Empty input is folded into null, so an empty string is never returned and the check
        // below treats "" the same as null.
        if (TextUtil.isNullOrEmpty(input)) { input = null; }

        // Only a missing value is rejected and logged here. When emptyValid is true, null is
        // returned without logging.
        if (!emptyValid && input == null) {
            Logger.logInvalidParameter(callerLogger, name, fieldName);
            return null;
        }

        // A maxLength of 0 or less turns truncation off. Example: maxLength 5 turns "abcdefgh"
        // into "abcde" and logs a warning instead of rejecting the value.
        if (input != null && maxLength > 0 && input.length() > maxLength) {
            input = input.substring(0, maxLength);
            callerLogger.warn(name + " parameter '" + fieldName + "' exceeds maximum length of " + maxLength + " and will be truncated");
        }

        return input;
    }

    /**
     * Checks the signature of the provided {@code packageName}. If {@code expectedSignature} is
     * not null or empty, require the signature to be an exact match to the expected.
     *
     * @param context           The context used to retrieve package data.
     * @param packageName       The String package name to check.
     * @param expectedSignature A match string for the signature or null to use our default check.
     * @return Returns true for success, false for failure.
     */
    public static boolean hasPackageSignature(@NonNull final Context context,
                                              @NonNull final String packageName,
                                              @Nullable final String expectedSignature)
    {
        try {
            final Signature[] signatures = getPackageSignatures(context, packageName);
            // No signatures means failure. This includes a failed lookup, because
            // getPackageSignatures returns an empty array on any error.
            if (signatures.length < 1) {return false;}

            // With no expected value, having any signature at all counts as a match.
            if (TextUtil.isNullOrEmpty(expectedSignature)) {
                return true;
            } else {
                for (final Signature signature : signatures) {
                    // Compares against the hex character form of each certificate. One matching
                    // entry is enough.
                    if (expectedSignature.equals(signature.toCharsString())) {
                        return true;
                    }
                }
                return false;
            }
        }
        catch (final Throwable ignore) {
            // Any exception, such as an unknown package, reports failure instead of propagating.
            return false;
        }
    }

    /**
     * Returns a signature array for the provided package name. If none exists, returns a 0
     * length array.
     *
     * @param context The Context reference for general actions.
     * @return Returns the signatures of the package.
     */
    @NonNull
    public static Signature[] getPackageSignatures(@NonNull final Context context,
                                                   @NonNull final String packageName)
    {
        try {
            // Android 13 and later use the flags from ExtrasKt. Android 9 to 12 use
            // GET_SIGNING_CERTIFICATES. Older releases read the legacy signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                final SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, ExtrasKt.getApplicationInfoFlags()).signingInfo;
                if (signingInfo != null) {
                    // The certificate history includes earlier signing certificates after key
                    // rotation, so any of them can satisfy a match.
                    return signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                if (signingInfo != null) {
                    return signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                }
            } else {
                return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
        }
        catch (final Throwable ignore) {}
        // Reached on an exception or a null SigningInfo, so callers always get a non-null array.
        return new Signature[0];
    }
}
