/*
 * Holds a button, three number pickers and a label, together with the handler that button clicks
 * are forwarded to.
 */
package app.binding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.picker.BirthdayConfirmClickListener;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class PickerBindingBase extends ViewDataBinding {

 public final PrimaryGradientButton button ;

 public final NumberPicker hourPicker ;

 public final NumberPicker minutePicker ;

 public final AppCompatTextView labelView ;

 public final NumberPicker secondsPicker ;

 public static final int rootIndex = 0 ;

 /**
  * The three NumberPicker parameters share a type, so only their position decides which field each
  * picker lands in.
  */
 public PickerBindingBase (DataBindingComponent _bindingComponent , View _root , PrimaryGradientButton button , NumberPicker hourPicker , NumberPicker minutePicker ,
                              AppCompatTextView labelView , NumberPicker secondsPicker ) {

    super ( 0 , _root , _bindingComponent ) ;

    this . button = button ;

    this . hourPicker = hourPicker ;

    this . minutePicker = minutePicker ;

    this . labelView = labelView ;

    this . secondsPicker = secondsPicker ; }

 /**
  * PickerBinding.onClick reads this field at click time; while it is null, button clicks are
  * dropped.
  */
 public BirthdayConfirmClickListener clickHandler ;

 /** Stores the confirm handler that the button's click goes to, and marks the binding for rebinding. */
 public void setClickListener(BirthdayConfirmClickListener clickHandler) {
  this.clickHandler = clickHandler;
  invalidateAll();
 }

 /** Inflates bottom_sheet_birthday_pick, the layout whose mapper builds this binding (PickerBinding). */
 public static PickerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
  // With attachToParent true, the inflated view is also added to parent.
  return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.app.R.layout.bottom_sheet_birthday_pick, parent, attachToParent);
 }
}
