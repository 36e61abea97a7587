/*
 * Two Modifier extensions. The first registers an autofill node for an element and asks the
 * autofill service to fill it once the element gains focus. The node must first learn its window
 * bounds from positioning before focus can trigger a request. The second lets a child measure
 * wider than its parent's maximum width.
 */
package com.fenbenix.chevron.utils.compose

import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.unit.Dp

/**
 * @param onFill Callback to invoke once the autofill manager has completed
 * autofill for this element
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    enabled: Boolean,
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit
): Modifier = composed {
    // When autofill is disabled or LocalAutofill is null, the modifier is returned unchanged.
    val autofill = LocalAutofill.current
    var result: Modifier = this
    if (enabled && autofill != null) {
        // `remember` keeps the same node across recompositions, built with the first autofillTypes
        // and onFill it saw.
        val node = remember { AutofillNode(autofillTypes = autofillTypes, onFill = onFill) }
        LocalAutofillTree.current += node
        result = this
            .onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
            .onFocusChanged {
                // Only requests autofill after a bounding box has been recorded, since the service
                // needs the node's window position.
                if (node.boundingBox != null && it.isFocused) {
                    autofill.requestAutofillForNode(node)
                }
            }
    }
    result
}

/**
 * Measures this composable with its maximum width widened by [extraWidth]
 */
fun Modifier.fillWidthOfParent(extraWidth: Dp) = then(
    Modifier.layout { measurable, constraints ->
        val overrideWidth = constraints.maxWidth + extraWidth.roundToPx()
        // Only maxWidth is raised. For example, a 300px maximum with extraWidth 16dp at density 2
        // allows 332px, while minWidth and the height limits stay as given.
        val placeable = measurable.measure(
            constraints.copy(maxWidth = overrideWidth)
        )
        // The layout takes the child's measured size, and the child is placed at the top-left
        // corner with no offset.
        layout(placeable.width, placeable.height) {
            placeable.place(x = 0, y = 0)
        }
    }
)
