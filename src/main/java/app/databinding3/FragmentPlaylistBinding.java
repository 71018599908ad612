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

/**
 * Holds the add-music screen (fragment_playlist): its list, empty header, icons and submit button,
 * and the AddMusicViewModel variable.
 */
public abstract class FragmentPlaylistBinding extends ViewDataBinding {
    public final PrimaryGradientButton submitButton;
    public final ImageView closeIcon;
    public final GarbebexConstraintLayout countryContainer;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final TextView emptyText;
    public final RecyclerView musicList;
    public final ImageView iconView;
    public final View divider;
    public AddMusicViewModel mAddMusicViewModel;

    public FragmentPlaylistBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton submitButton,
            ImageView closeIcon, GarbebexConstraintLayout countryContainer, TextView titleText,
            LinearLayout headerLayout, TextView emptyText, RecyclerView musicList, ImageView iconView,
            View divider) {
        super(1, root, bindingComponent);
        this.submitButton = submitButton;
        this.closeIcon = closeIcon;
        this.countryContainer = countryContainer;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.emptyText = emptyText;
        this.musicList = musicList;
        this.iconView = iconView;
        this.divider = divider;
    }

    public AddMusicViewModel getAddMusicViewModel() {
        return mAddMusicViewModel;
    }

    /** Sets the view model and rebinds everything that reads it. */
    public void setAddMusicViewModel(AddMusicViewModel addMusicViewModel) {
        this.mAddMusicViewModel = addMusicViewModel;
        n();
    }
}
