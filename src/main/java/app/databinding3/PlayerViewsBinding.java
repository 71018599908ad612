/*
 * Holds two TRTCExoPlayerView references, primary and secondary, and binds no data.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView;

public abstract  class PlayerViewsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TRTCExoPlayerView playerPrimary;
    public final TRTCExoPlayerView playerSecondary;
    /**
     * Both parameters share one type, so a call passing them swapped compiles and puts each player
     * in the other's field.
     */
    public PlayerViewsBinding(DataBindingComponent _bindingComponent, View _root
        , TRTCExoPlayerView playerPrimary, TRTCExoPlayerView playerSecondary) {
            super(0, _root, _bindingComponent);
        this.playerPrimary = playerPrimary;
        this.playerSecondary = playerSecondary;
    }
}
