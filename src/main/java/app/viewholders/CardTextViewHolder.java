/*
 * Item holder for a card text row: it wraps the given view and gets that view's data binding once,
 * at construction.
 */
package app.viewholders;

import app.databinding3.CardTextBinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.ViewDataBinding;

import app.delegate.ItemHolder;

public final class CardTextViewHolder extends ItemHolder {
    public final CardTextBinding binding;

    public CardTextViewHolder(View view) {
        super(view);
        // Static reads kept for their class-initialization side effects.
        int marker = CardTextBinding.LOCAL_FIELD_COUNT;
        DataBinderMapperImpl mapper = f_2.a;
        // The result is cast to CardTextBinding, so a view that yields another binding type throws
        // ClassCastException here.
        binding = (CardTextBinding) ViewDataBinding.e(2131558798, view, null);
    }
}
