/*
 * Keeps an update flag for a row made of a container, an image and a title that are built
 * elsewhere and stored by RowBindingBase. n() sets dirtyFlags to 1 and calls s(), l() reports
 * whether the flag is set, and f() clears it without changing a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class RowBinding extends RowBindingBase {

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 /**
  * Defaults to 0, and the constructor does not call n(), so l() is false until n() runs.
  */
 public long dirtyFlags ;

 static{

    viewIdMap . put ( 2131365198 , 1 ) ;

    viewIdMap . put ( 2131363440 , 2 ) ;} public RowBinding ( DataBindingComponent _bindingComponent , View _root , LinearLayout container , AppCompatImageView image , AppCompatTextView title ) {

    super ( _bindingComponent , _root , container , image , title ) ;}

 @Override
 public final void f ( ){

    synchronized ( this ) {

        dirtyFlags = 0;    } }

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
