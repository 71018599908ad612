/*
 * Single-method interface: matches takes another Matcher2 and returns a boolean.
 */
package util.match;

public interface Matcher2 {
    boolean matches(Matcher2 other);
}
