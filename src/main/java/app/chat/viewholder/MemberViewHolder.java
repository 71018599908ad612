package app.chat.viewholder;

import app.databinding3.ProfileItemBinding;

import app.delegate.ItemHolder;

import android.view.View;

import androidx.databinding.o_2;

public final class MemberViewHolder extends ItemHolder {

    public final ProfileItemBinding binding;

    public MemberViewHolder(View view) {
        super(view);
        // The cast requires the binding created for this view to be a ProfileItemBinding.
        this.binding = (ProfileItemBinding) o_2.e(2131558926, view, null);
    }
}
