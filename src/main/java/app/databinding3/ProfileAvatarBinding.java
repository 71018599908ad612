/*
 * Binds a room card that switches between an enabled and a disabled look from the single Boolean
 * mEnabledFlag. When bit 0x1 or 0x2 is set, executeBindings shows one set of images, texts and the
 * action button, hides the other set and picks one of two title strings. No observable fields are
 * registered, so q always returns false and only the flag drives the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ProfileAvatarBinding extends AbstractRoomCardBinding {

    //region Fields

    public long dirtyFlags;

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Maps two view ids to slots 9 and 10.
        idToIndex.put(2131363232, 9);
        idToIndex.put(2131362505, 10);
    }

    //endregion

    //region Constructors

    public ProfileAvatarBinding(final DataBindingComponent bindingComponent, final View root, final ImageView imageOne, final ImageView imageTwo, final ImageView imageThree, final ImageView imageFour, final GarbebexConstraintLayout cardLayout, final TextView titleText, final PrimaryGradientButton actionButton, final TextView subtitleText, final TextView footerText, final TextView badgeText) {
        super(bindingComponent, root, imageOne, imageTwo, imageThree, imageFour, cardLayout, titleText, actionButton, subtitleText, footerText, badgeText);
    }

    //endregion

    //region Functions implementation/overloaded

    @Override
    public final void executeBindings() {
        long literal;
        final Boolean enabled;
        int imageOneVisibility;
        int enabledVisibility;
        int disabledVisibility;
        String titleTextText;

        // Taking and clearing the bits under the lock leaves any change made during the pass for
        // the next one.
        synchronized (this) {
            literal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        enabled = this.mEnabledFlag;
        if ((literal & 0x3L) != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag gives the disabled look.
            final boolean unboxBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((literal & 0x3L) != 0L) {
                literal |= unboxBoolean ? 680L : 340L;
            }

            // Enabled state: first image fully shown, disabled state: kept in layout but invisible
            imageOneVisibility = unboxBoolean ? 0 : 4;
            // Enabled and disabled states pick two different string resources for the title.
            titleTextText = this.titleText.getResources().getString(unboxBoolean ? 2132018228 : 2132018214);
            // 0 is View.VISIBLE and 8 is View.GONE, and the two sets are exact opposites: enabled
            // shows imageThree, actionButton and footerText and removes imageTwo, subtitleText and
            // badgeText, disabled does the reverse.
            enabledVisibility = unboxBoolean ? 0 : 8;
            disabledVisibility = unboxBoolean ? 8 : 0;
        } else {
            titleTextText = null;
            imageOneVisibility = 0;
            disabledVisibility = 0;
            enabledVisibility = 0;
        }

        if ((literal & 0x3L) != 0L) {
            this.imageOne.setVisibility(imageOneVisibility);
            this.imageTwo.setVisibility(disabledVisibility);
            this.imageThree.setVisibility(enabledVisibility);
            BindingAdapters.setTextValue(this.titleText, titleTextText);
            this.actionButton.setVisibility(enabledVisibility);
            this.subtitleText.setVisibility(disabledVisibility);
            this.footerText.setVisibility(enabledVisibility);
            this.badgeText.setVisibility(disabledVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 gate, so a full invalidation re-applies every visibility and
            // the title.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    //endregion
}
