/*
 * Concrete profile header binding with nothing to bind: f() clears a refresh flag that n() sets,
 * l() reports it, and q() turns down every change notification. Its static table maps fourteen
 * layout ids to indices 1 through 14, more than the ten views kept as fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.image.WidgetImageView;

public final class ProfileHeaderBindingImpl2 extends ProfileHeaderBinding2
{
    public static final SparseIntArray viewIds;
    /**
     * Holds 1 after n() and 0 after f(), guarded by the instance monitor that f(), l() and n()
     * share.
     */
    public long dirtyFlags;
    
    /**
     * Forwarded by position: widgetImageView becomes avatarImage, appCompatTextView becomes
     * nameText, and appCompatImageView becomes badgeImage. appCompatTextView2 to 4 become
     * followers, following and likes, appCompatImageView2 becomes verifiedIcon, and
     * appCompatTextView5 and 6 become bio and location.
     */
    public ProfileHeaderBindingImpl2(final DataBindingComponent bindingComponent, final View view, final WidgetImageView widgetImageView, final GarbebexConstraintLayout garbebexConstraintLayout, final AppCompatTextView appCompatTextView, final AppCompatImageView appCompatImageView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatImageView appCompatImageView2, final AppCompatTextView appCompatTextView5, final AppCompatTextView appCompatTextView6) {
        super(bindingComponent, view, widgetImageView, garbebexConstraintLayout, appCompatTextView, appCompatImageView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatImageView2, appCompatTextView5, appCompatTextView6);
    }
    
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    /**
     * For example, n() followed by l() gives true, while f() then l() gives false.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.s();
    }
    
    /**
     * Always false, since this binding tracks no observable.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    static {
        // Layout view ids mapped to their binding indices
        viewIds = new SparseIntArray();
        ProfileHeaderBindingImpl2.viewIds.put(2131364153, 1);
        ProfileHeaderBindingImpl2.viewIds.put(2131364203, 2);
        ProfileHeaderBindingImpl2.viewIds.put(2131364202, 3);
        ProfileHeaderBindingImpl2.viewIds.put(2131364177, 4);
        ProfileHeaderBindingImpl2.viewIds.put(2131364171, 5);
        ProfileHeaderBindingImpl2.viewIds.put(2131364193, 6);
        ProfileHeaderBindingImpl2.viewIds.put(2131364162, 7);
        ProfileHeaderBindingImpl2.viewIds.put(2131364156, 8);
        ProfileHeaderBindingImpl2.viewIds.put(2131364159, 9);
        ProfileHeaderBindingImpl2.viewIds.put(2131364160, 10);
        ProfileHeaderBindingImpl2.viewIds.put(2131364196, 11);
        ProfileHeaderBindingImpl2.viewIds.put(2131364197, 12);
        ProfileHeaderBindingImpl2.viewIds.put(2131364182, 13);
        ProfileHeaderBindingImpl2.viewIds.put(2131364183, 14);
    }
}
