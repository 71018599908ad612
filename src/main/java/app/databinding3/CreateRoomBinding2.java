/*
 * Binds a room-creation form to a CreateRoomViewModel. Five ObservableBoolean states and a
 * CreateRoomModel feed the inputs, switches, images, texts and visibilities, and seven
 * ItemClickAdapters route clicks back to a CreateRoomDialog. Each change is recorded as a bit in
 * dirtyFlags: q() sets bits for watched objects, setClickListener() for the dialog, and n() for a
 * full refresh. f() takes and clears those bits, recomputes only the values whose masks they hit,
 * and writes only the matching views. Bit 0x20000 is in every view mask, so it refreshes
 * everything, and it is the only bit that installs the listeners.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.drawable.DrawableUtils;
import imageoptions.ImageRequestOptions;
import imagetransform.AvatarTransformation;
import app.valtara.createroom.CreateRoomModel;
import app.listener.ObservableSource;
import app.notify.NotificationHelper;
import binding3.BindingAdapters;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.ui.create.CreateRoomDialog;
import io.garbebex.valtara.ui.create.CreateRoomViewModel;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.valtara.domain.entity.room.RoomMediaType;

/**
 * Implements ItemClickListener so the seven ItemClickAdapters made in the constructor can call
 * onItemClick with their own callback ids.
 */
public final class CreateRoomBinding2 extends CreateRoomBinding implements ItemClickListener {
    /**
     * Maps eleven layout view ids to slots 16 to 26, and is passed to ViewDataBinding.p together
     * with the count 27.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each adapter carries a callback id from 1 to 7, and onItemClick uses that id to choose which
     * bound view is handed to the dialog.
     */
    public final ItemClickAdapter clickListener1;
    public final ItemClickAdapter clickListener2;
    public final ItemClickAdapter clickListener3;
    public final ItemClickAdapter clickListener4;
    public final ItemClickAdapter clickListener5;
    public final ItemClickAdapter clickListener6;
    public final ItemClickAdapter clickListener7;
    /**
     * Pending-change bits, updated only inside synchronized(this) blocks after construction. Bits
     * 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 stand for localFieldId 0 to 5 in q. Bit 0x40 stands for
     * setClickListener, bits 0x100 to 0x10000 for single CreateRoomModel fields, and 0x20000 for a
     * full refresh from n(). The starting value -1 marks every bit until the constructor's call to
     * n() replaces it.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 9 of the bound views is not among the views passed to the superclass constructor, so it
     * is kept here. f() sets its visibility from isAudioOnly().
     */
    public final RelativeLayout rootLayout5;
    /**
     * f() installs this as the text watcher of firstInput, and onToggleChangeListener on
     * secondInput, only during a full refresh (bit 0x20000).
     */
    public final ObservableSource onValueChangeListener = new ObservableSource(this, 19);
    public final ObservableSource onToggleChangeListener = new ObservableSource(this, 22);

    static {
        sViewsWithIds.put(2131365099, 16);
        sViewsWithIds.put(2131364221, 17);
        sViewsWithIds.put(2131364663, 18);
        sViewsWithIds.put(2131364612, 19);
        sViewsWithIds.put(2131363126, 20);
        sViewsWithIds.put(2131362512, 21);
        sViewsWithIds.put(2131362536, 22);
        sViewsWithIds.put(2131365217, 23);
        sViewsWithIds.put(2131365213, 24);
        sViewsWithIds.put(2131365244, 25);
        sViewsWithIds.put(2131365241, 26);
    }

    public CreateRoomBinding2(View view) {
        // Passes the count 27, one more than the highest index (26) read below, and hands the
        // returned array to the private constructor.
        this(view, ViewDataBinding.p(view, 27, null, sViewsWithIds));
    }

    private CreateRoomBinding2(View view, Object[] boundViews) {
        // Each cast must match the view at its slot. A mismatch throws ClassCastException while
        // the arguments to super are being evaluated.
        super(null, view, (PrimaryGradientButton) boundViews[15], (RelativeLayout) boundViews[13], (RelativeLayout) boundViews[11], (RelativeLayout) boundViews[22], (AppCompatEditText) boundViews[6], (AppCompatEditText) boundViews[8], (ImageView) boundViews[4], (ImageView) boundViews[1], (RoundedImageView) boundViews[3], (GarbebexProgressView) boundViews[17], (LinearLayout) boundViews[19], (NestedScrollView) boundViews[18], (SwitchCompat) boundViews[7], (SwitchCompat) boundViews[10], (SwitchCompat) boundViews[14], (SwitchCompat) boundViews[12], (GarbebexConstraintLayout) boundViews[0], (View) boundViews[16], (MaterialTextView) boundViews[2], (ProgressBar) boundViews[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[21];
        ConstraintLayout secondConstraintLayout = (ConstraintLayout) boundViews[20];
        TextView textView = (TextView) boundViews[24];
        TextView secondTextView = (TextView) boundViews[23];
        TextView thirdTextView = (TextView) boundViews[26];
        TextView fourthTextView = (TextView) boundViews[25];
        submitButton.setTag(null);
        firstRowLayout.setTag(null);
        secondRowLayout.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        firstImageView.setTag(null);
        secondImageView.setTag(null);
        roundedImageView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[9];
        this.rootLayout5 = relativeLayout;
        relativeLayout.setTag(null);
        firstSwitch.setTag(null);
        secondSwitch.setTag(null);
        thirdSwitch.setTag(null);
        fourthSwitch.setTag(null);
        contentLayout.setTag(null);
        titleView.setTag(null);
        progressBar.setTag(null);
        v(view);
        // Each adapter's id must stay in step with onItemClick and with the view f() attaches the
        // adapter to. For example, adapter 7 goes on submitButton and case 7 passes submitButton,
        // and adapter 5 goes on fourthSwitch and case 5 passes fourthSwitch.
        this.clickListener1 = new ItemClickAdapter(this, 1);
        this.clickListener2 = new ItemClickAdapter(this, 2);
        this.clickListener7 = new ItemClickAdapter(this, 7);
        this.clickListener5 = new ItemClickAdapter(this, 5);
        this.clickListener6 = new ItemClickAdapter(this, 6);
        this.clickListener3 = new ItemClickAdapter(this, 3);
        this.clickListener4 = new ItemClickAdapter(this, 4);
        // Runs last, after every field is set. It swaps the initial -1 for 0x20000, so the next
        // f() writes every view and installs all listeners.
        n();
    }

    /**
     * Called from q for localFieldId 1, the boolean f() passes to x(1, ...) from isAudioOnly().
     * Only fieldId 0 counts; it sets 0x2, which reaches rootLayout5's visibility through mask
     * 0x20082.
     */
    public final boolean onChangeFieldBit2(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags = (0x2L | this.dirtyFlags);
        }
        return true;
    }

    /**
     * Called from q for localFieldId 4, the isEditing() boolean. fieldId 0 sets 0x10, which makes
     * f() pick the submit button text again under mask 0x20090.
     */
    public final boolean onChangeFieldBit16(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags = (0x10L | this.dirtyFlags);
        }
        return true;
    }

    /**
     * Called from q for localFieldId 2, the CreateRoomModel from getForm(). fieldId 0 sets 0x4,
     * which is in every form mask in f() (for example 0x20484), so all form values are read again.
     * Each other known fieldId sets one bit that re-reads just one getter.
     */
    public final boolean onChangeFieldMulti(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = (0x4L | this.dirtyFlags);
            }
            return true;
        }
        // Field-to-bit map: 51 → 0x100 getMediaTypeInput(), 28 → 0x200 getImageUri(), 79 → 0x400
        // getNameInput(), 6 → 0x800 getMediaRequired(), 3 → 0x1000 getAnnouncementInput(), 10 →
        // 0x2000 getNameEdited(), 81 → 0x4000 getAnnouncementEdited(), 63 → 0x8000
        // getImageEdited(), 15 → 0x10000 getValid(). For example, fieldId 79 sets 0x400, which
        // meets only the view mask 0x20484 and refreshes firstInput's text.
        if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags = (0x100L | this.dirtyFlags);
            }
            return true;
        }
        if (fieldId == 28) {
            synchronized (this) {
                this.dirtyFlags = (0x200L | this.dirtyFlags);
            }
            return true;
        }
        if (fieldId == 79) {
            synchronized (this) {
                this.dirtyFlags = (0x400L | this.dirtyFlags);
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags = (0x800L | this.dirtyFlags);
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                this.dirtyFlags = (0x1000L | this.dirtyFlags);
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized (this) {
                this.dirtyFlags = (0x2000L | this.dirtyFlags);
            }
            return true;
        }
        if (fieldId == 81) {
            synchronized (this) {
                this.dirtyFlags = (0x4000L | this.dirtyFlags);
            }
            return true;
        }
        if (fieldId == 63) {
            synchronized (this) {
                this.dirtyFlags = (0x8000L | this.dirtyFlags);
            }
            return true;
        }
        // Any fieldId not listed above returns false and leaves the flags as they were.
        if (fieldId != 15) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = (0x10000L | this.dirtyFlags);
        }
        return true;
    }

    /**
     * Called from q for localFieldId 0, the isAudio() boolean. fieldId 0 sets 0x1, which makes f()
     * read it again and set firstRowLayout's visibility under mask 0x20081.
     */
    public final boolean onChangeFieldBit1(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags = (0x1L | this.dirtyFlags);
        }
        return true;
    }

    /**
     * Called from q for localFieldId 3, the isInitialized() boolean. fieldId 0 sets 0x8, which
     * sets secondRowLayout's visibility under mask 0x20088.
     */
    public final boolean onChangeFieldBit8(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags = (0x8L | this.dirtyFlags);
        }
        return true;
    }

    /**
     * Ignores the view argument. Each callback id stands for one fixed bound view, and that view
     * is what the dialog's onClick receives; for example, id 7 from submitButton's adapter passes
     * submitButton. A click is dropped while dialog is null, and ids outside 1 to 7 do nothing.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        View.OnClickListener onClickListener;
        switch (callbackId) {
            case 7: {
                onClickListener = this.dialog;
                if (onClickListener != null) {
                    onClickListener.onClick(this.submitButton);
                }
                return;
            }
            case 6: {
                onClickListener = this.dialog;
                if (onClickListener != null) {
                    onClickListener.onClick(this.thirdSwitch);
                }
                return;
            }
            case 5: {
                onClickListener = this.dialog;
                if (onClickListener != null) {
                    onClickListener.onClick(this.fourthSwitch);
                }
                return;
            }
            case 4: {
                onClickListener = this.dialog;
                if (onClickListener != null) {
                    onClickListener.onClick(this.secondSwitch);
                }
                return;
            }
            case 3: {
                onClickListener = this.dialog;
                if (onClickListener != null) {
                    onClickListener.onClick(this.firstSwitch);
                }
                return;
            }
            case 2: {
                onClickListener = this.dialog;
                if (onClickListener != null) {
                    onClickListener.onClick(this.firstImageView);
                }
                return;
            }
            case 1: {
                onClickListener = this.dialog;
                if (onClickListener == null) return;
                onClickListener.onClick(this.roundedImageView);
            }
        }
    }

    /**
     * Copies dirtyFlags and clears the field in one locked step, then works on the copy without
     * the lock. A change that lands during the pass therefore sets a fresh bit for the next pass.
     * Values are computed only when their mask meets the copy, and each view is written only under
     * its matching mask.
     */
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null viewModel, every observable and the form read as null, which counts as false
        // or empty. firstRowLayout, secondRowLayout and rootLayout5 become GONE (8), progressBar
        // becomes INVISIBLE (4), and the submit button is disabled.
        CreateRoomViewModel viewModel = this.viewModel;
        float descriptionAlpha = 0.0F;
        int loadingVisibility;
        boolean recordChecked;
        String mediaTypeText;
        Drawable coverDrawable;
        int leadingTint;
        boolean canSubmit;
        boolean chatChecked;
        String description;
        String submitText;
        int descriptionMaxLength;
        int nameMaxLength;
        boolean giftChecked;
        String name;
        boolean privateChecked;
        int descriptionContainerVisibility;
        int extraOptionsVisibility;
        boolean descriptionEnabled;
        int nameContainerVisibility;
        ObservableBoolean loading;
        Drawable leadingDrawable;
        boolean isLoading;
        boolean notLoading;
        Uri imageUri;
        // 0x3FFBF is every bit from 0x1 to 0x20000 except 0x40, so a pass caused only by
        // setClickListener skips every read here. No later mask contains 0x40 either, so that pass
        // writes no view; the dialog is looked up only when a click arrives.
        if ((0x3FFBFL & dirtyFlags) != 0L) {
            long nameContainerFlags = dirtyFlags & 0x20081L;
            // Starts as GONE for the isInitialized() block further down, which changes it to
            // VISIBLE (0) only when the boolean is true. If that block is skipped, the value
            // becomes 0 but is not applied, because the writing mask is the same 0x20088.
            descriptionContainerVisibility = 8;
            if (nameContainerFlags != 0L) {
                ObservableBoolean nameContainerVisible;
                if (viewModel != null) {
                    nameContainerVisible = viewModel.isAudio();
                } else {
                    nameContainerVisible = null;
                }
                // Index 0 is the localFieldId that q turns into bit 0x1, the same bit this block's
                // mask 0x20081 reacts to.
                this.x(0, nameContainerVisible);
                boolean visible;
                if (nameContainerVisible != null) {
                    visible = nameContainerVisible.b;
                } else {
                    visible = false;
                }
                if (nameContainerFlags != 0L) {
                    // Branch bits above 0x20000 go only into the local copy and are never stored
                    // back to the field. Of these, only 0x800000000, set when the form is valid,
                    // is tested again later in this method.
                    dirtyFlags |= visible ? 8388608L : 4194304L;
                }
                if (!visible) {
                    nameContainerVisibility = 8;
                } else {
                    nameContainerVisibility = 0;
                }
            } else {
                nameContainerVisibility = 0;
            }
            long extraOptionsFlags = dirtyFlags & 0x20082L;
            if (extraOptionsFlags != 0L) {
                ObservableBoolean extraOptionsVisible;
                if (viewModel != null) {
                    extraOptionsVisible = viewModel.isAudioOnly();
                } else {
                    extraOptionsVisible = null;
                }
                this.x(1, extraOptionsVisible);
                boolean visible;
                if (extraOptionsVisible != null) {
                    visible = extraOptionsVisible.b;
                } else {
                    visible = false;
                }
                if (extraOptionsFlags != 0L) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                if (!visible) {
                    extraOptionsVisibility = 8;
                } else {
                    extraOptionsVisibility = 0;
                }
            } else {
                extraOptionsVisibility = 0;
            }
            // 0x3FFA4 holds 0x4, 0x20, 0x80, every field bit and 0x20000. It includes 0x20 because
            // the submit mask 0x300A4 combines form validity with loading, so a loading change
            // also needs getForm().
            if ((dirtyFlags & 0x3FFA4L) != 0L) {
                CreateRoomModel roomModel;
                if (viewModel != null) {
                    roomModel = viewModel.getForm();
                } else {
                    roomModel = null;
                }
                this.x(2, roomModel);
                if ((dirtyFlags & 0x20084L) != 0L && roomModel != null) {
                    // The maximum lengths 25 and 140 apply only while a form exists. With no form,
                    // both become 0 and are still passed to setMaxLength under mask 0x20084.
                    descriptionMaxLength = 140;
                    nameMaxLength = 25;
                } else {
                    descriptionMaxLength = 0;
                    nameMaxLength = 0;
                }
                if ((dirtyFlags & 0x20484L) != 0L && roomModel != null) {
                    name = roomModel.getNameInput();
                } else {
                    name = null;
                }
                if ((dirtyFlags & 0x21084L) != 0L && roomModel != null) {
                    description = roomModel.getAnnouncementInput();
                } else {
                    description = null;
                }
                long canSubmitFlags = dirtyFlags & 0x300A4L;
                if (canSubmitFlags != 0L) {
                    if (roomModel != null) {
                        canSubmit = roomModel.getValid();
                    } else {
                        canSubmit = false;
                    }
                    if (canSubmitFlags != 0L) {
                        if (canSubmit) {
                            // This is the one branch bit read later. When the form is valid, it
                            // forces the loading state to be read again before the button's
                            // enabled state is decided.
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                } else {
                    canSubmit = false;
                }
                if ((dirtyFlags & 0x28084L) != 0L && roomModel != null) {
                    giftChecked = roomModel.getImageEdited();
                } else {
                    giftChecked = false;
                }
                long imageFlags = dirtyFlags & 0x20284L;
                if (imageFlags != 0L) {
                    if (roomModel != null) {
                        imageUri = roomModel.getImageUri();
                    } else {
                        imageUri = null;
                    }
                    // A reference comparison with Uri.EMPTY picks one of two drawables and one of
                    // two tint colours. A null uri gives noImage false, so it takes the second
                    // drawable and colour.
                    boolean noImage = imageUri == Uri.EMPTY;
                    if (imageFlags != 0L) {
                        dirtyFlags |= noImage ? 687194767360L : 343597383680L;
                    }
                    leadingDrawable = DrawableUtils.getDrawable(this.firstImageView.getContext(), noImage ? 2131231911 : 2131232354);
                    ImageView tintTarget;
                    int colorRes;
                    if (noImage) {
                        tintTarget = this.firstImageView;
                        colorRes = 2131101174;
                    } else {
                        tintTarget = this.firstImageView;
                        colorRes = 2131100169;
                    }
                    leadingTint = ViewDataBinding.j(colorRes, tintTarget);
                } else {
                    leadingTint = 0;
                    leadingDrawable = null;
                    imageUri = null;
                }
                if ((dirtyFlags & 0x22084L) != 0L && roomModel != null) {
                    chatChecked = roomModel.getNameEdited();
                } else {
                    chatChecked = false;
                }
                long privateFlags = dirtyFlags & 0x20884L;
                if (privateFlags != 0L) {
                    if (roomModel != null) {
                        descriptionEnabled = roomModel.getMediaRequired();
                    } else {
                        descriptionEnabled = false;
                    }
                    if (privateFlags != 0L) {
                        dirtyFlags |= descriptionEnabled ? 570425344L : 285212672L;
                    }
                    // This single getMediaRequired() value drives three things. When true,
                    // secondInput has alpha 1.0 and is enabled; when false, it has alpha 0.6 and
                    // is disabled. The same value also sets firstSwitch's checked state.
                    descriptionAlpha = descriptionEnabled ? 1.0F : 0.6F;
                    privateChecked = descriptionEnabled;
                } else {
                    descriptionEnabled = false;
                    privateChecked = false;
                }
                if ((dirtyFlags & 0x24084L) != 0L && roomModel != null) {
                    recordChecked = roomModel.getAnnouncementEdited();
                } else {
                    recordChecked = false;
                }
                long mediaTypeFlags = dirtyFlags & 0x20184L;
                if (mediaTypeFlags != 0L) {
                    RoomMediaType mediaType;
                    if (roomModel != null) {
                        mediaType = roomModel.getMediaTypeInput();
                    } else {
                        mediaType = null;
                    }
                    // Only RoomMediaType.Video takes the first string and drawable. Any other
                    // type, or null, takes the second pair for titleView and secondImageView.
                    boolean video = mediaType == RoomMediaType.Video;
                    if (mediaTypeFlags != 0L) {
                        dirtyFlags |= video ? 136314880L : 68157440L;
                    }
                    if (video) {
                        mediaTypeText = this.titleView.getResources().getString(2132018345);
                    } else {
                        mediaTypeText = this.titleView.getResources().getString(2132018295);
                    }
                    coverDrawable = DrawableUtils.getDrawable(this.secondImageView.getContext(), video ? 2131232218 : 2131231954);
                } else {
                    mediaTypeText = null;
                    coverDrawable = null;
                }
            } else {
                // Reached only when no bit of 0x3FFA4 is set. Every form-driven view mask below is
                // a subset of 0x3FFA4, so these defaults are never written to a view.
                mediaTypeText = null;
                coverDrawable = null;
                leadingDrawable = null;
                name = null;
                description = null;
                canSubmit = false;
                descriptionMaxLength = 0;
                giftChecked = false;
                chatChecked = false;
                imageUri = null;
                privateChecked = false;
                nameMaxLength = 0;
                leadingTint = 0;
                descriptionEnabled = false;
                recordChecked = false;
            }
            long descriptionContainerFlags = dirtyFlags & 0x20088L;
            if (descriptionContainerFlags != 0L) {
                ObservableBoolean descriptionContainerVisible;
                if (viewModel != null) {
                    descriptionContainerVisible = viewModel.isInitialized();
                } else {
                    descriptionContainerVisible = null;
                }
                this.x(3, descriptionContainerVisible);
                boolean visible;
                if (descriptionContainerVisible != null) {
                    visible = descriptionContainerVisible.b;
                } else {
                    visible = false;
                }
                if (descriptionContainerFlags != 0L) {
                    dirtyFlags |= visible ? 524288L : 262144L;
                }
                if (visible) {
                    descriptionContainerVisibility = 0;
                }
            } else {
                descriptionContainerVisibility = 0;
            }
            long submitTextFlags = dirtyFlags & 0x20090L;
            if (submitTextFlags != 0L) {
                ObservableBoolean alternateSubmitText;
                if (viewModel != null) {
                    alternateSubmitText = viewModel.isEditing();
                } else {
                    alternateSubmitText = null;
                }
                this.x(4, alternateSubmitText);
                boolean alternate;
                if (alternateSubmitText != null) {
                    alternate = alternateSubmitText.b;
                } else {
                    alternate = false;
                }
                if (submitTextFlags != 0L) {
                    dirtyFlags |= alternate ? 2147483648L : 1073741824L;
                }
                // isEditing() true picks the first of two strings; false, or a missing view model,
                // picks the second.
                submitText = alternate ? this.submitButton.getResources().getString(2132018303) : this.submitButton.getResources().getString(2132017345);
            } else {
                submitText = null;
            }
            long loadingFlags = dirtyFlags & 0x200A0L;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                } else {
                    loading = null;
                }
                this.x(5, loading);
                if (loading != null) {
                    isLoading = loading.b;
                } else {
                    isLoading = false;
                }
                if (loadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // VISIBLE (0) while loading and INVISIBLE (4) otherwise, so progressBar keeps its
                // space in the layout. notLoading also enables roundedImageView and, together with
                // validity, the submit button.
                loadingVisibility = isLoading ? 0 : 4;
                notLoading = !isLoading;
            } else {
                isLoading = false;
                loadingVisibility = 0;
                notLoading = false;
                loading = null;
            }
        } else {
            descriptionAlpha = 0.0F;
            descriptionMaxLength = 0;
            submitText = null;
            descriptionContainerVisibility = 0;
            descriptionEnabled = false;
            nameMaxLength = 0;
            privateChecked = false;
            nameContainerVisibility = 0;
            leadingDrawable = null;
            name = null;
            description = null;
            canSubmit = false;
            loading = null;
            notLoading = false;
            isLoading = false;
            giftChecked = false;
            chatChecked = false;
            extraOptionsVisibility = 0;
            mediaTypeText = null;
            coverDrawable = null;
            leadingTint = 0;
            imageUri = null;
            loadingVisibility = 0;
            recordChecked = false;
        }
        // The submit button depends on the loading state, so it is read again here
        if ((dirtyFlags & 0x800000000L) != 0L) {
            // Needed when a form bit alone started the pass, for example a copy of 0x10000 after
            // getValid() turns true. The loading block above was skipped because 0x200A0 misses
            // 0x10000, and it left notLoading false. Without this re-read, submitEnabled would be
            // false even when not loading.
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            this.x(5, loading);
            if (loading != null) {
                isLoading = loading.b;
            }
            if ((dirtyFlags & 0x200A0L) != 0L) {
                dirtyFlags |= isLoading ? 2199023255552L : 1099511627776L;
            }
            notLoading = !isLoading;
        }
        long submitEnabledFlags = dirtyFlags & 0x300A4L;
        // The button is enabled only when the form is valid and not loading. For example,
        // getValid() true with isLoading true gives notLoading false, so setEnabled(false); with
        // isLoading false, the result is setEnabled(true).
        boolean submitEnabled = submitEnabledFlags != 0L ? canSubmit ? notLoading : false : false;
        if (submitEnabledFlags != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Listeners and text watchers are attached only on a full refresh (bit 0x20000 from n()),
        // so ordinary data changes do not reinstall them.
        if ((0x20000L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener7);
            BindingAdapters.setTextWatcher(this.firstInput, this.onValueChangeListener);
            BindingAdapters.setTextWatcher(this.secondInput, this.onToggleChangeListener);
            this.firstImageView.setOnClickListener(this.clickListener2);
            this.roundedImageView.setOnClickListener(this.clickListener1);
            this.firstSwitch.setOnClickListener(this.clickListener3);
            this.secondSwitch.setOnClickListener(this.clickListener4);
            this.thirdSwitch.setOnClickListener(this.clickListener6);
            this.fourthSwitch.setOnClickListener(this.clickListener5);
        }
        if ((0x20090L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.submitButton, submitText);
        }
        if ((0x20081L & dirtyFlags) != 0L) {
            this.firstRowLayout.setVisibility(nameContainerVisibility);
        }
        if ((0x20088L & dirtyFlags) != 0L) {
            this.secondRowLayout.setVisibility(descriptionContainerVisibility);
        }
        if ((0x20084L & dirtyFlags) != 0L) {
            app.ui.support2.binding3.BindingAdapters.setMaxLength(nameMaxLength, this.firstInput);
            app.ui.support2.binding3.BindingAdapters.setMaxLength(descriptionMaxLength, this.secondInput);
        }
        if ((0x20484L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.firstInput, name);
        }
        if ((0x20884L & dirtyFlags) != 0L) {
            if (ViewDataBinding.o >= 11) {
                this.secondInput.setAlpha(descriptionAlpha);
            }
            this.secondInput.setEnabled(descriptionEnabled);
            NotificationHelper.setCheckedIfChanged(this.firstSwitch, privateChecked);
        }
        if ((dirtyFlags & 0x21084L) != 0L) {
            BindingAdapters.setText(this.secondInput, description);
        }
        if ((0x20284L & dirtyFlags) != 0L) {
            if (ViewDataBinding.o >= 21) {
                this.firstImageView.setBackgroundTintList(ColorStateList.valueOf(leadingTint));
            }
            this.firstImageView.setImageDrawable(leadingDrawable);
            RoundedImageView avatar = this.roundedImageView;
            Drawable placeholder = DrawableUtils.getDrawable(avatar.getContext(), 2131232052);
            // With a non-null, non-empty uri, Glide loads the image into roundedImageView through
            // AvatarTransformation, showing the placeholder drawable while loading and on error.
            // Otherwise the placeholder is set directly, or null when getDrawable returned null.
            if (imageUri != null && !imageUri.equals(Uri.EMPTY)) {
                com.bumptech.glide.Glide.with(avatar.getContext()).load(imageUri)
                        .apply(new ImageRequestOptions(0).transform(new AvatarTransformation())).placeholder(placeholder).error(placeholder).into(avatar);
            } else if (placeholder != null) {
                avatar.setImageDrawable(placeholder);
            } else {
                avatar.setImageDrawable(null);
            }
        }
        if ((0x20184L & dirtyFlags) != 0L) {
            this.secondImageView.setImageDrawable(coverDrawable);
            BindingAdapters.setText(this.titleView, mediaTypeText);
        }
        if ((dirtyFlags & 0x200A0L) != 0L) {
            this.roundedImageView.setEnabled(notLoading);
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20082L) != 0L) {
            this.rootLayout5.setVisibility(extraOptionsVisibility);
        }
        // secondSwitch, thirdSwitch and fourthSwitch follow getNameEdited(), getImageEdited() and
        // getAnnouncementEdited(). Each is refreshed under its own field bit (0x2000, 0x8000,
        // 0x4000), a whole-form change or a full refresh.
        if ((dirtyFlags & 0x22084L) != 0L) {
            NotificationHelper.setCheckedIfChanged(this.secondSwitch, chatChecked);
        }
        if ((dirtyFlags & 0x28084L) != 0L) {
            NotificationHelper.setCheckedIfChanged(this.thirdSwitch, giftChecked);
        }
        if ((dirtyFlags & 0x24084L) != 0L) {
            NotificationHelper.setCheckedIfChanged(this.fourthSwitch, recordChecked);
        }
    }

    /**
     * True while any bit is pending, including 0x40 alone, even though a pass with only that bit
     * writes no view.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            long l = this.dirtyFlags;
            if (l != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces any pending bits with 0x20000 instead of adding to them, then calls s(). Because
     * 0x20000 is in every view mask, the next f() still refreshes everything those bits would
     * have.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 131072L;
        }
        this.s();
    }

    /**
     * Dispatches on localFieldId, which matches the index f() gives x() for each watched object.
     * The five boolean slots react only to fieldId 0: slots 0, 1, 3, 4 and 5 set 0x1, 0x2, 0x8,
     * 0x10 and 0x20. Slot 2, the form, goes to onChangeFieldMulti, and any other slot returns
     * false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            ObservableBoolean observable = (ObservableBoolean) object;
            return this.onChangeFieldBit1(fieldId);
        }
        if (localFieldId == 1) {
            ObservableBoolean observable = (ObservableBoolean) object;
            return this.onChangeFieldBit2(fieldId);
        }
        if (localFieldId == 2) {
            CreateRoomModel model = (CreateRoomModel) object;
            return this.onChangeFieldMulti(fieldId);
        }
        if (localFieldId == 3) {
            ObservableBoolean observable = (ObservableBoolean) object;
            return this.onChangeFieldBit8(fieldId);
        }
        if (localFieldId == 4) {
            ObservableBoolean observable = (ObservableBoolean) object;
            return this.onChangeFieldBit16(fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) object;
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags = (0x20L | this.dirtyFlags);
        }
        return true;
    }

    /**
     * Casts to CreateRoomDialog, so a listener of any other type throws ClassCastException. It
     * sets 0x40, which f() skips entirely because onItemClick reads the dialog field at click
     * time; d(11) and s() follow the flag update.
     */
    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.dialog = (CreateRoomDialog) onClickListener;
        synchronized (this) {
            this.dirtyFlags = (0x40L | this.dirtyFlags);
        }
        this.d(11);
        this.s();
    }
}
