package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

/**
 * Holds the input with leading and trailing icons, a button row and three text views. All three
 * text views share a type, so passing them in the wrong order still compiles.
 */
public abstract class FormBindingBase extends o_2 {

 public final ConstraintLayout root ;

 public final AppCompatAutoCompleteTextView input ;

 public final AppCompatImageView leadingIcon ;

 public final AppCompatImageView trailingIcon ;

 public final LinearLayoutCompat buttonRow ;

 public final AppCompatTextView labelView ;

 public final AppCompatTextView helperView ;

 public final AppCompatTextView errorView ;

 public static final int rootIndex = 0 ;

 public FormBindingBase (e_2 _bindingComponent , View _root , ConstraintLayout root , AppCompatAutoCompleteTextView input , AppCompatImageView leadingIcon , AppCompatImageView trailingIcon , LinearLayoutCompat buttonRow , AppCompatTextView labelView , AppCompatTextView helperView , AppCompatTextView errorView ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . root = root ;

    this . input = input ;

    this . leadingIcon = leadingIcon ;

    this . trailingIcon = trailingIcon ;

    this . buttonRow = buttonRow ;

    this . labelView = labelView ;

    this . helperView = helperView ;

    this . errorView = errorView ; }}
