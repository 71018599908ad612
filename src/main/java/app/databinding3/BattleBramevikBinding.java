/*
 * Binds a battle panel with two rows of three image slots. The primary gifters holder drives
 * iconView, secondIconView and thirdIconView and their label texts. The secondary holder drives
 * startIcon, endIcon and closeIcon and the three count texts. executeBindings takes a snapshot of
 * dirtyFlags, reads up to three BattleBramevik entries from each holder, hides a slot whose entry
 * is null and otherwise loads that entry's photo. The constructor builds eight ItemClickAdapter
 * instances and the 0x8 pass attaches them. onItemClick then forwards each click, chosen by
 * adapter id, to the view model along with the matching view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dispatch3.RoomViewBindings;
import app.liveroom.event.BattleGiftersHolder;
import app.resources.DrawableUtils;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.domain.entity.battle.BattleBramevik;
import io.common.ui.views.lottie.GarbebexLottieView;
import ui.clicks.ClickDispatcher;

/**
 * Implements ItemClickListener so that the eight adapters built in the constructor can be given
 * this binding as their listener.
 */
public final class BattleBramevikBinding extends LottieRoomBinding implements ItemClickListener {

  /**
   * The count texts take their visibility from the secondary holder's entries, while the label
   * texts below take theirs from the primary holder's entries.
   */
  public final TextView firstCountText;
  public final TextView secondCountText;
  public final TextView thirdCountText;
  public final TextView firstLabelText;
  public final TextView secondLabelText;
  public final TextView thirdLabelText;

  /**
   * Holds ten view-id entries, for slots 15 to 24 of the 25-entry objects array that the
   * constructor reads.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Each adapter is built with the id in its name, from 1 to 8. That id picks the view that
     * onItemClick passes to the view model; for example, id 7 reports labelView rather than a
     * seventh icon.
     */
    public final ItemClickAdapter clickListener5;
    public final ItemClickAdapter clickListener1;
    public final ItemClickAdapter clickListener6;
    public final ItemClickAdapter clickListener2;
    public final ItemClickAdapter clickListener7;
    public final ItemClickAdapter clickListener3;
    public final ItemClickAdapter clickListener8;
    public final ItemClickAdapter clickListener4;

    /**
     * The value -1 sets every bit, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(2131363514, 15);
        viewIds.put(2131364471, 16);
        viewIds.put(2131363502, 17);
        viewIds.put(2131364458, 18);
        viewIds.put(2131365046, 19);
        viewIds.put(2131364223, 20);
        viewIds.put(2131364221, 21);
        viewIds.put(2131364225, 22);
        viewIds.put(2131364891, 23);
        viewIds.put(2131362649, 24);
    }
    
    public BattleBramevikBinding(View view) {
        // Asks p for 25 entries using viewIds. The private constructor then casts indexes 0 to 24
        // to fixed view types, so a layout with a different view type at any of those indexes
        // throws ClassCastException.
        this(view, ViewDataBinding.p(view, 25, null, viewIds));
    }

    private BattleBramevikBinding(View view, Object[] objects) {
        // Hands most of the views to the superclass, whose fields (iconView, labelView, startIcon,
        // captionView and others) the rest of this class uses. Which slot becomes which field is
        // fixed only by the argument order.
        super(null, view, (TextView) objects[24], (View) objects[17], (ImageView) objects[1],
                (ImageView) objects[2], (ImageView) objects[3], (View) objects[15], (TextView) objects[13],
                (ConstraintLayout) objects[0], (GarbebexLottieView) objects[21], (FrameLayout) objects[20],
                (GarbebexLottieView) objects[22], (View) objects[18], (ImageView) objects[7],
                (ImageView) objects[8], (ImageView) objects[9], (View) objects[16], (TextView) objects[14],
                (TextView) objects[19]);
        GarbebexLottieView animatedView = (GarbebexLottieView) objects[23];
        // Clears the tag on each bound view before setRootTag tags the root with this binding.
        iconView.setTag(null);
        secondIconView.setTag(null);
        thirdIconView.setTag(null);
        labelView.setTag(null);
        container.setTag(null);
        firstCountText = (TextView) objects[10];
        firstCountText.setTag(null);
        secondCountText = (TextView) objects[11];
        secondCountText.setTag(null);
        thirdCountText = (TextView) objects[12];
        thirdCountText.setTag(null);
        firstLabelText = (TextView) objects[4];
        firstLabelText.setTag(null);

        secondLabelText = (TextView) objects[5];
        secondLabelText.setTag(null);

        thirdLabelText = (TextView) objects[6];
        thirdLabelText.setTag(null);

        startIcon.setTag(null);
        endIcon.setTag(null);
        closeIcon.setTag(null);

        captionView.setTag(null);

        setRootTag(view);

        // All eight adapters must exist before the invalidateAll on the last line, because the
        // rebind it requests attaches them as click listeners.
        clickListener5 = new ItemClickAdapter(this, 5);
        clickListener2 = new ItemClickAdapter(this, 2);
        clickListener1 = new ItemClickAdapter(this, 1);

        clickListener6 = new ItemClickAdapter(this, 6);
        clickListener7 = new ItemClickAdapter(this, 7);
        clickListener3 = new ItemClickAdapter(this, 3);

        clickListener4 = new ItemClickAdapter(this, 4);

        clickListener8 = new ItemClickAdapter(this, 8);

        // Sets the flags to 0x8 and requests a rebind, so the first executeBindings fills both
        // rows and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads mViewModel into a local and skips the click when it is null. An id
        // outside 1 to 8 matches no case and does nothing.
        switch (position) {
                case 1: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.iconView);
                }
                break;
            }
                case 2: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.secondIconView);
                }
                break;
            }
                case 3: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.thirdIconView);
                }
                break;
            }
                case 4: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.startIcon);
                }
                break;
            }
                case 5: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.endIcon);
                }
                break;
            }
                case 6: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.closeIcon);
                }
                break;
            }
                case 7: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.labelView);
                }
                break;
            }
                case 8: {
                ClickDispatcher viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(this.captionView);
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that invalidateAll uses, so bits set
        // while this pass runs survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both holders are read once at the start. A null holder leaves all three of its entries
        // null, which hides that whole row.
        BattleGiftersHolder primaryMedia = this.mPrimaryMedia;
        BattleGiftersHolder secondaryMedia = this.mSecondaryMedia;
        String firstBramevikPhoto = null;
        String secondBramevikPhoto = null;
        String thirdBramevikPhoto = null;
        int firstBramevikVisibility = 0;
        int secondBramevikVisibility = 0;
        int thirdBramevikVisibility = 0;
        String secondaryFirstPhoto = null;
        String secondarySecondPhoto = null;
        String secondaryThirdPhoto = null;
        int secondaryFirstVisibility = 0;
        int secondarySecondVisibility = 0;
        int secondaryThirdVisibility = 0;
        BattleBramevik primaryMediaGetFirst = null;
        BattleBramevik primaryMediaGetSecond = null;
        BattleBramevik primaryMediaGetThird = null;
        BattleBramevik secondaryMediaGetFirst = null;
        BattleBramevik secondaryMediaGetSecond = null;
        BattleBramevik secondaryMediaGetThird = null;

    // 0x8 is set by invalidateAll, so every block below runs on a full rebind
    if ((dirtyFlags & 0x9L) != 0) {

                // The getters run only for a non-null holder, so a null holder cannot throw here.
                if (primaryMedia != null) {
                    primaryMediaGetFirst = primaryMedia.getFirst();
                    primaryMediaGetSecond = primaryMedia.getSecond();
                    primaryMediaGetThird = primaryMedia.getThird();
                }
                        // A slot is shown only when its bramevik exists, whatever its photo. For
                        // example, first present and second null gives iconView and firstLabelText
                        // VISIBLE, secondIconView and secondLabelText GONE.
                        boolean firstBramevikHasEmptyView = (primaryMediaGetFirst) == (null);
                        boolean secondBramevikHasEmptyView = (primaryMediaGetSecond) == (null);
                        boolean thirdBramevikHasEmptyView = (primaryMediaGetThird) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(firstBramevikHasEmptyView) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(secondBramevikHasEmptyView) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(thirdBramevikHasEmptyView) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // Photos are read only for present entries. A missing entry leaves its photo null,
                // and that null still reaches loadImageWithPlaceholder below.
                if (primaryMediaGetFirst != null) {
                        firstBramevikPhoto = primaryMediaGetFirst.getPhoto();
                }
                if (primaryMediaGetSecond != null) {
                        secondBramevikPhoto = primaryMediaGetSecond.getPhoto();
                }
                if (primaryMediaGetThird != null) {
                        thirdBramevikPhoto = primaryMediaGetThird.getPhoto();
                }

            if(firstBramevikHasEmptyView) {
                    firstBramevikVisibility = View.GONE;
            }
            else {
                    firstBramevikVisibility = View.VISIBLE;
            }
            if(secondBramevikHasEmptyView) {
                    secondBramevikVisibility = View.GONE;
            }
            else {
                    secondBramevikVisibility = View.VISIBLE;
            }
            if(thirdBramevikHasEmptyView) {
                    thirdBramevikVisibility = View.GONE;
            }
            else {
                    thirdBramevikVisibility = View.VISIBLE;
            }
        }
        // Mask 0xa covers bits 0x2 and 0x8. Flags of 0x2 alone run only this block and the
        // matching update block further down, since 0x2 & 0x9 = 0 and 0x2 & 0x8 = 0.
        if ((dirtyFlags & 0xaL) != 0) {

                // Takes the same steps as the primary block, applied to the secondary holder's
                // three entries.
                if (secondaryMedia != null) {
                    secondaryMediaGetThird = secondaryMedia.getThird();
                    secondaryMediaGetFirst = secondaryMedia.getFirst();
                    secondaryMediaGetSecond = secondaryMedia.getSecond();
                }
                        boolean secondaryThirdHasEmptyView = (secondaryMediaGetThird) == (null);
                        boolean secondaryFirstHasEmptyView = (secondaryMediaGetFirst) == (null);
                        boolean secondarySecondHasEmptyView = (secondaryMediaGetSecond) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(secondaryThirdHasEmptyView) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(secondaryFirstHasEmptyView) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(secondarySecondHasEmptyView) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                if (secondaryMediaGetThird != null) {
                        secondaryThirdPhoto = secondaryMediaGetThird.getPhoto();
                }
                if (secondaryMediaGetFirst != null) {
                        secondaryFirstPhoto = secondaryMediaGetFirst.getPhoto();
                }
                if (secondaryMediaGetSecond != null) {
                        secondarySecondPhoto = secondaryMediaGetSecond.getPhoto();
                }

            if(secondaryThirdHasEmptyView) {
                    secondaryThirdVisibility = View.GONE;
            }
            else {
                    secondaryThirdVisibility = View.VISIBLE;
            }
            if(secondarySecondHasEmptyView) {
                    secondarySecondVisibility = View.GONE;
            }
            else {
                    secondarySecondVisibility = View.VISIBLE;
            }
            if(secondaryFirstHasEmptyView) {
                    secondaryFirstVisibility = View.GONE;
            }
            else {
                    secondaryFirstVisibility = View.VISIBLE;
            }
        }
        // For example, flags of 0x1 give 0x1 & 0x9 = 0x1, so this block runs, while 0x1 & 0xa = 0
        // leaves the secondary row untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                // Visibility is set before each image load, and the load still runs for a hidden
                // slot, with a null photo. All six image views use the same placeholder drawable
                // id.
                this.iconView.setVisibility(firstBramevikVisibility);

                RoomViewBindings.loadImageWithPlaceholder(this.iconView, firstBramevikPhoto, DrawableUtils.getDrawable(this.iconView.getContext(), 2131231968), true);
                this.secondIconView.setVisibility(secondBramevikVisibility);

                RoomViewBindings.loadImageWithPlaceholder(this.secondIconView, secondBramevikPhoto, DrawableUtils.getDrawable(this.secondIconView.getContext(), 2131231968), true);
                this.thirdIconView.setVisibility(thirdBramevikVisibility);

                RoomViewBindings.loadImageWithPlaceholder(this.thirdIconView, thirdBramevikPhoto, DrawableUtils.getDrawable(this.thirdIconView.getContext(), 2131231968), true);
            // Labels take their bramevik's visibility, so a hidden icon never leaves a stray label.
            this.firstLabelText.setVisibility(firstBramevikVisibility);
            this.secondLabelText.setVisibility(secondBramevikVisibility);
            this.thirdLabelText.setVisibility(thirdBramevikVisibility);
        }
        // Only bit 0x8 attaches listeners, so a pass driven by 0x1 or 0x2 alone updates visibility
        // and photos but leaves the existing listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {

                this.iconView.setOnClickListener(clickListener1);

                this.secondIconView.setOnClickListener(clickListener2);

                this.thirdIconView.setOnClickListener(clickListener3);

                this.labelView.setOnClickListener(clickListener7);

                this.startIcon.setOnClickListener(clickListener4);

                this.endIcon.setOnClickListener(clickListener5);

                this.closeIcon.setOnClickListener(clickListener6);

                this.captionView.setOnClickListener(clickListener8);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Count texts follow the secondary gifters index for index, so firstCountText matches
            // the first bramevik, and so on.
            this.firstCountText.setVisibility(secondaryFirstVisibility);
            this.secondCountText.setVisibility(secondarySecondVisibility);
            this.thirdCountText.setVisibility(secondaryThirdVisibility);
            // startIcon shares secondaryFirstVisibility with firstCountText, endIcon shares the
            // second and closeIcon the third, so each count text hides together with its secondary
            // icon.
            this.startIcon.setVisibility(secondaryFirstVisibility);

                RoomViewBindings.loadImageWithPlaceholder(this.startIcon, secondaryFirstPhoto, DrawableUtils.getDrawable(this.startIcon.getContext(), 2131231968), true);
                this.endIcon.setVisibility(secondarySecondVisibility);

                RoomViewBindings.loadImageWithPlaceholder(this.endIcon, secondarySecondPhoto, DrawableUtils.getDrawable(this.endIcon.getContext(), 2131231968), true);
                this.closeIcon.setVisibility(secondaryThirdVisibility);

                RoomViewBindings.loadImageWithPlaceholder(this.closeIcon, secondaryThirdPhoto, DrawableUtils.getDrawable(this.closeIcon.getContext(), 2131231968), true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the lock so that it sees the value left by a concurrent invalidateAll or
        // executeBindings. Any set bit, including the initial -1, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing into them, so pending 0x1 or 0x2 bits are
            // replaced by 0x8, which already passes all three masks.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    
    

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

      }
