/*
 * Pulls an image viewer's views out of p's result: an image, its container, a TouchImageView and a
 * LinearProgressIndicator go to the base class, and the FrameLayout root stays in this class. No
 * listener is wired. f() only clears dirtyFlags, which starts at -1 and is set to 1 by the
 * constructor's n(), so l() stays true until the first f().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.garbebex.profile.ui.image.TouchImageView;

public final class ImageViewerBinding extends ImageViewerBindingBase {

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 public long dirtyFlags = -1 ;

 public final FrameLayout root ;

 static{

    viewIdMap . put ( 2131362594 , 1 ) ;

    viewIdMap . put ( 2131362255 , 2 ) ;

    viewIdMap . put ( 2131363227 , 3 ) ;

    viewIdMap . put ( 2131363994 , 4 ) ;} public ImageViewerBinding ( View _root ) {

    // 5 is one more than 4, the largest value in viewIdMap.
    this ( _root , p ( _root , 5 , null , viewIdMap ) ) ; }

 private ImageViewerBinding ( View _root , Object [ ] _constantViews ) {

    super ( null , _root , ( (AppCompatImageView)_constantViews[2] ),( ( ConstraintLayout ) _constantViews [1]) , ( (TouchImageView)_constantViews[3]) , ( (LinearProgressIndicator)_constantViews[4]) ) ;

    // Entry 0 is the root frame; it is not passed to the base class and is kept in this subclass's
    // own field.
    root = ( ( FrameLayout ) _constantViews [0 ] ) ;

    root.setTag(null);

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
