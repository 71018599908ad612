/*
 * Abstract binding for a stats row: a ConstraintLayout root, a LinearLayoutCompat row and four
 * count texts for followers, following, likes and posts, all stored by the constructor into final
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProfileStatsBinding extends androidx.databinding.ViewDataBinding {

    // variables
    
    public final ConstraintLayout statsRoot;
    public final AppCompatTextView followersCount;
    public final AppCompatTextView followingCount;
    public final LinearLayoutCompat statsRow;
    public final AppCompatTextView likesCount;
    public final AppCompatTextView postsCount;

    
    // Static variables   
    public static final int DEFAULT_INDEX;
    static {
        // Assigned in a static block, so DEFAULT_INDEX is not a compile-time constant and readers
        // fetch 0 at run time.
        DEFAULT_INDEX = 0;  
    }
    


    public ProfileStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout statsRoot, AppCompatTextView followersCount, AppCompatTextView followingCount, LinearLayoutCompat statsRow, AppCompatTextView likesCount, AppCompatTextView postsCount) {

        // The base constructor runs with 0 before any field is set, so the six view fields stay
        // null until it returns.
        super( 0, root, bindingComponent);
        this.statsRoot = statsRoot;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.statsRow = statsRow;
        this.likesCount = likesCount;
        this.postsCount = postsCount;
    }
}
