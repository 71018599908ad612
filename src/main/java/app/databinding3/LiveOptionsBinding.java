package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di25.RoomLiveState;
import io.garbebex.valtara.ui.view.controls.LiveBottomOptionsView;

/**
 * Abstract holder of the bottom options views; mModel and mOptionsListener (the layout variables model and
 * optionsListener) are mutable, while
 * every view field is final.
 */
public abstract class LiveOptionsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public RoomLiveState mModel;

  public LiveBottomOptionsView mOptionsListener;

  public final ConstraintLayout live;

  public final AppCompatImageView camera;

  public final ConstraintLayout layout;

  public final LinearLayoutCompat actionsRow;

  public final AppCompatImageView share;

  public final AppCompatImageView giftIcon;

  public final AppCompatImageView chat;

  public final AppCompatImageView pin;

  public final AppCompatImageView mic;

  public final AppCompatImageView flip;

  public final AppCompatImageView close;

  public final AppCompatImageView report;

  public final AppCompatImageView more;

  public final AppCompatImageView like;

  public final TextView countText;

  /**
   * Eleven arguments are AppCompatImageView, so a reordering is not caught by the compiler; the
   * position of each icon decides which field it lands in. The two ConstraintLayouts are
   * positional too: live first, layout third.
   */
  public LiveOptionsBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout live, AppCompatImageView camera, ConstraintLayout layout,
      LinearLayoutCompat actionsRow, AppCompatImageView share, AppCompatImageView giftIcon,
      AppCompatImageView chat, AppCompatImageView pin, AppCompatImageView mic,
      AppCompatImageView flip, AppCompatImageView close, AppCompatImageView report,
      AppCompatImageView more, AppCompatImageView like, TextView countText) {
    super(12, root, bindingComponent);
    this.live = live;
    this.camera = camera;
    this.layout = layout;
    this.actionsRow = actionsRow;
    this.share = share;
    this.giftIcon = giftIcon;
    this.chat = chat;
    this.pin = pin;
    this.mic = mic;
    this.flip = flip;
    this.close = close;
    this.report = report;
    this.more = more;
    this.like = like;
    this.countText = countText;
  }

  public RoomLiveState getModel() {
    return mModel;
  }

  /** Stores the visibility rules and rebinds every view from them. */
  public void setModel(RoomLiveState model) {
    this.mModel = model;
    invalidateAll();
  }

  public LiveBottomOptionsView getOptionsListener() {
    return mOptionsListener;
  }

  /** The icons' clicks are handed to this listener; none is sent while it is null. */
  public void setOptionsListener(LiveBottomOptionsView optionsListener) {
    this.mOptionsListener = optionsListener;
  }

  public static LiveOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.view_live_bottom_options, root, attachToRoot);
  }
}
