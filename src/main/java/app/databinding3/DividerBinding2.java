/*
 * Binds a Divider to two text views: its left value goes to titleText and its right value to
 * subtitleText, both through BindingAdapters.setTextValue. invalidateAll marks the binding dirty
 * with 0x2 and requests a rebind. executeBindings then snapshots and clears the flags and writes
 * both texts when bit 0x1 or 0x2 is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding3.BindingAdapters;
import io.garbebex.valtara.domain.entity.Divider;

public final class DividerBinding2 extends ViewDataBinding {

  public static final int idFlags;

  public Divider divider;
  public final TextView titleText;
  public final TextView subtitleText;

    public long dirtyFlags = -1;

  public final FrameLayout root;

    static {
        idFlags = 0;
    }
    
    public DividerBinding2(View view) {
        // No id map is passed, and the private constructor reads slots 0 to 2 as the root,
        // titleText and subtitleText.
        this(view, ViewDataBinding.p(view, 3, null, null));
    }

    private DividerBinding2(View view, Object[] objects) {
        super(0, view, null);
        titleText = (TextView) objects[1];
        subtitleText = (TextView) objects[2];
        root = (FrameLayout) objects[0];
        root.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Divider divider = this.divider;
        String leftValue = null;
        String rightValue = null;

    // A null divider leaves both values null, so both texts are set from null rather than left as
    // they were.
    if ((dirtyFlags & 0x3L) != 0) {

                if (divider != null) {
                        rightValue = divider.getRight();
                    leftValue = divider.getLeft();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setTextValue(this.titleText, leftValue);
                BindingAdapters.setTextValue(this.subtitleText, rightValue);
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
            // The value 0x2 falls inside the 0x3 mask, so the first executeBindings after
            // construction writes both texts.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
