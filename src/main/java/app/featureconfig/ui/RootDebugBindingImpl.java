/*
 * Binds the developer tools screen to DeveloperToolsViewModel. Change notifications arrive through
 * q, which turns each observed field id into a bit in mDirtyFlags. Later, f takes and clears those
 * bits and refreshes only the views tied to them: three switches from three Boolean holders, and
 * two CopyableMetaDataDebugView texts from the DevToolsState in the uiState flow. Six
 * ClickCallback objects, each with its own id, are attached to views on a full pass and route
 * clicks back into onClick. That method either forwards a view to clickListener or flips, persists
 * and publishes one view model flag.
 */
package app.featureconfig.ui;

import io.garbebex.app.R;

import switches.SwitchBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.q_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;

import app.devtools.DevToolsClickListener;
import devtools.DevToolsEvent;
import app.devtools.DevToolsState;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.garbebex.devtools.ui.root.CopyableMetaDataDebugView;
import io.garbebex.devtools.ui.root.DeveloperToolsViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.text.MonitoredAutoCompleteTextView;

import kotlinx.coroutines.flow.MutableStateFlow;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public final class RootDebugBindingImpl extends RootDebugBinding implements ClickCallbackListener {

    /**
     * Maps view ids to the bindings array indexes 12 to 19; the constructor reads the lower
     * indexes directly by position.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTwo, 12);

        sViewsWithIds.put(R.id.labelThree, 13);

        sViewsWithIds.put(R.id.labelFour, 14);

        sViewsWithIds.put(R.id.labelFive, 15);

        sViewsWithIds.put(R.id.searchInput, 16);

        sViewsWithIds.put(R.id.clearButton, 17);

        sViewsWithIds.put(R.id.labelOne, 18);

        sViewsWithIds.put(R.id.labelSix, 19);
    }

    public final FrameLayout debugRoot;
    public final CopyableMetaDataDebugView versionText;
    public final CopyableMetaDataDebugView versionLabel;
    public final GarbebexRelativeLayout hostRow;
    public final GarbebexRelativeLayout sdkRow;
    public final GarbebexConstraintLayout panel;

    /**
     * Pending-work bits: 0x1 developerOptionsEnabled, 0x2 uiState, 0x4 debugMode, 0x8
     * showDebugBanner, 0x10 click listener and 0x40 full rebind. Bit 0x20 is part of every view
     * model mask in f. Outside the constructor, every read and write is inside synchronized
     * (this).
     */
    public long mDirtyFlags;

    public RootDebugBindingImpl(View root) {
        // The 20 covers indexes 0 to 19; the highest index is 19, which sViewsWithIds gives for
        // labelSix.
        this(root, ViewDataBinding.p(root, 20, null, sViewsWithIds));
    }
    private RootDebugBindingImpl(View root, Object[] bindings) {
        super(null, root
            , ((RelativeLayout) bindings[10])
            , ((RelativeLayout) bindings[11])
            , ((AppCompatImageView) bindings[1])
            , ((SwitchMaterial) bindings[7])
            , ((SwitchMaterial) bindings[5])
            , ((SwitchMaterial) bindings[9])
            , ((MonitoredAutoCompleteTextView) bindings[17])
        );
        // All bits are set while the fields are wired; n at the end of the constructor replaces
        // this with just 0x40.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared here with View.setTag(null), and the same is done for
        // the remaining views below.
        this.settingsRow.setTag(null);
        this.accountRow.setTag(null);
        this.closeButton.setTag(null);
        this.debugRoot = ((FrameLayout) bindings[0]);
        this.debugRoot.setTag(null);
        this.versionText = ((CopyableMetaDataDebugView) bindings[2]);
        this.versionText.setTag(null);
        this.versionLabel = ((CopyableMetaDataDebugView) bindings[3]);
        this.versionLabel.setTag(null);
        this.hostRow = ((GarbebexRelativeLayout) bindings[4]);
        this.hostRow.setTag(null);
        this.sdkRow = ((GarbebexRelativeLayout) bindings[6]);
        this.sdkRow.setTag(null);
        this.panel = ((GarbebexConstraintLayout) bindings[8]);
        this.panel.setTag(null);
        this.toggleOne.setTag(null);
        this.toggleTwo.setTag(null);
        this.toggleThree.setTag(null);
        v(root);
        // Each callback id decides the branch in onClick: 5 is settingsRow, 3 is sdkRow, 1 is
        // closeButton, 6 is accountRow, 4 is panel and 2 is hostRow. This follows from the views
        // these callbacks are attached to in f.
        this.debugRootListener = new ClickCallback(this, 5);
        this.sdkRowListener = new ClickCallback(this, 3);
        this.closeListener = new ClickCallback(this, 1);
        this.hostRowListener = new ClickCallback(this, 6);
        this.panelListener = new ClickCallback(this, 4);
        this.hostMenuListener = new ClickCallback(this, 2);
        // Sets mDirtyFlags to 0x40, so the first pass of f reads every observable and attaches all
        // six click callbacks.
        n();
    }

    /**
     * Only fieldId 0 marks debugMode (bit 0x4) dirty; any other fieldId returns false and leaves
     * the flags unchanged.
     */
    public final boolean onDebugModeChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks developerOptionsEnabled (bit 0x1) dirty for fieldId 0 only.
     */
    public final boolean onDeveloperOptionsChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks uiState (bit 0x2) dirty for fieldId 0 only, so the next f pass re-reads DevToolsState.
     */
    public final boolean onUiStateChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        s();
    }
    @Override
    public final boolean q(
        int localFieldId,
        int fieldId,
        Object object)
    {
        switch (localFieldId) {
        case 0 :
            return onDeveloperOptionsChange(fieldId);
        case 1 :
            return onUiStateChange(fieldId);
        case 2 :
            return onDebugModeChange(fieldId);
        case 3 :
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // The cast throws ClassCastException for a listener that is not a DevToolsClickListener;
        // null passes the cast. onClick reads this field on every click, so a new listener works
        // even before f runs.
        this.clickListener = (DevToolsClickListener) ClickListener;
        synchronized (this) {
                mDirtyFlags |= 0x10L;
        }
        d(11);
        s();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeveloperToolsViewModel viewModel = this.viewModel;
        int versionVisibility = 0;
        String fcmToken = null;
        String appVersion = null;
        boolean developerOptionsChecked = false;
        boolean debugModeChecked = false;
        boolean showDebugBannerChecked = false;

        // 0x6f is the union of the four masks below; each mask pairs one observable's bit with
        // 0x20 and 0x40. For example, after n (0x40) every branch runs, but after only q(3, 0, x)
        // (0x8) only the showDebugBanner branch and toggleOne run.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                K_2 developerOptionsEnabled = null;
                // With no viewModel, the holder stays null and the Boolean passed to t is null.
                if (viewModel != null) {
                    developerOptionsEnabled = viewModel.developerOptionsEnabled;
                }
                w(0, developerOptionsEnabled);
                developerOptionsChecked = ViewDataBinding.t(
                        developerOptionsEnabled != null ? (Boolean) developerOptionsEnabled.d() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableStateFlow uiState = null;
                if (viewModel != null) {
                    uiState = viewModel.uiState;
                }
                q_2.a(this, 1, uiState);
                DevToolsState state = null;
                if (uiState != null) {
                    // MutableStateFlow.getValue returns the state current at this moment, so the
                    // texts reflect the latest value when f runs, not when the change was
                    // reported.
                    state = (DevToolsState) uiState.getValue();
                }
                boolean debugMode = false;
                if (state != null) {
                    // A null state leaves debugMode false and both texts null, so versionLabel
                    // ends up GONE and both text views get null.
                    debugMode = state.getShowUserId();
                    appVersion = state.getUserId();
                    fcmToken = state.getFcmToken();
                }
                // Records in the local copy only which way debugMode went, 0x100 for true and 0x80
                // for false; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (debugMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // versionLabel is visible only when getShowUserId is true; otherwise it is GONE,
                // so it takes no layout space.
                versionVisibility = debugMode ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                K_2 debugMode = null;
                if (viewModel != null) {
                    debugMode = viewModel.debugMode;
                }
                w(2, debugMode);
                debugModeChecked = ViewDataBinding.t(debugMode != null ? (Boolean) debugMode.d() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                K_2 showDebugBanner = null;
                if (viewModel != null) {
                    showDebugBanner = viewModel.showDebugBanner;
                }
                w(3, showDebugBanner);
                showDebugBannerChecked = ViewDataBinding.t(showDebugBanner != null ? (Boolean) showDebugBanner.d() : null);
            }
        }

        // The click callbacks are attached only on a full pass; later partial passes leave them in
        // place.
        if ((dirtyFlags & 0x40L) != 0) {
                this.settingsRow.setOnClickListener(debugRootListener);
                this.accountRow.setOnClickListener(hostRowListener);
                this.closeButton.setOnClickListener(closeListener);
                this.hostRow.setOnClickListener(hostMenuListener);
                this.sdkRow.setOnClickListener(sdkRowListener);
                this.panel.setOnClickListener(panelListener);
        }
        // versionText shows the FCM token and versionLabel shows the user id held in appVersion;
        // both are set from the same state snapshot.
        if ((dirtyFlags & 0x62L) != 0) {
                this.versionText.setText(fcmToken);
                this.versionLabel.setText(appVersion);
                this.versionLabel.setVisibility(versionVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Each switch follows its own holder: toggleOne showDebugBanner, toggleTwo debugMode,
            // toggleThree developerOptionsEnabled.
            SwitchBindingAdapters.setChecked(this.toggleOne, showDebugBannerChecked);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            SwitchBindingAdapters.setChecked(this.toggleTwo, debugModeChecked);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            SwitchBindingAdapters.setChecked(this.toggleThree, developerOptionsChecked);
        }
    }
    // Listener Stub Implementations
    public final ClickCallback debugRootListener;
    public final ClickCallback sdkRowListener;
    public final ClickCallback closeListener;
    public final ClickCallback hostRowListener;
    public final ClickCallback panelListener;
    public final ClickCallback hostMenuListener;
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        DevToolsEvent event = DevToolsEvent.INSTANCE;
        switch(sourceId) {
        case 5:
        {
            DevToolsClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onClick(this.settingsRow);
            }
            break;
        }
        // A tap on sdkRow negates the Boolean read by d() on showDebugBanner and stores it with
        // putBoolean under this flag's own key. It then passes the new value to k() and passes
        // DevToolsEvent.INSTANCE to environmentEvent.
        case 3:
        {
            // flip the debug banner flag, persist it and publish the change
            DeveloperToolsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                G_2 showDebugBanner = viewModel.showDebugBanner;
                if (showDebugBanner != null) {
                    boolean enabled = !(Boolean) showDebugBanner.d();
                    // The key is fixed per flag; the three flags use three different keys, so each
                    // toggle persists separately.
                    viewModel.environmentSource.contextProvider.putBoolean("56aba97826f40d27531ea33c1e458de5367286ef", enabled);
                    showDebugBanner.k(enabled);
                    viewModel.environmentEvent.k(event);
                }
            }
            break;
        }
        case 1:
        {
            DevToolsClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onClick(this.closeButton);
            }
            break;
        }
        case 6:
        {
            DevToolsClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onClick(this.accountRow);
            }
            break;
        }
        // A tap on panel does the same flip for developerOptionsEnabled under its own key, then
        // passes the shared event.
        case 4:
        {
            // flip the developer options flag, persist it and publish the change
            DeveloperToolsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                G_2 developerOptionsEnabled = viewModel.developerOptionsEnabled;
                if (developerOptionsEnabled != null) {
                    boolean enabled = !(Boolean) developerOptionsEnabled.d();
                    viewModel.environmentSource.contextProvider.putBoolean("1f402046932111eda1eb0242ac120002", enabled);
                    developerOptionsEnabled.k(enabled);
                    viewModel.environmentEvent.k(event);
                }
            }
            break;
        }
        // A tap on hostRow does the same flip for debugMode under its own key, then passes the
        // shared event.
        case 2:
        {
            // flip the debug mode flag, persist it and publish the change
            DeveloperToolsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                G_2 debugMode = viewModel.debugMode;
                if (debugMode != null) {
                    boolean enabled = !(Boolean) debugMode.d();
                    viewModel.environmentSource.contextProvider.putBoolean("92e02e08166390826b5934db9e3d541aef88c93d", enabled);
                    debugMode.k(enabled);
                    viewModel.environmentEvent.k(event);
                }
            }
            break;
        }
        default:
            break;
        }
    }
}
