/*
 * Binds a row of six call-control buttons to two Boolean fields, isHost and isMuted, and forwards
 * button clicks to a VideoRoomFragment. Each button gets an ItemClickAdapter that carries a
 * numeric id, and onItemClick switches on such an id to call the fragment's onClick with the
 * matching button. executeBindings takes and clears the dirty bits, wires the adapters on a full
 * refresh (bit 8), and sets visibilities and the flip button's rotation from the host and muted
 * values.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.ui.video.VideoRoomFragment;

public final class VideoRoomControlsBinding extends ViewDataBinding implements ItemClickListener {
    public final ItemClickAdapter micListener;

    public final ItemClickAdapter cameraListener;

    public final AppCompatImageView cameraButton;
    public final ItemClickAdapter flipListener;
    public final AppCompatImageView flipButton;
    public final ItemClickAdapter shareListener;
    public final AppCompatImageView shareButton;
    public final ItemClickAdapter giftListener;
    public final AppCompatImageView giftButton;
    public final ItemClickAdapter chatListener;
    public final AppCompatImageView chatButton;

    public final AppCompatImageView micButton;
    public Boolean isHost;
    public Boolean isMuted;
    public VideoRoomFragment clickListener;
    public long dirtyFlags;

    public VideoRoomControlsBinding(View view) {
        this(view, ViewDataBinding.p(view, 7, null, null));
    }

    private VideoRoomControlsBinding(View view, Object[] objArry) {
        super(0, view, null);
        AppCompatImageView micButton = (AppCompatImageView) objArry[1];
        AppCompatImageView cameraButton = (AppCompatImageView) objArry[3];
        AppCompatImageView flipButton = (AppCompatImageView) objArry[6];
        AppCompatImageView shareButton = (AppCompatImageView) objArry[2];
        AppCompatImageView giftButton = (AppCompatImageView) objArry[4];
        AppCompatImageView chatButton = (AppCompatImageView) objArry[5];
        this.micButton = micButton;
        this.cameraButton = cameraButton;
        this.flipButton = flipButton;
        this.shareButton = shareButton;
        this.giftButton = giftButton;
        this.chatButton = chatButton;
        // Replaced by the 8 that invalidateAll assigns at the end of the constructor.
        this.dirtyFlags = -1L;

        this.cameraButton.setTag((Object) null);
        this.flipButton.setTag((Object) null);
        this.giftButton.setTag((Object) null);
        this.chatButton.setTag((Object) null);
        this.micButton.setTag((Object) null);
        this.shareButton.setTag((Object) null);
        ((LinearLayout) objArry[0])
                .setTag((Object) null);

        this.setRootTag(view);
        // Each second argument matches one onItemClick case. Which button an adapter serves is set
        // in executeBindings, not by the field name.
        this.micListener = new ItemClickAdapter(this, 6);
        this.cameraListener = new ItemClickAdapter(this, 4);
        this.flipListener = new ItemClickAdapter(this, 1);
        this.shareListener = new ItemClickAdapter(this, 5);
        this.giftListener = new ItemClickAdapter(this, 3);
        this.chatListener = new ItemClickAdapter(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the only bit that wires click listeners, and it is also in masks 9 and 11, so a
            // full refresh redoes the listeners, visibilities and rotation.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observed fields: isHost and isMuted are plain fields, so assigning them alone does
        // not schedule a rebind.
        return false;
    }

    public final void setClickListener(android.view.View.OnClickListener listener) {
        // The cast throws ClassCastException for any listener that is not a VideoRoomFragment.
        this.clickListener = (VideoRoomFragment)listener;
        synchronized(this) {
            // Bit 4 is in no mask in executeBindings, because onItemClick reads the listener at
            // click time, so nothing needs rebinding.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean value = this.isHost;
        Boolean muted = this.isMuted;
        int micVisibility = 0;
        boolean host;
        int flipRotation;
        int buttonsVisibility;
        if ((dirty & 11L) != 0L) {
            // safeUnbox turns a null isHost into false, so a missing value counts as not host.
            host = safeUnbox(value);
            if ((dirty & 9L) != 0L) {
                // Of the bits ORed in this method, only 2048 is read again; the others do not
                // affect which views are written.
                dirty |= host ? 160L : 80L;
            }

            if ((dirty & 11L) != 0L) {
                if (host) {
                    dirty |= 2048L;
                } else {
                    dirty |= 1024L;
                }
            }

            if ((dirty & 9L) != 0L) {
                // For a host, flipButton sits at 0 degrees and camera, share, gift and chat are
                // VISIBLE; otherwise flipButton is rotated 180 and those four are GONE.
                flipRotation = host ? 0 : 180;
                buttonsVisibility = host ? 0 : 8;
            } else {
                flipRotation = 0;
                buttonsVisibility = 0;
            }
        } else {
            host = false;
            flipRotation = 0;
            buttonsVisibility = 0;
        }

        boolean showMic;
        if ((dirty & 2048L) != 0L) {
            // isMuted is read only when bit 2048 was set above, which happens only for a host.
            showMic = safeUnbox(muted);
        } else {
            showMic = false;
        }

        long micDirty = dirty & 11L;
        if (micDirty != 0L) {
            // The mic is VISIBLE only for a host with isMuted true. For example, isHost true with
            // isMuted false, or isHost false with any isMuted, gives GONE.
            if (!host) {
                showMic = false;
            }

            if (micDirty != 0L) {
                dirty |= showMic ? 512L : 256L;
            }

            if (!showMic) {
                micVisibility = 8;
            }
        }

        if ((dirty & 8L) != 0L) {
            // Pairing follows the onItemClick ids so that each click reports the tapped button:
            // flipListener (1) on micButton, giftListener (3) on cameraButton, micListener (6) on
            // flipButton, and likewise for the rest.
            this.micButton.setOnClickListener((android.view.View.OnClickListener) this.flipListener);
            this.cameraButton.setOnClickListener((android.view.View.OnClickListener)this.giftListener);
            this.flipButton.setOnClickListener((android.view.View.OnClickListener)this.micListener);
            this.shareButton.setOnClickListener((android.view.View.OnClickListener)this.chatListener);
            this.giftButton.setOnClickListener((android.view.View.OnClickListener)this.cameraListener);
            this.chatButton.setOnClickListener((android.view.View.OnClickListener)this.shareListener);
        }

        if ((dirty & 11L) != 0L) {
            this.micButton.setVisibility(micVisibility);
        }

        if ((dirty & 9L) != 0L) {
            this.cameraButton.setVisibility(buttonsVisibility);
            this.shareButton.setVisibility(buttonsVisibility);
            this.giftButton.setVisibility(buttonsVisibility);
            this.chatButton.setVisibility(buttonsVisibility);
            // View.setRotation exists from API level 11, hence the guard.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.flipButton.setRotation(flipRotation);
            }

        }
    }

    @Override
    public final void onItemClick(int viewId, View v) {
        switch(viewId) {
            case 1: {
                // With a null clickListener, the click does nothing.
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(this.micButton);
                }
                break;
            }
            case 2: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(this.shareButton);
                }
                break;
            }
            case 3: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(this.cameraButton);
                }
                break;
            }
            case 4: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(this.giftButton);
                }
                break;
            }
            case 5: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(this.chatButton);
                }
                break;
            }
            case 6: {
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(this.flipButton);
                }
                break;
            }
            default:
                break;
        }
    }
}
