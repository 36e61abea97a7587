/*
 * Builds one of several deferred results chosen by caseIndex. Indexes 0 to 6 create a
 * WearException from string resources on a WearHelper's context, and any other index decodes WebP
 * bytes into a Coil DecodeResult. Because the receiver's expected type depends on the index,
 * callers must pair the two correctly.
 */
package com.fenbenix.chevron.utils

import coil.decode.DecodeResult

import com.github.penfeizhou.animation.webp.WebPDrawable
import com.fenbenix.chevron.wear.WearException

import java.nio.ByteBuffer

class DeferredWearFactory(private val receiver: Any, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        // If the receiver does not match the type this index expects, the cast throws
        // ClassCastException.
        return when (caseIndex) {
            0 -> (receiver as WearHelper).run { WearException(-2, context.getString(2131952586), context.getString(2131952587)) }
            1 -> (receiver as WearHelper).run { WearException(4012, context.getString(2131952692), context.getString(2131952693)) }
            2 -> (receiver as WearHelper).run { WearException(-503, context.getString(2131952494), context.getString(2131952496)) }
            3 -> (receiver as WearHelper).run { WearException(-502, context.getString(2131952359), context.getString(2131952360, "Chevron")) }
            4 -> (receiver as WearHelper).run { WearException(-505, context.getString(2131952331), context.getString(2131952976)) }
            5 -> (receiver as WearHelper).run { WearException(-512, context.getString(2131952347), context.getString(2131952348)) }
            // The error code is left at its default here
            6 -> (receiver as WearHelper).run { WearException(title = context.getString(2131952875), message = context.getString(2131952874, "Chevron")) }
            else -> {
                val bytes = (receiver as WebPGifDecoderCompat).source.Uq3Xnow2m8IaYiWKzwGlwZInKQ().GapgJkeYNJLjFeNzaqbOU()
                // A direct buffer is filled with the whole byte array. Its position is then reset
                // to 0 so the decoder reads from the start and not from after the written bytes.
                val directBuffer = ByteBuffer.allocateDirect(bytes.size).apply {
                    put(bytes)
                    position(0)
                }
                // false marks the drawable as not sampled.
                DecodeResult(WebPDrawable(WebPGifDecoderCompatDecodeCallback(directBuffer)), false)
            }
        }
    }
}
