/*
 * Keeps a row view, the shared BattleMemberWrapper and a row binding taken from that view when the
 * holder is built.
 */
package app.teldetra.list;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.RowBindingBase;

import app.battle.viewmodel.BattleMemberWrapper;

import androidx.recyclerview.widget.RecyclerView;

public final class TeldetraViewHolder extends RecyclerView.ViewHolder {
    /**
     * TeldetraProfileClickListener reads member from this wrapper at click time.
     */
    public final BattleMemberWrapper listener;
    public final RowBindingBase binding;

    public TeldetraViewHolder(BattleMemberWrapper battleMemberWrapper, View view) {
        super(view);
        this.listener = battleMemberWrapper;
        int bindingId = RowBindingBase.rootIndex;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Cast to RowBindingBase, so a view bound to another binding type fails here with
        // ClassCastException.
        this.binding = (RowBindingBase) androidx.databinding.ViewDataBinding.e(2131558878, view, null);
    }
}
