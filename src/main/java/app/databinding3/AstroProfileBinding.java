/*
 * Holds final references to the views of a profile layout built around two AstroProfileView
 * panels, two RecyclerViews, an avatar image, title and status texts and a gradient action button,
 * so code using it reaches each view through a field. The constructor hands the root view and
 * binding component to ViewDataBinding and then only stores the views it is given. Concrete
 * subclasses such as AstroProfileDetailBinding pass those views in and add the flag handling.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.view.astro.AstroProfileView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AstroProfileBinding extends ViewDataBinding {

  public final PrimaryGradientButton actionButton;

  public final AppCompatImageView avatarImage;

  public final GarbebexConstraintLayout backgroundLayout;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final AppCompatTextView titleText;

  public final AstroProfileView hostProfile;

  public final AstroProfileView guestProfile;

  public final TextView statusText;

  public final LinearLayout contentLayout;

  public AstroProfileBinding(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton actionButton, AppCompatImageView avatarImage,
      GarbebexConstraintLayout backgroundLayout, RecyclerView primaryList,
      RecyclerView secondaryList, AppCompatTextView titleText, AstroProfileView hostProfile,
      AstroProfileView guestProfile, TextView statusText, LinearLayout contentLayout) {
    super(0, _root, _bindingComponent);
    // Every field is final and assigned once here, so a subclass must supply all ten views through
    // this constructor and can never swap one later.
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.backgroundLayout = backgroundLayout;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.hostProfile = hostProfile;
    this.guestProfile = guestProfile;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
  }
}
