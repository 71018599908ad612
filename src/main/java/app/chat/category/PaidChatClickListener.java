/*
 * Handles clicks on the paid chat category screen. Mode 0 reloads rooms at once. Any other mode
 * starts the fragment's login flow tagged "CHAT_TAB" and reloads rooms from its callback.
 */
package app.chat.category;

import android.view.View;

import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment;
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryViewModel;

public final class PaidChatClickListener implements View.OnClickListener {
    /**
     * 0 reloads directly; any other value goes through login first.
     */
    public final int mode;
    public final PaidChatCategoryFragment fragment;

    public PaidChatClickListener(PaidChatCategoryFragment paidChatCategoryFragment, int mode) {
        this.mode = mode;
        this.fragment = paidChatCategoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Loads with the default (not forced), as the collector's map path does.
                this.fragment.getViewModel().loadRooms(false);
                return;
            default:
                {
                    PaidChatCategoryFragment fragment = this.fragment;
                    // The lambda is cast to Function2 and does not read its two parameters.
                    fragment.getLoginFlow().login("CHAT_TAB", (kotlin.jvm.functions.Function2) (loggedIn, method) -> {
                        // After the sign-in step the rooms are reloaded, as mode 0 does.
                        fragment.getViewModel().loadRooms(false);
                        // Unit is returned because Function2 must produce an object.
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
        }
    }
}
