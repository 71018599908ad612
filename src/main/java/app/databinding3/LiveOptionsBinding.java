package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import app.di25.RoomLiveState;
import io.garbebex.valtara.ui.view.controls.LiveBottomOptionsView;

/**
 * Abstract holder of the bottom options views; optionsModel and optionsView are mutable, while
 * every view field is final.
 */
public abstract class LiveOptionsBinding extends o_2 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public RoomLiveState optionsModel;

  public LiveBottomOptionsView optionsView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView cameraIcon;

  public final ConstraintLayout controlsLayout;

  public final LinearLayoutCompat actionsRow;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView giftIcon;

  public final AppCompatImageView chatIcon;

  public final AppCompatImageView pinIcon;

  public final AppCompatImageView muteIcon;

  public final AppCompatImageView flipIcon;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView reportIcon;

  public final AppCompatImageView moreIcon;

  public final AppCompatImageView likeIcon;

  public final TextView countText;

  /**
   * Eleven arguments are AppCompatImageView, so a reordering is not caught by the compiler; the
   * position of each icon decides which field it lands in. The two ConstraintLayouts are
   * positional too: rootLayout first, controlsLayout third.
   */
  public LiveOptionsBinding(e_2 bindingComponent, View root,
      ConstraintLayout rootLayout, AppCompatImageView cameraIcon, ConstraintLayout controlsLayout,
      LinearLayoutCompat actionsRow, AppCompatImageView shareIcon, AppCompatImageView giftIcon,
      AppCompatImageView chatIcon, AppCompatImageView pinIcon, AppCompatImageView muteIcon,
      AppCompatImageView flipIcon, AppCompatImageView closeIcon, AppCompatImageView reportIcon,
      AppCompatImageView moreIcon, AppCompatImageView likeIcon, TextView countText) {
    super(12, root, bindingComponent);
    this.rootLayout = rootLayout;
    this.cameraIcon = cameraIcon;
    this.controlsLayout = controlsLayout;
    this.actionsRow = actionsRow;
    this.shareIcon = shareIcon;
    this.giftIcon = giftIcon;
    this.chatIcon = chatIcon;
    this.pinIcon = pinIcon;
    this.muteIcon = muteIcon;
    this.flipIcon = flipIcon;
    this.closeIcon = closeIcon;
    this.reportIcon = reportIcon;
    this.moreIcon = moreIcon;
    this.likeIcon = likeIcon;
    this.countText = countText;
  }
}
