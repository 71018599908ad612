/*
 * Holds the views of a list screen with pull-to-refresh: a container, swipe layout, RecyclerView,
 * message text and footer, plus nested bindings for the empty and loading states. A query string
 * and a MoreRoomsViewModel are variables that the constructor leaves null, and setQuery is left to
 * subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.video.more.MoreRoomsViewModel;

public abstract class MoreVideosBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public String mQuery;
    public MoreRoomsViewModel mViewModel;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    /**
     * A binding object rather than a view, so code reaching its widgets goes through that binding.
     */
    public final SettingsRowBinding emptyView;
    public final AppCompatTextView messageText;
    public final ShimmerListBinding5 loadingView;
    public final View footerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Note the types: emptyView takes a SettingsRowBinding (view_room_result_empty) and loadingView
     * takes an ShimmerListBinding5, and arguments must match these declared types.
     */
    public MoreVideosBinding(DataBindingComponent component, View root, FrameLayout container,
            SettingsRowBinding emptyView, SwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView, ShimmerListBinding5 loadingView,
            AppCompatTextView messageText, View footerView) {
        super(3, root, component);
        this.container = container;
        this.emptyView = emptyView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.footerView = footerView;
    }

    /**
     * Abstract here, so whether and how the query updates mQuery or any view depends on the
     * concrete subclass.
     */
    public abstract void setQuery(String query);
}
