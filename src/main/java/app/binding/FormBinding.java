/*
 * Tracks a pending-update flag for a set of form views that are handed in ready-made and stored by
 * FormBindingBase. n() sets dirtyFlags to 1 and calls s(), and l() reports whether the flag is
 * nonzero. f() only clears the flag, so a pass changes no view. The constructor does not call n(),
 * so dirtyFlags keeps its default 0 and l() returns false until n() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FormBinding extends FormBindingBase {

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 public long dirtyFlags ;

 static{

    viewIdMap . put ( 2131365057 , 1 ) ;

    viewIdMap . put ( 2131362627 , 2 ) ;

    viewIdMap . put ( 2131363512 , 3 ) ;

    viewIdMap . put ( 2131363431 , 4 ) ;

    viewIdMap . put ( 2131365162 , 5 ) ;

    viewIdMap . put ( 2131363303 , 6 ) ;

    viewIdMap . put ( 2131364468 , 7 ) ;

    viewIdMap . put ( 2131363439 , 8 ) ;

    viewIdMap . put ( 2131365194 , 9 ) ;} public FormBinding ( DataBindingComponent _bindingComponent , View _root , ConstraintLayout root , AppCompatAutoCompleteTextView input , AppCompatImageView leadingIcon , AppCompatImageView trailingIcon , LinearLayoutCompat buttonRow , AppCompatTextView labelView , AppCompatTextView helperView , AppCompatTextView errorView ) {

    // All arguments, including the binding component, go straight to FormBindingBase; the views
    // are not touched here.
    super ( _bindingComponent , _root , root , input , leadingIcon , trailingIcon , buttonRow , labelView , helperView , errorView ) ;}

 @Override
 public final void f ( ){

    synchronized ( this ) {

        dirtyFlags = 0 ;    } }

 @Override
 public final boolean l ( ){

    synchronized ( this ) {

        if ( dirtyFlags != 0L ) {

        return true ;      } }

    return false ; }

 @Override
 public final void n ( ){

    synchronized( this ) {

        // Example: n() stores 1, so l() returns true; f() then writes 0 and l() returns false.
        dirtyFlags = 1 ;    } s ( ); }

 @Override
 public final boolean q ( int _localFieldId , int _fieldId , Object _valueObj ) {

    return false; }}
