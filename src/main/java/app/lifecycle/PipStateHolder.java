/*
 * Mutable holder of two flags and a PipState; the flags start false and pipState null.
 */
package app.lifecycle;

import io.garbebex.valtara.domain.entity.PipState;

public final class PipStateHolder {

    public boolean isEnabled;
    public boolean isInPip;
    public PipState pipState;
}
