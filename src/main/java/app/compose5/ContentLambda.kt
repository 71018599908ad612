/*
 * Serves as the content body of several composables, with variant picking the branch: 0 draws the
 * slide at the index in p1, 1 builds a slider whose item content is a nested variant-0 instance, 2
 * emits one layout node per option in a row scope, and any other value draws a content section
 * between two spacing calls. Each branch reads the composer from p2 and change flags from p3, and
 * returns early via skipToGroupEnd when both allow.
 */
package app.compose5

import actions.CallbackAction
import androidx.compose.foundation.layout.w
import app.games.ui2.GameUiHelper
import io.garbebex.valtara.ui.beautification.pager.content.PagerContentViews
import io.common.ui.compose.components.slider.SliderViews
import keys.ListKeyLambda
import optionmodels.OptionModel
import options.OptionItemViews
import slides.SlideModel

/**
 * The items list and callback are shared by every branch; items must hold SlideModel entries for
 * variants 0 and 1 and OptionModel entries for variant 2, or the casts throw.
 */
class ContentLambda(
    val variant: Int,
    val items: List<*>,
    val callback: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as androidx.compose.runtime.Composer
                // Worked example of the skip test: with changed 16 and an unchanged index the
                // flags become 18, masked by 0x13 still 18, so the group is skipped while the
                // composer is skipping; a changed index gives 20, masked to 16, so the slide
                // recomposes.
                val changed = (p3 as Number).toInt()
                // Skips when the inputs are unchanged and the composer allows skipping.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(index)) 4 else 2) else changed) and 0x13) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    GameUiHelper.SlideItem(items[index] as SlideModel, callback, composer, 0)
                }
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Variant 1 ignores p1 and can only skip when bit 16 is set and bit 1 is clear.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = this.items
                    val size = items.size
                    // The key function is remembered in its own replace group and rebuilt only
                    // when a different items instance arrives or the slot holds k0.e_2.a, so
                    // recompositions with the same list reuse one ListKeyLambda.
                    composer.startReplaceGroup(-1800364262)
                    val itemsChanged = composer.changedInstance(items)
                    var key = composer.rememberedValue()
                    if (itemsChanged || key === k0.e_2.a) {
                        key = ListKeyLambda(items, 9)
                        composer.updateRememberedValue(key)
                    }
                    val keyFunction = key as Function1<*, *>
                    composer.endReplaceGroup()
                    // Size gives the slider its item count; the item content is a new variant-0
                    // ContentLambda over the same items and callback, wrapped by s0.e_2.b under
                    // key 698675678, and it expects an item index in p1.
                    SliderViews.Slider(
                        null, 0L, size, null, null, keyFunction,
                        s0.e_2.b(698675678, ContentLambda(0, items, callback), composer),
                        SliderIndicator.instance, composer, 14155776,
                    )
                }
            }
            2 -> {
                val scope: androidx.compose.foundation.layout.RowScope = p1 as L.y_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits one box layout node per option.
                    for (element in items) {
                        val option = element as OptionModel
                        val companion = w0.k_2.a
                        val modifier = w.r(scope.a(companion, 1.0f), 93f, 0.0f, 2)
                        val measurePolicy = androidx.compose.foundation.layout.e_2.e(w0.b.a, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = androidx.compose.ui.b.c(composer, modifier)
                        val factory = androidx.compose.ui.node.d_2.b
                        // The node is started before its measure policy, locals, key hash and
                        // modifier are written, and closed by endNode after OptionItem, so the
                        // option item is emitted inside it; a node is created only while
                        // inserting, otherwise the existing one is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                        androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                        val setKeyHash = androidx.compose.ui.node.d_2.g
                        // The key hash setter runs only on insertion or when the remembered value
                        // differs from the current hash.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            A3.i_2.L(keyHash, composer, keyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                        OptionItemViews.OptionItem(w.d(companion, 1.0f), option, callback, composer, 70)
                        composer.endNode()
                    }
                }
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = w0.k_2.a
                    val spacing = 14f
                    L.c_2.a(composer, w.p(companion, spacing))
                    val title = I5.x_2.X(2132019308, composer)
                    val icon = u1.a_2.D(2131755044, 0, composer)
                    val items = this.items
                    val empty = items.isEmpty()
                    val empty1 = items.isEmpty()
                    // As with the key function in variant 1, the CallbackAction is rebuilt only
                    // when callback changes or the slot holds k0.e_2.a.
                    composer.startReplaceGroup(656391187)
                    val callback = this.callback
                    val callbackChanged = composer.changed(callback)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === k0.e_2.a) {
                        action = CallbackAction(callback, 8)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composer.endReplaceGroup()
                    // Both emptiness flags come from the same items check, so they always agree.
                    PagerContentViews.ContentSection(title, icon, empty, empty1, 0L, onClick, composer, 0, 16)
                    L.c_2.a(composer, w.p(companion, spacing))
                }
            }
        }
        return Unit
    }
}
