/*
 * Abstract binding that keeps three text views, countOne, countTwo and countThree, in final fields
 * set once by the constructor; CounterBindingImpl adds the dirty-flag handling.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CounterBinding extends androidx.databinding.ViewDataBinding {

    // variables
    
    public final AppCompatTextView countOne;
    public final AppCompatTextView countTwo;
    public final AppCompatTextView countThree;

    
    // Static variables   
    public static final int DEFAULT_INDEX;
    static {
        // Assigned in a static block rather than inline, so DEFAULT_INDEX is not a compile-time
        // constant and other classes read it at run time instead of copying 0 in.
        DEFAULT_INDEX = 0;  
    }
    


    public CounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView countOne, AppCompatTextView countTwo, AppCompatTextView countThree) {

        super( 0, root, bindingComponent);
        this.countOne = countOne;
        this.countTwo = countTwo;
        this.countThree = countThree;
    }
}
