/*
 * Holds the four views a card binding is built from and the listener its clicks go to, passing 0
 * and the root view up to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickIntervalListener;

public abstract class CardBindingBase extends ViewDataBinding {

 public final ConstraintLayout bottomLayout ;

 public final AppCompatTextView primaryText ;

 public final AppCompatTextView secondaryText ;
 public final ConstraintLayout topLayout;
 public static final int rootIndex = 0 ;

 /**
  * This field is not final and CardBinding.onClick reads it at click time, so replacing it
  * redirects later clicks; while it is null, clicks are dropped.
  */
 public ClickIntervalListener clickListener ;

 public CardBindingBase (DataBindingComponent _bindingComponent , View _root , ConstraintLayout topLayout , ConstraintLayout bottomLayout , AppCompatTextView primaryText , AppCompatTextView secondaryText ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . topLayout = topLayout ;

    this . bottomLayout = bottomLayout ;

    this . primaryText = primaryText ;

    this . secondaryText = secondaryText ; }}
