/*
 * Binds a poll leaderboard layout to PollLeaderboardViewModel. Three ObservableBoolean fields and
 * four LiveData values set the visibility of the poll layout, owner tools, content block and
 * secondary button, and the text of title, name, status, rank and diamonds. f() passes each
 * observable to x or w under a slot number from 0 to 6, and q() maps the same numbers to one dirty
 * bit each. f() takes and clears the flags, recomputes only the groups whose mask meets them and
 * writes those views; n() sets a bit present in every mask.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.K_2;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.domain.entity.poll.PollAttributes;
import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PollLeaderboardBinding2 extends PollLeaderboardBinding {
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set; the constructor's n() call narrows it to 0x100 before any update
   * pass.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * Slot 7 of the bindings array; it is shown when noTopGifters holds true.
   */
  public final RelativeLayout pollLayout;
  
  /**
   * Slot 8; its text is one of two string resources, picked by isOwner.
   */
  public final TextView statusTextView;
  
  static {
    // Keys cover slots 10 to 22; the constructor also reads slots 0 to 9, which have no entry
    // here.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131363233, 10);
    sViewsWithIds.put(2131365057, 11);
    sViewsWithIds.put(2131363232, 12);
    sViewsWithIds.put(2131364637, 13);
    sViewsWithIds.put(2131363083, 14);
    sViewsWithIds.put(2131365248, 15);
    sViewsWithIds.put(2131365238, 16);
    sViewsWithIds.put(2131365224, 17);
    sViewsWithIds.put(2131362226, 18);
    sViewsWithIds.put(2131364631, 19);
    sViewsWithIds.put(2131365249, 20);
    sViewsWithIds.put(2131362263, 21);
    sViewsWithIds.put(2131363269, 22);
  }
  
  public PollLeaderboardBinding2(View root) {
    // The highest slot in sViewsWithIds is 22, so 23 spans slots 0 through 22.
    this(root, ViewDataBinding.p(root, 23, null, sViewsWithIds));
  }
  
  private PollLeaderboardBinding2(View root, Object[] bindings) {
    // Each cast relies on its slot holding that view type; moving a slot needs the matching index
    // change here, or construction fails with ClassCastException.
    super((DataBindingComponent)null, root, (PrimaryGradientButton)bindings[21], (ImageView)bindings[12], (LinearLayout)bindings[1], (TextView)bindings[2], (ConstraintLayout)bindings[3], (GarbebexConstraintLayout)bindings[0], (RecyclerView)bindings[19], (RecyclerView)bindings[13], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (PrimaryGradientButton)bindings[9]);
    this.pollLayout = (RelativeLayout)bindings[7];
    this.pollLayout.setTag(null);
    this.statusTextView = (TextView)bindings[8];
    this.statusTextView.setTag(null);
    // Tags are cleared before v(root); n() comes last so the 0x100 bit is set only after every
    // field is assigned.
    this.linearLayout.setTag(null);
    this.titleText.setTag(null);
    this.constraintLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.thirdText.setTag(null);
    this.secondText.setTag(null);
    this.firstText.setTag(null);
    this.secondaryButton.setTag(null);
    v(root);
    n();
  }
  
  /**
   * Slot 1, noTopGifters: bit 0x2 is in masks 0x182 and 0x1a2, so both the poll layout and the
   * content block are recomputed. As in each handler below, a fieldId other than 0 returns false
   * and changes nothing.
   */
  public final boolean onChangeViewModelEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 4, isOwner: bit 0x10 is in mask 0x190, which rewrites the status text and the
   * secondaryButton visibility.
   */
  public final boolean onChangeViewModelFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 3, the question LiveData: bit 0x8 is in mask 0x188, which reloads titleText.
   */
  public final boolean onChangeViewModelStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 2, the name LiveData: bit 0x4 is in mask 0x184, which reloads secondText.
   */
  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 5, isNotOwner: bit 0x20 is in mask 0x1a2, which sets the content block's visibility.
   */
  public final boolean onChangeViewModelTotal(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 0, showOwnerTools: bit 0x1 is in mask 0x181, which sets linearLayout visibility.
   */
  public final boolean onChangeViewModelVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void f() {
    long dirtyFlags;
    // Copies and clears the flags under the lock, then works on the copy, so a change that arrives
    // mid-pass sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // A null view model is allowed: each getter is skipped, the observables stay null and the
    // fallbacks false, null and 0 apply.
    PollLeaderboardViewModel viewModel = this.viewModel;
    int linearVisibility;
    androidx.lifecycle.MutableLiveData<?> pollVisibleLiveData;
    Boolean pollVisible;
    int pollVisibility;
    String secondText;
    String title;
    String statusString;
    int actionVisibility;
    boolean contentVisible;
    int rank;
    String diamondsText;
    boolean hasRank;
    // 0x1ff covers bits 0x1 to 0x100, and every write mask below is a subset of it, so a snapshot
    // with none of these bits leaves all views untouched.
    if ((0x1ffL & dirtyFlags) != 0L) {
      long linearFlags = dirtyFlags & 0x181L;
      if (linearFlags != 0L) {
        ObservableBoolean isLinearVisible;
        if (viewModel != null) {
          isLinearVisible = viewModel.getShowOwnerTools();
        } else {
          isLinearVisible = null;
        } 
        // The slot passed here is the localFieldId that q() later receives; slot 0 leads back to
        // bit 0x1.
        x(0, isLinearVisible);
        boolean linearVisible;
        if (isLinearVisible != null) {
          linearVisible = isLinearVisible.b;
        } else {
          linearVisible = false;
        } 
        if (linearFlags != 0L) {
          // Bits above 0x1ff record which way a boolean went; 0x400000 and 0x10000 are read
          // further down to decide extra work.
          dirtyFlags |= linearVisible ? 1048576L : 524288L;
        } 
        // 0 and 8 are View.VISIBLE and View.GONE, so a true showOwnerTools shows linearLayout.
        linearVisibility = linearVisible ? 0 : 8;
      } else {
        linearVisibility = 0;
      } 
      long pollFlags = dirtyFlags & 0x182L;
      if (pollFlags != 0L) {
        if (viewModel != null) {
          pollVisibleLiveData = viewModel.getNoTopGifters();
        } else {
          pollVisibleLiveData = null;
        } 
        w(1, pollVisibleLiveData);
        if (pollVisibleLiveData != null) {
          pollVisible = (Boolean)pollVisibleLiveData.getValue();
        } else {
          pollVisible = null;
        } 
        // When showPoll is true, pollVisibility is 0 and pollLayout is shown.
        boolean showPoll = ViewDataBinding.t(pollVisible);
        if (pollFlags != 0L) {
          if (showPoll) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          } 
        } 
        pollVisibility = showPoll ? 0 : 8;
      } else {
        // With the poll group clean these stay null; the content step below fetches noTopGifters
        // itself when it needs it.
        pollVisibility = 0;
        pollVisibleLiveData = null;
        pollVisible = null;
      } 
      if ((dirtyFlags & 0x184L) != 0L) {
        androidx.lifecycle.MutableLiveData<?> secondLiveData;
        if (viewModel != null) {
          secondLiveData = viewModel.getName();
        } else {
          secondLiveData = null;
        } 
        w(2, secondLiveData);
        if (secondLiveData != null) {
          secondText = (String)secondLiveData.getValue();
        } else {
          secondText = null;
        } 
      } else {
        secondText = null;
      } 
      if ((dirtyFlags & 0x188L) != 0L) {
        androidx.lifecycle.MutableLiveData<?> titleLiveData;
        if (viewModel != null) {
          titleLiveData = viewModel.getQuestion();
        } else {
          titleLiveData = null;
        } 
        w(3, titleLiveData);
        if (titleLiveData != null) {
          title = (String)titleLiveData.getValue();
        } else {
          title = null;
        } 
      } else {
        title = null;
      } 
      long statusFlags = dirtyFlags & 0x190L;
      if (statusFlags != 0L) {
        ObservableBoolean isStatusOn;
        if (viewModel != null) {
          isStatusOn = viewModel.isOwner();
        } else {
          isStatusOn = null;
        } 
        x(4, isStatusOn);
        boolean statusOn;
        if (isStatusOn != null) {
          statusOn = isStatusOn.b;
        } else {
          statusOn = false;
        } 
        if (statusFlags != 0L) {
          dirtyFlags |= statusOn ? 278528L : 139264L;
        } 
        // Example: isOwner true picks the first string resource and hides secondaryButton (8);
        // false picks the second and shows it (0).
        statusString = this.statusTextView.getResources().getString(statusOn ? 2132018253 : 2132018254);
        actionVisibility = statusOn ? 8 : 0;
      } else {
        statusString = null;
        actionVisibility = 0;
      } 
      long contentFlags = dirtyFlags & 0x1a2L;
      if (contentFlags != 0L) {
        ObservableBoolean isContentVisible;
        if (viewModel != null) {
          isContentVisible = viewModel.isNotOwner();
        } else {
          isContentVisible = null;
        } 
        x(5, isContentVisible);
        if (isContentVisible != null) {
          contentVisible = isContentVisible.b;
        } else {
          contentVisible = false;
        } 
        // A true isNotOwner sets 0x400000, which makes the step below consult noTopGifters as
        // well.
        if (contentFlags != 0L) {
          dirtyFlags |= contentVisible ? 4194304L : 2097152L;
        } 
      } else {
        contentVisible = false;
      } 
      long attributesFlags = dirtyFlags & 0x1c0L;
      if (attributesFlags != 0L) {
        androidx.lifecycle.MutableLiveData<?> attributesLiveData;
        if (viewModel != null) {
          attributesLiveData = viewModel.getPollAttributes();
        } else {
          attributesLiveData = null;
        } 
        w(6, attributesLiveData);
        PollAttributes pollAttributes;
        if (attributesLiveData != null) {
          pollAttributes = (PollAttributes)attributesLiveData.getValue();
        } else {
          pollAttributes = null;
        } 
        int diamonds;
        if (pollAttributes != null) {
          // Null attributes count as 0 diamonds and rank 0, so thirdText shows 0.
          diamonds = pollAttributes.getDiamonds();
          rank = pollAttributes.getRank();
        } else {
          rank = 0;
          diamonds = 0;
        } 
        diamondsText = String.valueOf(diamonds);
        // Only a positive rank counts; 0 or a negative rank takes the dash path, and 0x10000 marks
        // the positive case so rankString is built below.
        hasRank = rank > 0;
        if (attributesFlags != 0L) {
          if (hasRank) {
            dirtyFlags |= 0x10000L;
          } else {
            dirtyFlags |= 0x8000L;
          } 
        } 
      } else {
        diamondsText = null;
        rank = 0;
        hasRank = false;
      } 
    } else {
      diamondsText = null;
      secondText = null;
      pollVisibleLiveData = null;
      statusString = null;
      title = null;
      pollVisible = null;
      rank = 0;
      linearVisibility = 0;
      contentVisible = false;
      pollVisibility = 0;
      actionVisibility = 0;
      hasRank = false;
    } 
    // The content layout is shown only while the content flag is on and the poll is hidden.
    boolean showContent;
    // 0x400000 is set only when isNotOwner was true, which needs a non-null view model, so
    // noTopGifters is read afresh here even when only bit 0x20 changed.
    if ((dirtyFlags & 0x400000L) != 0L) {
      if (viewModel != null) {
        pollVisibleLiveData = viewModel.getNoTopGifters();
      } 
      w(1, pollVisibleLiveData);
      boolean showPoll = ViewDataBinding.t((pollVisibleLiveData != null) ? (Boolean)pollVisibleLiveData.getValue() : pollVisible);
      if ((dirtyFlags & 0x182L) != 0L) {
        if (showPoll) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        } 
      } 
      showContent = !showPoll;
    } else {
      showContent = false;
    } 
    // Example: rank 3 gives rankString 3 and firstText shows it; rank 0 leaves rankString null and
    // firstText shows a dash.
    String rankString = ((dirtyFlags & 0x10000L) != 0L) ? String.valueOf(rank) : null;
    String rankText = ((dirtyFlags & 0x1c0L) != 0L) ? (!hasRank ? String.valueOf('-') : rankString) : null;
    long contentDirty = dirtyFlags & 0x1a2L;
    int contentVisibility;
    if (contentDirty != 0L) {
      // Example: isNotOwner true with noTopGifters true gives showPoll true, showContent false and
      // visibility 8; with noTopGifters false it gives 0. isNotOwner false forces 8 whatever the
      // poll value.
      if (!contentVisible)
        showContent = false; 
      if (contentDirty != 0L)
        dirtyFlags |= showContent ? 1024L : 512L; 
      contentVisibility = showContent ? 0 : 8;
    } else {
      contentVisibility = 0;
    } 
    // Each view is written only when its group mask meets the snapshot, so views outside the
    // changed groups keep their last values.
    if ((dirtyFlags & 0x182L) != 0L)
      this.pollLayout.setVisibility(pollVisibility); 
    if ((0x190L & dirtyFlags) != 0L) {
      X7.r_2.T(this.statusTextView, statusString);
      this.secondaryButton.setVisibility(actionVisibility);
    } 
    if ((dirtyFlags & 0x181L) != 0L)
      this.linearLayout.setVisibility(linearVisibility); 
    if ((0x188L & dirtyFlags) != 0L)
      X7.r_2.T(this.titleText, title); 
    if ((dirtyFlags & 0x1a2L) != 0L)
      this.constraintLayout.setVisibility(contentVisibility); 
    if ((dirtyFlags & 0x1c0L) != 0L) {
      X7.r_2.T(this.thirdText, diamondsText);
      X7.r_2.T(this.firstText, rankText);
    } 
    if ((dirtyFlags & 0x184L) != 0L)
      X7.r_2.T(this.secondText, secondText); 
  }
  
  /**
   * Counts any pending bit in the field; the branch bits that f() ORs in live only in its local
   * copy and never reach this field.
   */
  @Override
  public final boolean l() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  /**
   * Assigns 0x100 rather than ORing it in, because that bit lies in every group mask from 0x181 to
   * 0x1c0, so the next f() recomputes and writes all views anyway.
   */
  @Override
  public final void n() {
    synchronized (this) {
      this.mDirtyFlags = 256L;
    } 
    s();
  }
  
  /**
   * Routes by localFieldId, the slot used in f()'s x and w calls. Slot 6, pollAttributes, is
   * handled inline with bit 0x40 (mask 0x1c0, rank and diamonds), and unknown slots return false.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
      case 6:
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
          }  
        return false;
      case 5:
        return onChangeViewModelTotal(fieldId);
      case 4:
        return onChangeViewModelFlag(fieldId);
      case 3:
        return onChangeViewModelStatus(fieldId);
      case 2:
        return onChangeViewModelTitle(fieldId);
      case 1:
        return onChangeViewModelEnabled(fieldId);
      case 0:
        break;
    } 
    return onChangeViewModelVisible(fieldId);
  }
}
