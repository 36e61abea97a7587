/*
 * Scales a bitmap to cover a target size while keeping its aspect ratio, then crops the overflow.
 * Horizontal overflow is always trimmed equally from both sides, and vertical overflow is trimmed
 * to keep the top, centre or bottom as CropType selects. The result is drawn onto a bitmap taken
 * from Glide's pool. equals, hashCode and the disk-cache key all derive from width, height and
 * cropType, so cached results are shared only between identical settings.
 */
package com.fenbenix.common.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CropTransformation(
    private var width: Int,
    private var height: Int,
    private val cropType: CropType = CropType.CENTER
) : BitmapTransformation() {

    companion object {
        private const val VERSION = 1
        private const val ID = "com.fenbenix.common.utils.glide.CropTransformation.$VERSION"
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A zero width or height means keep the source size on that axis. The resolved value is
        // kept local to this call.
        val targetWidth = if (width == 0) toTransform.width else width
        val targetHeight = if (height == 0) toTransform.height else height

        val config: Bitmap.Config = toTransform.config ?: Bitmap.Config.ARGB_8888

        val bitmap: Bitmap = pool.get(targetWidth, targetHeight, config)
        bitmap.setHasAlpha(true)
        // Takes the larger of the two axis ratios so the scaled source covers the whole target.
        // For example, a 200x100 source into 100x100 gives max(0.5, 1.0) = 1.0, so it is scaled to
        // 200x100 and left = (100 - 200) / 2 = -50, trimming 50 px from each side.
        val scale = targetWidth.toFloat().div(toTransform.width).coerceAtLeast(
            targetHeight.toFloat().div(toTransform.height))
        val scaledWidth = toTransform.width * scale
        val scaledHeight = toTransform.height * scale
        val left = (targetWidth - scaledWidth) / 2
        val top = getTop(scaledHeight, targetHeight)
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        bitmap.density = toTransform.density
        Canvas(bitmap).drawBitmap(toTransform, null, targetRect, null)
        return bitmap
    }

    /**
     * The offset is zero or negative whenever the scaled height overflows. For a scaled height of
     * 150 in a target of 100, TOP gives 0, CENTER gives -25 and BOTTOM gives -50.
     */
    private fun getTop(scaledHeight: Float, targetHeight: Int) = when (cropType) {
        CropType.TOP -> 0f
        CropType.CENTER -> (targetHeight - scaledHeight) / 2
        CropType.BOTTOM -> targetHeight - scaledHeight
    }

    override fun equals(other: Any?): Boolean {
        return other is CropTransformation &&
                other.width == width &&
                other.height == height &&
                other.cropType == cropType
    }

    override fun hashCode(): Int {
        return width * 100000 - 328468269 +
                height * 1000 +
                cropType.ordinal * 10
    }

    override fun toString(): String {
        return "CropTransformation(width=$width, height=$height, cropType=$cropType)"
    }

    /**
     * The key covers the same fields as equals, so transformations that differ in size or crop
     * type get separate disk-cache entries.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + "|" + width + "|" + height + "|" + cropType).toByteArray())
    }

    enum class CropType {
        TOP, CENTER, BOTTOM
    }
}
