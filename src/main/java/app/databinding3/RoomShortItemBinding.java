/*
 * Abstract holder for a room list item: a cover image and title text inside a constraint layout,
 * plus a room field for the RoomShort the item shows.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.RoundedImageView;
import io.valtara.domain.entity.room.RoomShort;

public abstract class RoomShortItemBinding extends ViewDataBinding {
   public static final int SOURCE_LAYOUT_RES_ID = 0;
   public final RoundedImageView coverImage;
   public final MaterialTextView titleText;
   public final ConstraintLayout rootLayout;
   /**
    * Neither final nor set by the constructor, so it is null until assigned, and any code that
    * reads it must allow for that.
    */
   public RoomShort room;

   public RoomShortItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RoundedImageView coverImage, MaterialTextView titleText) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.coverImage = coverImage;
      this.titleText = titleText;
   }
}
