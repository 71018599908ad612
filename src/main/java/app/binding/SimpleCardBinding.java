/*
 * Puts a click callback on the layout that TextBinding holds as rootLayout. The constructor passes
 * entry 1 of p's result to TextBinding, builds clickCallback with 1 and calls n(), which sets
 * dirtyFlags to 2. The first f() then sees bit 0x2 and attaches the callback.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.TextBinding;
import callback.ClickCallback;
import callback.ClickCallbackListener;

public final class SimpleCardBinding extends TextBinding implements ClickCallbackListener {

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 public long dirtyFlags = -1 ;

 public final ClickCallback clickCallback ;

 static{

    viewIdMap . put ( 2131363445 , 2 ) ;

    viewIdMap . put ( 2131365171 , 3 ) ;} public SimpleCardBinding ( View _root ) {

    // 4 is one more than 3, the largest value in viewIdMap.
    this ( _root , p ( _root , 4 , null , viewIdMap ) ) ; }

 private SimpleCardBinding ( View _root , Object [ ] _constantViews ) {

    super ( null,_root, ((ConstraintLayout)_constantViews[1]) ) ;

    rootLayout.setTag(null);

    ((ConstraintLayout)_constantViews[0]).setTag(null);

    v ( _root ) ;

    clickCallback = new ClickCallback (this, 1);

    n ( ); }

 @Override
 public final void onClick ( int _flag , View _callbackArg_0 ) {}

 @Override
 public final void f ( ){

    long _dirtyFlags = 0 ;

    synchronized ( this ) {

        _dirtyFlags = dirtyFlags;
        // Example: a snapshot of 2 gives 2 & 0x2 = 2, so the listener is set and the field becomes
        // 0; a second f() without n() sets nothing.
        dirtyFlags = 0 ;} if  ( ( _dirtyFlags & 0x2L ) != 0 ) {

        this . rootLayout . setOnClickListener ( this . clickCallback ) ;} }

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
