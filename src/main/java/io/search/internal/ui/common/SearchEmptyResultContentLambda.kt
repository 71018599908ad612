/*
 * Composes the empty search result inside a constraint layout: an animation with a sized modifier
 * and a resolved message text are constrained to two fresh refs and then joined into a packed
 * vertical chain. Each pass first writes expandedState, saves the old helper hash and resets the
 * constraint state, then recreates both refs. Each ref's constraint block is cached in the
 * composer and rebuilt only when the other ref changes. The chain is written as a JSON helper
 * object and mixed into the helper hash. If the new hash differs from the saved one, onClickAction
 * is handed to ComposeUtils.sideEffect.
 */
package io.search.internal.ui.common

import android.content.Context
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.AnimationComposition
import app.descriptors.impl.DeferredValueSupplier
import io.common.resources.TextProvider
import io.common.resources.TextProviderKt
import kotlin.jvm.internal.Reflection
import ui.layout.ConstraintSetBuilder
import messaging.ChainRef
import messaging.ConstraintBuilderScope
import messaging.LayoutRef
import app.messaging.MessagingUtils
import messaging.VerticalChainKey
import app.ui.layout2.EmptyModifier
import parser.JsonArray
import parser.JsonNumber
import parser.JsonString
import res.DrawableUtils
import spec.RawAnimationSpec
import state.ComposeUtils
import state.ComposerCache
import state.ComposerEmpty
import state.ValueHolder
import text.TextAlignValue
import theme.AppTypography

class SearchEmptyResultContentLambda(
    private val expandedState: ValueHolder,
    private val constraintSetState: ConstraintBuilderScope,
    private val onClickAction: () -> Unit,
    private val provider: TextProvider,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is bypassed in favor of K() only when the low two bits of changed are exactly 2
        // and x() is true; for example changed 6 gives 6 and 3 = 2, while changed 1 gives 1 and
        // never bypasses.
        if ((changed and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            expandedState.setValue(Unit)
            // The hash is read before reset so the helpers rebuilt below can be compared against
            // it at the end.
            val previousHelperHash = constraintSetState.helperHash
            constraintSetState.reset()
            composer.Q(-576634035)
            // Both refs come from the same ref holder scope, so they belong to the constraint set
            // that was just reset.
            val refScope = constraintSetState.refHolder().scope as ConstraintBuilderScope
            val animationRef = refScope.createRef()
            val messageRef = refScope.createRef()
            val compositionResult = com.airbnb.lottie.compose.a_2.e(RawAnimationSpec(2131951630), composer, 0)
            val animationState = com.airbnb.lottie.compose.a_2.c(compositionResult.value as AnimationComposition, composer, 958)
            val emptyModifier = EmptyModifier.instance
            val sizedModifier = w.l(emptyModifier, 200)
            composer.Q(-18587589)
            // A new ConstraintSetBuilder for the animation is made only if f reports messageRef
            // changed or G returns the ComposerCache.empty marker; otherwise the stored block is
            // reused, because the animation's constraints reference messageRef.
            val messageRefChanged = composer.f(messageRef)
            var animationConstraintBlock = composer.G()
            val emptyMarker: ComposerEmpty = ComposerCache.empty
            if (messageRefChanged || animationConstraintBlock == emptyMarker) {
                animationConstraintBlock = ConstraintSetBuilder(messageRef, 0)
                composer.a0(animationConstraintBlock)
            }
            val animationConstraints = animationConstraintBlock as (Any?) -> Unit
            composer.p(false)
            val animationModifier = ConstraintBuilderScope.constrain(sizedModifier, animationRef, animationConstraints)
            val composition = compositionResult.value as AnimationComposition
            composer.Q(-18579887)
            // The progress supplier wraps animationState, so it is recreated only when that state
            // object changes or nothing is stored yet.
            val animationStateChanged = composer.f(animationState)
            var progressBlock = composer.G()
            if (animationStateChanged || progressBlock == emptyMarker) {
                progressBlock = DeferredValueSupplier(animationState, 18)
                composer.a0(progressBlock)
            }
            val progress = progressBlock as () -> Any?
            composer.p(false)
            com.airbnb.lottie.compose.a_2.a(composition, progress, animationModifier, null, composer, 0, 0, 131064)
            // The Context read through k is what resolveText needs to turn the provider into the
            // message string.
            val context = composer.k(AndroidCompositionLocals_androidKt.b_2) as Context
            val message = TextProviderKt.resolveText(provider, context).toString()
            val paddedModifier = androidx.compose.foundation.layout.b.o(emptyModifier, 16, 0.0f, 2)
            composer.Q(-18572363)
            // This mirrors the animation block: the message constraints reference animationRef, so
            // they are keyed on that ref.
            val animationRefChanged = composer.f(animationRef)
            var messageConstraintBlock = composer.G()
            if (animationRefChanged || messageConstraintBlock == emptyMarker) {
                messageConstraintBlock = ConstraintSetBuilder(animationRef, 1)
                composer.a0(messageConstraintBlock)
            }
            val messageConstraints = messageConstraintBlock as (Any?) -> Unit
            composer.p(false)
            val messageModifier = ConstraintBuilderScope.constrain(paddedModifier, messageRef, messageConstraints)
            val textStyle = (composer.k(k0_2.a) as AppTypography).messageStyle
            f0_2.b(message, messageModifier, DrawableUtils.color(2131099877, composer), 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65016)
            // Packed vertical chain holding the animation and the message
            val chainRefs = arrayOf<LayoutRef>(animationRef, messageRef)
            val verticalChainKey = VerticalChainKey.instance
            val constraintLayoutScope = constraintSetState
            // Post-increment gives this chain the current count and advances it; for example, a
            // count of 0 yields ChainRef(0) and leaves 1 for the next helper, so helper ids in
            // this scope stay distinct.
            val chainRef = ChainRef(constraintLayoutScope.helperCount++)
            // Ids are added in array order, animation first and then message, which sets their
            // order in the chain.
            val containedIds = JsonArray(CharArray(0))
            for (i in 0..1) {
                val reference = chainRefs[i]
                reference.tags.get(Reflection.getOrCreateKotlinClass(MessagingUtils::class.java).qualifiedName)
                containedIds.add(JsonString.of(reference.id().toString()))
            }
            // The style is the two-element array "packed", 0.5.
            val chainStyle = JsonArray(CharArray(0))
            chainStyle.add(JsonString.of("packed"))
            chainStyle.add(JsonNumber(0.5f))
            val chainObject = constraintLayoutScope.helperObject(chainRef)
            chainObject.putString("type", "vChain")
            chainObject.put("contains", containedIds)
            chainObject.put("style", chainStyle)
            // Seed 17, each ref's hash and the chain key's hash are mixed in, so a change to the
            // refs or the key yields a different helperHash.
            constraintLayoutScope.addToHelperHash(17)
            for (i2 in 0..1) {
                constraintLayoutScope.addToHelperHash(chainRefs[i2].hashCode())
            }
            constraintLayoutScope.addToHelperHash(verticalChainKey.hashCode())
            composer.p(false)
            // The action runs only when the rebuilt helpers hash differently from the previous
            // pass.
            if (constraintLayoutScope.helperHash != previousHelperHash) {
                ComposeUtils.sideEffect(onClickAction, composer)
            }
        }
        return 
    }
}
