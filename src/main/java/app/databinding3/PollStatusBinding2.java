/*
 * Binds a PollStatusViewModel to a poll screen. The constructor takes the views out of the
 * bindings array. executeBindings then reads the view model's LiveData and ObservableBoolean
 * values and writes text, visibility, enabled and selected state into those views. Each observed
 * source is registered under a slot number, and when it changes, q sends the slot to a handler
 * that sets bit 1<<slot in mDirtyFlags. invalidateAll sets bit 0x8000 instead, and every mask in
 * executeBindings includes that bit. Each pass takes and clears the flags under the object lock,
 * then recomputes and writes only the groups whose mask bits are set.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.belmenex.AndroidUtils;
import io.garbebex.valtara.domain.entity.poll.PollOption;
import io.garbebex.valtara.domain.entity.poll.PollState;
import io.garbebex.valtara.domain.entity.poll.TopBramevik;
import io.garbebex.valtara.ui.poll.status.PollOptionView;
import io.garbebex.valtara.ui.poll.status.PollStatusViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import pollstate.PollOptionPair;
import app.binding.BindingAdapters;

public final class PollStatusBinding2 extends PollStatusBinding {

    /**
     * Extra view-id-to-slot entries used when the binding is built; the private constructor reads
     * slots 26 and 27 and passes them to the parent as an ImageView and a PrimaryGradientButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364612, 25);
        sViewsWithIds.put(2131363232, 26);
        sViewsWithIds.put(2131362268, 27);
    }

    // Each bit marks an observed field that changed since the last binding pass.
    public long mDirtyFlags = -1L;
    /**
     * Views at slots 13, 14, 16, 17 and 20 of the bindings array that the parent constructor does
     * not take; this class keeps them itself and executeBindings writes to them.
     */
    public final LinearLayout timerLayout;
    public final TextView titleText2;
    public final TextView subtitleText2;
    public final TextView valueText;
    public final TextView bramevikCountText;

    public PollStatusBinding2(View root) {
        // Passes the Object[] result to the private constructor, which reads indices 0 through 27
        // from it; each cast there must match the view type found at that slot.
        this(root, ViewDataBinding.p(root, 28, null, sViewsWithIds));
    }

    private PollStatusBinding2(View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order; swapping
        // two slots of the same type would bind the wrong view without any error.
        super(null, root, (ProfileImageView) bindings[22], (PrimaryGradientButton) bindings[27],
                (ConstraintLayout) bindings[10], (LinearLayout) bindings[15], (LinearLayout) bindings[19],
                (FrameLayout) bindings[7], (ConstraintLayout) bindings[21], (ImageView) bindings[26],
                (ProfileImageView) bindings[11], (PollOptionView) bindings[3], (PollOptionView) bindings[4],
                (PollOptionView) bindings[5], (PollOptionView) bindings[6], (ProgressBar) bindings[8],
                (TextView) bindings[12], (TextView) bindings[24], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[23], (PrimaryGradientButton) bindings[9], (TextView) bindings[18]);
        // Clears each bound view's tag once the view is held in a field.
        avatarView.setTag(null);
        pollContainer.setTag(null);
        optionsLayout.setTag(null);
        resultsLayout.setTag(null);
        progressFrame.setTag(null);
        rootLayout.setTag(null);
        ownerAvatar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        timerLayout = (LinearLayout) bindings[13];
        timerLayout.setTag(null);
        titleText2 = (TextView) bindings[14];
        titleText2.setTag(null);
        subtitleText2 = (TextView) bindings[16];
        subtitleText2.setTag(null);
        valueText = (TextView) bindings[17];
        valueText.setTag(null);
        bramevikCountText = (TextView) bindings[20];
        bramevikCountText.setTag(null);
        optionOne.setTag(null);
        optionTwo.setTag(null);
        optionThree.setTag(null);
        optionFour.setTag(null);
        progressBar.setTag(null);
        titleText.setTag(null);
        timeText.setTag(null);
        countText.setTag(null);
        statusText.setTag(null);
        subtitleText.setTag(null);
        submitButton.setTag(null);
        footerText.setTag(null);
        // invalidateAll replaces the initial all-ones flags with 0x8000 and requests a rebind, so
        // the first executeBindings runs every section.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 1 handler for the isTopBramevik LiveData registered in executeBindings. It sets bit
     * 0x2, which is in mask 0xc042, so results visibility and whether the options and submit
     * button are enabled get recomputed. It reacts only to fieldId 0, the whole-value change.
     */
    public final boolean onOptionOneChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 handler for isOwner; sets bit 0x1000, which mask 0xd000 uses to reapply
     * progressFrame and statusText visibility.
     */
    public final boolean onJalveVanChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 handler for getDiamondsLeftText; sets bit 0x400, which mask 0xc400 uses for
     * timerLayout visibility and titleText2.
     */
    public final boolean onOptionNameChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler for the second isTopBramevik registration, made only while the poll is
     * answering. It sets bit 0x4, which falls in mask 0xc044, so poll state and the results/footer
     * visibility are recomputed.
     */
    public final boolean onOptionTwoChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 handler for getQuestion; sets bit 0x20, which mask 0xc020 uses for titleText and
     * pollContainer visibility.
     */
    public final boolean onStatusTextChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 handler for getOptions; sets bit 0x100, so the four option views get new options,
     * visibility and selection.
     */
    public final boolean onOptionFourChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 handler for getRankText; sets bit 0x800, which refreshes subtitleText2.
     */
    public final boolean onOptionThreeChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 handler for getVotes; sets bit 0x80, which refreshes bramevikCountText.
     */
    public final boolean onImageChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler; sets bit 0x10, which makes executeBindings read getTitle again into
     * countText.
     */
    public final boolean onTitleChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 handler for getDiamondsText; sets bit 0x200, which refreshes valueText.
     */
    public final boolean onBramevikChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler for getSelectedOption; sets bit 0x1. That bit is in mask 0xc101 only, so the
     * selected state of the four options is redone, but their visibility is not.
     */
    public final boolean onOptionOneSelected(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 handler for getPollState; sets bit 0x40, which feeds optionsLayout visibility
     * (0xc040), results/footer (0xc044) and the enabled state (0xc042).
     */
    public final boolean onOptionChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler for the isSubmitting ObservableBoolean; sets bit 0x8, which reapplies
     * progressBar visibility.
     */
    public final boolean onVotesChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every later section is gated by one of these masks. A value is only fetched and written when
     * its own bit, 0x4000 or 0x8000 is set; otherwise the local defaults to null, false or 0 and
     * the view is left untouched.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets bits for the next pass and is not lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PollStatusViewModel viewModel = mPollStatus;
        PollState state;
        boolean answering;
        PollOption secondOption;
        PollOption firstOption;
        boolean firstSelected;
        boolean fourthSelected;
        int progressFrameVisibility;
        String title;
        int fourthVisibility;
        int thirdVisibility;
        int secondVisibility;
        int loadingVisibility;
        String time;
        String bramevikCount;
        boolean secondSelected;
        String subtitle2;
        String diamonds;
        boolean thirdSelected;
        int firstVisibility;
        PollOption fourthOption;
        int pollContainerVisibility;
        int optionsVisibility;
        String value;
        String photo;
        String name;
        String userId;
        int bramevikVisibility;
        boolean resultsVisible;
        PollOption thirdOption;
        String title2;
        LiveData<?> pollStateData;
        int timerVisibility;
        // 0xffff covers all fourteen slot bits plus 0x4000 and 0x8000; if none is set, every value
        // takes the default branch and no view is written.
        if ((dirty & 0xffffL) != 0L) {
            if ((dirty & 0xc101L) != 0L) {
                LiveData<?> selectedData;
                LiveData<?> optionsData;
                if (viewModel != null) {
                    selectedData = viewModel.getSelectedOption();
                    optionsData = viewModel.getOptions();
                } else {
                    selectedData = null;
                    optionsData = null;
                }
                // Registering under slots 0 and 8 is what lets later changes to these LiveData
                // values come back through q as bits 0x1 and 0x100.
                updateLiveDataRegistration(0, selectedData);
                updateLiveDataRegistration(8, optionsData);
                PollOption selectedOption = selectedData != null ? (PollOption) selectedData.getValue() : null;
                PollOptionPair options = optionsData != null ? (PollOptionPair) optionsData.getValue() : null;
                String selectedId = selectedOption != null ? selectedOption.getId() : null;
                if (options != null) {
                    firstOption = options.optionOne;
                    fourthOption = options.optionFour;
                    thirdOption = options.optionThree;
                    secondOption = options.optionTwo;
                } else {
                    fourthOption = null;
                    thirdOption = null;
                    secondOption = null;
                    firstOption = null;
                }
                String firstId = firstOption != null ? firstOption.getId() : null;
                String fourthId = fourthOption != null ? fourthOption.getId() : null;
                String thirdId = thirdOption != null ? thirdOption.getId() : null;
                String secondId = secondOption != null ? secondOption.getId() : null;
                firstSelected = firstId == selectedId;
                fourthSelected = fourthId == selectedId;
                thirdSelected = thirdId == selectedId;
                secondSelected = secondId == selectedId;
                // Option visibility is recomputed only when the options themselves or a full
                // refresh are dirty, not when only the selection changed.
                long optionsDirty = dirty & 0xc100L;
                if (optionsDirty != 0L) {
                    boolean firstMissing = firstOption == null;
                    boolean fourthMissing = fourthOption == null;
                    boolean thirdMissing = thirdOption == null;
                    boolean secondMissing = secondOption == null;
                    if (optionsDirty != 0L) {
                        dirty |= firstMissing ? 35184372088832L : 17592186044416L;
                    }
                    if ((dirty & 0xc100L) != 0L) {
                        dirty |= fourthMissing ? 2199023255552L : 1099511627776L;
                    }
                    if ((dirty & 0xc100L) != 0L) {
                        dirty |= thirdMissing ? 2097152L : 1048576L;
                    }
                    if ((dirty & 0xc100L) != 0L) {
                        dirty |= secondMissing ? 137438953472L : 68719476736L;
                    }
                    // A missing option hides its view with GONE (8). For example, a pair holding
                    // only optionOne and optionTwo leaves optionThree and optionFour gone.
                    firstVisibility = firstMissing ? 8 : 0;
                    fourthVisibility = fourthMissing ? 8 : 0;
                    thirdVisibility = thirdMissing ? 8 : 0;
                    secondVisibility = secondMissing ? 8 : 0;
                } else {
                    firstVisibility = 0;
                    fourthVisibility = 0;
                    thirdVisibility = 0;
                    secondVisibility = 0;
                }
            } else {
                fourthOption = null;
                thirdOption = null;
                secondOption = null;
                firstOption = null;
                secondSelected = false;
                thirdSelected = false;
                firstVisibility = 0;
                firstSelected = false;
                fourthSelected = false;
                fourthVisibility = 0;
                thirdVisibility = 0;
                secondVisibility = 0;
            }
            // Mask 0xc042 covers slot 1 (isTopBramevik) and slot 6 (poll state), the two inputs to
            // the answerable flag.
            long resultsDirty = dirty & 0xc042L;
            if (resultsDirty != 0L) {
                LiveData<?> resultsVisibleData = viewModel != null ? viewModel.isTopBramevik() : null;
                updateLiveDataRegistration(1, resultsVisibleData);
                resultsVisible = ViewDataBinding.safeUnbox(
                        resultsVisibleData != null ? (Boolean) resultsVisibleData.getValue() : null);
                if (resultsDirty != 0L) {
                    // Bit 0x80000 marks that isTopBramevik is true; it is checked further down to
                    // fetch the poll state again.
                    dirty |= resultsVisible ? 0x80000L : 0x40000L;
                }
            } else {
                resultsVisible = false;
            }
            long loadingDirty = dirty & 0xc008L;
            if (loadingDirty != 0L) {
                // isSubmitting is an ObservableBoolean, so it is registered with
                // updateRegistration rather than updateLiveDataRegistration, under slot 3.
                ObservableBoolean loading = viewModel != null ? viewModel.isSubmitting() : null;
                updateRegistration(3, loading);
                boolean isLoading = loading != null ? loading.get() : false;
                if (loadingDirty != 0L) {
                    dirty |= isLoading ? 8388608L : 4194304L;
                }
                // The progress bar is VISIBLE (0) while submitting and INVISIBLE (4) otherwise, so
                // the layout keeps its space.
                loadingVisibility = isLoading ? 0 : 4;
            } else {
                loadingVisibility = 0;
            }
            // getTitle is read directly with no registration here; countText only updates when bit
            // 0x10, 0x4000 or 0x8000 is set.
            if ((dirty & 0xc010L) != 0L) {
                time = viewModel != null ? viewModel.getTitle() : null;
            } else {
                time = null;
            }
            long titleDirty = dirty & 0xc020L;
            if (titleDirty != 0L) {
                LiveData<?> titleData = viewModel != null ? viewModel.getQuestion() : null;
                updateLiveDataRegistration(5, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
                boolean titleEmpty = TextUtils.isEmpty(title);
                if (titleDirty != 0L) {
                    dirty |= titleEmpty ? 134217728L : 67108864L;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so a missing question hides
                // pollContainer entirely with GONE.
                pollContainerVisibility = titleEmpty ? 8 : 0;
            } else {
                title = null;
                pollContainerVisibility = 0;
            }
            // The mask also includes 0x4 from slot 2, so a change to the second isTopBramevik
            // registration recomputes answering, which the results visibility below needs.
            if ((dirty & 0xc044L) != 0L) {
                pollStateData = viewModel != null ? viewModel.getPollState() : null;
                updateLiveDataRegistration(6, pollStateData);
                state = pollStateData != null ? (PollState) pollStateData.getValue() : null;
                long activeDirty = dirty & 0xc040L;
                if (activeDirty != 0L) {
                    boolean active = state == PollState.Active;
                    if (activeDirty != 0L) {
                        dirty |= active ? 131072L : 65536L;
                    }
                    // The options layout shows only when the state is Active; every other state,
                    // including null, makes it INVISIBLE.
                    optionsVisibility = active ? 0 : 4;
                } else {
                    optionsVisibility = 0;
                }
                answering = state == PollState.Answering;
                if ((dirty & 0xc044L) != 0L) {
                    // Bits 0x80000000 and 0x20000000 mark the answering state; they gate the slot
                    // 2 isTopBramevik read further down.
                    dirty |= answering ? 0xa0000000L : 0x50000000L;
                }
            } else {
                state = null;
                pollStateData = null;
                optionsVisibility = 0;
                answering = false;
            }
            if ((dirty & 0xc080L) != 0L) {
                LiveData<?> bramevikCountData = viewModel != null ? viewModel.getVotes() : null;
                updateLiveDataRegistration(7, bramevikCountData);
                bramevikCount = bramevikCountData != null ? (String) bramevikCountData.getValue() : null;
            } else {
                bramevikCount = null;
            }
            if ((dirty & 0xc200L) != 0L) {
                LiveData<?> valueData = viewModel != null ? viewModel.getDiamondsText() : null;
                updateLiveDataRegistration(9, valueData);
                value = valueData != null ? (String) valueData.getValue() : null;
            } else {
                value = null;
            }
            long title2Dirty = dirty & 0xc400L;
            if (title2Dirty != 0L) {
                LiveData<?> title2Data = viewModel != null ? viewModel.getDiamondsLeftText() : null;
                updateLiveDataRegistration(10, title2Data);
                title2 = title2Data != null ? (String) title2Data.getValue() : null;
                boolean title2Empty = TextUtils.isEmpty(title2);
                if (title2Dirty != 0L) {
                    dirty |= title2Empty ? 8589934592L : 4294967296L;
                }
                // timerLayout is GONE when the diamonds-left text is null or empty.
                timerVisibility = title2Empty ? 8 : 0;
            } else {
                title2 = null;
                timerVisibility = 0;
            }
            if ((dirty & 0xc800L) != 0L) {
                LiveData<?> subtitle2Data = viewModel != null ? viewModel.getRankText() : null;
                updateLiveDataRegistration(11, subtitle2Data);
                subtitle2 = subtitle2Data != null ? (String) subtitle2Data.getValue() : null;
            } else {
                subtitle2 = null;
            }
            long progressDirty = dirty & 0xd000L;
            if (progressDirty != 0L) {
                LiveData<?> progressData = viewModel != null ? viewModel.isOwner() : null;
                updateLiveDataRegistration(12, progressData);
                // safeUnbox turns a null Boolean into false, so with no owner value yet the
                // progress frame stays visible.
                boolean progressVisible = ViewDataBinding.safeUnbox(
                        progressData != null ? (Boolean) progressData.getValue() : null);
                if (progressDirty != 0L) {
                    dirty |= progressVisible ? 33554432L : 16777216L;
                }
                // Visibility is inverted here: an owner gets GONE (8) for both progressFrame and
                // statusText.
                progressFrameVisibility = progressVisible ? 8 : 0;
            } else {
                progressFrameVisibility = 0;
            }
            // Mask 0xe000 is bit 0x2000 from slot 13 plus the two full-refresh bits.
            long bramevikDirty = dirty & 0xe000L;
            if (bramevikDirty != 0L) {
                LiveData<?> bramevikData = viewModel != null ? viewModel.getTopBramevik() : null;
                updateLiveDataRegistration(13, bramevikData);
                TopBramevik bramevik = bramevikData != null ? (TopBramevik) bramevikData.getValue() : null;
                int diamondCount;
                if (bramevik != null) {
                    name = bramevik.getName();
                    diamondCount = bramevik.getDiamonds();
                    userId = bramevik.getUserId();
                    photo = bramevik.getPhoto();
                } else {
                    photo = null;
                    name = null;
                    userId = null;
                    diamondCount = 0;
                }
                boolean noBramevik = bramevik == null;
                if (bramevikDirty != 0L) {
                    dirty |= noBramevik ? 34359738368L : 17179869184L;
                }
                // With no bramevik the count is 0 and the text reads "0". rootLayout is INVISIBLE
                // (4) in that case.
                diamonds = String.valueOf(diamondCount);
                bramevikVisibility = noBramevik ? 4 : 0;
            } else {
                diamonds = null;
                name = null;
                userId = null;
                photo = null;
                bramevikVisibility = 0;
            }
        } else {
            title = null;
            name = null;
            userId = null;
            title2 = null;
            photo = null;
            diamonds = null;
            time = null;
            fourthOption = null;
            thirdOption = null;
            bramevikCount = null;
            state = null;
            pollStateData = null;
            value = null;
            subtitle2 = null;
            secondOption = null;
            firstOption = null;
            resultsVisible = false;
            optionsVisibility = 0;
            bramevikVisibility = 0;
            progressFrameVisibility = 0;
            timerVisibility = 0;
            pollContainerVisibility = 0;
            loadingVisibility = 0;
            thirdSelected = false;
            secondSelected = false;
            firstVisibility = 0;
            answering = false;
            firstSelected = false;
            fourthSelected = false;
            fourthVisibility = 0;
            thirdVisibility = 0;
            secondVisibility = 0;
        }
        // When only isTopBramevik changed (dirty 0x2), the poll-state block above was skipped and
        // answering stayed false. If isTopBramevik is now true, this branch reads the poll state
        // so the enabled flag uses the current state.
        if ((dirty & 0x80000L) != 0L) {
            if (viewModel != null) {
                pollStateData = viewModel.getPollState();
            }
            updateLiveDataRegistration(6, pollStateData);
            answering = (pollStateData != null ? (PollState) pollStateData.getValue() : state) == PollState.Answering;
            if ((dirty & 0xc044L) != 0L) {
                dirty |= answering ? 0xa0000000L : 0x50000000L;
            }
        }
        boolean answerable;
        // The options and submit button are enabled only when isTopBramevik is true and the state
        // is Answering; for example, true with state Active gives false.
        if ((dirty & 0xc042L) != 0L && resultsVisible) {
            answerable = answering;
        } else {
            answerable = false;
        }
        boolean showResults;
        boolean showNoResults;
        // Only reached when the state is Answering; it registers isTopBramevik under slot 2 so
        // that later changes to it also reset the results and footer.
        if ((dirty & 0xa0000000L) != 0L) {
            LiveData<?> resultsVisibleData = viewModel != null ? viewModel.isTopBramevik() : null;
            updateLiveDataRegistration(2, resultsVisibleData);
            showResults = ViewDataBinding.safeUnbox(
                    resultsVisibleData != null ? (Boolean) resultsVisibleData.getValue() : null);
            if ((dirty & 0x80000000L) != 0L) {
                // Bit 0x80000000 is set only when answering, so the footer flag becomes the
                // opposite of the results flag.
                showNoResults = !showResults;
            } else {
                showNoResults = false;
            }
        } else {
            showResults = false;
            showNoResults = false;
        }
        long answeringDirty = dirty & 0xc044L;
        int resultsVisibility;
        int noResultsVisibility;
        if (answeringDirty != 0L) {
            // Outside Answering, both results and footer are hidden, whatever value isTopBramevik
            // holds.
            if (!answering) {
                showResults = false;
            }
            if (!answering) {
                showNoResults = false;
            }
            if (answeringDirty != 0L) {
                dirty |= showResults ? 549755813888L : 274877906944L;
            }
            if ((dirty & 0xc044L) != 0L) {
                dirty |= showNoResults ? 8796093022208L : 4398046511104L;
            }
            // Examples: Answering with top bramevik true shows resultsLayout and hides footerText;
            // Answering with false does the reverse; any other state hides both with INVISIBLE.
            resultsVisibility = showResults ? 0 : 4;
            noResultsVisibility = showNoResults ? 0 : 4;
        } else {
            resultsVisibility = 0;
            noResultsVisibility = 0;
        }
        // Both avatar views get the same bramevik name, photo and user id.
        if ((dirty & 0xe000L) != 0L) {
            avatarView.setFirstName(name);
            avatarView.setImageUri(photo);
            avatarView.setUserId(userId);
            rootLayout.setVisibility(bramevikVisibility);
            ownerAvatar.setFirstName(name);
            ownerAvatar.setImageUri(photo);
            ownerAvatar.setUserId(userId);
            BindingAdapters.setText(timeText, diamonds);
            BindingAdapters.setText(subtitleText, name);
        }
        if ((dirty & 0xc020L) != 0L) {
            pollContainer.setVisibility(pollContainerVisibility);
            BindingAdapters.setText(titleText, title);
        }
        if ((dirty & 0xc040L) != 0L) {
            optionsLayout.setVisibility(optionsVisibility);
        }
        if ((dirty & 0xc044L) != 0L) {
            resultsLayout.setVisibility(resultsVisibility);
            footerText.setVisibility(noResultsVisibility);
        }
        // Both views share the same visibility computed from isOwner.
        if ((dirty & 0xd000L) != 0L) {
            progressFrame.setVisibility(progressFrameVisibility);
            statusText.setVisibility(progressFrameVisibility);
        }
        if ((dirty & 0xc400L) != 0L) {
            timerLayout.setVisibility(timerVisibility);
            BindingAdapters.setText(titleText2, title2);
        }
        if ((dirty & 0xc800L) != 0L) {
            BindingAdapters.setText(subtitleText2, subtitle2);
        }
        if ((dirty & 0xc200L) != 0L) {
            BindingAdapters.setText(valueText, value);
        }
        if ((dirty & 0xc080L) != 0L) {
            BindingAdapters.setText(bramevikCountText, bramevikCount);
        }
        // Each option view gets its own option and visibility together, so a null option is both
        // hidden and passed to setOption as null.
        if ((dirty & 0xc100L) != 0L) {
            optionOne.setVisibility(firstVisibility);
            optionOne.setOption(firstOption);
            optionTwo.setVisibility(secondVisibility);
            optionTwo.setOption(secondOption);
            optionThree.setVisibility(thirdVisibility);
            optionThree.setOption(thirdOption);
            optionFour.setVisibility(fourthVisibility);
            optionFour.setOption(fourthOption);
        }
        if ((dirty & 0xc042L) != 0L) {
            // All four options and the submit button share one enabled flag.
            AndroidUtils.setViewEnabled(optionOne, answerable);
            AndroidUtils.setViewEnabled(optionTwo, answerable);
            AndroidUtils.setViewEnabled(optionThree, answerable);
            AndroidUtils.setViewEnabled(optionFour, answerable);
            submitButton.setEnabled(answerable);
        }
        // Selection is applied for each option under mask 0xc101, so it follows both selection
        // changes (0x1) and option changes (0x100).
        if ((dirty & 0xc101L) != 0L) {
            AndroidUtils.setViewSelected(optionOne, firstSelected);
            AndroidUtils.setViewSelected(optionTwo, secondSelected);
            AndroidUtils.setViewSelected(optionThree, thirdSelected);
            AndroidUtils.setViewSelected(optionFour, fourthSelected);
        }
        if ((dirty & 0xc008L) != 0L) {
            progressBar.setVisibility(loadingVisibility);
        }
        if ((dirty & 0xc010L) != 0L) {
            BindingAdapters.setText(countText, time);
        }
    }

    /**
     * Any set bit, including the initial all-ones value, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assignment rather than OR sets exactly bit 0x8000, and every section mask includes it, so
     * the next executeBindings redoes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * Sends a change from registration slot localFieldId to the handler that sets bit 1<<slot.
     * Slot 13 (getTopBramevik, bit 0x2000) is handled inline. Any slot outside 0 to 13, or any
     * fieldId other than 0, returns false, so no bit is set.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onOptionOneSelected(fieldId);
            case 1:
                return onOptionOneChanged(fieldId);
            case 2:
                return onOptionTwoChanged(fieldId);
            case 3:
                return onVotesChanged(fieldId);
            case 4:
                return onTitleChanged(fieldId);
            case 5:
                return onStatusTextChanged(fieldId);
            case 6:
                return onOptionChanged(fieldId);
            case 7:
                return onImageChanged(fieldId);
            case 8:
                return onOptionFourChanged(fieldId);
            case 9:
                return onBramevikChanged(fieldId);
            case 10:
                return onOptionNameChanged(fieldId);
            case 11:
                return onOptionThreeChanged(fieldId);
            case 12:
                return onJalveVanChanged(fieldId);
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }
}
