/*
 * Abstract holder for a loading placeholder of eight SimpleViewBinding tiles inside a
 * ShimmerFrameLayout, plus a text field and an action view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding4 extends ViewDataBinding {

  public final SimpleViewBinding tileOne;
  public final SimpleViewBinding tileTwo;
  public final SimpleViewBinding tileThree;
  public final SimpleViewBinding tileFour;
  public final SimpleViewBinding tileFive;
  public final SimpleViewBinding tileSix;
  public final SimpleViewBinding tileSeven;
  public final SimpleViewBinding tileEight;
  public final ShimmerFrameLayout shimmerLayout;

  /** The header notice and its action, as the waitlist accept tabs set them. */
  public String textContent;
  /**
   * Looked up from root by id rather than passed in, so it is null when root's hierarchy has no
   * view with that id.
   */
  public final View actionButton;

  public ShimmerListBinding4(DataBindingComponent bindingComponent, View root,
      SimpleViewBinding tileOne, SimpleViewBinding tileTwo,
      SimpleViewBinding tileThree, SimpleViewBinding tileFour,
      SimpleViewBinding tileFive, SimpleViewBinding tileSix,
      SimpleViewBinding tileSeven, SimpleViewBinding tileEight,
      ShimmerFrameLayout shimmerLayout) {
    // The tiles are child bindings, not views, so each tile's views are reached through that tile.
    super(8, root, bindingComponent);
    this.tileOne = tileOne;
    this.tileTwo = tileTwo;
    this.tileThree = tileThree;
    this.tileFour = tileFour;
    this.tileFive = tileFive;
    this.tileSix = tileSix;
    this.tileSeven = tileSeven;
    this.tileEight = tileEight;
    this.shimmerLayout = shimmerLayout;
    this.actionButton = root.findViewById(io.garbebex.valtara.R.id.action_button);
  }
}
