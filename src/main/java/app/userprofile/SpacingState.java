package app.userprofile;

/**
 * Base of the results that carry a spacing value, given by each subclass.
 */
public abstract class SpacingState {
    public final int spacing;

    public SpacingState(int spacing) {
        this.spacing = spacing;
    }
}
