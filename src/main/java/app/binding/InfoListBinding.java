/*
 * Keeps an update flag for a list of titled rows whose views arrive already built and are stored
 * by InfoListBindingBase. The constructor forwards its arguments without calling n(), so
 * dirtyFlags starts at 0 and l() is false. n() sets the flag to 1 and calls s(), and f() resets it
 * to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class InfoListBinding extends InfoListBindingBase {

 public static final SparseIntArray viewIdMap = new SparseIntArray ( ) ;

 public long dirtyFlags ;

 static{

    viewIdMap . put ( 2131364166 , 1 ) ;

    viewIdMap . put ( 2131364165 , 2 ) ;

    viewIdMap . put ( 2131364164 , 3 ) ;

    viewIdMap . put ( 2131364170 , 4 ) ;

    viewIdMap . put ( 2131364169 , 5 ) ;

    viewIdMap . put ( 2131364168 , 6 ) ;

    viewIdMap . put ( 2131364167 , 7 ) ;

    viewIdMap . put ( 2131364209 , 8 ) ;

    viewIdMap . put ( 2131364208 , 9 ) ;

    viewIdMap . put ( 2131364207 , 10 ) ;

    viewIdMap . put ( 2131364206 , 11 ) ;} public InfoListBinding ( DataBindingComponent _bindingComponent , View _root , ConstraintLayout root , AppCompatTextView titleView , LinearLayoutCompat firstRow , AppCompatTextView firstValue , LinearLayoutCompat secondRow , AppCompatTextView secondValue , LinearLayoutCompat thirdRow ) {

    // thirdRow ends up in the base field profileHeaderViewsSection, not in a field of its own
    // name.
    super ( _bindingComponent , _root , root , titleView , firstRow , firstValue , secondRow , secondValue , thirdRow ) ;}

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

        // Example: n() leaves 1, so l() returns true; f() writes 0, and l() then returns false.
        dirtyFlags = 1 ;    } s ( ); }

 @Override
 public final boolean q ( int _localFieldId , int _fieldId , Object _valueObj ) {

    return false; }}
