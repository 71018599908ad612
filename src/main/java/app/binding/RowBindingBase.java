/*
 * Stores a row's LinearLayout container, image and title as final fields, giving 0 and the root
 * view to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowBindingBase extends ViewDataBinding {

 public final LinearLayout container ;

 public final AppCompatImageView image ;

 public final AppCompatTextView title ;

 public static final int rootIndex = 0 ;

 /**
  * Views are kept exactly as passed; nothing here looks them up or checks them, so a null argument
  * stays null in its field.
  */
 public RowBindingBase (DataBindingComponent _bindingComponent , View _root , LinearLayout container , AppCompatImageView image , AppCompatTextView title ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . container = container ;

    this . image = image ;

    this . title = title ; }}
