/*
 * Handles clicks on a SelveRenCategoryFragment, with the branch fixed by variant at construction.
 * Variant 0 calls SelveRenCategoryViewModel.enterRoom on the fragment's view model with the
 * argument 3. Any other value sends a "CALL_TAB" event to the fragment's tracker, along with a
 * SelveRenCategoryActions built from the fragment and 0.
 */
package app.selveren;

import android.view.View;

import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment;
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryViewModel;

public final class SelveRenCategoryClickListener implements View.OnClickListener {
    public final SelveRenCategoryFragment fragment;
    public final int variant;

    public SelveRenCategoryClickListener(SelveRenCategoryFragment selveRenCategoryFragment, int i) {
        variant = i;
        fragment = selveRenCategoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                SelveRenCategoryViewModel.enterRoom(this.fragment.getViewModel(), 3);
                return;
            default:
                SelveRenCategoryFragment fragment2 = this.fragment;
                fragment2.getTracker().track("CALL_TAB", new SelveRenCategoryActions(fragment2, 0));
                return;
        }
    }
}
