/*
 * Fills a poll result card from a PollResult and two Boolean flags, live and verified. The setters
 * for live and verified store the value, set their dirty bit under the lock, notify the property
 * and request a rebind. invalidateAll sets the full-rebind bit 8. executeBindings takes and clears
 * the bits and derives texts and visibilities only for the groups whose bits are set. It then
 * writes each group of views under the same mask it computed them with, so a change to one flag
 * leaves the other views alone.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.poll.PollResult;
import io.garbebex.valtara.domain.entity.poll.TopBramevik;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.binding.TextBindings;

public final class PollResultBinding2 extends PollResultBinding
{


    /**
     * Maps four integer keys to indexes 13 to 16. The constructor casts index 15 to the ImageView
     * it passes up and reads none of indexes 13, 14 and 16.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static
    {
        viewIndexMap.put(2131363233, 13);
        viewIndexMap.put(2131365057, 14);
        viewIndexMap.put(2131363232, 15);
        viewIndexMap.put(2131362505, 16);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public final TextView pollTitle;

    public PollResultBinding2(View root)
    {
        this(root, ViewDataBinding.p(root, 17, null, viewIndexMap));
    }

    private PollResultBinding2(View root, Object[] bindings)
    {
        // Each index must hold a view of the cast type, or construction fails with
        // ClassCastException. pollTitle, at index 10, is kept in this class rather than passed to
        // the superclass.
        super(null, root, (ProfileImageView)bindings[3], (PrimaryGradientButton)bindings[11], (RelativeLayout)bindings[9], (ConstraintLayout)bindings[2], (ImageView)bindings[15], (GarbebexConstraintLayout)bindings[0], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[12]);

        avatar.setTag(null);
        voteButton.setTag(null);
        cardLayout.setTag(null);
        infoLayout.setTag(null);
        pollTitle = (TextView)bindings[10];
        pollTitle.setTag(null);
        container.setTag(null);
        labelView.setTag(null);
        countView.setTag(null);
        timeView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        footerView.setTag(null);
        extraView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after pollTitle is assigned, so the first pass finds every
        // view in place.
        invalidateAll();
    }


    @Override
    public final void setLive(Boolean live)
    {
        // The value is stored before the bit is set, so a pass that sees bit 2 also sees the new
        // value. safeUnbox later reads a null value as false.
        this.live = live;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }


    @Override
    public final void setVerified(Boolean verified)
    {
        // Follows the same pattern as setLive, using bit 4 and property id 41.
        this.verified = verified;
        synchronized (this)
        {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }


    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Nothing is observed, so every change report is declined; live and verified reach the views
     * only through their setters.
     */
    @Override
    public final boolean q(int variableId, int fieldId, Object var)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each field is read once, outside the lock, so the whole pass works on one set of inputs.
        // A setter running meanwhile sets its bit again for the next pass.
        PollResult poll = this.poll;
        Boolean live = this.live;
        Boolean verified = this.verified;
        String firstName = null;
        int extraVisibility = 0;
        String resultTitle;
        boolean titleEmpty;
        String buttonText;
        String countText;
        String description;
        String imageUri;
        String giftCount;
        String userId;
        int cardVisibility;
        // Flag bits: 1 = poll, 2 = live, 4 = verified, 8 = full rebind
        if ((flags & 0xbL) != 0L)
        {
            // The title is computed for bits 1, 2 and 8 because extraView depends on both the
            // title and live. The texts themselves are derived only when bit 1 or 8 is set.
            if (poll != null)
            {
                resultTitle = poll.getQuestion();
            }
            else
            {
                resultTitle = null;
            }
            // A null poll and a null or empty question both count as an empty title.
            titleEmpty = TextUtils.isEmpty(resultTitle);
            if ((flags & 9L) != 0L)
            {
                flags |= titleEmpty ? 8736L : 4368L;
            }
            if ((flags & 0xbL) != 0L)
            {
                if (titleEmpty)
                {
                    // Bit 0x20000 records an empty title, so the later check can decide whether to
                    // compute showExtra from live.
                    flags |= 0x20000L;
                }
                else
                {
                    flags |= 0x10000L;
                }
            }
            long pollFlags = flags & 9L;
            if (pollFlags != 0L)
            {
                // cardLayout is GONE (8) for an empty title and VISIBLE (0) otherwise. The button
                // and count strings follow the same choice.
                cardVisibility = titleEmpty ? 8 : 0;
                buttonText = titleEmpty ? voteButton.getResources().getString(2132018213) : voteButton.getResources().getString(2132018219);
                countText = countView.getResources().getString(titleEmpty ? 2132018265 : 2132018264);
            }
            else
            {
                buttonText = null;
                countText = null;
                cardVisibility = 0;
            }
            if (pollFlags != 0L)
            {
                TopBramevik bramevik;
                if (poll != null)
                {
                    description = poll.getOption();
                    bramevik = poll.getTopBramevik();
                }
                else
                {
                    bramevik = null;
                    description = null;
                }
                int count;
                if (bramevik != null)
                {
                    // firstName is assigned only here. With no top bramevik it keeps its initial
                    // null.
                    firstName = bramevik.getName();
                    count = bramevik.getDiamonds();
                    imageUri = bramevik.getPhoto();
                    userId = bramevik.getUserId();
                }
                else
                {
                    userId = null;
                    imageUri = null;
                    // With no top bramevik the count is 0, so the label shows "0" rather than
                    // staying blank.
                    count = 0;
                }
                // giftCount goes to labelView, and firstName goes to both the avatar and
                // subtitleView.
                giftCount = String.valueOf(count);
            }
            else
            {
                firstName = null;
                giftCount = null;
                userId = null;
                imageUri = null;
                description = null;
            }
        }
        else
        {
            firstName = null;
            giftCount = null;
            userId = null;
            resultTitle = null;
            imageUri = null;
            buttonText = null;
            countText = null;
            description = null;
            cardVisibility = 0;
            titleEmpty = false;
        }
        // Mask 0xa means bit 2 (live) or bit 8 (full rebind) is set.
        long liveFlags = flags & 0xaL;
        int buttonVisibility;
        if (liveFlags != 0L)
        {
            boolean isLive = ViewDataBinding.safeUnbox(live);
            if (liveFlags != 0L)
            {
                if (isLive)
                {
                    flags |= 0x800L;
                }
                else
                {
                    flags |= 0x400L;
                }
            }
            // voteButton is VISIBLE only while live; a null or false value hides it with GONE.
            buttonVisibility = isLive ? 0 : 8;
        }
        else
        {
            buttonVisibility = 0;
        }
        long verifiedFlags = flags & 0xcL;
        int hiddenWhenVerified;
        int shownWhenVerified;
        if (verifiedFlags != 0L)
        {
            boolean isVerified = ViewDataBinding.safeUnbox(verified);
            if (verifiedFlags != 0L)
            {
                flags |= isVerified ? 524416L : 262208L;
            }
            // verified swaps two groups: footerView shows only when verified, while infoLayout and
            // timeView are hidden then. For example, verified true gives shownWhenVerified 0 and
            // hiddenWhenVerified 8.
            shownWhenVerified = isVerified ? 0 : 8;
            if (isVerified)
            {
                hiddenWhenVerified = 8;
            }
            else
            {
                hiddenWhenVerified = 0;
            }
        }
        else
        {
            hiddenWhenVerified = 0;
            shownWhenVerified = 0;
        }
        boolean showExtra;
        // showExtra is computed only when bit 0x20000 marked an empty title; otherwise it stays
        // false and extraView ends up hidden.
        if ((flags & 0x20000L) != 0L)
        {
            boolean isLive = ViewDataBinding.safeUnbox(live);
            if ((flags & 0xaL) != 0L)
            {
                if (isLive)
                {
                    flags |= 0x800L;
                }
                else
                {
                    flags |= 0x400L;
                }
            }
            showExtra = !isLive;
        }
        else
        {
            showExtra = false;
        }
        // Example: an empty title with live false gives showExtra true and extraVisibility 0,
        // while a non-empty title or live true gives 8.
        long titleFlags = flags & 0xbL;
        if (titleFlags != 0L)
        {
            // The extra view is only shown for an empty title while not live
            if (!titleEmpty)
            {
                showExtra = false;
            }
            if (titleFlags != 0L)
            {
                flags |= showExtra ? 32768L : 16384L;
            }
            if (!showExtra)
            {
                extraVisibility = 8;
            }
        }
        // Texts, the avatar and the card visibility are written only for bit 1 or 8, so a live or
        // verified change alone never rewrites them.
        if ((flags & 9L) != 0L)
        {
            avatar.setFirstName(firstName);
            avatar.setImageUri(imageUri);
            avatar.setUserId(userId);
            TextBindings.setText(voteButton, buttonText);
            cardLayout.setVisibility(cardVisibility);
            TextBindings.setText(pollTitle, resultTitle);
            TextBindings.setText(labelView, giftCount);
            TextBindings.setText(countView, countText);
            TextBindings.setText(titleView, description);
            TextBindings.setText(subtitleView, firstName);
        }
        if ((flags & 0xaL) != 0L)
        {
            voteButton.setVisibility(buttonVisibility);
        }
        // Example: setVerified alone leaves flags at 4. Since 4 & 9, 4 & 0xa and 4 & 0xb are all
        // 0, only this block writes views.
        if ((flags & 0xcL) != 0L)
        {
            infoLayout.setVisibility(hiddenWhenVerified);
            timeView.setVisibility(hiddenWhenVerified);
            footerView.setVisibility(shownWhenVerified);
        }
        if ((flags & 0xbL) != 0L)
        {
            extraView.setVisibility(extraVisibility);
        }
    }

};
