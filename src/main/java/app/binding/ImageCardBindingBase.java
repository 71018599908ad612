/*
 * Stores an image view and the ConstraintLayout around it as final fields, giving 0 and the root
 * view to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBindingBase extends ViewDataBinding {

 public final AppCompatImageView image ;

 public final ConstraintLayout container ;

 /**
  * The image comes before the container here, while ImageCardBinding takes them from entries 2 and
  * 1 of its view array.
  */
 public ImageCardBindingBase (DataBindingComponent _bindingComponent , View _root , AppCompatImageView image , ConstraintLayout container ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . image = image ;

    this . container = container ; }}
