/*
 * Holds the crossLiveRoom image view of an inflated layout plus a click handler, and leaves it to
 * subclasses how setClickHandler connects the two.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.listeners.ClickIntervalListener;

public abstract class ProfileCloseBinding extends androidx.databinding.ViewDataBinding {
    public ClickIntervalListener clickHandler;
    @NonNull
    public final AppCompatImageView crossLiveRoom;

    public ProfileCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(0, view, bindingComponent);
        this.crossLiveRoom = appCompatImageView;
    }

    /**
     * ProfileCloseBindingImpl casts the argument to ClickIntervalListener, so a listener of any
     * other type throws ClassCastException.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener onClickListener);
}
