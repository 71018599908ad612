/*
 * Holds the views of a settings screen as final fields set by the constructor, among them a
 * profile card, a banner, a notification switch, six rows, sixteen dividers, a title and a footer.
 * Two more fields, mDataSource and mViewModel, are not final and are never set here, so they stay
 * null until assigned from outside. The abstract setClickHandler leaves attaching a click listener
 * to a subclass. The constructor passes 0 as the first super argument, the same value as
 * LOCAL_FIELD_COUNT.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.liveroom.options.CylaRaOptionsPopup;
import app.liveroom.options.RoomOptionsState;
import io.common.ui.views.background.GarbebexRelativeLayout;

public abstract class ProfileSettingsBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Takes 31 views in a fixed order. Many share the View or ConstraintLayout type, so two
     * swapped arguments compile without error and bind the wrong view.
     */
    public ProfileSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,View sectionTop
        ,ConstraintLayout profileCard
        ,View avatarView
        ,GarbebexRelativeLayout bannerLayout
        ,SwitchCompat notifySwitch
        ,View dividerOne
        ,ConstraintLayout infoLayout
        ,View dividerTwo
        ,View dividerThree
        ,ConstraintLayout detailsLayout
        ,View dividerFour
        ,ConstraintLayout rowOne
        ,View dividerFive
        ,View dividerSix
        ,ConstraintLayout rowTwo
        ,View dividerSeven
        ,View dividerEight
        ,ConstraintLayout rowThree
        ,View dividerNine
        ,View dividerTen
        ,ConstraintLayout rowFour
        ,View dividerEleven
        ,View dividerTwelve
        ,ConstraintLayout rowFive
        ,View dividerThirteen
        ,View dividerFourteen
        ,ConstraintLayout rowSix
        ,View dividerFifteen
        ,TextView titleText
        ,View dividerSixteen
        ,ConstraintLayout footerLayout
        
    ) {
      // Every field assigned below is still null while the superclass constructor runs.
      super(0, _root, _bindingComponent);
      this.sectionTop = sectionTop;
      this.profileCard = profileCard;
      this.avatarView = avatarView;
      this.bannerLayout = bannerLayout;
      this.notifySwitch = notifySwitch;
      this.dividerOne = dividerOne;
      this.infoLayout = infoLayout;
      this.dividerTwo = dividerTwo;
      this.dividerThree = dividerThree;
      this.detailsLayout = detailsLayout;
      this.dividerFour = dividerFour;
      this.rowOne = rowOne;
      this.dividerFive = dividerFive;
      this.dividerSix = dividerSix;
      this.rowTwo = rowTwo;
      this.dividerSeven = dividerSeven;
      this.dividerEight = dividerEight;
      this.rowThree = rowThree;
      this.dividerNine = dividerNine;
      this.dividerTen = dividerTen;
      this.rowFour = rowFour;
      this.dividerEleven = dividerEleven;
      this.dividerTwelve = dividerTwelve;
      this.rowFive = rowFive;
      this.dividerThirteen = dividerThirteen;
      this.dividerFourteen = dividerFourteen;
      this.rowSix = rowSix;
      this.dividerFifteen = dividerFifteen;
      this.titleText = titleText;
      this.dividerSixteen = dividerSixteen;
      this.footerLayout = footerLayout;
    }
public final View sectionTop;

public final ConstraintLayout profileCard;

/**
 * Typed as plain View, so a caller that needs a more specific type must cast it.
 */
public final View avatarView;

public final GarbebexRelativeLayout bannerLayout;

/**
 * The only switch among the fields. Nothing here reads or changes its checked state.
 */
public final SwitchCompat notifySwitch;

public final View dividerOne;

public final ConstraintLayout infoLayout;

public final View dividerTwo;

public final View dividerThree;

public final ConstraintLayout detailsLayout;

public final View dividerFour;

public final ConstraintLayout rowOne;

public final View dividerFive;

public final View dividerSix;

public final ConstraintLayout rowTwo;

public final View dividerSeven;

public final View dividerEight;

public final ConstraintLayout rowThree;

public final View dividerNine;

public final View dividerTen;

public final ConstraintLayout rowFour;

public final View dividerEleven;

public final View dividerTwelve;

public final ConstraintLayout rowFive;

public final View dividerThirteen;

public final View dividerFourteen;

public final ConstraintLayout rowSix;

public final View dividerFifteen;

/**
 * Not final and not a constructor parameter, so it is null until assigned from outside this class.
 */
public RoomOptionsState mDataSource;

/**
 * Like mDataSource, this field can be changed and is null after construction.
 */
public CylaRaOptionsPopup mViewModel;

public final TextView titleText;

public final View dividerSixteen;

public final ConstraintLayout footerLayout;

  /**
   * A subclass must implement it. Nothing in this class stores the listener or attaches it to a
   * view.
   */
  public abstract void setClickHandler( View.OnClickListener click );

}
