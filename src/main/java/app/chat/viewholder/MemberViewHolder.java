/*
 * Item holder that binds the given item view to a ProfileItemBinding once, in its constructor, and
 * keeps it in binding.
 */
package app.chat.viewholder;

import app.databinding3.ProfileItemBinding;

import app.delegate.ItemHolder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class MemberViewHolder extends ItemHolder {

    public final ProfileItemBinding binding;

    public MemberViewHolder(View view) {
        super(view);
        this.binding = (ProfileItemBinding) ViewDataBinding.e(2131558926, view, null);
    }
}
