/*
 * Acts as one zero-argument function whose result depends on caseId. Cases 0 through 6 cast
 * captured to WearHelper and build a WearException from a numeric code and two resource strings.
 * Every other caseId casts captured to WebPGifDecoderCompat and returns a coil DecodeResult that
 * wraps a WebPDrawable. The caller must pair each caseId with a captured object of the matching
 * type: a mismatch fails with ClassCastException only when invoke runs, not at construction.
 * Nothing is built until invoke is called, so each call yields a new exception or drawable.
 */
package com.fenbenix.chevron.utils

import coil.decode.DecodeResult
import com.github.penfeizhou.animation.loader.ByteBufferLoader
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.fenbenix.chevron.wear.WearException
import java.nio.Buffer
import java.nio.ByteBuffer

class WearErrorSupplier(
    val captured: Any,
    val caseId: Int,
) : () -> Any {
    /**
     * The declared result is Any, so a caller has to cast it back to WearException or DecodeResult
     * according to the caseId it chose.
     */
    override fun invoke(): Any = when (caseId) {
        // Cases 0 through 6 differ only in the code and the resource ids passed to WearException,
        // and each looks its strings up through w.resources at call time.
        0 -> {
            val w = captured as WearHelper
            WearException(
                -2,
                w.resources.getString(2131952585),
                w.resources.getString(2131952586),
            )
        }
        1 -> {
            val w = captured as WearHelper
            WearException(
                4012,
                w.resources.getString(2131952691),
                w.resources.getString(2131952692),
            )
        }
        2 -> {
            val w = captured as WearHelper
            WearException(
                -503,
                w.resources.getString(2131952493),
                w.resources.getString(2131952495),
            )
        }
        3 -> {
            val w = captured as WearHelper
            WearException(
                -502,
                w.resources.getString(2131952358),
                w.resources.getString(2131952359, "Fuelway"),
            )
        }
        4 -> {
            val w = captured as WearHelper
            WearException(
                -505,
                w.resources.getString(2131952330),
                w.resources.getString(2131952974),
            )
        }
        5 -> {
            val w = captured as WearHelper
            WearException(
                -512,
                w.resources.getString(2131952346),
                w.resources.getString(2131952347),
            )
        }
        6 -> {
            val w = captured as WearHelper
            // The error code keeps its default value here.
            WearException(
                title = w.resources.getString(2131952873),
                message = w.resources.getString(2131952872, "Fuelway"),
            )
        }
        else -> {
            val w = captured as WebPGifDecoderCompat
            // The bytes come from w.source, read through the two calls chained here.
            val bytes = w.source.j40YeHnbcqMod8gBSoU7DR().vwUtP4xShb()
            // A direct buffer sized exactly to the byte count holds a full copy of the image, so
            // later reads do not depend on the source.
            val buffer = ByteBuffer.allocateDirect(bytes.size)
            // put leaves the position at bytes.size, so the next line rewinds it to 0 to make the
            // data readable from the first byte.
            buffer.put(bytes)
            (buffer as Buffer).position(0)
            val loader = object : ByteBufferLoader() {
                override fun getByteBuffer(): ByteBuffer {
                    // Rewinding on every request means each load starts at the first byte, even
                    // after an earlier reader advanced the shared buffer.
                    buffer.position(0)
                    return buffer
                }
            }
            // The false argument is DecodeResult's isSampled flag.
            DecodeResult(WebPDrawable(loader), false)
        }
    }
}
