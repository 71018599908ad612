/*
 * Scrolls the feature catalog list back to its start on demand. invoke launches, in the captured
 * coroutine scope, a job that calls scrollFeatureListToStart with the stored LazyListState, and
 * returns Unit before the scroll finishes. The scope and list state are fixed at construction, so
 * every call acts on the same list.
 */
package io.garbebex.devtools.ui.features.catalog.compose;

import androidx.compose.foundation.lazy.LazyListState;

import coroutines.CoroutineBuilders;
import functions.Provider;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FeatureCatalogListAction implements Provider {
    public final LazyListState $lazyListState;
    public final CoroutineScope $scope;

    public FeatureCatalogListAction(CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.$scope = coroutineScope;
        this.$lazyListState = lazyListState;
    }

    @Override // functions.Provider
    public final Object invoke() {
        CoroutineScope $this$invoke_u24lambda_u240 = this.$scope;
        LazyListState $lazyListState = this.$lazyListState;
        CoroutineBuilders.launch($this$invoke_u24lambda_u240, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> ScrollFeatureListToStartKt.scrollFeatureListToStart($lazyListState, c$), 3);
        return Unit.INSTANCE;
    }
}
