/*
 * Abstract data binding for a settings screen that exposes its views as final fields: a scroll
 * view and container, seven option rows, two switches, image views, dividers, linear-layout rows
 * and sections, three text views and a save button. The constructor receives all thirty views and
 * stores them. viewModel is the only non-final field and holds the SettingsClickListener bound to
 * the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import app.settings.actions.SettingsClickListener;

import com.google.android.material.divider.MaterialDivider;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class SettingsScreenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The order of field declarations differs from the order of constructor parameters, so read
     * the constructor to see which argument feeds each field.
     */
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView avatar;
    public final AppCompatImageView backIcon;
    public final MaterialDivider bottomDivider;
    public final AppCompatImageView chevronIcon;
    public final GarbebexConstraintLayout container;
    public final NestedScrollView scrollView;
    public final GarbebexRelativeLayout optionFive;
    public final GarbebexRelativeLayout optionFour;
    public final GarbebexRelativeLayout optionOne;
    public final GarbebexRelativeLayout optionSeven;
    public final GarbebexRelativeLayout optionSix;
    public final GarbebexRelativeLayout optionThree;
    public final GarbebexRelativeLayout optionTwo;
    public final SwitchCompat toggleOne;
    public final SwitchCompat toggleTwo;
    /**
     * Starts null and stays null until assigned, since nothing in this class sets it.
     */
    public SettingsClickListener viewModel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final MaterialDivider topDivider;
    public final MaterialDivider middleDivider;
    public final MaterialDivider footerDivider;
    public final GarbebexLinearLayout footerRow;
    public final GarbebexLinearLayout headerRow;
    public final GarbebexLinearLayout rowTwo;
    public final GarbebexLinearLayout sectionFour;
    public final GarbebexLinearLayout sectionOne;
    public final GarbebexLinearLayout sectionThree;
    public final GarbebexLinearLayout sectionTwo;
    public final PrimaryGradientButton saveButton;

    /**
     * Views are matched by position only, so among parameters of the same type the order decides
     * the field; for example, the four image views go to backIcon, avatar, arrowIcon and
     * chevronIcon in that order.
     */
    public SettingsScreenBinding(androidx.databinding.DataBindingComponent e_2Var, View view, AppCompatImageView appCompatImageView, MaterialDivider materialDivider, AppCompatImageView appCompatImageView2, GarbebexLinearLayout garbebexLinearLayout, GarbebexConstraintLayout garbebexConstraintLayout, GarbebexRelativeLayout garbebexRelativeLayout, SwitchCompat switchCompat, GarbebexRelativeLayout garbebexRelativeLayout2, AppCompatImageView appCompatImageView3, GarbebexLinearLayout garbebexLinearLayout2, GarbebexRelativeLayout garbebexRelativeLayout3, MaterialDivider materialDivider2, GarbebexRelativeLayout garbebexRelativeLayout4, GarbebexRelativeLayout garbebexRelativeLayout5, PrimaryGradientButton primaryGradientButton, GarbebexLinearLayout garbebexLinearLayout3, GarbebexLinearLayout garbebexLinearLayout4, NestedScrollView nestedScrollView, SwitchCompat switchCompat2, GarbebexRelativeLayout garbebexRelativeLayout6, MaterialDivider materialDivider3, GarbebexLinearLayout garbebexLinearLayout5, AppCompatImageView appCompatImageView4, GarbebexRelativeLayout garbebexRelativeLayout7, GarbebexLinearLayout garbebexLinearLayout6, MaterialDivider materialDivider4, GarbebexLinearLayout garbebexLinearLayout7, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // The 0 given to super is passed to ViewDataBinding unchanged, before any field is
        // assigned.
        super(0, view, e_2Var);
        this.backIcon = appCompatImageView;
        // The four MaterialDivider arguments fill topDivider, middleDivider, bottomDivider and
        // footerDivider, in that order.
        this.topDivider = materialDivider;
        this.avatar = appCompatImageView2;
        // The seven linear layouts map, in order, to headerRow, rowTwo, sectionOne, sectionTwo,
        // sectionThree, sectionFour and footerRow.
        this.headerRow = garbebexLinearLayout;
        this.container = garbebexConstraintLayout;
        // The relative-layout arguments fill optionOne through optionSeven in numeric order, and
        // the two switches fill toggleOne and then toggleTwo.
        this.optionOne = garbebexRelativeLayout;
        this.toggleOne = switchCompat;
        this.optionTwo = garbebexRelativeLayout2;
        this.arrowIcon = appCompatImageView3;
        this.rowTwo = garbebexLinearLayout2;
        this.optionThree = garbebexRelativeLayout3;
        this.middleDivider = materialDivider2;
        this.optionFour = garbebexRelativeLayout4;
        this.optionFive = garbebexRelativeLayout5;
        // saveButton takes the only PrimaryGradientButton argument, so its position cannot be
        // confused with another view's.
        this.saveButton = primaryGradientButton;
        this.sectionOne = garbebexLinearLayout3;
        this.sectionTwo = garbebexLinearLayout4;
        this.scrollView = nestedScrollView;
        this.toggleTwo = switchCompat2;
        this.optionSix = garbebexRelativeLayout6;
        this.bottomDivider = materialDivider3;
        this.sectionThree = garbebexLinearLayout5;
        this.chevronIcon = appCompatImageView4;
        this.optionSeven = garbebexRelativeLayout7;
        this.sectionFour = garbebexLinearLayout6;
        this.footerDivider = materialDivider4;
        this.footerRow = garbebexLinearLayout7;
        // The three text views come last and fill titleText, subtitleText and hintText.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.hintText = appCompatTextView3;
    }
}
