package compose;

import layout.ItemInfo;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import functions.Provider;

import kotlin.Pair;

/**
 * Reads scroll information from the list state; kind picks which value invoke returns.
 */
public final class ListPositionProvider implements Provider {
    public final int kind;
    public final LazyListState state;

    public ListPositionProvider(LazyListState state, int kind) {

        this.kind = kind;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        // An empty visible-item list gives index 0, so it looks the same as sitting on item 0.
        switch (kind) {
            case 0:
                // indices of the first and last visible items
                Object items = this.state.h().j;
                ItemInfo first = (ItemInfo) kotlin.collections.a_2.r0((List) items);
                int firstIndex = first != null ? first.index : 0;
                ItemInfo last = (ItemInfo) kotlin.collections.a_2.z0((List) items);
                int lastIndex = last != null ? last.index : 0;
                return new Pair(firstIndex, lastIndex);

            case 1:
                // Kind 1 reports true only when the value read is positive.
                boolean scrolled = this.state.d.b_2.i() > 0;
                return Boolean.valueOf(scrolled);

            case 2:
                ItemInfo lastVisible = (ItemInfo) kotlin.collections.a_2.z0((List) this.state.h().j);
                return lastVisible != null ? lastVisible.index : 0;

            // Any kind other than 0, 1 or 2 behaves exactly like kind 2.
            default:
                ItemInfo lastVisibleItem = (ItemInfo) kotlin.collections.a_2.z0((List) this.state.h().j);
                return lastVisibleItem != null ? lastVisibleItem.index : 0;


        }


    }
}
