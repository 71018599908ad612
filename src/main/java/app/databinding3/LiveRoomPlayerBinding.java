package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import io.garbebex.valtara.ui.view.BlurredImageView;
import io.garbebex.valtara.ui.view.player.LivePlayerView;

/**
 * Holds the player views. There are two BlurredImageView and two RelativeLayout parameters, so
 * callers must keep parameter order, because a swap would compile.
 */
public abstract class LiveRoomPlayerBinding extends o_2 {
  public static final int DEFAULT_VALUE;

  public final BlurredImageView backgroundImage;

  public final RelativeLayout playerContainer;

  public final AppCompatImageView overlayIcon;

  public final ConstraintLayout rootLayout;

  public final LivePlayerView playerView;

  public final BlurredImageView blurredOverlay;

  public final RelativeLayout controlsLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public LiveRoomPlayerBinding(e_2 _bindingComponent, View _root,
      BlurredImageView backgroundImage, RelativeLayout playerContainer,
      AppCompatImageView overlayIcon, ConstraintLayout rootLayout, LivePlayerView playerView,
      BlurredImageView blurredOverlay, RelativeLayout controlsLayout) {
    super(0, _root, _bindingComponent);
    this.backgroundImage = backgroundImage;
    this.playerContainer = playerContainer;
    this.overlayIcon = overlayIcon;
    this.rootLayout = rootLayout;
    this.playerView = playerView;
    this.blurredOverlay = blurredOverlay;
    this.controlsLayout = controlsLayout;
  }
}
