/*
 * Stores a root layout, a title and three rows, two of them with value texts, as final fields for
 * direct access.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoListBindingBase extends ViewDataBinding {

 public final ConstraintLayout root ;

 public final AppCompatTextView titleView ;

 public final LinearLayoutCompat firstRow ;

 public final AppCompatTextView firstValue ;

 public final LinearLayoutCompat secondRow ;

 public final AppCompatTextView secondValue ;

 public final LinearLayoutCompat profileHeaderViewsSection ;

 /**
  * The three row parameters are LinearLayoutCompat and firstValue and secondValue are both
  * AppCompatTextView, so callers must pass them in the declared order.
  */
 public InfoListBindingBase (DataBindingComponent _bindingComponent , View _root , ConstraintLayout root , AppCompatTextView titleView , LinearLayoutCompat firstRow , AppCompatTextView firstValue , LinearLayoutCompat secondRow , AppCompatTextView secondValue , LinearLayoutCompat thirdRow ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . root = root ;

    this . titleView = titleView ;

    this . firstRow = firstRow ;

    this . firstValue = firstValue ;

    this . secondRow = secondRow ;

    this . secondValue = secondValue ;

    // The third row parameter is stored under a different name, profileHeaderViewsSection.
    this . profileHeaderViewsSection = thirdRow ; }}
