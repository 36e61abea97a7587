/*
 * Returns the "AD_ID" string from a media item's metadata extras, or null when absent.
 */
package tech.belbedex.advertisingsdk.common.ext

import androidx.media3.common.MediaItem

fun MediaItem.getAdId() =
    this.mediaMetadata.extras?.getString("AD_ID")
