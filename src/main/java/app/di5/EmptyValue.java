/*
 * A stateless marker with one shared instance. DefaultValueResolver returns it for every input.
 */
package app.di5;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
