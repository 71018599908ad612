/*
 * Holds the views of an add-music screen (a music RecyclerView, a submit button, header, title,
 * empty-state text, icons and a divider) plus an AddMusicViewModel variable. Subclasses supply the
 * binding logic; this class only keeps the references it is given.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AddMusicBinding extends ViewDataBinding {
    public final View dividerView;
    public final TextView emptyText;
    public final GarbebexConstraintLayout container;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final ImageView closeIcon;
    public final RecyclerView musicList;
    public final PrimaryGradientButton submitButton;
    public final TextView titleText;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public AddMusicViewModel mAddMusicViewModel;

    public AddMusicBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton submitButton, ImageView iconView, GarbebexConstraintLayout container, TextView titleText, LinearLayout headerLayout, TextView emptyText, RecyclerView musicList, ImageView closeIcon, View dividerView) {
        // Unlike the other bindings here, which pass 0, this one declares one local field to the
        // base class.
        super(1, root, bindingComponent);
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.emptyText = emptyText;
        this.musicList = musicList;
        this.closeIcon = closeIcon;
        this.dividerView = dividerView;
    }
}
