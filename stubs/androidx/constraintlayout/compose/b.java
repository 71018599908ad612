// A stand-in for constraintlayout-compose's shrunk inline-DSL constraint set, as inlined ConstraintLayout
// code names it: only the dirty flag (knownDirty) that the layout lambdas raise.
package androidx.constraintlayout.compose;

public class b {
    /** Set when the constraints must be computed again. */
    public boolean d;
}
