// A stand-in for constraintlayout-compose's shrunk inline-DSL constraint set, as inlined ConstraintLayout
// code names it: the dirty flag (knownDirty) that the layout lambdas raise, and, when made for a layout scope, the
// served ConstraintSetForInlineDsl of that scope.
package androidx.constraintlayout.compose;

public class b {
    /** Set when the constraints must be computed again. */
    public boolean d;

    /** The served constraint set of the layout scope, or null when made without one. */
    public final ConstraintSetForInlineDsl set;

    public b() {
        this.set = null;
    }

    public b(ConstraintLayoutScope scope) {
        this.set = new ConstraintSetForInlineDsl(scope);
    }
}
