/*
 * Concrete BaseButtonsBinding that pushes the icon, title and subtitle into their views and wires
 * both gradient buttons to the shared clickListener. Each setter stores its value, sets its own
 * bit in dirtyFlags, then calls d with a number and s(). f() later takes and clears the flags and
 * updates only the views whose own bit or the 0x10 bit is set. n(), called at the end of
 * construction, sets only 0x10, so the first f() applies everything.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingAdapters;
import app.ui.click.ItemClickCallback;
import app.ui.click.PositionClickListener;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class GradientButtonsBinding extends BaseButtonsBinding implements ItemClickCallback {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final PositionClickListener primaryClickListener;

    public final PositionClickListener secondaryClickListener;

    /**
     * Bit 1 is the icon, 4 the subtitle, 8 the title, and 0x10 is set by n(). The -1 start value
     * is replaced by n() in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        // The only key, mapped to slot 6 of the seven-slot array; slot 6 is not kept as a field.
        idToIndex.put(2131362583, 6);
    }

    @Override
    public final void setIcon(Drawable background) {
        this.background = background;
        // Setting the bit under the lock keeps a concurrent f() that has read the flags but not
        // yet cleared them from wiping it out.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        d(26);
        super.s();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        d(96);
        super.s();
    }

    @Override
    public final void setTitle(String title) {
        titleText = title;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        d(16);
        super.s();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1 -> {
                // Position 1 comes from primaryClickListener, which f() attaches to
                // secondaryButton, so secondaryButton is the view reported; position 2 likewise
                // reports primaryButton.
                View.OnClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(secondaryButton);
                }
            }
            case 2 -> {
                View.OnClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(primaryButton);
                }
            }
        }
    }

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable icon = background;
        String subTitle = subtitleText;
        String title = titleText;
        // Each mask pairs a field's own bit with 0x10. After setTitle alone, dirty is 8, so
        // titleDirty = 0x18 & 8 = 8 and only the title is rebound. After n(), dirty is 0x10 and
        // all three masks are non-zero.
        long iconDirty = 0x11L & dirty;
        long subtitleDirty = 0x14L & dirty;
        long titleDirty = 0x18L & dirty;
        if ((dirty & 0x10) != 0) {
            // The listeners are crossed: primaryButton gets the position-2 listener and
            // secondaryButton the position-1 one, which matches the cases in onItemClick.
            primaryButton.setOnClickListener(secondaryClickListener);
            secondaryButton.setOnClickListener(primaryClickListener);
        }

        if (iconDirty != 0) {
            this.iconView.setBackground(icon);
        }

        if (titleDirty != 0) {
            BindingAdapters.bindText(titleView, title);
        }

        if (subtitleDirty != 0) {
            BindingAdapters.bindText(subtitleView, subTitle);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    private static Object[] bindViews(View root) {
        return p(root, 7, null, idToIndex);
    }

    public GradientButtonsBinding(View root) {
        this(root, bindViews(root));
    }

    private GradientButtonsBinding(View root, Object[] os) {
        // Slots 5, 4, 1, 3 and 2 become the primary button, secondary button, icon, title and
        // subtitle. Slot 0 is the root layout; only its tag is cleared.
        super(null, root, (PrimaryGradientButton) os[5], (PrimaryGradientButton) os[4], (AppCompatImageView) os[1], (TextView) os[3], (TextView) os[2]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        iconView.setTag(null);
        ((GarbebexRelativeLayout) os[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        v(root);
        primaryClickListener = new PositionClickListener(this, 1);
        secondaryClickListener = new PositionClickListener(this, 2);
        // Sets dirtyFlags to 0x10 after both listeners exist, so the first f() attaches them.
        n();
    }

}
