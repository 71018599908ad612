/*
 * Attaches click callbacks to an image and its surrounding container when the first f() pass runs.
 * The constructor passes entry 2 of p's result as the image and entry 1 as the container to
 * ImageCardBindingBase. It builds containerCallback with 1 and imageCallback with 2, then calls
 * n(), which leaves dirtyFlags at 2. f() snapshots and clears dirtyFlags under the lock and, if
 * bit 0x2 was set, puts each callback on its view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public final class ImageCardBinding extends ImageCardBindingBase  implements ClickCallbackListener{

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 public long dirtyFlags = -1 ;

 public final ClickCallback containerCallback ;

 public final ClickCallback imageCallback ;

 static{

    viewIdMap . put ( 2131362600 , 3 ) ;

    viewIdMap . put ( 2131365185 , 4 ) ;

    viewIdMap . put ( 2131362587 , 5 ) ;

    viewIdMap . put ( 2131365186 , 6 ) ;

    viewIdMap . put ( 2131365184 , 7 ) ;} public ImageCardBinding ( View _root ) {

    // 8 is one more than 7, the largest value placed in viewIdMap.
    this ( _root , p ( _root , 8 , null , viewIdMap ) ) ; }

 private ImageCardBinding ( View _root , Object [ ] _constantViews ) {

    super ( null , _root , ( (AppCompatImageView)_constantViews[2]) , ( ( ConstraintLayout ) _constantViews [1 ] ) ) ;

    image.setTag(null);

    container.setTag(null);

    ((ConstraintLayout)_constantViews[0]).setTag(null);

    v ( _root ) ;

    // Both callbacks are built before n(), so the final fields are set when dirtyFlags marks them
    // for attachment.
    containerCallback = new ClickCallback (this, 1);

    imageCallback = new ClickCallback (this, 2);

    n ( ); }

 @Override
 public final void onClick ( int _flag , View _callbackArg_0 ) {}

 @Override
 public final void f ( ){

    long _dirtyFlags = 0 ;

    synchronized ( this ) {

        _dirtyFlags = dirtyFlags;
        // Example: a snapshot of 2 gives 2 & 0x2 = 2, so both listeners are set and the field
        // becomes 0; a second f() without n() attaches nothing.
        dirtyFlags = 0 ;} if  ( ( _dirtyFlags & 0x2L ) != 0 ) {

        this . image . setOnClickListener ( this . imageCallback ) ;

        this . container . setOnClickListener ( this . containerCallback ) ;} }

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
