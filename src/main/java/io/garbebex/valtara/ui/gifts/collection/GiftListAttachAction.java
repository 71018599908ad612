/*
 * When invoked, passes an attachList block built from the fragment and the stored gifts list to d
 * on the object k_2.k returns for the fragment, then returns UnitResult.INSTANCE.
 */
package io.garbebex.valtara.ui.gifts.collection;

import runtime.UnitResult;

import androidx.lifecycle.k_2;

import java.util.List;

import functions.Provider;

public final class GiftListAttachAction implements Provider {
    public final GiftListFragment fragment;
    public final List gifts;

    public GiftListAttachAction(GiftListFragment giftListFragment, List list) {
        this.fragment = giftListFragment;
        this.gifts = list;
    }

    @Override
    public final Object invoke() {
        GiftListFragment giftListFragment = this.fragment;
        k_2.k(giftListFragment).d(new GiftListFragment$attachList$1$1(giftListFragment, this.gifts, null));
        return UnitResult.INSTANCE;
    }
}
