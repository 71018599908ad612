/*
 * Connects a music player panel to a view model's observable track, playlist state, mixing state
 * and volume. Six buttons are routed either to that model or to the fragment set as click
 * listener. The constructor resolves 14 views, clears their tags, makes one ItemClickAdapter per
 * source ID and calls n(). Later changes arrive through q(), which maps observed slots 0 to 3 onto
 * dirty bits. f() takes the bits, passes each observable to w with its slot number while reading
 * it, and writes only the views whose mask is hit. Clicks come back through onItemClick with the
 * adapter's source ID.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

import io.garbebex.valtara.component.live.playlist.AudioMixingState;
import io.garbebex.valtara.domain.entity.AudioTrack;
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerViewModel;
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerFragment;
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerViewModel.PlaylistState;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

/**
 * Music player panel driven by a MusicPlayerViewModel. Dirty bits are 0x1 current track, 0x2
 * playlist state, 0x4 mixing state, 0x8 volume, 0x10 click listener and 0x40 full rebind. Every
 * data mask also includes 0x20 and 0x40.
 */
public final class MusicPlayerBinding2 extends MusicPlayerBinding implements ItemClickListener {

    /**
     * Four ID-mapped views take slots 10 to 13. Slots 0 to 9 are the views cast in the
     * constructor, including the outer layout and the empty-playlist layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363723, 10);
        sViewsWithIds.put(2131363253, 11);
        sViewsWithIds.put(2131363254, 12);
        sViewsWithIds.put(2131365227, 13);
    }

    /**
     * Made VISIBLE when the playlist state is EMPTY and GONE otherwise. f() sets it together with
     * the player's visibility.
     */
    public final LinearLayout emptyPlaylistLayout;
    /**
     * The field numbers do not match the source IDs that onItemClick switches on: 55 is 5
     * (shuffle), 56 is 6 (action), 57 is 1 (root), 58 is 2 (previous), 59 is 4 (next) and 60 is 3
     * (play).
     */
    public final ItemClickAdapter mCallback55;
    public final ItemClickAdapter mCallback56;
    public final ItemClickAdapter mCallback57;
    public final ItemClickAdapter mCallback58;
    public final ItemClickAdapter mCallback59;
    public final ItemClickAdapter mCallback60;

    public MusicPlayerBinding2(View view) {
        // 14 is the array size, one more than the highest slot, 13.
        this(view, androidx.databinding.ViewDataBinding.p(view, 14, null, sViewsWithIds));
    }

    /**
     * Each cast relies on slot order, so an index must keep the type and role the layout gives it.
     */
    private MusicPlayerBinding2(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (Slider) bindings[7]
            , (PrimaryGradientButton) bindings[9]
            , (TextView) bindings[5]
            );
        this.root.setTag(null);
        this.nextButton.setTag(null);
        this.playButton.setTag(null);
        this.shuffleButton.setTag(null);
        this.previousButton.setTag(null);
        ((GarbebexConstraintLayout) bindings[0]).setTag(null);
        this.emptyPlaylistLayout = (LinearLayout) bindings[8];
        this.emptyPlaylistLayout.setTag(null);
        this.progressSlider.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        v(root);
        // The adapters are final and built before n(), so each button keeps the same listener
        // object across every rebind.
        mCallback55 = new ItemClickAdapter(this, 5);
        mCallback56 = new ItemClickAdapter(this, 6);
        mCallback57 = new ItemClickAdapter(this, 1);
        mCallback58 = new ItemClickAdapter(this, 2);
        mCallback59 = new ItemClickAdapter(this, 4);
        mCallback60 = new ItemClickAdapter(this, 3);
        n();
    }

    /**
     * Called from q() for slot 0. Only fieldId 0 marks bit 0x1 and returns true.
     */
    public final boolean onChangeCurrentTrack(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 2. fieldId 0 marks the mixing bit 0x4.
     */
    public final boolean onChangeMixingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for slot 1. fieldId 0 marks the playlist bit 0x2.
     */
    public final boolean onChangePlaylistState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Reading and clearing the flags together means a change that lands during this pass sets
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model. With a null model every
        // observable below is null: the title becomes null, both panels are hidden, the
        // non-PLAYING drawable is chosen and the slider goes to 0.
        MusicPlayerViewModel controller = viewModel;
        Integer volumeValue = null;
        String trackText;
        int emptyVisibility;
        Drawable playDrawable;
        int volume;
        int playerVisibility;
        // 0x6f covers every data bit but not 0x10. A new click listener alone recomputes nothing,
        // because the callbacks read fragment when clicked.
        if ((dirtyFlags & 0x6fL) != 0) {
            // bit 0x1: current track
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.K_2 currentTrack;
                if (controller != null) {
                    currentTrack = controller.currentTrack;
                } else {
                    currentTrack = null;
                }
                // Slot 0 here must match the q() case that routes to onChangeCurrentTrack.
                w(0, currentTrack);
                AudioTrack track;
                if (currentTrack != null) {
                    track = (AudioTrack) currentTrack.d();
                } else {
                    track = null;
                }
                if (track != null) {
                    // Example: author "A" and name "B" give the title "A - B". A missing track
                    // passes null on to the text adapter.
                    trackText = track.getAuthor() + " - " + track.getName();
                } else {
                    trackText = null;
                }
            } else {
                trackText = null;
            }
            // bit 0x2: playlist state
            long playlistDirty = dirtyFlags & 0x62L;
            if (playlistDirty != 0) {
                androidx.lifecycle.K_2 playlistState;
                if (controller != null) {
                    playlistState = controller.playlistState;
                } else {
                    playlistState = null;
                }
                // Slot 1 pairs with onChangePlaylistState in q().
                w(1, playlistState);
                PlaylistState state;
                if (playlistState != null) {
                    state = (PlaylistState) playlistState.d();
                } else {
                    state = null;
                }
                // A null state counts as neither EMPTY nor READY.
                boolean isEmpty = state == PlaylistState.EMPTY;
                boolean isReady = state == PlaylistState.READY;
                if (playlistDirty != 0) {
                    dirtyFlags |= isEmpty ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= isReady ? 0x100L : 0x80L;
                }
                // Example: EMPTY shows the empty layout and makes the player INVISIBLE, while
                // READY shows the player and makes the empty layout GONE. Any other value hides
                // both, and the player as INVISIBLE still takes up its layout space.
                emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
                playerVisibility = isReady ? View.VISIBLE : View.INVISIBLE;
            } else {
                // These zeros equal View.VISIBLE, but they are never written: the visibility
                // update below is gated by the same 0x62 mask that was clean here.
                playerVisibility = 0;
                emptyVisibility = 0;
            }
            // bit 0x4: mixing state
            long mixingDirty = dirtyFlags & 0x64L;
            if (mixingDirty != 0) {
                androidx.lifecycle.K_2 mixingState;
                if (controller != null) {
                    mixingState = controller.mixingState;
                } else {
                    mixingState = null;
                }
                // Slot 2 pairs with onChangeMixingState in q().
                w(2, mixingState);
                // Any value other than PLAYING, including a null observable or a null value, picks
                // the other drawable ID.
                boolean isPlaying = (mixingState != null ? (AudioMixingState) mixingState.d() : null)
                        == AudioMixingState.PLAYING;
                if (mixingDirty != 0) {
                    dirtyFlags |= isPlaying ? 0x400L : 0x200L;
                }
                // The drawable is looked up from playButton's context on each pass where the
                // mixing bit is set.
                playDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playButton.getContext(),
                        isPlaying ? 2131232361 : 2131232359);
            } else {
                playDrawable = null;
            }
            // bit 0x8: volume
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.K_2 volumeData;
                if (controller != null) {
                    volumeData = controller.volume;
                } else {
                    volumeData = null;
                }
                // Slot 3 is the volume case that q() handles inline with bit 0x8.
                w(3, volumeData);
                if (volumeData != null) {
                    volumeValue = (Integer) volumeData.d();
                }
                // A missing or null volume becomes 0, so the slider is moved to 0 rather than left
                // where it was.
                volume = volumeValue == null ? 0 : volumeValue.intValue();
            } else {
                volume = 0;
            }
        } else {
            // With no data bit set, these defaults only satisfy definite assignment. Every mask
            // below shares a bit with 0x6f, so none of the writes can run.
            trackText = null;
            playDrawable = null;
            volume = 0;
            emptyVisibility = 0;
            playerVisibility = 0;
        }
        // Only n() sets 0x40, so listeners are attached once per full rebind and never on data
        // changes alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.root.setOnClickListener(mCallback57);
            this.nextButton.setOnClickListener(mCallback59);
            this.playButton.setOnClickListener(mCallback60);
            this.shuffleButton.setOnClickListener(mCallback55);
            this.previousButton.setOnClickListener(mCallback58);
            this.actionButton.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Both visibilities are written as a pair, so the player and the empty layout always
            // reflect the same playlist state.
            this.root.setVisibility(playerVisibility);
            this.emptyPlaylistLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.playButton.setImageDrawable(playDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressSlider.setValue(volume);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title is set through the project's BindingAdapters.setText, which receives null
            // when no track is present.
            binding.BindingAdapters.setText(this.titleText, trackText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // Source IDs 1, 5 and 6 go to the fragment with the matching view, so a single
        // OnClickListener can tell the root, shuffle and action buttons apart. IDs 2, 3 and 4 call
        // the model directly. A null fragment or model turns the click into a no-op, and an
        // unknown ID falls through to default.
        switch(sourceId) {
            case 1: {
                View.OnClickListener listener = fragment;
                if (listener != null) {
                    listener.onClick(root);
                }
                break;
            }
            case 2: {
                MusicPlayerViewModel controller = viewModel;
                if (controller != null) {
                    controller.skipToPreviousTrack();
                }
                break;
            }
            case 3: {
                MusicPlayerViewModel controller = viewModel;
                if (controller != null) {
                    controller.togglePlayPause();
                }
                break;
            }
            case 4: {
                MusicPlayerViewModel controller = viewModel;
                if (controller != null) {
                    controller.skipToNextTrack();
                }
                break;
            }
            case 5: {
                View.OnClickListener listener = fragment;
                if (listener != null) {
                    listener.onClick(shuffleButton);
                }
                break;
            }
            case 6: {
                View.OnClickListener listener = fragment;
                if (listener != null) {
                    listener.onClick(actionButton);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Starts with every bit set, but the constructor's n() call replaces that with 0x40.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            // Assigns 0x40 and drops any pending bits. 0x40 is in every mask of f(), so the next
            // pass recomputes all views and reattaches the listeners.
            mDirtyFlags = 0x40L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Slots 0 to 3 match the numbers passed to w in f(); slot 3, the volume, is handled inline
        // with bit 0x8. Any other slot, or a fieldId other than 0, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentTrack(fieldId);
            case 1 :
                return onChangePlaylistState(fieldId);
            case 2 :
                return onChangeMixingState(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        // The cast throws ClassCastException for any listener that is not a MusicPlayerFragment;
        // null passes through unchanged.
        fragment = (MusicPlayerFragment) listener;
        synchronized(this) {
            // 0x10 lies outside the 0x6f data mask, so the pass that follows writes no views.
            mDirtyFlags |= 0x10L;
        }
        d(11);
        s();
    }
}
