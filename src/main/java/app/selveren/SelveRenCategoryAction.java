/*
 * Runs one of two fragment actions as a Kotlin Function0, chosen by _set. With 0 it returns what
 * O7.i_2.T gives for the category, subcategory, auth and location settings of the fragment's
 * category view model. Any other value calls k on visibleState with the connectivity result. It
 * then refreshes the feed provider when shouldLoadRooms is true, or calls k with false on loading
 * otherwise, and returns Unit.
 */
package app.selveren;

import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment;
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelveRenCategoryAction implements Function0 {
    public final SelveRenCategoryFragment fragment;
    public final int _set;

    public SelveRenCategoryAction(SelveRenCategoryFragment selveRenCategoryFragment, int i) {
        _set = i;
        fragment = selveRenCategoryFragment;
    }

    @Override
    public final Object invoke() {
        SelveRenCategoryFragment fragment = this.fragment;
        switch (_set) {
            case 0:
            return O7.i_2.T(fragment.getCategoryViewModel().getCategory(), fragment.getCategoryViewModel().getSubCategory(), fragment.getCategoryViewModel().isRequiredAuth(), fragment.getCategoryViewModel().isRequiredLocation());
            default:
            SelveRenCategoryViewModel viewModel = fragment.getViewModel();
            viewModel.visibleState.k(viewModel.networkHelper.isConnected());
            if (viewModel.shouldLoadRooms()) {
                viewModel.feedProvider.refresh();
            } else {
                viewModel.getLoading().k(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
    }
}
