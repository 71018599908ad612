/*
 * Holds two public mutable booleans, enabled and hidden, both false until set.
 */
package app.prefs;

public final class Flags {

    public boolean enabled;

    public boolean hidden;

}
