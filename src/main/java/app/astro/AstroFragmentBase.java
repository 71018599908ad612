/*
 * Empty abstract base class with no fields or methods.
 */
package app.astro;

public abstract class AstroFragmentBase {
}
