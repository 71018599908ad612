/*
 * Each invoke reads a LazyListState and returns one scroll-position value, chosen by kind. Kind 0
 * returns a Pair of the first and last visible indices. Kind 1 returns whether the first visible
 * item is past index 0. Kind 2 and any other kind return the last visible index. The state is read
 * afresh on every call, so results follow the current layout.
 */
package compose;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import functions.Provider;

import kotlin.Pair;

public final class ListPositionProvider implements Provider {
    public final int kind;
    public final LazyListState state;

    public ListPositionProvider(LazyListState state, int kind) {

        this.kind = kind;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // indices of the first and last visible items
                Object items = this.state.getLayoutInfo().getVisibleItemsInfo();
                LazyListItemInfo first = (LazyListItemInfo) kotlin.collections.CollectionsKt.firstOrNull((List) items);
                // An empty visible list gives 0 here and for lastIndex, so Pair(0, 0) means either
                // nothing is visible or only item 0 is.
                int firstIndex = first != null ? first.getIndex() : 0;
                LazyListItemInfo last = (LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) items);
                int lastIndex = last != null ? last.getIndex() : 0;
                return new Pair(firstIndex, lastIndex);

            case 1:
                // Stays false while item 0 is even partly visible, and becomes true only once item
                // 0 is fully scrolled out.
                boolean scrolled = this.state.getFirstVisibleItemIndex() > 0;
                return Boolean.valueOf(scrolled);

            case 2:
                LazyListItemInfo lastVisible = (LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) this.state.getLayoutInfo().getVisibleItemsInfo());
                // The index is returned boxed. 0 means either nothing is visible or item 0 is the
                // last visible item.
                return lastVisible != null ? lastVisible.getIndex() : 0;

            default:
                LazyListItemInfo lastVisibleItem = (LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull((List) this.state.getLayoutInfo().getVisibleItemsInfo());
                return lastVisibleItem != null ? lastVisibleItem.getIndex() : 0;


        }


    }
}
