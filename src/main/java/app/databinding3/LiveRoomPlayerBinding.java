/*
 * Gives the live room player screen typed access to its player view, close button, blurred images
 * and left and right overlay containers. All seven are final and are copied from the constructor
 * arguments of the same name after ViewDataBinding is set up.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;

public abstract class LiveRoomPlayerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final BlurredImageView backgroundImage;

  public final RelativeLayout leftOverlay;

  public final AppCompatImageView playerClose;

  public final ConstraintLayout rootLayout;

  public final LivePlayerView playerView;

  public final BlurredImageView blurredOverlay;

  public final RelativeLayout rightOverlay;

  static {
    // A blank final set in the static block, so it is not a compile-time constant and is read at
    // run time.
    DEFAULT_VALUE = 0;
  }

  public LiveRoomPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      BlurredImageView backgroundImage, RelativeLayout leftOverlay,
      AppCompatImageView playerClose, ConstraintLayout rootLayout, LivePlayerView playerView,
      BlurredImageView blurredOverlay, RelativeLayout rightOverlay) {
    super(0, _root, _bindingComponent);
    this.backgroundImage = backgroundImage;
    this.leftOverlay = leftOverlay;
    this.playerClose = playerClose;
    this.rootLayout = rootLayout;
    this.playerView = playerView;
    this.blurredOverlay = blurredOverlay;
    this.rightOverlay = rightOverlay;
  }
}
