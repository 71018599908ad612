/*
 * Holds twenty-one views of a layout as final fields and does nothing beyond storing them. Among
 * them are two ProgressBar views, three RecyclerView lists, a SwitchCompat, a
 * PrimaryGradientButton and a constraint Group. The constructor passes root and bindingComponent
 * to ViewDataBinding with 0 as the first argument, then copies each view argument into the field
 * of the same name.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class RoomDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final PrimaryGradientButton actionButton;
    public final AppCompatImageView badgeImage;
    public final FrameLayout contentFrame;
    /**
     * A constraint Group applies its visibility to every view it references, so changing
     * contentGroup's visibility also changes those views.
     */
    public final Group contentGroup;
    public final MaterialTextView countText;
    public final MaterialTextView durationText;
    public final RecyclerView chatList;
    public final MaterialTextView hostText;
    public final MaterialTextView labelFourText;
    public final MaterialTextView labelOneText;
    public final MaterialTextView labelThreeText;
    public final MaterialTextView labelTwoText;
    public final ProgressBar loadingBar;
    public final RecyclerView giftList;
    public final RecyclerView memberList;
    public final SwitchCompat muteSwitch;
    public final ProgressBar secondaryLoadingBar;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Parameter order follows neither the field order nor the types: there are ten
     * MaterialTextView, three RecyclerView, two ProgressBar and two AppCompatImageView parameters.
     * A shifted argument of the same type therefore compiles and binds the wrong view.
     */
    public RoomDetailsBinding(DataBindingComponent bindingComponent, View root, ProgressBar loadingBar, FrameLayout contentFrame, MaterialTextView titleText, MaterialTextView subtitleText, AppCompatImageView avatarImage, AppCompatImageView badgeImage, PrimaryGradientButton actionButton, MaterialTextView hostText, MaterialTextView countText, MaterialTextView durationText, ProgressBar secondaryLoadingBar, RecyclerView memberList, RecyclerView giftList, RecyclerView chatList, MaterialTextView statusText, SwitchCompat muteSwitch, MaterialTextView labelOneText, MaterialTextView labelTwoText, MaterialTextView labelThreeText, MaterialTextView labelFourText, Group contentGroup) {
        super(0, root, bindingComponent);
        this.loadingBar = loadingBar;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.hostText = hostText;
        this.countText = countText;
        this.durationText = durationText;
        this.secondaryLoadingBar = secondaryLoadingBar;
        this.memberList = memberList;
        this.giftList = giftList;
        this.chatList = chatList;
        this.statusText = statusText;
        this.muteSwitch = muteSwitch;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.labelFourText = labelFourText;
        this.contentGroup = contentGroup;
    }
}
