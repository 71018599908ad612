/*
 * Stores four MaterialTextViews as final fields and passes 0 and the root view to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextGridBindingBase extends ViewDataBinding {

 public final MaterialTextView title ;

 public final MaterialTextView value ;

 public final MaterialTextView caption ;

 public final MaterialTextView footer ;

 public static final int rootIndex = 0 ;

 /**
  * All four parameters are MaterialTextView, so the compiler cannot catch a swapped argument;
  * TextGridBinding passes entries 3, 2, 5 and 4 in this order.
  */
 public TextGridBindingBase (DataBindingComponent _bindingComponent , View _root , MaterialTextView title , MaterialTextView value , MaterialTextView caption , MaterialTextView footer ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . title = title ;

    this . value = value ;

    this . caption = caption ;

    this . footer = footer ; }

 /** Inflates popup_profile_option, the layout whose profile mapper case builds this binding (TextGridBinding). */
 public static TextGridBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
  // With attachToParent true, the inflated view is also added to parent before the binding is
  // returned.
  return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.app.R.layout.popup_profile_option, parent, attachToParent);
 }
}
