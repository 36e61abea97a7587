/*
 * Fills a ConstraintLayout scope with the done-state content. A completion animation is centred in
 * the parent, the pump image sits above it, a title sits below it and a message sits below the
 * title. Each constraint lambda that depends on a reference is cached in a composer slot keyed on
 * that reference, so later recompositions reuse the same instance. The scope is reset at the start
 * and its helpers hash is compared at the end, so onHelpersChanged fires only when composing
 * altered the constraint helpers.
 */
package com.fenbenix.chevron.feature.pay.fueling

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbenix.chevron.utils.compose.AppTheme

class DoneViewContent(
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val done: FuelingPage.Done
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Because and and xor share precedence, this reads ((changed and 11) xor 2) != 0. Changed
        // 2 gives 2 xor 2 = 0, so the body is skipped if the composer is also skipping. Changed 0
        // gives 2 and changed 3 gives 1, and both always run the body.
        if (changed and 11 xor 2 != 0 || !composer.skipping) {
            // The hash is read before reset so that the check after composition compares against
            // the state this pass started from.
            val oldHelpersHashCode = scope.helpersHashCode
            scope.reset()
            // This outer replaceable group is closed after the message text; every start here
            // needs its matching end for the slot table to stay balanced.
            composer.startReplaceableGroup(841073675)
            // The destructuring order fixes the roles: the first reference is the pump, then the
            // animation, title and message.
            val refs = scope.createRefs()
            val pumpRef = refs.component1()
            val animationRef = refs.component2()
            val titleRef = refs.component3()
            val messageRef = refs.component4()
            // rememberLottieComposition loads the raw resource asynchronously, so
            // composition.value can be null until loading completes and is passed to
            // LottieAnimation as is.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.done_24dp), composer)
            val modifier = Modifier
            // FillParentConstraints links all four edges to the parent, and the fixed 64 dp size
            // then keeps the animation centred between them.
            val animationModifier = scope.constrainAs(modifier, animationRef, FillParentConstraints).size(64.dp)
            LottieAnimation(
              composition.value,
              animationModifier,
              false,
              false,
              null,
              0f,
              0,
              false,
              false,
              false,
              null,
              false,
              false,
              null,
              null,
              null,
              false,
              false,
              null,
              null,
              composer,
              8,
              0,
              1048572
            )
            composer.startReplaceableGroup(841074333)
            val animationRefChanged = composer.changed(animationRef)
            var aboveAnimation = composer.rememberedValue()
            // The lambda is rebuilt only on first composition, when the slot is Composer.Empty, or
            // when animationRef changes; otherwise the stored instance is reused.
            if (animationRefChanged || aboveAnimation === Composer.Empty) {
                aboveAnimation = ConstrainAboveReference(animationRef)
                composer.updateRememberedValue(aboveAnimation)
            }
            composer.endReplaceableGroup()
            // The cast is needed because rememberedValue is typed Any?; the pump image ends up 48
            // dp above the animation.
            pumpImageView(
              scope.constrainAs(modifier, pumpRef, aboveAnimation as (ConstrainScope) -> Unit),
              R.drawable.ic_pump_in_box,
              done.pumpNumber,
              composer,
              0,
              0
            )
            composer.startReplaceableGroup(841074692)
            // This group is keyed on animationRef too, but its own group keeps this slot apart
            // from the above-animation one.
            val belowChanged = composer.changed(animationRef)
            var belowAnimation = composer.rememberedValue()
            if (belowChanged || belowAnimation === Composer.Empty) {
                belowAnimation = ConstrainBelowReference(animationRef)
                composer.updateRememberedValue(belowAnimation)
            }
            composer.endReplaceableGroup()
            // The title gets the 50 dp gap below the animation and a width filled between the 30
            // dp insets, so TextAlign.Center centres it within that span.
            val titleModifier = scope.constrainAs(modifier, titleRef, belowAnimation as (ConstrainScope) -> Unit)
            // The title and message texts are looked up as string resources by numeric id.
            val title = stringResource(2131886663, composer, 0)
            val titleStyle = AppTheme.typography(composer).headline
            val titleColor = AppTheme.colors(composer).onPrimary
            Text(
              title,
              titleModifier,
              titleColor,
              0.sp,
              null,
              null,
              null,
              0.sp,
              null,
              TextAlign.Center,
              0.sp,
              0,
              false,
              0,
              0,
              null,
              titleStyle,
              composer,
              0,
              0,
              65016
            )
            // Navigation-bar padding is applied only to the message, the last item, so that item
            // stays clear of the system navigation bar.
            val modifier5 = modifier.navigationBarsPadding()
            composer.startReplaceableGroup(841075273)
            val titleRefChanged = composer.changed(titleRef)
            var belowTitle = composer.rememberedValue()
            // The message constraints are cached against titleRef, so they are rebuilt only when
            // the title reference changes or on first composition.
            if (titleRefChanged || belowTitle === Composer.Empty) {
                belowTitle = MessageConstraints(titleRef)
                composer.updateRememberedValue(belowTitle)
            }
            composer.endReplaceableGroup()
            val messageModifier = scope.constrainAs(modifier5, messageRef, belowTitle as (ConstrainScope) -> Unit)
            val message = stringResource(2131886662, composer, 0)
            val messageStyle = AppTheme.typography(composer).body
            Text(
              message,
              messageModifier,
              AppTheme.colors(composer).onSurface,
              0.sp,
              null,
              null,
              null,
              0.sp,
              null,
              TextAlign.Center,
              0.sp,
              0,
              false,
              0,
              0,
              null,
              messageStyle,
              composer,
              0,
              0,
              65016
            )
            // This closes the outer group before the helpers check, so the callback runs outside
            // it.
            composer.endReplaceableGroup()
            // Signal the layout when its helpers changed during composition
            if (scope.helpersHashCode != oldHelpersHashCode) {
                onHelpersChanged.invoke()
            }
        } else {
            // When skipping, no references, constraints or texts are recomposed and
            // onHelpersChanged is not called.
            composer.skipToGroupEnd()
        }
    }

}
