/*
 * Wraps a ready-made ConstraintLayout that is passed straight to TextBinding and keeps an update
 * flag. n() sets dirtyFlags to 1 and calls s(), l() reports whether the flag is nonzero, and f()
 * resets it without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class SimpleRowBinding extends TextBinding {

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 /**
  * Starts at 0 because the constructor does not call n().
  */
 public long dirtyFlags ;

 static{

    viewIdMap . put ( 2131364210 , 1 ) ;} public SimpleRowBinding ( DataBindingComponent _bindingComponent , View _root , ConstraintLayout rootLayout ) {

    super ( _bindingComponent , _root , rootLayout ) ;}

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

        dirtyFlags = 1 ;    } s ( ); }

 @Override
 public final boolean q ( int _localFieldId , int _fieldId , Object _valueObj ) {

    return false; }}
