/*
 * Maps a numeric case id to one AudioCategoryFragment action, so a single Function0 class can
 * stand in for several callbacks. invoke() runs the chosen action on each call.
 */
package app.category;

import app.ui.support2.AppUiUtils;

import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.functions.SwitchFunction2;

public final class AudioCategoryAction implements Function0 {
    // Selects which fragment action invoke() runs.
    public final int caseId;
    public final AudioCategoryFragment fragment;

    public AudioCategoryAction(AudioCategoryFragment audioCategoryFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = audioCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.fragment.getViewModel().refresh();
                return Unit.INSTANCE;
            case 1:
                // Reads the four navigation arguments in this order: category, sub-category,
                // requiredAuth, requiredLocation. It returns what AppUiUtils.varargsToList builds
                // from them rather than Unit.
                return AppUiUtils.varargsToList(this.fragment.getNavArgs().getCategory(), this.fragment.getNavArgs().getSubCategory(), this.fragment.getNavArgs().getRequiredAuth(), this.fragment.getNavArgs().getRequiredLocation());
            case 2:
                this.fragment.getViewModel().reloadRooms(false);
                return Unit.INSTANCE;
            case 3:
                // Starts the tracker login with the tab key "AUDIO_TAB". The callback is a
                // SwitchFunction2 that is bound to this fragment with case id 21.
                this.fragment.getTracker().login("AUDIO_TAB", (kotlin.jvm.functions.Function2) new SwitchFunction2(this.fragment, 21));
                return Unit.INSTANCE;
            // Any id other than 0 to 3 falls back to the same refresh as case 0.
            default:
                this.fragment.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
