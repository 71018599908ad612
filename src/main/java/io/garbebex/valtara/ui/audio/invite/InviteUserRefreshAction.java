/*
 * Reloads the invite list on a swipe-to-refresh gesture: onRefresh fetches the dialog's current
 * view model and passes a RefreshKt.refreshAll block to A_2.p with the scope k_2.m builds from
 * that view model.
 */
package io.garbebex.valtara.ui.audio.invite;

import DC.A_2;

import androidx.lifecycle.k_2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class InviteUserRefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final CylaRaInviteUserDialog dialog;

    public InviteUserRefreshAction(CylaRaInviteUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRefresh() {
        // Fetched on each refresh rather than stored, so the listener acts on whatever view model
        // the dialog returns at that moment.
        AudioChatInviteUserViewModel viewModel = dialog.getViewModel();
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> refresh = (p$, c$) -> RefreshKt.refreshAll(viewModel, c$);
        A_2.p(k_2.m(viewModel), null, null, refresh, 3);
    }
}
