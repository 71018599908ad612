package app.ui.base;

import state.ViewState;

import androidx.databinding.ViewDataBinding;

import util.match.ObservableBase;

/**
 * Base for views that take a ViewState through bind; the binding passed in goes straight to
 * ObservableBase.
 */
public abstract class ViewStateBase extends ObservableBase {

    public abstract void bind(ViewState viewState);

    public ViewStateBase(ViewDataBinding binding) {
        super(binding);
    }
}
