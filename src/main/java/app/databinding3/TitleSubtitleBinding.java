/*
 * Binds two strings, title and subtitle, into two TextViews under a LinearLayout root. Each setter
 * stores its value and ORs in its own bit, 1 for title and 2 for subtitle, while n() sets bit 4 to
 * refresh both. f() takes and clears the flags under the lock and updates only the text whose bit,
 * or bit 4, is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters;

public final class TitleSubtitleBinding extends ViewDataBinding {

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public String title;

    public String subtitle;

    public final TextView titleText;

    public final TextView subtitleText;

    public TitleSubtitleBinding(View root) {
        super(0, root, null);
        Object[] bindings = p(root, 3, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Set to -1 before the tags are cleared, then replaced with 4 by n() at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title1 = title;
        String subtitle1 = subtitle;
        // Mask 5 is the title bit plus the full-refresh bit; after only setTitle the flags are 1,
        // so 1 & 5 = 1 updates the title while 1 & 6 = 0 skips the subtitle.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setText(titleText, title1);
        }
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setText(subtitleText, subtitle1);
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
            dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setTitle(String title) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 1
        // also sees the new title.
        this.title = title;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        d(48);
        s();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2;
        }
        d(16);
        s();
    }

}
