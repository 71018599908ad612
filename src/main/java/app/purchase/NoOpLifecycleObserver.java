/*
 * Lifecycle observer whose six callbacks all do nothing, so it can be registered wherever an
 * observer is required without reacting to any lifecycle event.
 */
package app.purchase;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NoOpLifecycleObserver implements DefaultLifecycleObserver {
  @Override
  public void onCreate(final LifecycleOwner owner) {
    // No Op
  }

  @Override
  public void onStart(final LifecycleOwner owner) {
    // No Op
  }

  @Override
  public void onResume(final LifecycleOwner owner) {
    // No Op
  }

  @Override
  public void onPause(final LifecycleOwner owner) {
    // No Op
  }

  @Override
  public void onStop(final LifecycleOwner owner) {
    // No Op
  }

  @Override
  public void onDestroy(final LifecycleOwner owner) {
    // No Op
  }
}
