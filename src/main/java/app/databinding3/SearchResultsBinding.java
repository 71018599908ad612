/*
 * Abstract data binding for a search results screen. It holds about seventeen views in public
 * final fields: a recycler view list, a nested scroll container, a shimmer container, a content
 * loading progress bar and a gradient search button. It also holds an amount input, two constraint
 * layout containers, seven text views and a divider. The constructor only assigns the views it
 * receives and does no lookup, so the order of its arguments alone decides which view ends up in
 * which field. Callers then reach each view directly through its field.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class SearchResultsBinding extends ViewDataBinding  {
    public final RelativeLayout contentContainer;
    public final RecyclerView resultsList;
    public final PrimaryGradientButton searchButton;
    public final AppCompatEditText currencyAmount;
    public final GarbebexConstraintLayout currencyExtraContainer;
    public final View divider;
    public final MaterialTextView titleText;
    public final ContentLoadingProgressBar loadingBar;
    public final GarbebexConstraintLayout currencyTaxContainer;
    public final MaterialTextView countText;
    public final MaterialTextView filterText;
    public final NestedScrollView scrollContainer;
    public final MaterialTextView subtitleText;
    public final ShimmerFrameLayout shimmerContainer;
    public final MaterialTextView emptyTitleText;
    public final MaterialTextView emptySubtitleText;
    public final MaterialTextView sortText;

    /**
     * The seven MaterialTextView arguments are told apart only by position. In order they become
     * titleText, subtitleText, emptyTitleText, emptySubtitleText, countText, filterText and
     * sortText. The progress bar and the second container sit between them in the parameter list.
     */
    public SearchResultsBinding(DataBindingComponent bindingComponent, View root,
                                   RelativeLayout contentContainer, PrimaryGradientButton searchButton,
                                   AppCompatEditText currencyAmount, GarbebexConstraintLayout currencyExtraContainer,
                                   MaterialTextView titleTextView, MaterialTextView titleTextView2,
                                   ContentLoadingProgressBar progressBar, MaterialTextView titleTextView3,
                                   MaterialTextView titleTextView4,
                                   GarbebexConstraintLayout currencyTaxContainer,
                                   MaterialTextView titleTextView5, MaterialTextView titleTextView6,
                                   MaterialTextView titleTextView7, RecyclerView resultsList,
                                   NestedScrollView scrollView,
                                   ShimmerFrameLayout shimmerViewContainer, View divider) {
        // Passes 0 to the superclass constructor, as the other plain abstract bindings in this
        // package do.
        super(0, root, bindingComponent);
        this.contentContainer = contentContainer;
        this.searchButton = searchButton;
        this.currencyAmount = currencyAmount;
        this.currencyExtraContainer = currencyExtraContainer;
        this.titleText  = titleTextView ;
        this.subtitleText = titleTextView2;
        // loadingBar takes the only ContentLoadingProgressBar argument, so its place in the list
        // is unambiguous.
        this.loadingBar = progressBar;
        this.emptyTitleText = titleTextView3;
        this.emptySubtitleText = titleTextView4;
        // Both GarbebexConstraintLayout arguments share a type, so order alone tells currencyExtraContainer
        // from currencyTaxContainer.
        this.currencyTaxContainer = currencyTaxContainer;
        this.countText = titleTextView5;
        this.filterText = titleTextView6;
        this.sortText = titleTextView7;
        // The list, scroll container, shimmer container and divider come last in the parameter
        // list. Each is the only argument of its type, so they are stored under matching names.
        this.resultsList = resultsList;
        this.scrollContainer = scrollView;
        this.shimmerContainer = shimmerViewContainer;
        this.divider = divider;
    }
}
