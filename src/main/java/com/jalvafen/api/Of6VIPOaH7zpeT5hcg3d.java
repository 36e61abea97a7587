/*
 * A single static helper that hashes a string; any exception inside, including the
 * NullPointerException from a null input, is caught, so callers get null rather than a thrown
 * error.
 */
package com.jalvafen.api;

import java.security.MessageDigest;

public final class Of6VIPOaH7zpeT5hcg3d {
    // Returns the lowercase hex SHA-256 digest of the UTF-8 bytes, or null on failure.
    public static String qVMHBr7FGq8Ys7PEeOThUtQd(String str) {
        String hash;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
            byte[] digest = messageDigest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing with 256 forces a three-digit hex string, so substring(1, 3) keeps two
                // digits with any leading zero; byte 0x0A gives 10a, then 0a.
                sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
            }
            String returnValue = sb.toString();
            return returnValue;
        } catch (Exception e) {
            hash = null;
        }
        return hash;
    }
}
