/*
 * Abstract base for a player layout. It stores a FrameLayout, a ConstraintLayout, a
 * TRTCExoSurfaceView and two TRTCExoPlayerView instances in final fields and passes 0 as the
 * superclass's first argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView;
import io.garbebex.valtara.ui.view.player.TRTCExoSurfaceView;

public abstract class TrtcPlayerBinding extends ViewDataBinding {
    
    public static final int sIncludes = 0;
    
    public TrtcPlayerBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout playerContainer, ConstraintLayout view, TRTCExoSurfaceView surfaceView, TRTCExoPlayerView playerView, TRTCExoPlayerView playerView2) {
        super(0, _root, _bindingComponent);
        this.playerContainer = playerContainer;
        this.rootLayout = view;
        this.surfaceView = surfaceView;
        // Both player views have the same type, so argument order alone decides which becomes
        // primaryPlayerView and which secondaryPlayerView. The ConstraintLayout parameter named
        // view is stored as rootLayout.
        this.primaryPlayerView = playerView;
        this.secondaryPlayerView = playerView2;
    }
    // views
    public final FrameLayout playerContainer;
    public final ConstraintLayout rootLayout;
    public final TRTCExoSurfaceView surfaceView;
    public final TRTCExoPlayerView primaryPlayerView;
    public final TRTCExoPlayerView secondaryPlayerView;
}
