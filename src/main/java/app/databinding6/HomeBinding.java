/*
 * Holds direct references to the seventeen views of one layout, from the accept button and search
 * field to the toolbar and its shimmer layout, so callers reach them without lookups. The
 * constructor only hands the root and component to ViewDataBinding and stores each view as passed;
 * no binding logic lives here.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.home.widgets.toolbar.HomeToolbarView;

public abstract class HomeBinding extends ViewDataBinding {
  public final PrimaryGradientButton actionAccept;

  public final AppCompatEditText actionFind;

  public final ConstraintLayout actionGlobal;

  public final MaterialTextView actionSearch;

  public final GarbebexConstraintLayout channel;

  public final MaterialTextView channelFollowersCount;

  public final MaterialTextView channelFollowersText;

  public final CircularProgressIndicator content;

  public final MaterialTextView dividerQr;

  public final MaterialTextView inbox;

  public final GarbebexConstraintLayout main;

  public final MaterialTextView message;

  public final MaterialTextView myTab;

  public final RecyclerView myTabRecyclerView;

  public final MaterialTextView qrScan;

  public final HomeToolbarView toolbar;

  public final ShimmerFrameLayout toolbarProgressBar;

  /**
   * The parameter order differs from the field order: actionSearch comes before actionGlobal, and
   * myTabRecyclerView before inbox. Callers must follow the parameters, and because many arguments
   * share the MaterialTextView type, a misplaced one among them still compiles and fills the wrong
   * field.
   */
  public HomeBinding(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton actionAccept, AppCompatEditText actionFind,
      MaterialTextView actionSearch, ConstraintLayout actionGlobal, GarbebexConstraintLayout channel,
      MaterialTextView channelFollowersCount, MaterialTextView channelFollowersText,
      CircularProgressIndicator content, MaterialTextView dividerQr, RecyclerView myTabRecyclerView,
      MaterialTextView inbox, GarbebexConstraintLayout main, MaterialTextView message,
      MaterialTextView myTab, MaterialTextView qrScan, HomeToolbarView toolbar,
      ShimmerFrameLayout toolbarProgressBar) {
    super(0, _root, _bindingComponent);
    this.actionAccept = actionAccept;
    this.actionFind = actionFind;
    this.actionGlobal = actionGlobal;
    this.actionSearch = actionSearch;
    this.channel = channel;
    this.channelFollowersCount = channelFollowersCount;
    this.channelFollowersText = channelFollowersText;
    this.content = content;
    this.dividerQr = dividerQr;
    this.inbox = inbox;
    this.main = main;
    this.message = message;
    this.myTab = myTab;
    this.myTabRecyclerView = myTabRecyclerView;
    this.qrScan = qrScan;
    this.toolbar = toolbar;
    this.toolbarProgressBar = toolbarProgressBar;
  }
}
