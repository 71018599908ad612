/*
 * Declares the views and variables of the connection-state layout: a retry button, a container and
 * an overlay, plus a state code and a ConnectionState that the constructor leaves null. inflate
 * builds an instance from the layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.valtara.domain.entity.ConnectionState;

public abstract class ConnectionStateBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final MaterialButton retryButton;
    public final FrameLayout containerLayout;
    public final View overlayView;
    public Integer stateCode;
    public ConnectionState connectionState;

    public ConnectionStateBinding(DataBindingComponent component, View root,
            MaterialButton retryButton, FrameLayout containerLayout, View overlayView) {
        super(0, root, component);
        this.retryButton = retryButton;
        this.containerLayout = containerLayout;
        this.overlayView = overlayView;
    }

    /** Inflates view_connection_state, the connection sheet's layout. */
    public static ConnectionStateBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToParent false, the root comes back detached, so the caller
        // must add it to a hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_connection_state, null, false);
    }
}
