/*
 * Flow collector that pushes emitted values into a live-category view model, with kind deciding
 * what the value is and which state it updates. Kind 0 takes paging states and spreads each one
 * across the loading, refreshing, loader and event holders. Kind 1 takes a permission flag, and
 * kind 2 reloads rooms on any emitted map. The remaining kinds resubmit the feed items and banners
 * to the adapter. Every branch returns Unit.
 */
package valtara.category;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel;
import paging.ContentState;
import paging.ErrorState;
import paging.LoadingState;
import paging.PagingState;
import paging.ResetState;

public final class LiveCategoryCollector implements FlowCollector {
   public final int kind;
   public final LiveCategoryViewModel viewModel;

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            PagingState state = (PagingState) value;
            LiveCategoryViewModel viewModel = this.viewModel;
            viewModel.loadingLiveData.setValue(state);
            // isRefreshing is set only for an error state, while refreshLiveData below follows a
            // content state's own flag. Any state that is not a content state clears
            // refreshLiveData.
            viewModel.isRefreshing.set(state instanceof ErrorState);
            viewModel.getLoaderLiveData().setValue(state instanceof LoadingState);
            boolean refreshing;
            if (state instanceof ContentState) {
               refreshing = ((ContentState) state).refreshing;
            } else {
               refreshing = false;
            }

            viewModel.refreshLiveData.setValue(refreshing);
            if (state instanceof ResetState) {
               viewModel.eventFlow.setValue("");
            }
            break;
         }
         case 1: {
            boolean granted = (Boolean) value;
            LiveCategoryViewModel viewModel = this.viewModel;
            // The dialog shows only when the view model requires a profile and the emitted flag is
            // false. For example, requiresProfile true with granted false shows it, and granted
            // true hides it.
            viewModel.showPermissionDialog.setValue(viewModel.requiresProfile && !granted);
            break;
         }
         case 2: {
            Map map = (Map) value;
            this.viewModel.reloadRooms(false);
            break;
         }
         case 3: {
            // The emitted list itself is ignored: the adapter gets the provider's current items
            // and banners. Kind 3 and the default branch therefore do the same work.
            List list = (List) value;
            LiveCategoryViewModel viewModel = this.viewModel;
            List items = (List) viewModel.feedProvider.items;
            viewModel.liveCategoryAdapter.submit(items, (List) viewModel.bannersProvider.banners.getValue());
            break;
         }
         default: {
            List list = (List) value;
            LiveCategoryViewModel viewModel = this.viewModel;
            List items = (List) viewModel.feedProvider.items;
            viewModel.liveCategoryAdapter.submit(items, (List) viewModel.bannersProvider.banners.getValue());
         }
      }

      return Unit.value;
   }

   public LiveCategoryCollector(LiveCategoryViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }
}
