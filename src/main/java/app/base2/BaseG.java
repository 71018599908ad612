package app.base2;

/**
 * Subclasses get the superclass built with argument 0; nothing is passed in.
 */
public abstract class BaseG extends ae.d_2 {
    protected BaseG() {
        super(0);
    }
}
