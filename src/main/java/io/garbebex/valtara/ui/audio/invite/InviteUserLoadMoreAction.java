/*
 * Bridges the invite dialog's load-more trigger to its view model: each invoke fetches the
 * dialog's current view model, wraps LoadMoreKt.loadMore in a block bound to it and passes that
 * block to A_2.p with the scope k_2.m builds from the view model.
 */
package io.garbebex.valtara.ui.audio.invite;

import DC.A_2;

import VA.q_2;

import androidx.lifecycle.k_2;

import kB.a_2;

public final class InviteUserLoadMoreAction implements a_2 {
    public final CylaRaInviteUserDialog dialog;

    public InviteUserLoadMoreAction(CylaRaInviteUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        AudioChatInviteUserViewModel viewModel = dialog.getViewModel();
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> loadMore = (p$, c$) -> LoadMoreKt.loadMore(viewModel, c$);
        A_2.p(k_2.m(viewModel), null, null, loadMore, 3);
        return q_2.a;
    }
}
