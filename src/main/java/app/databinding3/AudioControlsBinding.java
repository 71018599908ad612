/*
 * Binds an audio-room control bar to a CylaRaViewModel, a few Boolean inputs and a click listener.
 * Setters store a value, OR one bit into dirtyFlags and call s(), while observed fields reach the
 * same word through q and the onChange methods. f snapshots and clears dirtyFlags under the lock
 * and reads only the inputs whose bits are set. It keeps which side of each video-dependent
 * condition it took in higher bits of its local copy, then sets visibility, enabled state, text,
 * drawable and click listeners only on views whose mask matches. Each click adapter carries an
 * index that onItemClick turns back into one view before handing it to the stored CylaRaFragment.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.audio2.CylaRaState;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import extensions.ContextExtensionsKt;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.RoomMemberRole;
import app.binding.BindingAdapters;
import io.garbebex.valtara.ui.audio.CylaRaFragment;
import io.garbebex.valtara.ui.audio.CylaRaViewModel;
import io.common.ui.views.buttons.PrimaryGradientButton;
import binding.EntityUtils;

@SuppressWarnings("all")
public final class AudioControlsBinding extends ViewDataBinding implements ItemClickListener {
        /**
         * Each adapter's number selects a case in onItemClick, and that case fixes which view the
         * fragment receives, so the field name does not decide the view.
         */
        public final ItemClickAdapter muteClickListener;
        public final ItemClickAdapter muteClickListener1;
        public final ItemClickAdapter micClickListener;
        public final ItemClickAdapter leaveClickListener;
        public final ItemClickAdapter shareClickListener;
        @Nullable
        public CylaRaViewModel viewModel;
        public final ItemClickAdapter raiseHandClickListener;

        public final PrimaryGradientButton micButton;
        public final AppCompatImageView muteButton;
        public final AppCompatImageView raiseHandButton;
        public final AppCompatImageView leaveButton;
        public final AppCompatImageView speakerIcon;
        public final AppCompatImageView shareButton;
        public final RelativeLayout controlsLayout;
        public final AppCompatEditText messageInput;
        public final FrameLayout muteContainer;
        public final ImageView avatarView;
        public final FrameLayout mboundView0;
        public final ItemClickAdapter primaryClickListener;

        /**
         * Bits 0x1 to 0x10 are the five observed fields, 0x20 the listener, 0x40 mic enabled,
         * 0x100 video enabled, 0x200 the view model and 0x400 a full rebind. Every write after
         * construction happens under synchronized(this).
         */
        public long dirtyFlags;
        public final AppCompatTextView statusText;

        /**
         * The private constructor reads view slots 0 through 11, which matches the 12 passed here.
         */
        public AudioControlsBinding(@NonNull View root) {
            this(root, ViewDataBinding
                    .p(root, 12, null, null));
        }

        private AudioControlsBinding(View root, Object[] views) {
            // The 5 matches the five local field ids, 0 to 4, that q switches on.
            super(5, root, null);
            this.micButton = (PrimaryGradientButton) views[4];
            this.muteButton = (AppCompatImageView) views[10];
            this.raiseHandButton = (AppCompatImageView) views[11];
            this.leaveButton = (AppCompatImageView) views[6];
            this.speakerIcon = (AppCompatImageView) views[5];
            this.shareButton = (AppCompatImageView) views[8];
            this.controlsLayout = (RelativeLayout) views[7];
            this.messageInput = (AppCompatEditText) views[2];
            this.muteContainer = (FrameLayout) views[1];
            this.avatarView = (ImageView) views[3];
            this.statusText = (AppCompatTextView) views[9];
            // n() at the end of the constructor overwrites this and leaves only the full-rebind
            // bit 0x400.
            dirtyFlags = -1L;
            micButton.setTag(null);
            muteButton.setTag(null);
            raiseHandButton.setTag(null);
            leaveButton.setTag(null);
            speakerIcon.setTag(null);
            shareButton.setTag(null);
            controlsLayout.setTag(null);
            messageInput.setTag(null);
            muteContainer.setTag(null);
            avatarView.setTag(null);
            mboundView0 = (FrameLayout) views[0];
            mboundView0.setTag(null);
            statusText.setTag(null);
            v(root);
            // Indices as onItemClick resolves them: 1 avatarView, 2 micButton, 3 speakerIcon, 4
            // leaveButton, 5 shareButton, 6 muteButton, 7 raiseHandButton.
            muteClickListener = new ItemClickAdapter(this, 3);
            muteClickListener1 = new ItemClickAdapter(this, 6);
            micClickListener = new ItemClickAdapter(this, 1);
            leaveClickListener = new ItemClickAdapter(this, 4);
            shareClickListener = new ItemClickAdapter(this, 5);
            raiseHandClickListener = new ItemClickAdapter(this, 7);
            primaryClickListener = new ItemClickAdapter(this, 2);
            // Starts with 0x400 pending, so the first f pass takes every input branch.
            n();
        }

        @Override
        public final boolean l() {
            synchronized (this) {
                if (dirtyFlags != 0) return true;
            }
            return false;
        }

        @Override
        public final void n() {
            synchronized (this) {
                dirtyFlags = 1024L;
            }
            s();
        }

        @Override
        public final boolean q(final int localFieldId, final int fieldId, final Object object) {
            // The casts fail fast when an observable of the wrong type is reported.
            switch (localFieldId) {
                // Cases 0 to 3 map to the observables in f: 0 is the wait-list label mode (0x1), 1
                // the chat flag (0x2), 2 canLock (0x4) and 3 the busy LiveData (0x8).
                case 0: {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    return onChangeParticipantMuted(fieldId);
                }
                case 1: {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    return onChangeRoomState(fieldId);
                }
                case 2: {
                    ObservableBoolean observable = (ObservableBoolean) object;
                    return onChangeSpeaking(fieldId);
                }
                case 3: {
                    androidx.lifecycle.G_2 liveData = (androidx.lifecycle.G_2) object;
                    return onChangeHandRaised(fieldId);
                }
                // The wait-list counter's bit 0x10 is only in mask 0x610, so a change reruns
                // statusText's text but not its visibility.
                case 4: {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public final void f() {

            long localFieldDirtyFlags;
            // Clearing the word before any input is read means a bit set while f runs stays in
            // dirtyFlags for the next pass.
            synchronized (this) {
                localFieldDirtyFlags = this.dirtyFlags;
                dirtyFlags = 0;
            }

            // Each input is copied once, so every branch in this pass sees the same value even if
            // a setter runs at the same time.
            final Boolean isMicEnabledValue                                = (isMicEnabled);
            final Boolean isSelfMutedValue                                 = (isSelfMuted);
            final Boolean isVideoEnabledValue                              = (isVideoEnabled);
            final CylaRaViewModel viewModelValue                        = viewModel;

            boolean micEnabled;
            // Mask 0x440 is the mic setter or a full rebind. If neither bit is set, micEnabled
            // starts false and may be read again at the 0x40000 step below.
            if ((localFieldDirtyFlags & 0x440L) != 0L) {
                micEnabled = ViewDataBinding.t(isMicEnabledValue);
            } else {
                micEnabled = false;
            }

            // Bits above 0x400 record which side of each condition was taken.
            boolean videoEnabled;
            boolean videoDisabled;
            int videoControlsVisibility;
            // Mask 0x7c7 covers every input that a video-dependent rule below combines with
            // videoEnabled. videoEnabled is read once here.
            if ((0x7c7L & localFieldDirtyFlags) != 0L) {
                videoEnabled = ViewDataBinding.t(isVideoEnabledValue);
                // The bit pairs record the side taken for each consumer: 0x10000/0x8000 for the
                // speaker (0x702), 0x40000/0x20000 for the mute container (0x540),
                // 0x40000000/0x20000000 for the status text (0x781) and 0x1000000000/0x800000000
                // for the controls layout (0x784).
                if ((localFieldDirtyFlags & 0x702L) != 0L) {
                    if (videoEnabled) {
                        localFieldDirtyFlags |= 0x10000L;
                    } else {
                        localFieldDirtyFlags |= 0x8000L;
                    }
                }
                if ((localFieldDirtyFlags & 0x540L) != 0L) {
                    if (videoEnabled) {
                        localFieldDirtyFlags |= 0x40000L;
                    } else {
                        localFieldDirtyFlags |= 0x20000L;
                    }
                }
                if ((localFieldDirtyFlags & 0x781L) != 0L) {
                    if (videoEnabled) {
                        localFieldDirtyFlags |= 0x40000000L;
                    } else {
                        localFieldDirtyFlags |= 0x20000000L;
                    }
                }
                if ((localFieldDirtyFlags & 0x784L) != 0L) {
                    if (videoEnabled) {
                        localFieldDirtyFlags |= 0x1000000000L;
                    } else {
                        localFieldDirtyFlags |= 0x800000000L;
                    }
                }
                if ((localFieldDirtyFlags & 0x500L) != 0L) {
                    localFieldDirtyFlags |= videoEnabled ? 4398046511104L : 2199023255552L;
                }
                long videoFlags = localFieldDirtyFlags & 0x700L;
                // 0x100000 is set only when video is off, and it is the bit that later lets
                // canRaiseHand be computed.
                if (videoFlags != 0L) {
                    videoDisabled = !videoEnabled;
                    if (videoFlags != 0L) {
                        if (!videoEnabled) {
                            localFieldDirtyFlags |= 0x100000L;
                        } else {
                            localFieldDirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                    videoDisabled = false;
                }
                // Example: setVideoEnabled(true) alone sets 0x100, so mask 0x500 matches and the
                // mic, mute and leave buttons get 8 (View.GONE). With video off they get 0
                // (View.VISIBLE).
                if ((localFieldDirtyFlags & 0x500L) != 0L && videoEnabled) {
                    videoControlsVisibility = 8;
                } else {
                    videoControlsVisibility = 0;
                }
            } else {
                videoEnabled = false;
                videoControlsVisibility = 0;
                videoDisabled = false;
            }

            CylaRaState uiStateValue;
            String selectedParticipantText;
            boolean clicksEnabled;
            Drawable speakerDrawable;
            // 0x618 covers the view model, a full rebind and the two observables read from it:
            // the wait-list counter (0x10) and clicksDisabled (0x8).
            if ((localFieldDirtyFlags & 0x618L) != 0L) {
                if ((localFieldDirtyFlags & 0x610L) != 0L) {
                    if (viewModelValue != null) {
                        uiStateValue = viewModelValue.getUiState();
                    } else {
                        uiStateValue = null;
                    }
                    ObservableField selectedParticipant;
                    if (uiStateValue != null) {
                        selectedParticipant = uiStateValue.getWaitListCounter();
                    } else {
                        selectedParticipant = null;
                    }
                    // Passing the counter as id 4 ties it to case 4 in q. A null state or counter
                    // leaves the text null.
                    x(4, selectedParticipant);
                    selectedParticipantText = selectedParticipant != null ? (String) selectedParticipant.b : null;
                } else {
                    selectedParticipantText = null;
                    uiStateValue = null;
                }
                // clicksEnabled is the inverse of the busy value, which is passed to w as id 3 so
                // that q routes its changes to bit 0x8.
                long clicksFlags = localFieldDirtyFlags & 0x608L;
                if (clicksFlags != 0L) {
                    androidx.lifecycle.J_2 clicksDisabledData;
                    if (viewModelValue != null) {
                        clicksDisabledData = viewModelValue.isBusy();
                    } else {
                        clicksDisabledData = null;
                    }
                    w(3, clicksDisabledData);
                    boolean clicksDisabled = ViewDataBinding.t(clicksDisabledData != null ? (Boolean) clicksDisabledData.d() : null);
                    if (clicksFlags != 0L) {
                        localFieldDirtyFlags |= clicksDisabled ? 268435456L : 134217728L;
                    }
                    clicksEnabled = !clicksDisabled;
                } else {
                    clicksEnabled = false;
                }
                long participantFlags = localFieldDirtyFlags & 0x600L;
                // The speaker icon gets one of two drawables, chosen by the participant's muted
                // flag. A missing view model or participant counts as not muted.
                if (participantFlags != 0L) {
                    ChatParticipant participant;
                    if (viewModelValue != null) {
                        participant = viewModelValue.getParticipant();
                    } else {
                        participant = null;
                    }
                    boolean muted;
                    if (participant != null) {
                        muted = participant.isMuted();
                    } else {
                        muted = false;
                    }
                    if (participantFlags != 0L) {
                        localFieldDirtyFlags |= muted ? 4294967296L : 2147483648L;
                    }
                    speakerDrawable = ContextExtensionsKt.getCompatDrawable(speakerIcon.getContext(), muted ? 2131232009 : 2131232008);
                } else {
                    speakerDrawable = null;
                }
            } else {
                speakerDrawable = null;
                selectedParticipantText = null;
                uiStateValue = null;
                clicksEnabled = false;
            }

            // Example: setVideoEnabled(true) alone gives flags 0x100, so 0x440 misses and
            // micEnabled is false. But 0x540 matches and video is on, which sets 0x40000, so the
            // real mic value is read here for the mute container.
            if ((localFieldDirtyFlags & 0x40000L) != 0L) {
                micEnabled = ViewDataBinding.t(isMicEnabledValue);
            }

            boolean statusHidden;
            boolean speakerHidden;
            boolean controlsHidden;
            boolean canRaiseHand;
            // Mask 0x820108000 is the union of the four video-off bits 0x8000, 0x100000,
            // 0x20000000 and 0x800000000. The UI-state flags and the room manager are therefore
            // read only while video is off. With video on, the later steps force each hidden flag
            // anyway.
            if ((localFieldDirtyFlags & 0x820108000L) != 0L) {
                if ((localFieldDirtyFlags & 0x820008000L) != 0L) {
                    // The UI state is fetched again because it is still null here when 0x610 was
                    // not set.
                    if (viewModelValue != null) {
                        uiStateValue = viewModelValue.getUiState();
                    }
                    if ((localFieldDirtyFlags & 0x20000000L) != 0L) {
                        ObservableBoolean recording;
                        if (uiStateValue != null) {
                            recording = uiStateValue.isWaitListLabelMode();
                        } else {
                            recording = null;
                        }
                        x(0, recording);
                        // statusHidden is true unless label mode is true. A null state counts as
                        // false, so the status text hides.
                        statusHidden = !(recording != null ? recording.b : false);
                    } else {
                        statusHidden = false;
                    }
                    if ((localFieldDirtyFlags & 0x8000L) != 0L) {
                        ObservableBoolean chatOpen;
                        if (uiStateValue != null) {
                            chatOpen = uiStateValue.isChat();
                        } else {
                            chatOpen = null;
                        }
                        x(1, chatOpen);
                        // speakerHidden is true unless the chat flag is true.
                        speakerHidden = !(chatOpen != null ? chatOpen.b : false);
                    } else {
                        speakerHidden = false;
                    }
                    if ((localFieldDirtyFlags & 0x800000000L) != 0L) {
                        ObservableBoolean handRaised;
                        if (uiStateValue != null) {
                            handRaised = uiStateValue.getCanLock();
                        } else {
                            handRaised = null;
                        }
                        x(2, handRaised);
                        // controlsHidden is true unless canLock is true.
                        controlsHidden = !(handRaised != null ? handRaised.b : false);
                    } else {
                        controlsHidden = false;
                    }
                } else {
                    statusHidden = false;
                    controlsHidden = false;
                    speakerHidden = false;
                }
                if ((localFieldDirtyFlags & 0x100000L) != 0L && viewModelValue != null) {
                    // The room manager is consulted only when video is off and a view model
                    // exists (a hand is raised from off the seats). Otherwise canRaiseHand stays false.
                    canRaiseHand = !viewModelValue.getRoomManager().isOnSeat();
                } else {
                    canRaiseHand = false;
                }
            } else {
                statusHidden = false;
                controlsHidden = false;
                speakerHidden = false;
                canRaiseHand = false;
            }

            long speakerFlags = localFieldDirtyFlags & 0x702L;
            int speakerVisibility;
            // With video on the speaker icon is always hidden. Otherwise it follows the chat flag,
            // so video off with chat true gives 0 (View.VISIBLE).
            if (speakerFlags != 0L) {
                if (videoEnabled) {
                    speakerHidden = true;
                }
                if (speakerFlags != 0L) {
                    localFieldDirtyFlags |= speakerHidden ? 4194304L : 2097152L;
                }
                if (speakerHidden) {
                    speakerVisibility = 8;
                } else {
                    speakerVisibility = 0;
                }
            } else {
                speakerVisibility = 0;
            }

            long muteContainerFlags = localFieldDirtyFlags & 0x540L;
            int muteContainerVisibility;
            // The mute container shows only when video and mic are both enabled. For example, true
            // and true gives 0, and any false gives 8.
            if (muteContainerFlags != 0L) {
                boolean showMuteContainer;
                if (videoEnabled) {
                    showMuteContainer = micEnabled;
                } else {
                    showMuteContainer = false;
                }
                if (muteContainerFlags != 0L) {
                    localFieldDirtyFlags |= showMuteContainer ? 274877906944L : 137438953472L;
                }
                muteContainerVisibility = showMuteContainer ? 0 : 8;
            } else {
                muteContainerVisibility = 0;
            }

            long raiseHandFlags = localFieldDirtyFlags & 0x700L;
            int raiseHandVisibility;
            // The raise-hand button shows only when video is off, a view model exists and the room
            // manager is not on a seat. Every other case gives 8.
            if (raiseHandFlags != 0L) {
                if (!videoDisabled) {
                    canRaiseHand = false;
                }
                if (raiseHandFlags != 0L) {
                    localFieldDirtyFlags |= canRaiseHand ? 16384L : 8192L;
                }
                if (!canRaiseHand) {
                    raiseHandVisibility = 8;
                } else {
                    raiseHandVisibility = 0;
                }
            } else {
                raiseHandVisibility = 0;
            }

            long statusFlags = localFieldDirtyFlags & 0x781L;
            // With video on the status text is hidden. Otherwise the label-mode result stands.
            // 0x800000 (status not hidden) is one of the two bits that lets isSelfMuted be read
            // below.
            if (statusFlags != 0L) {
                if (videoEnabled) {
                    statusHidden = true;
                }
                if (statusFlags != 0L) {
                    localFieldDirtyFlags |= statusHidden ? 16777216L : 8388608L;
                }
            } else {
                statusHidden = false;
            }

            long controlsFlags = localFieldDirtyFlags & 0x784L;
            // 0x200000000 marks the controls as not hidden, which is the other bit that allows the
            // self-muted read.
            if (controlsFlags != 0L) {
                if (videoEnabled) {
                    controlsHidden = true;
                }
                if (controlsFlags != 0L) {
                    localFieldDirtyFlags |= controlsHidden ? 17179869184L : 8589934592L;
                }
            } else {
                controlsHidden = false;
            }

            // isSelfMuted is read only when the status text or the controls layout is not already
            // hidden. A true result sets 0x1000 for the role check.
            long selfMutedFlags = localFieldDirtyFlags & 0x200800000L;
            boolean selfMuted;
            if (selfMutedFlags != 0L) {
                selfMuted = ViewDataBinding.t(isSelfMutedValue);
                if (selfMutedFlags != 0L) {
                    if (selfMuted) {
                        localFieldDirtyFlags |= 0x1000L;
                    } else {
                        localFieldDirtyFlags |= 0x800L;
                    }
                }
            } else {
                selfMuted = false;
            }

            boolean mutedListener;
            // mutedListener needs a true self-muted value and a participant whose role is
            // Listener.
            if ((localFieldDirtyFlags & 0x1000L) != 0L && viewModelValue != null
                    && viewModelValue.getParticipant().getRole() == RoomMemberRole.Listener) {
                mutedListener = true;
            } else {
                mutedListener = false;
            }
            // Forces false unless the self-muted read ran in this pass and returned true.
            if ((localFieldDirtyFlags & 0x200800000L) == 0L || !selfMuted) {
                mutedListener = false;
            }

            long statusVisibilityFlags = localFieldDirtyFlags & 0x781L;
            int statusVisibility;
            // Example: video off, label mode true and a self-muted Listener. statusHidden is false
            // but mutedListener is true, so statusText gets 8.
            if (statusVisibilityFlags != 0L) {
                boolean hideStatus;
                if (statusHidden) {
                    hideStatus = true;
                } else {
                    hideStatus = mutedListener;
                }
                if (statusVisibilityFlags != 0L) {
                    localFieldDirtyFlags |= hideStatus ? 67108864L : 33554432L;
                }
                if (hideStatus) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }

            long controlsVisibilityFlags = localFieldDirtyFlags & 0x784L;
            int controlsVisibility;
            // mutedListener is reused as the controls result. The layout hides when video is on,
            // when canLock is false, or for a self-muted Listener.
            if (controlsVisibilityFlags != 0L) {
                if (controlsHidden) {
                    mutedListener = true;
                }
                if (controlsVisibilityFlags != 0L) {
                    localFieldDirtyFlags |= mutedListener ? 1099511627776L : 549755813888L;
                }
                controlsVisibility = mutedListener ? 8 : 0;
            } else {
                controlsVisibility = 0;
            }

            if ((0x440L & localFieldDirtyFlags) != 0L) {
                micButton.setEnabled(micEnabled);
            }
            // These click listeners and the 8-line limit on the input depend on no input, so they
            // are applied only on a full rebind.
            if ((0x400L & localFieldDirtyFlags) != 0L) {
                micButton.setOnClickListener(primaryClickListener);
                leaveButton.setOnClickListener(leaveClickListener);
                messageInput.setMaxLines(8);
                avatarView.setOnClickListener(micClickListener);
            }
            if ((localFieldDirtyFlags & 0x500L) != 0L) {
                micButton.setVisibility(videoControlsVisibility);
                muteButton.setVisibility(videoControlsVisibility);
                leaveButton.setVisibility(videoControlsVisibility);
            }
            // The four buttons get their adapters together with clicksEnabled, which is derived
            // from the busy value.
            if ((localFieldDirtyFlags & 0x608L) != 0L) {
                EntityUtils.bindClickListener(muteButton, muteClickListener1, clicksEnabled);
                EntityUtils.bindClickListener(raiseHandButton, raiseHandClickListener, clicksEnabled);
                EntityUtils.bindClickListener(speakerIcon, muteClickListener, clicksEnabled);
                EntityUtils.bindClickListener(shareButton, shareClickListener, clicksEnabled);
            }
            if ((localFieldDirtyFlags & 0x700L) != 0L) {
                raiseHandButton.setVisibility(raiseHandVisibility);
            }
            if ((localFieldDirtyFlags & 0x600L) != 0L) {
                speakerIcon.setImageDrawable(speakerDrawable);
            }
            if ((localFieldDirtyFlags & 0x702L) != 0L) {
                speakerIcon.setVisibility(speakerVisibility);
            }
            if ((localFieldDirtyFlags & 0x784L) != 0L) {
                controlsLayout.setVisibility(controlsVisibility);
            }
            if ((localFieldDirtyFlags & 0x540L) != 0L) {
                muteContainer.setVisibility(muteContainerVisibility);
            }
            // Text and visibility use different masks, so a counter change (0x10) updates only the
            // text and a label-mode change (0x1) updates only the visibility.
            if ((localFieldDirtyFlags & 0x610L) != 0L) {
                BindingAdapters.setText(statusText, selectedParticipantText);
            }
            if ((localFieldDirtyFlags & 0x781L) != 0L) {
                statusText.setVisibility(statusVisibility);
            }
        }

        @Override
        public final void onItemClick(final int index, final View selectedView) {
            switch (index) {
                case 1: {
                    View.OnClickListener listener = cylaRaFragment;
                    if (listener != null) {
                        listener.onClick(avatarView);
                    }
                    break;
                }
                case 2: {
                    View.OnClickListener listener = cylaRaFragment;
                    if (listener != null) {
                        listener.onClick(micButton);
                    }
                    break;
                }
                case 3: {
                    View.OnClickListener listener = cylaRaFragment;
                    if (listener != null) {
                        listener.onClick(speakerIcon);
                    }
                    break;
                }
                case 4: {
                    View.OnClickListener listener = cylaRaFragment;
                    if (listener != null) {
                        listener.onClick(leaveButton);
                    }
                    break;
                }
                case 5: {
                    View.OnClickListener listener = cylaRaFragment;
                    if (listener != null) {
                        listener.onClick(shareButton);
                    }
                    break;
                }
                case 6: {
                    View.OnClickListener listener = cylaRaFragment;
                    if (listener != null) {
                        listener.onClick(muteButton);
                    }
                    break;
                }
                case 7: {
                    View.OnClickListener listener = cylaRaFragment;
                    if (listener != null) {
                        listener.onClick(raiseHandButton);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Bit 0x1 sits in mask 0x781, so a label-mode change reruns only the status text's
         * visibility. Any fieldId other than 0 leaves the flags untouched.
         */
        public final boolean onChangeParticipantMuted(final int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        }

        /**
         * Bit 0x2 is in 0x702 and 0x7c7, so a chat flag change reruns the speaker icon's
         * visibility.
         */
        public final boolean onChangeRoomState(final int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }

        /**
         * Bit 0x4 is in 0x784, so a canLock change reruns the controls layout's visibility.
         */
        public final boolean onChangeSpeaking(final int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                    return true;
                }
            }
            return false;
        }

        /**
         * Bit 0x8 is in 0x618 and 0x608, so a busy change rebinds the four click adapters with a
         * new enabled state.
         */
        public final boolean onChangeHandRaised(final int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                    return true;
                }
            }
            return false;
        }

        public final void setListener(@Nullable final View.OnClickListener listener) {
            // A listener that is not an CylaRaFragment throws ClassCastException; null is
            // accepted. Bit 0x20 is in no mask in f, so the listener is only read when a click
            // arrives.
            this.cylaRaFragment = (CylaRaFragment) listener;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            d(11);
            s();
        }

        /**
         * Bit 0x40 is in 0x440 and 0x540, so the mic button's enabled state and the mute
         * container's visibility are recomputed.
         */
        public final void setMicEnabled(@Nullable final Boolean enabled) {
            this.isMicEnabled = enabled;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            d(12);
            s();
        }

        /** Whether the room's controls are active; CylaRaBinding passes the room state's active flag. */
        public final void setIsActive(@Nullable final Boolean active) {
            this.isActive = active;
        }

        /**
         * Bit 0x100 is in the mask of every setVisibility call in f, so a single call can change
         * the visibility of eight views.
         */
        public final void setVideoEnabled(@Nullable final Boolean enabled) {
            this.isVideoEnabled = enabled;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            d(40);
            s();
        }

        /**
         * Bit 0x200 is in 0x610, 0x608 and 0x600, and also in 0x700, 0x702, 0x781 and 0x784. The
         * text, click adapters, speaker drawable and four visibility rules are recomputed.
         */
        public final void setViewModel(@Nullable final CylaRaViewModel viewmodel) {
            this.viewModel = viewmodel;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            d(102);
            s();
        }

        /**
         * Receives every forwarded click. setListener assigns it and only onItemClick reads it.
         */
        @Nullable
        public CylaRaFragment cylaRaFragment;
        /**
         * Read in f only behind the 0x200800000 gate, that is, when the status text or the
         * controls are not already hidden.
         */
        @Nullable
        public Boolean isSelfMuted;
        @Nullable
        public Boolean isMicEnabled;
        @Nullable
        public Boolean isVideoEnabled;
        @Nullable
        public Boolean isActive;

}
