/*
 * Binds the gifts dialog layout to a RoomGiftsViewModel2 and forwards clicks on five views to one
 * OnClickListener. The constructor collects 23 view slots, two of which hold included layout
 * bindings. It points both included bindings back at this one, creates five ItemClickAdapter
 * callbacks with source ids 1 to 5 and calls n(). Change callbacks reach q(), which turns an
 * observed field's local id into one bit of mDirtyFlags; setGifts() adds bit 0x100 and n() sets
 * 0x200. f() then recomputes only the values whose bits are set and pushes them into the views and
 * the included bindings.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel2;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.tab.GarbebexTabLayout;

public final class GiftsDialogBinding2 extends RoomDetailsBinding2 implements ItemClickListener {

    public static final androidx.databinding.p_2 INCLUDED_LAYOUTS;
    /**
     * Keys are view ids; values 12 to 22 are slot indexes within the 23 slots requested in the
     * constructor, above the included-layout slots 10 and 11.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Bits 0x1 to 0x40 mark observed fields with local ids 0 to 6, 0x100 marks the gifts variable
     * and 0x200 a full rebind; the initial -1 marks everything until n() replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each adapter carries the source id that onItemClick() switches on: 1 join button, 2 gifts
     * container, 3 cover image, 4 host container, 5 follow button, matching the views f() attaches
     * them to.
     */
    public final ItemClickAdapter mCallback3;
    public final ItemClickAdapter mCallback4;
    public final ItemClickAdapter mCallback1;
    public final ItemClickAdapter mCallback2;
    public final ItemClickAdapter mCallback5;

    static {
        INCLUDED_LAYOUTS = new androidx.databinding.p_2(23);
        // The slots 10 and 11 paired with these two layout names are the ones the constructor
        // casts to ShimmerSkeletonBinding and SettingsRowBinding.
        INCLUDED_LAYOUTS.d(0, new String[] { "view_gifts_dialog_shimmer", "view_room_result_empty" },
        new int[] { 10, 11 }, new int[] { 2131559130, 2131559165 });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131365099, 12);
        VIEW_ID_MAP.put(2131363126, 13);
        VIEW_ID_MAP.put(2131363369, 14);
        VIEW_ID_MAP.put(2131363080, 15);
        VIEW_ID_MAP.put(2131363087, 16);
        VIEW_ID_MAP.put(2131362507, 17);
        VIEW_ID_MAP.put(2131362505, 18);
        VIEW_ID_MAP.put(2131363261, 19);
        VIEW_ID_MAP.put(2131362800, 20);
        VIEW_ID_MAP.put(2131362502, 21);
        VIEW_ID_MAP.put(2131362501, 22);
    }

    public GiftsDialogBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 23, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private GiftsDialogBinding2(View root, Object[] bindings) {
        // Slot 0, the root GarbebexConstraintLayout, is not passed up; slots 10 and 11 arrive as
        // binding objects rather than views.
        super(null, root
        , (ConstraintLayout) bindings[3]
        , (PrimaryGradientButton) bindings[2]
        , (LinearLayout) bindings[22]
        , (View) bindings[21]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[18]
        , (ConstraintLayout) bindings[4]
        , (GarbebexTabLayout) bindings[15]
        , (ViewPager2) bindings[16]
        , (ImageView) bindings[6]
        , (ProfileImageView) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[14]
        , (SettingsRowBinding) bindings[11]
        , (PrimaryGradientButton) bindings[9]
        , (ShimmerSkeletonBinding) bindings[10]
        , (View) bindings[12]
        , (AppCompatTextView) bindings[8]
        );
        this.contentLayout.setTag(null);
        this.joinButton.setTag(null);
        this.hostContainer.setTag(null);
        this.giftsContainer.setTag(null);
        this.coverImage.setTag(null);
        this.hostAvatar.setTag(null);
        this.hostName.setTag(null);
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        // the included layouts report their changes to this binding
        androidx.databinding.ViewDataBinding shimmerBinding = this.memberState;
        if (shimmerBinding != null) {
            shimmerBinding.j = this;
        }
        this.followButton.setTag(null);
        androidx.databinding.ViewDataBinding emptyResultBinding = this.hostState;
        if (emptyResultBinding != null) {
            emptyResultBinding.j = this;
        }
        this.countText.setTag(null);
        v(root);
        // Assigned after v(root) and before n(), so all five adapters already exist when f()
        // attaches them under bit 0x200.
        mCallback3 = new app.ui.click3.ItemClickAdapter(this, 3);
        mCallback4 = new app.ui.click3.ItemClickAdapter(this, 4);
        mCallback1 = new app.ui.click3.ItemClickAdapter(this, 1);
        mCallback2 = new app.ui.click3.ItemClickAdapter(this, 2);
        mCallback5 = new app.ui.click3.ItemClickAdapter(this, 5);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Every mask tested in f() includes 0x200, so the next pass recomputes every value
                // and also attaches the five click adapters.
                mDirtyFlags = 512L;
        }
        // Both included bindings receive n() before s() is called for this binding.
        hostState.n();
        memberState.n();
        s();
    }

    @Override
    public final boolean l() {
        // Checks this binding's own bits first, then each included binding's l() in turn,
        // returning true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (hostState.l()) {
            return true;
        }
        if (memberState.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Turns the local id of the changed field into one dirty bit. Only fieldId 0 marks
        // anything, and the return value says whether a bit was set. For example, localFieldId 3
        // with fieldId 0 sets 0x8 and returns true, while any id above 6 returns false.
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyResult(fieldId);
            case 1 :
                return onChangeGiftsCount(fieldId);
            case 2 :
                return onChangeShowAll(fieldId);
            case 3 :
                return onChangeSelectedParticipant(fieldId);
            case 4 :
                return onChangeShimmer(fieldId);
            case 5 :
                return onChangeParticipants(fieldId);
            // Local id 6 matches the isLoading field that f() hands to x() with that id; its bit
            // 0x40 is set inline rather than through a helper.
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                            changed = true;
                    }
                }
                return changed;
            default :
                return false;
        }
    }
    /**
     * Bits 0x1 and 0x10 (local ids 0 and 4) lie outside the mask 0x36e tested in f(). Marking only
     * those bits leads to a pass that skips every recompute and every view update and just calls
     * g() on both included bindings.
     */
    public final boolean onChangeEmptyResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 matches the ObservableInt that f() hands to x() with that id and turns into the
     * count text.
     */
    public final boolean onChangeGiftsCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 matches the showAll field that f() hands to x() with that id; its bit 0x4 chooses
     * the cover image drawable.
     */
    public final boolean onChangeShowAll(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 matches selectedParticipant, handed to w() with that id; its bit 0x8 drives the
     * content visibility and the three avatar setters.
     */
    public final boolean onChangeSelectedParticipant(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeShimmer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 matches the participants data handed to w() with that id; its bit 0x20 drives the
     * host name text.
     */
    public final boolean onChangeParticipants(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        hostState.u(lifecycleOwner);
        memberState.u(lifecycleOwner);
    }

    @Override
    public final void setGifts(RoomGiftsViewModel2 Gifts) {
        this.mGiftsAdapter = Gifts;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // 102 is the binding id of the gifts variable
        d(102);
        s();
    }

    @Override
    public final void f() {
        // Snapshots the bits and clears them under the lock. A mark that arrives during the pass
        // lands in the cleared field and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RoomGiftsViewModel2 roomDetailsGifts = mGiftsAdapter;
        int loadingVisibility = 0;
        Drawable showAllDrawable;
        String participantUserId;
        String participantName;
        int participantVisibility;
        String title;
        String participants;
        String giftsCount;
        String participantImage;
        // 0x36e is the union of the bits that feed a computed value (0x2, 0x4, 0x8, 0x20, 0x40,
        // 0x100, 0x200). When none is set, every local keeps its default and no view setter below
        // runs.
        if ((dirtyFlags & 0x36eL) != 0L) {
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableInt selectedIndex = (roomDetailsGifts != null) ? roomDetailsGifts.selectedIndex : null;
                x(1, selectedIndex);
                // A null view model or null field falls back to 0, so the text reads "0"; a read
                // value of 7 gives "7".
                giftsCount = String.valueOf(selectedIndex != null ? selectedIndex.b : 0);
            } else {
                giftsCount = null;
            }
            long showAllFlags = dirtyFlags & 0x304L;
            if (showAllFlags != 0L) {
                ObservableBoolean showAll = (roomDetailsGifts != null) ? roomDetailsGifts.showAll : null;
                x(2, showAll);
                // With no view model or no field, showAll counts as false, so the second drawable
                // id is chosen.
                boolean isShowAll = (showAll != null) ? showAll.b : false;
                if (showAllFlags != 0L) {
                    dirtyFlags |= isShowAll ? 0x800L : 0x400L;
                }
                Context context;
                int drawableId;
                if (isShowAll) {
                    context = coverImage.getContext();
                    drawableId = 2131232015;
                } else {
                    context = coverImage.getContext();
                    drawableId = 2131232016;
                }
                showAllDrawable = app.resources.DrawableUtils.getDrawable(context, drawableId);
            } else {
                showAllDrawable = null;
            }
            long participantFlags = dirtyFlags & 0x308L;
            if (participantFlags != 0L) {
                androidx.lifecycle.K_2 selectedParticipant = (roomDetailsGifts != null) ? roomDetailsGifts.selectedParticipant : null;
                w(3, selectedParticipant);
                ChatParticipant participant = (selectedParticipant != null) ? (ChatParticipant) selectedParticipant.d() : null;
                // A null holder or a null held value leaves user id, name and image null, and the
                // avatar setters in the 0x308 block then receive those nulls.
                if (participant != null) {
                    participantUserId = participant.getUserId();
                    participantName = participant.getName();
                    participantImage = participant.getImage();
                } else {
                    participantUserId = null;
                    participantName = null;
                    participantImage = null;
                }
                boolean noParticipant = participant == null;
                if (participantFlags != 0L) {
                    dirtyFlags |= noParticipant ? 0x2000L : 0x1000L;
                }
                // invisible while no participant is selected
                participantVisibility = noParticipant ? 4 : 0;
            } else {
                participantVisibility = 0;
                participantUserId = null;
                participantName = null;
                participantImage = null;
            }
            // The title is a plain field rather than an observed one, so it refreshes only when
            // the view model is replaced or a full rebind runs (bit 0x100 or 0x200).
            title = ((dirtyFlags & 0x300L) != 0L && roomDetailsGifts != null) ? roomDetailsGifts.title : null;
            if ((dirtyFlags & 0x320L) != 0L) {
                androidx.lifecycle.J_2 participantsData = (roomDetailsGifts != null) ? roomDetailsGifts.participants : null;
                w(5, participantsData);
                // The held value is cast to String and becomes the host name text.
                participants = (participantsData != null) ? (String) participantsData.d() : null;
            } else {
                participants = null;
            }
            long loadingFlags = dirtyFlags & 0x340L;
            if (loadingFlags != 0L) {
                ObservableBoolean isLoading = (roomDetailsGifts != null) ? roomDetailsGifts.isLoading : null;
                x(6, isLoading);
                // loadingVisibility keeps its initial 0 (VISIBLE) when loading is true, so only
                // the false case assigns a value.
                boolean loading = (isLoading != null) ? isLoading.b : false;
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x8000L : 0x4000L;
                }
                // gone while not loading
                if (!loading) {
                    loadingVisibility = 8;
                }
            }
        } else {
            loadingVisibility = 0;
            participantVisibility = 0;
            participantImage = null;
            showAllDrawable = null;
            giftsCount = null;
            participants = null;
            participantName = null;
            title = null;
            participantUserId = null;
        }
        // Each apply block tests the same mask as its compute block, so a view is touched only
        // when its value was recomputed in this pass. For example, flags 0x8 alone update the
        // content visibility and avatar but leave the count text alone.
        if ((dirtyFlags & 0x308L) != 0L) {
            this.contentLayout.setVisibility(participantVisibility);
            this.hostAvatar.setFirstName(participantName);
            this.hostAvatar.setImageUri(participantImage);
            this.hostAvatar.setUserId(participantUserId);
        }
        // The adapters never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.joinButton.setOnClickListener(mCallback1);
            this.hostContainer.setOnClickListener(mCallback4);
            this.giftsContainer.setOnClickListener(mCallback2);
            this.coverImage.setOnClickListener(mCallback3);
            this.followButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.coverImage.setImageDrawable(showAllDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            app.binding3.BindingAdapters.setText(this.hostName, participants);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.memberState.e.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.hostState.setUserName(title);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            app.binding3.BindingAdapters.setText(this.countText, giftsCount);
        }
        // Both included bindings get g() on every pass, even when none of this binding's own bits
        // was set.
        this.hostState.g();
        this.memberState.g();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener roomDetailsJoinSpeakerListListener = mGiftsDialog;
                boolean roomDetailsJoinSpeakerListListenerJavaLangObjectNull = false;
                roomDetailsJoinSpeakerListListenerJavaLangObjectNull = (roomDetailsJoinSpeakerListListener) != (null);
                if (roomDetailsJoinSpeakerListListenerJavaLangObjectNull) {
                    roomDetailsJoinSpeakerListListener.onClick(this.joinButton);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener roomDetailsShowGiftsListener = mGiftsDialog;
                boolean roomDetailsShowGiftsListenerJavaLangObjectNull = false;
                roomDetailsShowGiftsListenerJavaLangObjectNull = (roomDetailsShowGiftsListener) != (null);
                if (roomDetailsShowGiftsListenerJavaLangObjectNull) {
                    roomDetailsShowGiftsListener.onClick(this.giftsContainer);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener roomDetailsShowAllGifts = mGiftsDialog;
                boolean roomDetailsShowAllGiftsJavaLangObjectNull = false;
                roomDetailsShowAllGiftsJavaLangObjectNull = (roomDetailsShowAllGifts) != (null);
                if (roomDetailsShowAllGiftsJavaLangObjectNull) {
                    roomDetailsShowAllGifts.onClick(this.coverImage);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener roomDetailsProfileClickListener = mGiftsDialog;
                boolean roomDetailsProfileClickListenerJavaLangObjectNull = false;
                roomDetailsProfileClickListenerJavaLangObjectNull = (roomDetailsProfileClickListener) != (null);
                if (roomDetailsProfileClickListenerJavaLangObjectNull) {
                    roomDetailsProfileClickListener.onClick(this.hostContainer);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener roomDetailsFollowHostListener = mGiftsDialog;
                boolean roomDetailsFollowHostListenerJavaLangObjectNull = false;
                roomDetailsFollowHostListenerJavaLangObjectNull = (roomDetailsFollowHostListener) != (null);
                if (roomDetailsFollowHostListenerJavaLangObjectNull) {
                    roomDetailsFollowHostListener.onClick(this.followButton);
                }
                break;
            }
        }
    }
}
