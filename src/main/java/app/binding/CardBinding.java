/*
 * Connects a card's top and bottom ConstraintLayout halves to click handling and forwards a click
 * on either half to the single listener in clickListener. The constructor takes the Object array
 * returned by p and hands two layouts and two text views to CardBindingBase. It then builds one
 * ClickCallback per half and calls n(), which sets dirtyFlags to 2. The next f() sees bit 0x2 and
 * attaches the callbacks. onClick handles flags 1 and 2, the numbers topCallback and
 * bottomCallback are created with.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public final class CardBinding extends CardBindingBase  implements ClickCallbackListener{

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 /**
  * Starts at -1, with every bit set, so l() reports pending work from the start; the constructor's
  * n() then replaces this value with 2.
  */
 public long dirtyFlags = -1 ;

 public final ClickCallback bottomCallback ;

 public final ClickCallback topCallback ;

 static{

    viewIdMap . put ( 2131362381 , 3 ) ;

    viewIdMap . put ( 2131362601 , 4 ) ;

    viewIdMap . put ( 2131365187 , 5 ) ;

    viewIdMap . put ( 2131362588 , 6 ) ;

    viewIdMap . put ( 2131365188 , 7 ) ;

    viewIdMap . put ( 2131362322 , 8 ) ;

    viewIdMap . put ( 2131362600 , 9 ) ;

    viewIdMap . put ( 2131365185 ,  10) ;

    viewIdMap . put ( 2131362587 , 11 ) ;

    viewIdMap . put ( 2131365186 , 12 ) ;} public CardBinding ( View _root ) {

    // The count 13 passed to p is one more than 12, the largest value put in viewIdMap.
    this ( _root , p ( _root , 13 , null , viewIdMap ) ) ; }

 private CardBinding ( View _root , Object [ ] _constantViews ) {

    // Entries 1 and 2 become topLayout and bottomLayout, and entries 12 and 7 become primaryText
    // and secondaryText, in the parameter order of CardBindingBase.
    super ( null , _root , ( (ConstraintLayout)_constantViews[1]) , ((ConstraintLayout)_constantViews[2]) , ( (AppCompatTextView ) _constantViews [12]) , ( (AppCompatTextView ) _constantViews [7]) ) ;

    topLayout.setTag(null);

    bottomLayout.setTag(null);

    ((ConstraintLayout) _constantViews[0 ] ).setTag(null);

    v ( _root ) ;
    // Both callbacks are assigned before n() runs, so the final fields are set by the time
    // dirtyFlags marks them for attachment.
    bottomCallback = new ClickCallback (this, 2);

    topCallback = new ClickCallback (this, 1);

    n ( ); }

 @Override
 public final void onClick ( int _flag , View _callbackArg_0 ) {

    // the clicked layout is passed on, not the view given by the callback
    switch ( _flag ) {


        case 1  : {

        // The field is read once into a local, so the null check and the call use the same
        // listener even if setClickListener runs in between; a flag other than 1 or 2 does
        // nothing.
        View.OnClickListener listener = clickListener ;

        if (  listener != null  ) {

        listener .onClick(topLayout ); }
            break ;
}


        case 2  : {

        View.OnClickListener listener = clickListener ;

        if (  listener != null  ) {

        listener .onClick(bottomLayout ); }
            break ;
}}}

 @Override
 public final void f ( ){

    long _dirtyFlags = 0 ;

    synchronized ( this ) {

        _dirtyFlags = dirtyFlags;
        // dirtyFlags is copied and cleared in one locked block, so an n() from another thread
        // lands either in this snapshot or in the next one, and the listeners are set outside the
        // lock. Example: after construction the snapshot is 2, 2 & 0x2 is nonzero, both callbacks
        // are attached and the field is left at 0.
        dirtyFlags = 0 ;} if  ( ( _dirtyFlags & 0x2L ) != 0 ) {

        this . topLayout . setOnClickListener ( this . topCallback ) ;

        this . bottomLayout . setOnClickListener ( this . bottomCallback ) ;} }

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

    return false; }

 /** The layout's click listener variable: a click on either half goes to it (see onClick). */
 public final void setClickListener(app.listeners.ClickIntervalListener clickListener) {
    // No rebind is needed, because onClick reads this field at the moment of the click.
    this.clickListener = clickListener;
 }

 /** Inflates view_profile_action_panel_astro_creator, the layout whose profile mapper case builds this binding. */
 public static CardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
  return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.app.R.layout.view_profile_action_panel_astro_creator, parent, attachToParent);
 }
}
