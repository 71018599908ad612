/*
 * Acts as a no-argument callback bound to a fragment, with the action picked by mode. Mode 0
 * returns the result of i_2.T built from the fragment's four navigation arguments. Any other mode
 * records the feed's current state as the retry trigger, then either requests more feed data or
 * turns progress off.
 */
package app.chat.category;

import O7.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment;
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryViewModel;

public final class PaidChatActionCallback implements Function0 {
    /**
     * Only 0 is a distinct case; every other value runs the reload branch.
     */
    public final int mode;
    public final PaidChatCategoryFragment fragment;

    public PaidChatActionCallback(PaidChatCategoryFragment paidChatCategoryFragment, int mode) {
        this.mode = mode;
        this.fragment = paidChatCategoryFragment;
    }

    @Override
    public final Object invoke() {
        PaidChatCategoryFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Arguments go in the order category, subCategory, requiredAuth, requiredLocation;
                // the boolean getters throw NullPointerException if their keys are absent.
                return i_2.T(fragment.getArgs().getCategory(), fragment.getArgs().getSubCategory(),
                        fragment.getArgs().getRequiredAuth(), fragment.getArgs().getRequiredLocation());
            default:
                {
                    PaidChatCategoryViewModel viewModel = fragment.getViewModel();
                    // The trigger is set before loading is attempted, so it holds the state from
                    // before this retry.
                    viewModel.getRetryTrigger().setValue(viewModel.getFeedProvider().getStateFlow().getValue());
                    if (viewModel.canLoadRooms()) {
                        viewModel.getFeedProvider().loadMore();
                    } else {
                        // When rooms can't be loaded, progress is set to false so it does not stay
                        // on.
                        viewModel.getShowProgress().setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
