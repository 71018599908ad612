/*
 * Touch callback that passes its direction flags to the base class and refuses every move from one
 * holder to another.
 */
package app.store;

import app.animation.TouchCallback;

import c4.m0_2;

public final class NoMoveTouchCallback extends TouchCallback {
    public NoMoveTouchCallback(int directions) {
        super(directions);
    }

    @Override
    public final boolean isMoveAllowed(m0_2 srcItemHolder, m0_2 dstItemHolder, int dragPosition, int dropPosition, int srcAxis, int dstAxis) {
        return false;
    }
}
