package app.base2;

/**
 * Subclasses get the superclass built with argument 0; nothing is passed in.
 */
public abstract class BaseN extends ae.d_2 {
    protected BaseN() {
        super(0);
    }
}
