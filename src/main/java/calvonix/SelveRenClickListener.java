/*
 * Click handler for a home SelveRen fragment, switched by id. Id 0 opens the filter dialog seeded
 * with the view model's selected category and subcategory; any other id runs a "CALL_TAB" action
 * through the fragment's action runner, with an EventHandler built from the fragment and 7.
 */
package calvonix;

import android.view.View;

import category.EventHandler;

import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment;
import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import app.support.utils.AppUtils;

public final class SelveRenClickListener implements View.OnClickListener {
    public final int $id;
    public final HomeSelveRenFragment fragment;

    public SelveRenClickListener(HomeSelveRenFragment fragment, int i) {
        this.$id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeSelveRenFragment fragment = this.fragment;
        switch (this.$id) {
            case 0:
                RoomMediaType mediaType = RoomMediaType.Audio;
                FeedCategory selectedCategory = fragment.getViewModel().selectedCategory;
                FeedSubCategory selectedSubCategory = fragment.getViewModel().selectedSubCategory;
                // OpenFilterDialogDirections throws IllegalArgumentException if either selection
                // is null, so this branch needs both set before the click.
                AppUtils.navigateTo(fragment, new OpenFilterDialogDirections(selectedCategory, selectedSubCategory), 6);
                return;
            default:
                fragment.getActionRunner().run("CALL_TAB", new EventHandler(fragment, 7));
                return;
        }
    }
}
