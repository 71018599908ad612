/*
 * CursorUtil subclass that only holds the AuthorizationRepository passed to its constructor, in a
 * public final field.
 */
package app.viewmodel;

import app.cursor.CursorUtil;
import authdomain.AuthorizationRepository;

public final class ViewModelHolder extends CursorUtil {
  public final AuthorizationRepository viewModel;

  public ViewModelHolder(final AuthorizationRepository viewModel) {
    super();
    this.viewModel = viewModel;
  }
}
