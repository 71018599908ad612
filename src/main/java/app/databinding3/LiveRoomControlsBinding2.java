/*
 * Abstract binding that stores fourteen views handed in by a subclass. They are seven
 * PrimaryGradientButton controls, a LinearLayoutCompat and two constraint layouts, a
 * ControlsMenuView, two MaterialTextView texts and a divider View. The constructor only copies
 * each argument into the final field of the same name, so a subclass must pass the views in the
 * declared order. The class binds no data itself, and mRoomMenu is its only mutable field.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.oto.menu.RoomMenuFragment;
import io.garbebex.valtara.ui.view.calls.controls.ControlsMenuView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class LiveRoomControlsBinding2 extends ViewDataBinding {

    public final PrimaryGradientButton sendButton;
    public final LinearLayoutCompat controlsLayout;
    public final GarbebexConstraintLayout backgroundLayout;
    public final ControlsMenuView controlsMenu;
    public final MaterialTextView statusText;
    public final PrimaryGradientButton micButton;
    public final PrimaryGradientButton cameraButton;
    public final PrimaryGradientButton shareButton;
    public final ConstraintLayout footerLayout;
    public final MaterialTextView footerText;
    public final PrimaryGradientButton endButton;
    public final PrimaryGradientButton muteButton;
    public final PrimaryGradientButton flipButton;
    public final View dividerView;
    /**
     * A public, non-final RoomMenuFragment reference. This class never assigns it, so it stays
     * null until outside code sets it.
     */
    public RoomMenuFragment mRoomMenu;
    public LiveRoomControlsBinding2(DataBindingComponent _bindingComponent, View _root,
                                    PrimaryGradientButton sendButton, LinearLayoutCompat controlsLayout,
                                    GarbebexConstraintLayout backgroundLayout, ControlsMenuView controlsMenu,
                                    MaterialTextView statusText, PrimaryGradientButton micButton,
                                    PrimaryGradientButton cameraButton, PrimaryGradientButton shareButton,
                                    ConstraintLayout footerLayout, MaterialTextView footerText,
                                    PrimaryGradientButton endButton, PrimaryGradientButton muteButton,
                                    PrimaryGradientButton flipButton, View dividerView) {
        // Passes 0 as the first superclass argument, as ButtonPairBinding2 and ThreeRowBinding
        // also do.
        super(0, _root, _bindingComponent);
        this.sendButton = sendButton;
        this.controlsLayout = controlsLayout;
        this.backgroundLayout = backgroundLayout;
        this.controlsMenu = controlsMenu;
        this.statusText = statusText;
        this.micButton = micButton;
        this.cameraButton = cameraButton;
        this.shareButton = shareButton;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.endButton = endButton;
        this.muteButton = muteButton;
        this.flipButton = flipButton;
        this.dividerView = dividerView;
    }
}
