/*
 * Binding that maps 13 views, hands eight of them to ListItemBinding2 and keeps only the root
 * FrameLayout as its own field. It binds no data. executeBindings just clears dirtyFlags, so
 * invalidateAll's value of 1 only marks the binding pending until the next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class MenuItemBinding extends ListItemBinding2 {

  public final FrameLayout root;

    /**
     * Twelve entries, one for each of slots 1 to 12; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The value -1 reports pending until the constructor's invalidateAll sets the flags to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(2131364611, 1);
        viewIds.put(2131365256, 2);
        viewIds.put(2131362510, 3);
        viewIds.put(2131365230, 4);
        viewIds.put(2131365229, 5);
        viewIds.put(2131363236, 6);
        viewIds.put(2131362535, 7);
        viewIds.put(2131365258, 8);
        viewIds.put(2131363255, 9);
        viewIds.put(2131362499, 10);
        viewIds.put(2131365219, 11);
        viewIds.put(2131363238, 12);
    }
    
    public MenuItemBinding(View view) {
        // The private constructor casts the slots to LinearLayout, ImageView, RelativeLayout and
        // TextView. A layout with a different view type at any slot it casts throws
        // ClassCastException.
        this(view, ViewDataBinding.p(view, 13, null, viewIds));
    }

    private MenuItemBinding(View view, Object[] objects) {
        super(null, view, (LinearLayout) objects[7], (ImageView) objects[6], (ImageView) objects[12],
                (ImageView) objects[9], (RelativeLayout) objects[1], (TextView) objects[11],
                (TextView) objects[4], (TextView) objects[8]);
        LinearLayout sectionContainer = (LinearLayout) objects[10];
        LinearLayout optionalIconContainer = (LinearLayout) objects[3];
        ImageView optionalIcon = (ImageView) objects[5];
        TextView optionalIconSuffix = (TextView) objects[2];
        root = (FrameLayout) objects[0];
        root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view is touched, so each view keeps whatever state the
            // layout gave it.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
