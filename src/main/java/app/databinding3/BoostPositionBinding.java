/*
 * Abstract base binding that stores the five view references passed to its constructor. It also
 * declares a BoostPositionViewModel field for subclasses to bind from.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class BoostPositionBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final ImageView imageView;
  public final GarbebexConstraintLayout backgroundLayout;
  public final TextView titleView;
  public final ViewPager2 pager;
  public final RelativeLayout containerLayout;
  /**
   * The constructor does not assign it, so it stays null until something sets it, and code reading
   * it must allow for null.
   */
  public BoostPositionViewModel mBoostPosition;

  static {
    DEFAULT_VALUE = 0;
  }

  public BoostPositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ImageView imageView, GarbebexConstraintLayout backgroundLayout, TextView titleView,
      ViewPager2 pager, RelativeLayout containerLayout) {
    // Passes 2 as the first superclass argument, as RoomListBinding2 does, while the view-only
    // abstract bases beside it pass 0.
    super(2, root, bindingComponent);
    this.imageView = imageView;
    this.backgroundLayout = backgroundLayout;
    this.titleView = titleView;
    this.pager = pager;
    this.containerLayout = containerLayout;
  }
}
