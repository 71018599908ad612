/*
 * Collects flows for QuizCategoryViewModel, with branch choosing the handling. Branch 0 takes
 * PagingState values and spreads each one over the view model's page state, empty, loading-more
 * and end-reached holders. Every other branch calls rebuildItems. emit never suspends and always
 * returns Unit.
 */
package app.quizcategory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryViewModel;

import java.util.List;

import paging.EmptyState;
import paging.PagingDone;
import paging.LoadingState;
import paging.PagingState;
import paging.ResetState;

public final class QuizStateCollector implements FlowCollector {
  // selects which flow of the view model this collector handles
  public final int branch;
  public final QuizCategoryViewModel viewModel;

  public QuizStateCollector(QuizCategoryViewModel viewModel, int branch) {
    this.branch = branch;
    this.viewModel = viewModel;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    switch (branch) {
      case 0: {
        PagingState state = (PagingState) value;
        QuizCategoryViewModel model = viewModel;
        model.pageState.set(state);
        boolean empty = state instanceof EmptyState;
        model.getShowEmpty().set(empty);
        model.loadingMore().set(state instanceof LoadingState);
        // Only a PagingDone state can set endReached to true; any other state, loading included,
        // sets it back to false.
        boolean endReached = state instanceof PagingDone ? ((PagingDone) state).endReached : false;
        model.endReached.set(endReached);
        // message is cleared only on a ResetState; other states leave the last message in place.
        if (state instanceof ResetState) {
          model.message.set("");
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // New rooms (branch 1) or new banners (default): the list is rebuilt from both.
        viewModel.rebuildItems();
        return Unit.INSTANCE;
      }
      default: {
        viewModel.rebuildItems();
        return Unit.INSTANCE;
      }
    }
  }
}
