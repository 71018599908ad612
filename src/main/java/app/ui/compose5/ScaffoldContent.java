/*
 * Captures all nine arguments of UiHelpers.ModalDialog plus the caller's changed flags, so a
 * composition can call that function again. The constructor takes the arguments in ModalDialog's
 * own order, with changedFlags last. invoke casts its first argument to the Composer and ignores
 * the second.
 */
package app.ui.compose5;

import D0.T_2;

import androidx.compose.runtime.internal.a_2;

import f0.k_2;

import s1.d_2;

import app.ui.support2.UiHelpers;

/**
 * Calls [UiHelpers#ModalDialog] again with the captured arguments.
 */
public final class ScaffoldContent implements kB.n {
    /**
     * Captured once and reused; invoke derives the changed value from it rather than from the
     * incoming int.
     */
    public final int changedFlags;
    public final kB.a_2 content;
    public final a_2 topBar;
    public final w0.n modifier;
    public final a_2 bottomBar;
    public final T_2 textStyle;
    public final float elevation;
    public final k_2 shape;
    public final d_2 density;
    public final a_2 snackbar;

    public ScaffoldContent(kB.a_2 content, a_2 topBar, w0.n modifier,
            a_2 bottomBar, T_2 textStyle, float elevation, k_2 shape,
            d_2 density, a_2 snackbar, int changedFlags) {
        this.content = content;
        this.topBar = topBar;
        this.modifier = modifier;
        this.bottomBar = bottomBar;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.shape = shape;
        this.density = density;
        this.snackbar = snackbar;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Sets the lowest bit of the captured flags before k0.b.N. Example: changedFlags 0 gives
        // 1, and 4 gives 5.
        int changed = k0.b.N(changedFlags | 1);

        a_2 topBar = this.topBar;
        w0.n modifier = this.modifier;
        a_2 snackbar = this.snackbar;

        // Argument order must match ModalDialog's parameter list exactly. Several of these share
        // types, such as the a_2 slots, so a swap would still compile.
        UiHelpers.ModalDialog(
            content, topBar, modifier, bottomBar,
            textStyle, elevation, shape, density,
            snackbar, composer, changed);
        return VA.q_2.a;
    }
}
