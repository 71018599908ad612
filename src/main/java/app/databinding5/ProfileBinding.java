/*
 * Abstract binding base for a profile screen. It holds final references to a container and a
 * footer FrameLayout, two nested bindings (ProfileCloseBinding as avatar, ProfileMainBinding as
 * header), an EmptyResultState list and a linear progress indicator, plus the profileViewModel and
 * pageViewModel variables. The constructor passes 5, the root and the component to the superclass,
 * and subclasses implement setProfileViewModel.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.listeners.ClickIntervalListener;
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel;
import view.EmptyResultState;

public abstract class ProfileBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ProfileCloseBinding avatar;
    public final EmptyResultState list;
    public final ProfileMainBinding header;
    public final LinearProgressIndicator progressBar;
    public final FrameLayout footer;

    public AbstractProfileViewModel profileViewModel;
    public ClickIntervalListener pageViewModel;

    /**
     * The footer argument comes before progressBar, the reverse of the field order.
     */
    public ProfileBinding(DataBindingComponent localFieldCount, View root, FrameLayout container, ProfileCloseBinding avatar, EmptyResultState list, ProfileMainBinding header, FrameLayout footer, LinearProgressIndicator progressBar) {
        super(5, root, localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.list = list;
        this.header = header;
        this.footer = footer;
        this.progressBar = progressBar;
    }

    public abstract void setProfileViewModel(AbstractProfileViewModel profileViewModel);
}
