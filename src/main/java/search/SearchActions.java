package search;

import androidx.fragment.app.Fragment;

import app.support.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default of the search bar's optional action (kind 0: onClear): does nothing.
 * onSearch is the IME search action of the member dialogs' search fields (EditorActionDispatcher).
 */
public final class SearchActions implements Function0<Unit> {
    private final int kind;

    public SearchActions(int kind) {
        this.kind = kind;
    }

    /**
     * The list already follows the typed text (each dialog's search watcher), so the search key
     * only hides the keyboard, as MembersAdminDialog's and MembersAudienceDialog's own handlers do.
     */
    public static void onSearch(Fragment dialog) {
        AppUtils.hideKeyboard(dialog);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
