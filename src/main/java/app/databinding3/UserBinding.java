package app.databinding3;

import android.view.View;

import androidx.databinding.o_2;

import app.battle.ui.BattlePairingViewModel;

public abstract class UserBinding extends o_2 {

    public static final int DEFAULT_VALUE;

    public BattlePairingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike its sibling bindings, this passes the local field count through instead of fixing it
     * at 0.
     */
    public UserBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
