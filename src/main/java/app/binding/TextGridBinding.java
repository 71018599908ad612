/*
 * Pulls four MaterialTextViews and the FrameLayout root out of p's result and hands the text views
 * to TextGridBindingBase; nothing is wired afterwards. dirtyFlags starts at -1 and the
 * constructor's n() sets it to 1, so l() is true until f() resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextGridBinding extends TextGridBindingBase {

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 public long dirtyFlags = -1 ;

 public final FrameLayout frame ;

 static{

    viewIdMap . put ( 2131364067 , 1 ) ;

    viewIdMap . put ( 2131364061 , 2 ) ;

    viewIdMap . put ( 2131364052 , 3 ) ;

    viewIdMap . put ( 2131364069 , 4 ) ;

    viewIdMap . put ( 2131364063 , 5 ) ;} public TextGridBinding ( View _root ) {

    // the layout is mapped once and the views are handed to the real constructor
    this ( _root , p ( _root , 6 , null , viewIdMap ) ) ; }

 private TextGridBinding ( View _root , Object [ ] _constantViews ) {

    // The count 6 is one more than 5, the largest value in viewIdMap. Entry 3 becomes title, 2
    // value, 5 caption and 4 footer. All four share a type, so a wrong index still compiles but
    // binds the wrong view.
    super ( null , _root , ( ( MaterialTextView ) _constantViews [ 3 ] ) , ( ( MaterialTextView ) _constantViews [ 2 ] ) , ( ( MaterialTextView ) _constantViews [ 5 ] ) , ( ( MaterialTextView ) _constantViews [ 4 ] ) ) ;

    frame = ( ( FrameLayout ) _constantViews [0 ] ) ;

    frame.setTag(null);

    v ( _root ) ;

    n ( ); }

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
