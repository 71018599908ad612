/*
 * Implements the hooks f, l, n and q as switches on kind, with each case calling a per-kind
 * helper. Kind 1 alone does view work. Kinds 0, 2 and any other value only clear or set the dirty
 * flags. In kind 1, f reads and clears the flags under the lock, then applies a view state to the
 * container if bit 1 was set. n sets the flags to 1 and calls s(), l reports whether any flag is
 * set, and q returns false for every kind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.support2.UiHelpers;

// Several bindings share this class; kind selects which one's behaviour applies.
public final class ModeBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final int kind;
    /**
     * Cast to FrameLayout only in kind 1, so for that kind it must be a FrameLayout or f throws.
     */
    public final View containerView;

    public ModeBinding(DataBindingComponent component, View view, View containerView, int kind) {
        super(0, view, component);
        this.kind = kind;
        this.containerView = containerView;
    }

    private void executeBindingsKind1() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one synchronized block means an n arriving after this point
            // leaves the flags set for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // n stores exactly 1, so after n the next f applies the state once. A second f with no n
        // in between finds 0 and does nothing.
        boolean applyState = (flags & 1L) != 0L;
        if (applyState) {
            UiHelpers.applyViewState((FrameLayout) this.containerView, false, true, false);
        }
    }

    private void executeBindingsKind2() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private boolean hasPendingBindingsKind0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private boolean hasPendingBindingsKind1() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private boolean hasPendingBindingsKind2() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private void invalidateAllKind0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    private void invalidateAllKind1() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    private void invalidateAllKind2() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    private void executeBindingsKind0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void f() {
        switch (this.kind) {
            case 0:
                executeBindingsKind0();
                return;
            case 1:
                executeBindingsKind1();
                return;
            case 2:
                executeBindingsKind2();
                return;
            // Any kind outside 0 to 2 falls back to the same flag clearing that kinds 0 and 2 do.
            default:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                return;
        }
    }

    @Override
    public final boolean l() {
        switch (this.kind) {
            case 0:
                return hasPendingBindingsKind0();
            case 1:
                return hasPendingBindingsKind1();
            case 2:
                return hasPendingBindingsKind2();
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
        }
    }

    @Override
    public final void n() {
        switch (this.kind) {
            case 0:
                invalidateAllKind0();
                return;
            case 1:
                invalidateAllKind1();
                return;
            case 2:
                invalidateAllKind2();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                s();
                return;
        }
    }

    @Override
    public final boolean q(int i, int i1, Object obj) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }
}
