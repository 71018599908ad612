/*
 * Binds a confirmation-style layout with two gradient buttons, an icon, a title, a description and
 * a profile photo, and routes their clicks to one shared listener. Each setter stores a string in
 * a base-class field, sets its own dirty bit and calls d() and s(). f() then takes and clears the
 * bits and writes only the texts whose bits are set. On a full invalidation (bit 0x20, set by n())
 * it also attaches the three click adapters. Clicks come back through onItemClick, which picks a
 * view by adapter id and forwards it to mConfirmationDialog.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.BindingAdapters;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ProfileActionBinding4 extends AbstractConfirmationDialogBinding implements
        ItemClickListener {
    /**
     * Holds one entry: the user_photo id paired with index 6, the bindings entry that the
     * constructor casts to ProfileImageView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor ends with n(), which replaces it with 0x20.
     */
    public long dirtyFlags = -1;

    /**
     * The three adapters carry ids 3, 1 and 2, which onItemClick maps to positiveButton, iconImage
     * and negativeButton.
     */
    public final ItemClickAdapter callback3;
    public final ItemClickAdapter callback1;
    public final ItemClickAdapter callback2;

    static {
        viewsWithIds.put(R.id.user_photo, 6);
    }

    public ProfileActionBinding4(
            View root) {
        // The array returned by p() is read at indices 0 to 6 below, so it needs at least seven
        // entries of the expected view types, or the casts fail.
        this(root, androidx.databinding.ViewDataBinding.p(root, 7, null, viewsWithIds));
    }

    private ProfileActionBinding4(View root, Object[] bindings) {
        super(null, root,
                (PrimaryGradientButton) bindings[5],
                (PrimaryGradientButton) bindings[4],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ProfileImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Tags are reset on the six views other than the profile photo.
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        iconImage.setTag(null);
        container.setTag(null);
        titleView.setTag(null);
        descriptionView.setTag(null);
        v(root);

        // listeners
        callback3 = new ItemClickAdapter(this, 3);
        callback1 = new ItemClickAdapter(this, 1);
        callback2 = new ItemClickAdapter(this, 2);

        // Called after the adapters are assigned, because the 0x20 bit it sets makes f() attach
        // them as click listeners.
        n();
    }

    @Override
    public void setDescription(String value) {
        // Stores into mButtonText under bit 0x1, which f() writes to positiveButton.
        mButtonText = value;
        synchronized (this) {
            // Bits are ORed in under the lock, so a change still pending from another setter is
            // kept.
            dirtyFlags |= 0x1L;
        }
        d(59);
        super.s();
    }

    @Override
    public void setSubtitle(String value) {
        // Stores into mDescriptionText under bit 0x10, which f() writes to negativeButton.
        mDescriptionText = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        d(69);
        super.s();
    }

    @Override
    public void setButtonText(String value) {
        // Stores into mSubtitleText under bit 0x4, which f() writes to descriptionView.
        mSubtitleText = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        d(96);
        super.s();
    }

    @Override
    public void setTitle(String value) {
        // Stores into mTitleText under bit 0x8, which f() writes to titleView.
        mTitleText = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        d(16);
        super.s();
    }


    @Override
    public final void f() {
        long dirtyFlagsLocal = 0;
        String titleText = null;
        String descriptionText = null;
        String buttonText = null;
        String subtitleText = null;

        synchronized (this) {
            // Snapshot and clear in one locked step; setters that run later set their bits again
            // for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // Fields are read outside the lock, so a value set after the snapshot may be written now
        // while its bit stays set for another pass.
        buttonText = this.mButtonText;
        subtitleText = this.mSubtitleText;
        titleText = this.mTitleText;
        descriptionText = this.mDescriptionText;

        // 0x20 is only set by a full invalidation
        if ((dirtyFlagsLocal & 0x20L) != 0) {
            this.positiveButton.setOnClickListener(callback3);
            this.negativeButton.setOnClickListener(callback2);
            this.iconImage.setOnClickListener(callback1);
        }
        // Each mask pairs one setter bit with 0x20. After only setTitle(), the snapshot is 0x8, so
        // only the 0x28 test passes and only titleView is rewritten. After n(), every text is
        // written, null values included.
        if ((dirtyFlagsLocal & 0x21L) != 0) {
            BindingAdapters.setText(this.positiveButton, buttonText);
        }
        if ((dirtyFlagsLocal & 0x30L) != 0) {
            BindingAdapters.setText(this.negativeButton, descriptionText);
        }
        if ((dirtyFlagsLocal & 0x28L) != 0) {
            BindingAdapters.setText(this.titleView, titleText);
        }
        if ((dirtyFlagsLocal & 0x24L) != 0) {
            BindingAdapters.setText(this.descriptionView, subtitleText);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces all pending bits with 0x20, which every mask tested in f() includes.
            dirtyFlags = 0x20L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The listener is read once, and the view passed on is chosen by sourceId, not by the view
        // argument. With a null listener, or an id other than 1 to 3, nothing happens.
        View.OnClickListener confirmationDialogMButtonTimerCallback = mConfirmationDialog;
        View.OnClickListener confirmationDialogMButtonTimerCallBack45 = null;

        switch (sourceId) {
            case 1: {
                confirmationDialogMButtonTimerCallBack45 = confirmationDialogMButtonTimerCallback;

                if (confirmationDialogMButtonTimerCallBack45 != null) {
                    confirmationDialogMButtonTimerCallBack45.onClick(this.iconImage);
                }
                break;
            }
            case 2: {
                confirmationDialogMButtonTimerCallBack45 = confirmationDialogMButtonTimerCallback;

                if (confirmationDialogMButtonTimerCallBack45 != null) {
                    confirmationDialogMButtonTimerCallBack45.onClick(this.negativeButton);
                }
                break;
            }
            case 3: {
                confirmationDialogMButtonTimerCallBack45 = confirmationDialogMButtonTimerCallback;

                if (confirmationDialogMButtonTimerCallBack45 != null) {
                    confirmationDialogMButtonTimerCallBack45.onClick(this.positiveButton);
                }
                break;
            }
            default:
        }
    }

}
