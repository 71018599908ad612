/*
 * Keeps only the dirty-flag bookkeeping for a binding that has views but no bound variables. The
 * constructor hands its nineteen views straight to ProfileDetailBinding. invalidateAll marks the
 * binding dirty and asks for a rebind, and hasPendingBindings reports that mark. executeBindings
 * only clears the mark, so no view is ever written from here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ContentLayoutBinding extends ProfileDetailBinding
{


    /**
     * Maps eighteen integer keys to distinct indexes 1 to 18; no entry uses index 0.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static
    {
        viewIndexMap.put(2131364263, 1);
        viewIndexMap.put(2131364282, 2);
        viewIndexMap.put(2131364277, 3);
        viewIndexMap.put(2131364278, 4);
        viewIndexMap.put(2131364279, 5);
        viewIndexMap.put(2131364280, 6);
        viewIndexMap.put(2131364264, 7);
        viewIndexMap.put(2131364266, 8);
        viewIndexMap.put(2131364268, 9);
        viewIndexMap.put(2131364270, 10);
        viewIndexMap.put(2131364265, 11);
        viewIndexMap.put(2131364267, 12);
        viewIndexMap.put(2131364269, 13);
        viewIndexMap.put(2131364271, 14);
        viewIndexMap.put(2131364273, 15);
        viewIndexMap.put(2131364274, 16);
        viewIndexMap.put(2131364275, 17);
        viewIndexMap.put(2131364276, 18);
    }

    /**
     * Zero means nothing is pending, and any non-zero value makes hasPendingBindings return true;
     * bit 1 is the only value set in this class.
     */
    public long dirtyFlags;


    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            View layoutBottom, TextView profileEmail, TextView profileDescription, TextView profileName, TextView profileUsername, TextView txtDob, TextView txtDobVal, 
            TextView txtGender, TextView txtGenderVal,TextView txtSx, TextView txtSxVal, 
            TextView txtHt, TextView txtHtVal, 
            View viewDivider1, View viewDivider2, View viewDivider3, View viewDivider4, View viewDivider5)
    {
        super(bindingComponent, root, layout, layoutBottom, profileEmail, profileDescription, profileName, profileUsername, txtDob, txtDobVal, 
            txtGender, txtGenderVal, txtSx, txtSxVal, 
            txtHt, txtHtVal, 
            viewDivider1, viewDivider2, viewDivider3, viewDivider4, viewDivider5);
    }


    @Override
    public final void invalidateAll()
    {
        // The flag is written under the binding's own lock, the same one hasPendingBindings and
        // executeBindings take, and requestRebind runs only after that lock is released.
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * With no variable or observed field to track, every change report is declined with false and
     * dirtyFlags is left as it is.
     */
    @Override
    public final boolean q(int variableId, int fieldId, Object var)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        // With nothing to bind, the pass just clears the flag, so hasPendingBindings stays false
        // until the next invalidateAll.
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

};
