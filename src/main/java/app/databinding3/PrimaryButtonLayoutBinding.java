package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PrimaryButtonLayoutBinding extends GradientButtonBinding
{


    /**
     * Maps three view IDs to slots 1 to 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static
    {
        viewIndexMap.put(2131363189, 1);
        viewIndexMap.put(2131365057, 2);
        viewIndexMap.put(2131364053, 3);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    public PrimaryButtonLayoutBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton actionBtnPrimary, GarbebexConstraintLayout layout)
    {
        super(bindingComponent, root, actionBtnPrimary, layout);
    }


    @Override
    public final void invalidateAll()
    {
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

    @Override
    public final boolean q(int variableId, int fieldId, Object var)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        // Nothing is bound here, so clearing the flag is the whole rebind.
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

};
