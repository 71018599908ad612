/*
 * Abstract binding that stores a title MaterialTextView, a subtitle MaterialTextView, an icon
 * image and a root ConstraintLayout for subclasses such as StatusItemBinding. It assigns each
 * reference once in the constructor and adds no refresh logic.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MessageBindingBase extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public final MaterialTextView titleText;
   public final AppCompatImageView iconImage;
   public final ConstraintLayout rootLayout;
   public final MaterialTextView subtitleText;

   public MessageBindingBase(DataBindingComponent bindingComponent, View root, MaterialTextView titleText,
         AppCompatImageView iconImage, ConstraintLayout rootLayout, MaterialTextView subtitleText) {
      // The fields are set after super returns, so the parent constructor cannot see them.
      super(0, root, bindingComponent);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.rootLayout = rootLayout;
      this.subtitleText = subtitleText;
   }
}
