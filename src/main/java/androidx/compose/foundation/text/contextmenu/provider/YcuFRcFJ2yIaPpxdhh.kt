/*
 * Implements a single two-argument function object that holds four untyped values and an integer
 * selector, and runs one of seven bodies depending on that selector. Selectors 0 through 4 treat
 * the arguments as a Composer and its change flags and emit UI: a delegated call, an offer redeem
 * sheet, a store-locator search header, its search content, and a collapsing header/body layout.
 * Selector 5 and every other value treat the arguments as a zip extra-field tag id and its data
 * size, and read values from a buffered source into captured Ref holders. Each body casts the
 * stored fields to the types it needs, so the values given at construction must match the selector
 * or invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize

import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsRedeemBottomSheetView
import com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchContentView
import com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchHeaderView
import com.fenbenix.chevron.utils.compose.CollapsingLayoutLambda
import com.fenbenix.chevron.utils.compose.CollapsingLayoutState
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState

import java.io.IOException

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import kotlin.jvm.internal.Ref

import okio.BufferedSource
import okio.RealBufferedSource

/**
 * The four Any? fields are shared by every selector, and their names do not describe their role in
 * any one case. In the else branch, for example, modifier holds a Ref and content holds the
 * source.
 */
class YcuFRcFJ2yIaPpxdhh(
    // Selects which lambda body runs in invoke.
    @JvmField val element: Int,
    @JvmField val modifier: Any?,
    @JvmField val content: Any?,
    @JvmField val coordinatorScope: Any?,
    @JvmField val traverseKey: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a selector-1 instance with the arguments stored out of order: flow goes to modifier,
     * state to content, secondFlow to coordinatorScope and function to traverseKey. Case 1 reads
     * them back in the order flow, secondFlow, state, function.
     */
    constructor(
        flow: StateFlow<*>,
        secondFlow: StateFlow<*>,
        state: MutableState<*>,
        function: Function1<*, *>,
    ) : this(1, flow, state, secondFlow, function)

    /**
     * Only selector 0 returns the result of the call it delegates to. Every other branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (element) {
            // Passes modifier, content, coordinatorScope and traverseKey, in that order, followed
            // by the composer and the flags.
            0 -> return o7govqpSSYGTb9psNAEaKRtSf(
                this.modifier as Modifier,
                this.content as MutableState<*>,
                this.coordinatorScope as Function2<Composer, Int, Unit>,
                this.traverseKey as BasicTextContextMenuProvider,
                p1 as Composer,
                p2 as Int,
            )

            1 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The body runs unless the low two bits of changedFlags equal 2 and the composer
                // agrees to skip. In the skip case, skipToGroupEnd keeps the content emitted in
                // the previous pass.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        // Trace start and end are emitted only while tracing is active, and they
                        // are paired, so traceEventEnd must stay on the same path as
                        // traceEventStart.
                        traceEventStart(
                            159884847,
                            changedFlags,
                            -1,
                            "com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreen.<anonymous>.<anonymous> (OfferDetailsScreen.kt:376)",
                        )
                    }
                    // Reading the fields in this order undoes the reshuffle done by the secondary
                    // constructor. The view therefore receives the first flow, the second flow,
                    // the state and the function.
                    OfferDetailsRedeemBottomSheetView(
                        this.modifier as StateFlow<*>,
                        this.coordinatorScope as StateFlow<*>,
                        this.content as MutableState<*>,
                        this.traverseKey as Function1<*, *>,
                        composer,
                        384,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Selectors 2 and 3 share the same skip and trace structure but cast content and
            // coordinatorScope differently. Case 2 expects a StateFlow and a SharedFlow, and case
            // 3 expects two StateFlows.
            2 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1909373088,
                            changedFlags,
                            -1,
                            "com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchSheetView.<anonymous> (StoreLocatorSearchSheetView.kt:23)",
                        )
                    }
                    // The header receives only the headerState of the sheet layout state, while
                    // case 3 passes the whole sheet state to the content view.
                    StoreLocatorSearchHeaderView(
                        null,
                        (this.modifier as PartiallyExpandedBottomSheetLayoutState).headerState,
                        this.content as StateFlow<*>,
                        this.coordinatorScope as SharedFlow<*>,
                        this.traverseKey as Function1<*, *>,
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1727211329,
                            changedFlags,
                            -1,
                            "com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchSheetView.<anonymous> (StoreLocatorSearchSheetView.kt:31)",
                        )
                    }
                    StoreLocatorSearchContentView(
                        null,
                        this.modifier as PartiallyExpandedBottomSheetLayoutState,
                        this.content as StateFlow<*>,
                        this.coordinatorScope as StateFlow<*>,
                        this.traverseKey as Function1<*, *>,
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val modifier = this.modifier as Modifier
                val state = this.content as CollapsingLayoutState
                val header = this.coordinatorScope as Function4<BoxScope, Modifier, Composer, Int, Unit>
                val body = this.traverseKey as Function4<BoxScope, Modifier, Composer, Int, Unit>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1236536956,
                            changedFlags,
                            -1,
                            "com.fenbenix.chevron.utils.compose.CollapsingLayout.<anonymous> (CollapsingLayout.kt:249)",
                        )
                    }
                    // The container fills its parent and routes nested scroll events to the
                    // collapsing state's connection. The box policy aligns children TopCenter and
                    // passes false for min-constraint propagation.
                    val boxModifier = modifier.fillMaxSize().nestedScroll(state.nestedScrollConnection)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(boxModifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // A composer without an applier cannot create UI nodes, so invalidApplier is
                    // called before any node work starts.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new node is created only when the composer is inserting. During
                    // recomposition the existing node is reused, and endNode must close this node
                    // after both children are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    val nodeComposer = updater.composer
                    // Both calls receive the node companion and composer. The first also gets the
                    // measure policy and composition locals, and the second gets the composite key
                    // hash that is set together with the materialized modifier.
                    androidx.collection.wrKUXGkHxG6uNwS5iKBAtX6S.FqBESa3i4YjZ(
                        companion,
                        nodeComposer,
                        policy,
                        nodeComposer,
                        currentCompositionLocalMap,
                    )
                    updater.set(
                        materializedModifier,
                        androidx.collection.wrKUXGkHxG6uNwS5iKBAtX6S.mpwuMFmfDEvE(
                            companion,
                            nodeComposer,
                            hashCode,
                            nodeComposer,
                        ),
                    )
                    val instance = BoxScopeInstance
                    val modifierCompanion = Modifier
                    val headerModifier = modifierCompanion.fillMaxWidth()
                    // Each rememberedValue call reads the next remembered slot, so the three
                    // blocks must stay in this order: header layer, size change, body layer. Each
                    // block is rebuilt only when state changes or its slot is still Empty.
                    val changed = composer.changed(state)
                    var headerLayerBlock = composer.rememberedValue()
                    if (changed || headerLayerBlock == Composer.Empty) {
                        headerLayerBlock = CollapsingLayoutLambda(state, 0)
                        composer.updateRememberedValue(headerLayerBlock)
                    }
                    val headerLayerModifier =
                        headerModifier.graphicsLayer(headerLayerBlock as GraphicsLayerScope.() -> Unit)
                    val changed1 = composer.changed(state)
                    var sizeChangedBlock = composer.rememberedValue()
                    if (changed1 || sizeChangedBlock == Composer.Empty) {
                        sizeChangedBlock = CollapsingLayoutLambda(state, 1)
                        composer.updateRememberedValue(sizeChangedBlock)
                    }
                    // The header is emitted before the body and fills the width. Its graphics
                    // layer and size-change callback are both built from the same state, with
                    // lambda indexes 0 and 1.
                    header.invoke(
                        instance,
                        headerLayerModifier.onSizeChanged(sizeChangedBlock as (IntSize) -> Unit),
                        composer,
                        6,
                    )
                    val changed2 = composer.changed(state)
                    var bodyLayerBlock = composer.rememberedValue()
                    if (changed2 || bodyLayerBlock == Composer.Empty) {
                        bodyLayerBlock = CollapsingLayoutLambda(state, 2)
                        composer.updateRememberedValue(bodyLayerBlock)
                    }
                    // The body gets its own state-built layer (index 2) and fills the box. Because
                    // of TopCenter alignment, it starts at the same top edge as the header.
                    body.invoke(
                        instance,
                        modifierCompanion.graphicsLayer(bodyLayerBlock as GraphicsLayerScope.() -> Unit)
                            .fillMaxSize(),
                        composer,
                        6,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Any tag id other than 21589 returns Unit without reading from the source.
            5 -> {
                val source = this.modifier as BufferedSource
                // 21589 is the zip extended timestamp extra field id (0x5455).
                if (p1 as Int == 21589) {
                    // A size below 1 cannot even hold the flag byte, so it is rejected before
                    // anything is read.
                    if ((p2 as Long) < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Bits 1, 2 and 4 of the flag byte mark which of the three values follow. Each
                    // present value needs 4 bytes after the 1-byte flag.
                    val readByte = source.readByte().toInt()
                    val hasFirst = readByte and 1 == 1
                    val hasSecond = readByte and 2 == 2
                    val hasThird = readByte and 4 == 4
                    var requiredSize = if (hasFirst) 5L else 1L
                    if (hasSecond) {
                        requiredSize += 4
                    }
                    // Example: flags 0b011 gives a required size of 1 + 4 + 4 = 9. With bit 4 set
                    // as well, the threshold becomes 13, so a data size of 12 throws.
                    if (p2 < if (hasThird) requiredSize + 4 else requiredSize) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Values are read in flag-bit order, and a missing value leaves its Ref
                    // untouched.
                    if (hasFirst) {
                        (this.content as Ref.ObjectRef<Any?>).element = source.ADfcibDeZvyEhTzvOrLcy()
                    }
                    if (hasSecond) {
                        (this.coordinatorScope as Ref.ObjectRef<Any?>).element = source.ADfcibDeZvyEhTzvOrLcy()
                    }
                    if (hasThird) {
                        (this.traverseKey as Ref.ObjectRef<Any?>).element = source.ADfcibDeZvyEhTzvOrLcy()
                    }
                }
                return Unit
            }

            else -> {
                // In this branch the first field is a Ref and the second is the source. This
                // differs from case 5, where the source comes first.
                val firstRef = this.modifier as Ref.ObjectRef<Any?>
                val source = this.content as RealBufferedSource
                val secondRef = this.coordinatorScope as Ref.ObjectRef<Any?>
                val thirdRef = this.traverseKey as Ref.ObjectRef<Any?>
                val size = p2 as Long
                // Only attribute tag 1 is handled. Other tags return Unit without reading.
                if (p1 as Int == 1) {
                    // A non-null first Ref means tag 1 was already seen for this entry, so a
                    // second occurrence is rejected.
                    if (firstRef.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // The attribute must be exactly 24 bytes long. Any other size throws before
                    // reading starts.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    // Three values are read in sequence into the first, second and third Ref, so
                    // the assignment order follows the order of the bytes in the source.
                    firstRef.element = source.y9Jg0fNhbOMihXKhUxJ3u3A5vx()
                    secondRef.element = source.y9Jg0fNhbOMihXKhUxJ3u3A5vx()
                    thirdRef.element = source.y9Jg0fNhbOMihXKhUxJ3u3A5vx()
                }
                return Unit
            }
        }
    }
}
