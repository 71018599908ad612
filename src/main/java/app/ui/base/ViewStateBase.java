package app.ui.base;

import app.topup.ViewState2;

import androidx.databinding.o_2;

import util.match.ObservableBase;

/**
 * Base for views that take a ViewState2 through bind; the binding passed in goes straight to
 * ObservableBase.
 */
public abstract class ViewStateBase extends ObservableBase {

    public abstract void bind(ViewState2 viewState);

    public ViewStateBase(o_2 binding) {
        super(binding);
    }
}
