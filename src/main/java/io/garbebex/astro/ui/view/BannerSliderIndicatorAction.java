/*
 * Handles a banner slider indicator action: invoke launches, in the captured composition scope, a
 * coroutine that scrolls the banner to the previous or next page for the stored state and index,
 * then returns Unit at once without waiting for the scroll.
 */
package io.garbebex.astro.ui.view;

import coroutines.CoroutineBuilders;
import functions.ContentFunction3;
import functions.Provider;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BannerSliderIndicatorAction implements Provider {
    public final int $index;
    public final ContentFunction3 $state;
    public final CoroutineScope $this_Composes;
    // Selects which indicator coroutine is launched
    public final int $mode;

    public BannerSliderIndicatorAction(CoroutineScope coroutineScope, ContentFunction3 contentFunction3, int i, int mode) {
        this.$mode = mode;
        this.$this_Composes = coroutineScope;
        this.$state = contentFunction3;
        this.$index = i;
    }

    @Override // functions.Provider
    public final Object invoke() {
        CoroutineScope $this$invoke_u24lambda_u240 = this.$this_Composes;
        ContentFunction3 $state = this.$state;
        int $index = this.$index;
        // Mode 0 scrolls backward; every other value, not only 1, falls through to the forward
        // scroll.
        switch (this.$mode) {
            case 0:
                // The coroutine receives its own scope as p$, which is cast to CoroutineScope
                // before being passed to the scroll function.
                CoroutineBuilders.launch($this$invoke_u24lambda_u240, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (p$, c$) -> BannerSliderPrevPageKt.bannerSliderScrollPrev((CoroutineScope) p$, $state, $index, c$), 3);
                return Unit.INSTANCE;
            default:
                CoroutineBuilders.launch($this$invoke_u24lambda_u240, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (p$, c$) -> BannerSliderNextPageKt.bannerSliderScrollNext((CoroutineScope) p$, $state, $index, c$), 3);
                return Unit.INSTANCE;
        }
    }
}
