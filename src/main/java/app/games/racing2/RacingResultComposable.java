/*
 * Adapts BrivaNoResultScene to a two-argument callback that Compose calls with a Composer and a
 * changed-flags Integer. Every id takes the same path. The stored view model and provider go to
 * the scene with flags from ComposeUtils.changedFlags(1), not the incoming value.
 */
package app.games.racing2;

import state.ComposeUtils;

import io.garbebex.games.ui.racing.game.result.BrivaNoResultSceneKt;
import io.garbebex.games.ui.racing.game.result.BrivaNoResultViewModel;

import callbacks.Function2;
import callbacks.Provider;

import kotlin.Unit;

public final class RacingResultComposable implements Function2 {
    public final int id;
    public final BrivaNoResultViewModel result;
    public final Provider content;

    public RacingResultComposable(BrivaNoResultViewModel brivaNoResultViewModel, Provider provider, int i, int id) {
        this.id = id;
        this.result = brivaNoResultViewModel;
        this.content = provider;
    }

  @Override
  public final Object invoke(Object obj, Object changed) {
    int i = id;
    // The first argument must be a Composer, or the cast throws ClassCastException.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) changed).intValue();
    // Ids 0, 1 and any other run identical bodies, so id does not change what is drawn.
    switch (i) {
      case 0: {
        int updateChangedFlags = ComposeUtils.changedFlags(1);
        BrivaNoResultViewModel brivaNoResultViewModel = this.result;
        Provider provider = this.content;
        BrivaNoResultSceneKt.BrivaNoResultScene(brivaNoResultViewModel, provider, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
      case 1: {
        int updateChangedFlags = ComposeUtils.changedFlags(1);
        BrivaNoResultViewModel brivaNoResultViewModel = this.result;
        Provider provider = this.content;
        BrivaNoResultSceneKt.BrivaNoResultScene(brivaNoResultViewModel, provider, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
      default: {
        int updateChangedFlags = ComposeUtils.changedFlags(1);
        BrivaNoResultViewModel brivaNoResultViewModel = this.result;
        Provider provider = this.content;
        BrivaNoResultSceneKt.BrivaNoResultScene(brivaNoResultViewModel, provider, composer, updateChangedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
