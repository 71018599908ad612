/*
 * Abstract data binding that keeps final references to the views of a list screen inside a
 * ConstraintLayout: an image, a SwipeRefreshLayout around a RecyclerView, a
 * ContentLoadingProgressBar, a LinearLayout and an included ShimmerListBinding4. It also has a
 * public mAdapter slot. The constructor hands root and component to ViewDataBinding and stores
 * each view as given, and no method here reads or updates the views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.garbebex.valtara.ui.audio.invite.AudioChatInviteUserViewModel;

public abstract class AudioInviteBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * contentLayout is the only nullable view, an included ShimmerListBinding4, so check it
     * for null before use.
     */
    @Nullable
    public final ShimmerListBinding4 contentLayout;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Public and not final; nothing in this class assigns it, so it stays null until a caller or
     * subclass sets it.
     */
    public AudioChatInviteUserViewModel mAdapter;

    public AudioInviteBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        android.widget.ImageView imageView,
        androidx.constraintlayout.widget.ConstraintLayout container,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        ShimmerListBinding4 contentLayout,
        androidx.core.widget.ContentLoadingProgressBar progressBar,
        android.widget.LinearLayout linearLayout
    ) {
        super(4, _root, _bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        // Stored as given with no null check, which matches its @Nullable annotation.
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
    }

}
