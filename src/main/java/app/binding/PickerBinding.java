/*
 * Wires a button to a click callback and forwards the click, with the clicked view, to the handler
 * set on PickerBindingBase. The constructor casts entries of p's result into the button, three
 * NumberPickers and a label. It creates clickCallback with 1 and calls n(), leaving dirtyFlags at
 * 2. The first f() then sees bit 0x2 and puts clickCallback on the button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import callback.ClickCallbackListener;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PickerBinding extends PickerBindingBase  implements ClickCallbackListener{

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;
 public long dirtyFlags = -1 ;
 public final ClickCallback clickCallback ;
 static{

    viewIdMap . put ( 2131365057 , 2 ) ;

    viewIdMap . put ( 2131364960 , 3 ) ;

    viewIdMap . put ( 2131362747 , 4 ) ;

    viewIdMap . put ( 2131363690 , 5 ) ;

    viewIdMap . put ( 2131365432 , 6 ) ;} public PickerBinding ( View _root ) {

    // 7 is one more than 6, the largest value put in viewIdMap.
    this ( _root , p ( _root , 7 , null , viewIdMap ) ) ; }

 private PickerBinding ( View _root , Object [ ] _constantViews ) {

    // Entry 1 is the button, entries 4, 5 and 6 are the hour, minute and seconds pickers, and
    // entry 2 is the label, matching the parameter order of PickerBindingBase.
    super ( null , _root , (  (PrimaryGradientButton  ) _constantViews [1]) , ( ( NumberPicker ) _constantViews [4]) , (( NumberPicker ) _constantViews [ 5]) ,
            (  (AppCompatTextView  ) _constantViews [2]) , (   (NumberPicker)_constantViews[6] ) ) ;

    button.setTag(null);

    ((ConstraintLayout) _constantViews[0 ] ).setTag(null);

    v ( _root ) ;

    clickCallback = new ClickCallback (this, 1);

    n ( ); }

 @Override
 public final void onClick ( int _flag , View _callbackArg_0 ) {

    // The flag is not checked because this class creates one callback; the handler is read once,
    // so the null check and the call see the same object.
    View.OnClickListener listener = clickHandler ;

    if ( listener != null ) {

        listener .onClick(_callbackArg_0 ); } }

 @Override
 public final void f ( ){

    long _dirtyFlags = 0 ;

    synchronized ( this ) {

        _dirtyFlags = dirtyFlags;
        dirtyFlags = 0 ;} if  ( ( _dirtyFlags & 0x2L ) != 0 ) {

        this . button . setOnClickListener ( this . clickCallback ) ;} }

 @Override
 public final boolean l ( ){

    synchronized ( this ) {

        if ( dirtyFlags != 0L ) {

        return true ;      } }

    return false ; }

 @Override
 public final void n ( ){

    synchronized( this ) {

        dirtyFlags = 2 ;    } s ( ); }

 @Override
 public final boolean q ( int _localFieldId , int _fieldId , Object _valueObj ) {

    return false; }}
