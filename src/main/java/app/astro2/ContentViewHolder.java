/*
 * Item holder that keeps a selected flag, fixed when it is built, and exposes the data-binding
 * object for its item view. The binding is created once in the constructor and kept for the
 * holder's lifetime.
 */
package app.astro2;

import app.databinding3.ProfileHeaderBinding2;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;
import androidx.databinding.ViewDataBinding;

import app.delegate.ItemHolder;

public final class ContentViewHolder extends ItemHolder {
   public final ProfileHeaderBinding2 binding;
   /**
    * Set only in the constructor and never changed afterwards.
    */
   public final boolean selected;

   public ContentViewHolder(View itemView, boolean selected) {
      super(itemView);
      this.selected = selected;
      int marker = ProfileHeaderBinding2.DEFAULT_VALUE;
      DataBinderMapperImpl mapper = f_2.a;
      // Binds the item view to its generated layout binding.
      this.binding = (ProfileHeaderBinding2) ViewDataBinding.e(2131558797, itemView, null);
   }
}
