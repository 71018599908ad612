/*
 * Typed view holder for the developer tools screen: two clickable rows, a close image, three
 * switches and a search text view. It also has mutable click listener and view model slots, which
 * RootDebugBindingImpl reads when it binds views and handles clicks.
 */
package app.featureconfig.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.devtools.DevToolsClickListener;

import io.garbebex.devtools.ui.root.DeveloperToolsViewModel;
import io.common.ui.views.text.MonitoredAutoCompleteTextView;

public abstract class RootDebugBinding extends ViewDataBinding {

    /**
     * RootDebugBindingImpl reads this field at click time, so replacing it changes where later
     * clicks go without a rebind.
     */
    public DevToolsClickListener clickListener;
    public DeveloperToolsViewModel viewModel;
    public final RelativeLayout settingsRow;
    public final RelativeLayout accountRow;
    public final AppCompatImageView closeButton;
    public final SwitchMaterial toggleOne;
    public final SwitchMaterial toggleTwo;
    public final SwitchMaterial toggleThree;
    public final MonitoredAutoCompleteTextView searchInput;

    public RootDebugBinding(
        DataBindingComponent component,
        View root,
        RelativeLayout settingsRow,
        RelativeLayout accountRow,
        AppCompatImageView closeButton,
        SwitchMaterial toggleOne,
        SwitchMaterial toggleTwo,
        SwitchMaterial toggleThree,
        MonitoredAutoCompleteTextView searchInput)
    {
        // The 4 agrees with the four observed field ids, 0 to 3, that RootDebugBindingImpl.q
        // routes to dirty bits.
        super(4, root, component);
        this.settingsRow = settingsRow;
        this.accountRow = accountRow;
        this.closeButton = closeButton;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleThree = toggleThree;
        this.searchInput = searchInput;
    }
    public abstract void setClickListener(View.OnClickListener listener);

}
