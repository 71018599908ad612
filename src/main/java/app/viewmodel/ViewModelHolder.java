package app.viewmodel;

import app.cursor.CursorUtil;
import app.state.StateViewModel;

/**
 * Holds the given view model; the reference never changes after construction.
 */
public final class ViewModelHolder extends CursorUtil {
  public final StateViewModel viewModel;

  public ViewModelHolder(final StateViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
