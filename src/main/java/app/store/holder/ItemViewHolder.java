package app.store.holder;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.ViewDataBinding;

import app.binding.ReadMoreItemBinding;

import app.battle.viewmodel.BattleMemberWrapper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that binds its item view to the layout 2131558868.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ReadMoreItemBinding binding;
    public final BattleMemberWrapper listener;

    /**
     * The listener is kept exactly as passed in.
     */
    public ItemViewHolder(BattleMemberWrapper listener, View itemView) {
        super(itemView);
        this.listener = listener;
        // static reads left over from the generated bind call
        int bindingConstant = ReadMoreItemBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = f_2.a;
        // The result of ViewDataBinding.e must be a ReadMoreItemBinding, or the cast throws ClassCastException
        // while the holder is being built.
        this.binding = (ReadMoreItemBinding) ViewDataBinding.e(2131558868, itemView, null);
    }
}
