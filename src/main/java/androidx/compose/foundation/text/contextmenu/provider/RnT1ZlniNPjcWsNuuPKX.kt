/*
 * Runs one of several two-argument bodies chosen by caseIndex, each reading its inputs from four
 * untyped captured slots. Cases 0 to 4 treat the arguments as a Composer and a changed-flags int:
 * they either delegate to another composable or build a Box holding collapsing foreground and
 * background content with remembered layer blocks. Cases 1 to 4 run their body only when the
 * composer says it must, and otherwise skip the group. Case 5, and any index not matched, treat
 * the arguments as a zip extra-field id and size, read times from an okio source and store them in
 * shared ObjectRef holders. Whichever constructor is used must put each capture in the slot its
 * case later casts.
 */
package androidx.compose.foundation.text.contextmenu.provider

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize

import com.fenbenix.chevron.feature.offers.details.views.OfferDetailsRedeemBottomSheetViewKt
import com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchContentViewKt
import com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchHeaderViewKt
import com.fenbenix.chevron.utils.compose.CollapsingLayoutBlock
import com.fenbenix.chevron.utils.compose.CollapsingLayoutState
import com.fenbenix.chevron.utils.compose.PartiallyExpandedBottomSheetLayoutState

import java.io.IOException

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import okio.BufferedSource
import okio.RealBufferedSource

/**
 * Several two-argument lambdas merged into one class; [caseIndex] selects which body runs.
 */
public class RnT1ZlniNPjcWsNuuPKX : Function2<Any?, Any?, Any?> {
  /**
   * Any value other than 0 to 5 falls through to the NTFS timestamp body after the when block.
   */
  @JvmField
  public val caseIndex: Int

  /**
   * The four captured slots are typed Any? because each case casts them differently. A wrong type
   * for the chosen case fails with a ClassCastException only when invoke runs.
   */
  @JvmField
  public val capturedFirst: Any?

  @JvmField
  public val capturedSecond: Any?

  @JvmField
  public val capturedThird: Any?

  @JvmField
  public val capturedFourth: Any?

  public constructor(
    caseIndex: Int,
    capturedFirst: Any?,
    capturedSecond: Any?,
    capturedThird: Any?,
    capturedFourth: Any?,
  ) {
    this.caseIndex = caseIndex
    this.capturedFirst = capturedFirst
    this.capturedSecond = capturedSecond
    this.capturedThird = capturedThird
    this.capturedFourth = capturedFourth
  }

  /**
   * Fixes caseIndex at 1 for the redeem bottom sheet case.
   */
  public constructor(
    firstStateFlow: StateFlow<*>?,
    secondStateFlow: StateFlow<*>?,
    bottomSheetState: MutableState<*>?,
    callback: Function1<*, *>?,
  ) {
    this.caseIndex = 1
    this.capturedFirst = firstStateFlow
    // The second flow goes into capturedThird and the sheet state into capturedSecond. Case 1
    // reads them back from those same slots, so changing one side alone would break its casts.
    this.capturedThird = secondStateFlow
    this.capturedSecond = bottomSheetState
    this.capturedFourth = callback
  }

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.caseIndex) {
      0 -> {
        // Unlike the other cases, this one returns whatever the delegate returns rather than Unit.
        return BasicTextContextMenuProviderKt.KYUpu9Z1PTFLileNEfLBo(
          this.capturedFirst as Modifier,
          this.capturedSecond as MutableState<Boolean?>,
          this.capturedThird as Function2<Composer?, Int?, Unit>,
          this.capturedFourth as BasicTextContextMenuProvider,
          p1 as Composer,
          p2 as Int,
        )
      }

      1 -> {
        val firstStateFlow = this.capturedFirst as StateFlow<*>
        val secondStateFlow = this.capturedThird as StateFlow<*>
        val bottomSheetState = this.capturedSecond as MutableState<*>
        val callback = this.capturedFourth as Function1<*, *>
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // shouldExecute gets false when the low two flag bits equal 2. For example, flags 2 gives
        // (2 and 3) = 2, which lets the composer skip. Flags 0 or 1 force the body to run. Bit 0
        // is passed through as the second argument.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
          // traceEventStart is called only while a trace is active, and the matching traceEventEnd
          // below uses the same check so the two stay paired.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              159884847,
              changedFlags,
              -1,
              "com.fenbenix.chevron.feature.offers.details.views.OfferDetailsScreen.<anonymous>.<anonymous> (OfferDetailsScreen.kt:376)",
            )
          }
          OfferDetailsRedeemBottomSheetViewKt.OfferDetailsRedeemBottomSheetView(
            firstStateFlow,
            secondStateFlow,
            bottomSheetState,
            callback,
            composer,
            384,
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          // Skipping keeps the earlier output of this group without running the child composable
          // again.
          composer.skipToGroupEnd()
        }
        return Unit
      }

      2 -> {
        val sheetLayoutState = this.capturedFirst as PartiallyExpandedBottomSheetLayoutState
        val searchState = this.capturedSecond as StateFlow<*>
        val events = this.capturedThird as SharedFlow<*>
        val dispatch = this.capturedFourth as Function1<*, *>
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1909373088,
              changedFlags,
              -1,
              "com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchSheetView.<anonymous> (StoreLocatorSearchSheetView.kt:23)",
            )
          }
          // The header view gets only the header part of the sheet state, while the content view
          // in case 3 gets the whole sheet state.
          StoreLocatorSearchHeaderViewKt.StoreLocatorSearchHeaderView(
            null,
            sheetLayoutState.headerState,
            searchState,
            events,
            dispatch,
            composer,
            0,
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      3 -> {
        val sheetLayoutState = this.capturedFirst as PartiallyExpandedBottomSheetLayoutState
        val searchState = this.capturedSecond as StateFlow<*>
        val resultsState = this.capturedThird as StateFlow<*>
        val dispatch = this.capturedFourth as Function1<*, *>
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1727211329,
              changedFlags,
              -1,
              "com.fenbenix.chevron.feature.storelocator.main.content.search.StoreLocatorSearchSheetView.<anonymous> (StoreLocatorSearchSheetView.kt:31)",
            )
          }
          StoreLocatorSearchContentViewKt.StoreLocatorSearchContentView(
            null,
            sheetLayoutState,
            searchState,
            resultsState,
            dispatch,
            composer,
            0,
          )
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      4 -> {
        val modifier = this.capturedFirst as Modifier
        val layoutState = this.capturedSecond as CollapsingLayoutState
        val foreground = this.capturedThird as Function4<BoxScope, Modifier, Composer, Int, Unit>
        val backgroundContent = this.capturedFourth as Function4<BoxScope, Modifier, Composer, Int, Unit>
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1236536956,
              changedFlags,
              -1,
              "com.fenbenix.chevron.utils.compose.CollapsingLayout.<anonymous> (CollapsingLayout.kt:249)",
            )
          }
          // The Box fills all available space and routes nested scroll events through the layout
          // state's connection, so inner scrolling can drive the collapse.
          val boxModifier = NestedScrollModifierKt.`nestedScroll$default`(
            SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null),
            layoutState.nestedScrollConnection,
            null,
            2,
            null,
          )
          // TopCenter alignment without propagating min constraints means children are placed at
          // the top centre.
          val measurePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopCenter, false)
          // The composite key hash, local map and materialized modifier are read before the node
          // starts, so they describe this call site rather than the new child node.
          val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
          val materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
          val nodeCompanion = ComposeUiNode.Companion
          val constructor: Function0<ComposeUiNode> = nodeCompanion.Constructor
          // A null applier means this code is not running inside a UI composition, and
          // invalidApplier fails at once.
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          // A new layout node is created only while inserting; on recomposition the existing node
          // is reused. The endNode call further down must stay paired with this start.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          // The measure policy, local map, key hash and modifier are written into the node here,
          // before any children are emitted.
          val nodeComposer = Updater.`constructor-impl`(composer)
          androidx.car.app.hardware.climate.UdQ9PmRgex.HAjfvkxuiSvZ3WLb(
            nodeCompanion,
            nodeComposer,
            measurePolicy,
            nodeComposer,
            localMap,
          )
          Updater.`set-impl`(
            nodeComposer,
            materializedModifier,
            androidx.car.app.hardware.climate.UdQ9PmRgex.WGz3ErbB2C9Gz52buerBkC(
              nodeCompanion,
              nodeComposer,
              compositeKeyHash,
              nodeComposer,
            ),
          )
          val boxScope = BoxScopeInstance
          val modifierCompanion = Modifier
          val foregroundModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
          // The three remembered blocks use positional slots, read in this fixed order. Each is
          // rebuilt only when layoutState changes or the slot is still empty, and reordering them
          // would hand each use another use's block.
          val stateChanged = composer.changed(layoutState)
          var foregroundLayerBlock = composer.rememberedValue()
          if (stateChanged || foregroundLayerBlock === Composer.Companion.Empty) {
            foregroundLayerBlock = CollapsingLayoutBlock(layoutState, 0)
            composer.updateRememberedValue(foregroundLayerBlock)
          }
          // The foreground fills the width only, and its graphics layer is driven by block 0 built
          // from the layout state.
          val layeredForegroundModifier = GraphicsLayerModifierKt.graphicsLayer(
            foregroundModifier,
            foregroundLayerBlock as Function1<GraphicsLayerScope, Unit>,
          )
          // Block 1 is passed to onSizeChanged below, so the layout state receives every new
          // measured size of the foreground.
          val stateChangedForSize = composer.changed(layoutState)
          var sizeChangedBlock = composer.rememberedValue()
          if (stateChangedForSize || sizeChangedBlock === Composer.Companion.Empty) {
            sizeChangedBlock = CollapsingLayoutBlock(layoutState, 1)
            composer.updateRememberedValue(sizeChangedBlock)
          }
          // The foreground is emitted before the background, so it is the Box's first child.
          foreground.invoke(
            boxScope,
            OnRemeasuredModifierKt.onSizeChanged(
              layeredForegroundModifier,
              sizeChangedBlock as Function1<IntSize, Unit>,
            ),
            composer,
            6,
          )
          val stateChangedForBackground = composer.changed(layoutState)
          var backgroundLayerBlock = composer.rememberedValue()
          if (stateChangedForBackground || backgroundLayerBlock === Composer.Companion.Empty) {
            backgroundLayerBlock = CollapsingLayoutBlock(layoutState, 2)
            composer.updateRememberedValue(backgroundLayerBlock)
          }
          // The background's graphics layer comes before fillMaxSize in its modifier chain, and it
          // uses block 2.
          backgroundContent.invoke(
            boxScope,
            SizeKt.`fillMaxSize$default`(
              GraphicsLayerModifierKt.graphicsLayer(
                modifierCompanion,
                backgroundLayerBlock as Function1<GraphicsLayerScope, Unit>,
              ),
              0.0f,
              1,
              null,
            ),
            composer,
            6,
          )
          // Ends the Box node opened by startReusableNode. This must come after both children are
          // emitted so that they become its children.
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }

      5 -> {
        val source = this.capturedFirst as BufferedSource
        val modifiedTime = this.capturedSecond as Ref.ObjectRef<Any?>
        val accessTime = this.capturedThird as Ref.ObjectRef<Any?>
        val createdTime = this.capturedFourth as Ref.ObjectRef<Any?>
        val headerId = p1 as Int
        val dataSize = p2 as Long
        // 0x5455: extended timestamp extra field
        if (headerId == 21589) {
          // At least the single flag byte must be present before anything is read.
          if (dataSize < 1L) {
            throw IOException("bad zip: extended timestamp extra too short")
          }
          // Only bits 0, 1 and 2 are tested, so sign extension from toInt does not change the
          // result.
          val flags = source.readByte().toInt()
          val hasModified = (flags and 1) == 1
          val hasAccess = (flags and 2) == 2
          val hasCreated = (flags and 4) == 4
          // one flag byte plus four bytes for each time present
          var requiredSize = 1L
          // Setting 5 here gives the same result as adding 4 to the starting 1. For example, flags
          // 0b101 (modified and created) gives 5, plus 4 for created, so dataSize must be at least
          // 9.
          if (hasModified) {
            requiredSize = 5L
          }
          if (hasAccess) {
            requiredSize += 4L
          }
          // This second length check runs after the flag byte has been consumed, so a failure
          // leaves the source one byte further on.
          if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
            throw IOException("bad zip: extended timestamp extra too short")
          }
          // Times are read in the fixed order modified, access, created, and only for flags that
          // are set. Each ObjectRef keeps its earlier value when its flag is clear.
          if (hasModified) {
            modifiedTime.element = source.ljjiX0vXD9b4llFN44ZMrZ()
          }
          if (hasAccess) {
            accessTime.element = source.ljjiX0vXD9b4llFN44ZMrZ()
          }
          if (hasCreated) {
            createdTime.element = source.ljjiX0vXD9b4llFN44ZMrZ()
          }
        }
        return Unit
      }
    }
    // This fall-through body uses a RealBufferedSource in capturedSecond and the modified-time
    // holder in capturedFirst, which is the reverse of case 5's slot layout.
    val modifiedTime = this.capturedFirst as Ref.ObjectRef<Any?>
    val source = this.capturedSecond as RealBufferedSource
    val accessTime = this.capturedThird as Ref.ObjectRef<Any?>
    val createdTime = this.capturedFourth as Ref.ObjectRef<Any?>
    val attributeTag = p1 as Int
    val attributeSize = p2 as Long
    // NTFS attribute tag 0x0001 holds three 8-byte times
    if (attributeTag == 1) {
      // Only the modified-time holder is checked for repeats, so a tag 0x0001 seen earlier in the
      // same parse is rejected. Any other tag leaves the source unread here.
      if (modifiedTime.element != null) {
        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
      }
      // The size must be exactly 24, three 8-byte values. Any other size fails before anything is
      // read.
      if (attributeSize != 24L) {
        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
      }
      // The three values are stored in the order modified, access, created. None is skipped,
      // unlike case 5.
      modifiedTime.element = source.DWFROFO3pT2JW4bpSeR1NuVD4S4T()
      accessTime.element = source.DWFROFO3pT2JW4bpSeR1NuVD4S4T()
      createdTime.element = source.DWFROFO3pT2JW4bpSeR1NuVD4S4T()
    }
    return Unit
  }
}
