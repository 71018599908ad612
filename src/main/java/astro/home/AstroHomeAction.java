/*
 * A single function class serves as several home-screen callbacks on an AstroHomeFragment, and the
 * int kind picks which one invoke runs. Kinds 0 and 1 build parameter objects from the fragment.
 * Kind 4 navigates to room creation, and the other kinds pass a view-all selection or a menu
 * action to the fragment. Both constructors keep just the fragment and the kind, so any int is
 * accepted, and values outside 0 to 6 fall through to the Tools branch.
 */
package astro.home;

import arrays.ArrayHelpers;

import action.AstroRevokeAction;

import functions.NoArgFunction;


import io.garbebex.astro.ui.home.AstroHomeFragment;
import io.garbebex.astro.ui.home.ViewAllType;
import io.valtara.domain.entity.room.RoomMediaType;

import params.ArgumentBundle;

import app.ui.transition.TransitionConfig;

import unit.UnitValue;

import app.support.utils.AppUtils;

public final class AstroHomeAction implements NoArgFunction {
    /**
     * Kinds 0 to 6 each have their own case in invoke; any other value acts as the Tools
     * selection.
     */
    public final int kind;
    public final AstroHomeFragment fragment;

    public AstroHomeAction(AstroHomeFragment astroHomeFragment, int i) {
        this.kind = i;
        switch (i) {
            case 3: {
                ViewAllType type = ViewAllType.Chat;
                this.fragment = astroHomeFragment;
                return;
            }
            default: {
                ViewAllType type = ViewAllType.Chat;
                this.fragment = astroHomeFragment;
                return;
            }
        }
    }

    // The action run is selected by kind
    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitValue.INSTANCE;
        AstroHomeFragment astroHomeFragment = this.fragment;
        // Kinds 0 and 1 return a built object; every other kind returns Unit after its side
        // effect.
        switch (this.kind) {
            case 0:
                // Wraps the fragment's permissionManager as Koin parameters for a dependency that
                // needs it.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(astroHomeFragment.permissionManager);
            case 1: {
                // Arguments in order: the fragment's context, a TransitionConfig tagged HOME, and
                // the fragment's holder; requireContext throws if the fragment is not attached.
                Object[] args = {astroHomeFragment.requireContext(), new TransitionConfig("HOME", null, null, null, 62), astroHomeFragment.getHolder()};
                return new ArgumentBundle(2, ArrayHelpers.toList(args));
            }
            case 2:
                astroHomeFragment.onViewAllSelected(ViewAllType.Call);
                return unit;
            case 3:
                astroHomeFragment.onViewAllSelected(ViewAllType.Chat);
                return unit;
            case 4: {
                RoomMediaType type = RoomMediaType.Audio;
                // Opens room creation with OpenCreateRoomDirections, whose mediaType argument
                // starts as Video.
                AppUtils.navigateTo(astroHomeFragment, new OpenCreateRoomDirections(), 6);
                return unit;
            }
            case 5:
                // Hands the default revoke action to the fragment's menu handler.
                astroHomeFragment.handleMenuAction(AstroRevokeAction.Default.INSTANCE);
                return unit;
            case 6:
                astroHomeFragment.onViewAllSelected(ViewAllType.Rooms);
                return unit;
            default:
                astroHomeFragment.onViewAllSelected(ViewAllType.Tools);
                return unit;
        }
    }

    /**
     * Builds the same state as the first constructor; the boolean is not stored, so it has no
     * effect on invoke.
     */
    public AstroHomeAction(AstroHomeFragment astroHomeFragment, int i, boolean z) {
        this.kind = i;
        this.fragment = astroHomeFragment;
    }
}
