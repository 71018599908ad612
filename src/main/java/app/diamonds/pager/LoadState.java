/*
 * Plain mutable holder grouping a Provider result, a retry counter and a loading flag.
 */
package app.diamonds.pager;

import app.provider.Provider;

public final class LoadState {
  public Provider result;
  public int retryCount;
  public boolean isLoading;
}
