/*
 * Runs one of four actions on a live-category fragment, chosen by kind: it builds a list of the
 * fragment's navigation arguments, reloads rooms, tracks a tab event, or refreshes the feed. Every
 * branch except the first returns Unit.
 */
package valtara.category;

import app.ui.support2.AppUiUtils;

import kotlin.Unit;

import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment;
import io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel;

import functions.Provider;
import category.EventHandler;

public final class LiveCategoryAction implements Provider {
   public final int kind;
   public final LiveCategoryFragment fragment;

   @Override
   public final Object invoke() {
      Unit unit = Unit.value;
      LiveCategoryFragment fragment = this.fragment;
      Object result;
      switch (this.kind) {
         case 0:
            // The list holds category, subcategory, requiredAuth and requiredLocation in that
            // order, so anything that reads it by position depends on this order.
            result = AppUiUtils.varargsToList(fragment.getNavArgs().getCategory(), fragment.getNavArgs().getSubCategory(), fragment.getNavArgs().getRequiredAuth(), fragment.getNavArgs().getRequiredLocation());
            break;
         case 1:
            fragment.getViewModel().reloadRooms(false);
            result = unit;
            break;
         case 2:
            fragment.getTracker().track("LIVE_ROOM_TAB", new EventHandler(fragment, 6));
            result = unit;
            break;
         // Any kind other than 0, 1 or 2 runs this branch.
         default:
            LiveCategoryViewModel viewModel = fragment.getViewModel();
            // The initial-loading flag mirrors connectivity. When rooms cannot be loaded, the
            // loader is cleared instead of the feed being refreshed.
            viewModel.isInitialLoading.setValue(viewModel.networkUtils.isConnected());
            if (viewModel.canLoadRooms()) {
               viewModel.feedProvider.refresh();
            } else {
               viewModel.getLoaderLiveData().setValue(Boolean.FALSE);
            }

            result = unit;
      }

      return result;
   }

   public LiveCategoryAction(LiveCategoryFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
