/*
 * Binds an add-music layout to an AddMusicViewModel. It picks a FAB icon from the view model's
 * isEmptyTrackList observable and applies a view state to the country container. The constructor
 * takes views already found and does not call n(). When the observable reports field 0, q marks
 * bit 0x1, and the next f() reads the flag again and swaps the icon.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import drawables.DrawableUtils;
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.ui.support2.UiHelpers;

public final class MusicAddOptionsBinding extends FragmentPlaylistBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363732, 2);
        sViewsWithIds.put(2131363739, 3);
        sViewsWithIds.put(2131363735, 4);
        sViewsWithIds.put(2131363742, 5);
        sViewsWithIds.put(2131363740, 6);
        sViewsWithIds.put(2131363736, 7);
        sViewsWithIds.put(2131363731, 8);
    }

    public MusicAddOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton button,
            ImageView imageView, GarbebexConstraintLayout countryContainer, TextView titleText,
            LinearLayout linearLayout, TextView messageText, RecyclerView recyclerView, ImageView fabIcon,
            View divider) {
        super(bindingComponent, root, button, imageView, countryContainer, titleText, linearLayout, messageText,
                recyclerView, fabIcon, divider);
    }

    /**
     * The flag field has no initializer and the constructor never calls n(), so this reports clean
     * until n() or a change sets a bit.
     */
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 falls inside the 0x7 mask and also selects the container step, so a pass after n()
     * does both.
     */
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Local field 0 is the id f() passes to x with the observable, so its changes reach
            // onChangeEmptyTrackList.
            case 0 :
                return onChangeEmptyTrackList((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyTrackList(ObservableBoolean emptyTrackList, int fieldId) {
        // Only field id 0 counts; any other id is declined and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one reference.
        AddMusicViewModel addMusicViewModel = this.mAddMusicViewModel;
        ObservableBoolean emptyTrackListObs = null;
        Drawable fabIconDrawable = null;
        boolean emptyTrackListObsGet = false;

        // Mask 0x7 covers the observable bit 0x1, the reset bit 0x4 and bit 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (addMusicViewModel != null) {
                        emptyTrackListObs = addMusicViewModel.isEmptyTrackList;
                    }
                    // Called with null when the view model is null. The flag then stays false, so
                    // the icon falls to the second drawable id.
                    MusicAddOptionsBinding.this.x(0, emptyTrackListObs);

                    if (emptyTrackListObs != null) {
                        emptyTrackListObsGet = emptyTrackListObs.b;
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(emptyTrackListObsGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // The drawable is loaded with the icon view's own context. When
                    // isEmptyTrackList holds true the first id is used, otherwise the second.
                    Context context = iconView.getContext();
                    fabIconDrawable = DrawableUtils.getDrawable(context, emptyTrackListObsGet ? 2131232069 : 2131232602);
        }
        // Only a pass after n() applies the container state; observable changes alone skip this
        // step.
        if ((dirtyFlags & 0x4L) != 0) {
                UiHelpers.applyViewState(this.countryContainer, true, true, false);
        }

        if ((dirtyFlags & 0x7L) != 0) {
                this.iconView.setImageDrawable(fabIconDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
