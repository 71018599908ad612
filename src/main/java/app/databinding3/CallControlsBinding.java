/*
 * Holds direct references to the views of a call control bar: a root linear layout, four image
 * icons, a progress bar and an overlay frame. The static inflate method builds an instance from a
 * layout resource through DataBindingUtil, and the constructor stores each view it receives in a
 * final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.calls.controls.ControlsView;

public abstract class CallControlsBinding extends ViewDataBinding {
   public static final int SOURCE_LAYOUT_RES_ID = 0;
   /**
    * Neither final nor set by the constructor, so it stays null until something assigns it from
    * outside.
    */
   public ControlsView controlsView;
   public final LinearLayout rootLayout;
   public final AppCompatImageView muteIcon;
   public final ProgressBar progressBar;
   public final AppCompatImageView cameraIcon;
   public final AppCompatImageView micIcon;
   public final AppCompatImageView closeIcon;
   public final FrameLayout overlayLayout;

   public CallControlsBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, AppCompatImageView muteIcon, ProgressBar progressBar, AppCompatImageView cameraIcon, AppCompatImageView micIcon, AppCompatImageView closeIcon, FrameLayout overlayLayout) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.muteIcon = muteIcon;
      this.progressBar = progressBar;
      this.cameraIcon = cameraIcon;
      this.micIcon = micIcon;
      this.closeIcon = closeIcon;
      this.overlayLayout = overlayLayout;
   }

   /** Inflates layout_controls_component, the call's control bar. */
   public static CallControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // When attachToParent is true the inflated views are added to parent at once; when false,
      // parent only supplies layout parameters and the caller must attach the root itself.
      return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558943, parent, attachToParent);
   }
}
