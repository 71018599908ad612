/*
 * Abstract binding with a single public final LiveAmbientPlayerView field, set once by the
 * constructor; LOCAL_FIELD_COUNT and the first superclass argument are both zero.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView;

public abstract class LiveAmbientPlayerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final LiveAmbientPlayerView ambientPlayer;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public LiveAmbientPlayerBinding(DataBindingComponent bindingComponent, View root,
      LiveAmbientPlayerView ambientPlayer) {
    super(0, root, bindingComponent);
    this.ambientPlayer = ambientPlayer;
  }
}
