/*
 * Context-menu status meaning open at a packed offset. The constructor throws
 * IllegalStateException unless wd.f_2.V accepts the offset, and equality, hashing and printing all
 * go through C0.c_2 on that offset.
 */
package contextmenu;

public final class ContextMenuOpen extends ContextMenuStatus {
    public final long offset;

    public ContextMenuOpen(long j) {
        this.offset = j;
        if (!wd.f_2.V(j)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ContextMenuOpen whose offset C0.c_2.b matches.
        if (obj != this) {
            return (obj instanceof ContextMenuOpen) && C0.c_2.b(this.offset, ((ContextMenuOpen) obj).offset);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return C0.c_2.g(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + C0.c_2.l(this.offset) + ")";
    }
}
