/*
 * Typed view holder for a search bar: a text field, four image buttons and a results list. It also
 * has mutable click listener and view model slots, which SearchBindingImpl reads when binding and
 * on clicks.
 */
package app.featureconfig.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import feature.gate.DeviceProviderViewModel;
import gate.GateClickListener;

public abstract class SearchBinding extends ViewDataBinding {

    public GateClickListener clickListener;
    public DeviceProviderViewModel viewModel;
    /**
     * Holds the root2 argument, not the View passed as root; SearchBindingImpl supplies the view
     * at bindings index 6 here.
     */
    public final ConstraintLayout root;
    public final AppCompatEditText searchField;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView backButton;
    public final AppCompatImageView micButton;
    public final AppCompatImageView filterButton;
    public final RecyclerView resultsList;

    public SearchBinding(
        DataBindingComponent component,
        View root,
        ConstraintLayout root2,
        AppCompatEditText searchField,
        AppCompatImageView clearButton,
        AppCompatImageView backButton,
        AppCompatImageView micButton,
        AppCompatImageView filterButton,
        RecyclerView resultsList)
    {
        // The 1 agrees with SearchBindingImpl.q, which accepts only observed field id 0.
        super(1, root, component);
        this.root = root2;
        this.searchField = searchField;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.micButton = micButton;
        this.filterButton = filterButton;
        this.resultsList = resultsList;
    }
    /**
     * In SearchBindingImpl the argument is cast to GateClickListener, so any other listener type
     * throws ClassCastException.
     */
    public abstract void setClickListener(View.OnClickListener listener);

}
