package coil.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import coil.size.RealSizeResolver

import com.fenbenix.chevron.utils.compose.VerticalColumnChildrenVisibilityState

/**
 Function that either sets an image's semantics (content description and role) on a
 [SemanticsPropertyReceiver], or tells whether a [VerticalColumnChildrenVisibilityState.Child]
 has the given key, chosen by [qwt79icTA9878urOlskR9NKL].

 [LVY0WgbjRqxBYKmDul] - the content description, or the key to compare against
 [qwt79icTA9878urOlskR9NKL] - which of the two functions to apply
 */
class ZmS2fxmKivxj (
    @JvmField val LVY0WgbjRqxBYKmDul: String,
    @JvmField val qwt79icTA9878urOlskR9NKL: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (qwt79icTA9878urOlskR9NKL) {
            // Only index 0 sets semantics. Every other index compares keys, so the object must
            // then be a Child.
            0 -> {
                (obj as SemanticsPropertyReceiver).apply {
                    // Read of the shared size resolver; the value itself is not used.
                    @Suppress("UNUSED_VARIABLE")
                    val resolver: RealSizeResolver = E5QKIvx0X6ETuXkom
                    contentDescription = LVY0WgbjRqxBYKmDul
                    this.role = Role.Image
                }
            }
            else -> { return (obj as VerticalColumnChildrenVisibilityState.Child).key == LVY0WgbjRqxBYKmDul }
        }
        // Only the semantics branch reaches here and yields Unit, while the key branch returns a
        // Boolean.
        return Unit
    }
}
