/*
 * Abstract base for a battle pairing binding that holds a mutable BattlePairingViewModel and
 * passes its local field count, root and component straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.battle.ui.BattlePairingViewModel;

public abstract class UserBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public BattlePairingViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bases in this package, the local field count comes from the caller instead
     * of being fixed.
     */
    public UserBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }

    /** Inflates view_battle_pairing (the battle pairing row) through the data-binding mapper. */
    public static UserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.view_battle_pairing, parent, attachToParent);
    }
}
