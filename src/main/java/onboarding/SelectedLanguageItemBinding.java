package onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A selected row of the video-language grid (lang_video_selected_adapter_item): the language's name, its English name
 * below it, and the container that takes the click.
 */
public abstract class SelectedLanguageItemBinding extends ViewDataBinding {

    public final ConstraintLayout itemContainer;

    public final AppCompatTextView languageText;

    public final AppCompatTextView subtitleText;

    protected SelectedLanguageItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout itemContainer,
            AppCompatTextView languageText, AppCompatTextView subtitleText) {
        super(0, root, bindingComponent);
        this.itemContainer = itemContainer;
        this.languageText = languageText;
        this.subtitleText = subtitleText;
    }
}
