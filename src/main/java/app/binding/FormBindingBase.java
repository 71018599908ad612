/*
 * Keeps a form's views, an input field, two icons, a button row and three text views, as final
 * fields that callers reach directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {

 public final ConstraintLayout root ;

 public final AppCompatAutoCompleteTextView input ;

 public final AppCompatImageView leadingIcon ;

 public final AppCompatImageView trailingIcon ;

 public final LinearLayoutCompat buttonRow ;

 public final AppCompatTextView labelView ;

 public final AppCompatTextView helperView ;

 public final AppCompatTextView errorView ;

 public static final int rootIndex = 0 ;

 /**
  * Arguments are stored by position. Three of them are AppCompatTextView and two are
  * AppCompatImageView, so swapping two of the same type still compiles but binds the wrong view,
  * and subclasses must pass them in this exact order.
  */
 public FormBindingBase (DataBindingComponent _bindingComponent , View _root , ConstraintLayout root , AppCompatAutoCompleteTextView input , AppCompatImageView leadingIcon , AppCompatImageView trailingIcon , LinearLayoutCompat buttonRow , AppCompatTextView labelView , AppCompatTextView helperView , AppCompatTextView errorView ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . root = root ;

    this . input = input ;

    this . leadingIcon = leadingIcon ;

    this . trailingIcon = trailingIcon ;

    this . buttonRow = buttonRow ;

    this . labelView = labelView ;

    this . helperView = helperView ;

    this . errorView = errorView ; }

 /** Inflates view_profile_edit_text_input, the layout whose profile mapper case builds this binding (FormBinding). */
 public static FormBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
  // With attachToParent true, the inflated view is also added to parent; the generic return of
  // DataBindingUtil.inflate gives the FormBindingBase type.
  return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.app.R.layout.view_profile_edit_text_input, parent, attachToParent);
 }
}
