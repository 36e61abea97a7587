/*
 * Stand-in for Urban Airship's Assets: the files a message prepared for its display.
 */
package com.urbanairship.iam.assets;

public final class Assets {
}
