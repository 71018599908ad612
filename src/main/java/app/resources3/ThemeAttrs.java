/*
 * Exposes one static int array holding four fixed values.
 */
package app.resources3;

public abstract class ThemeAttrs {

  public static final int[] themeAttrs = {16842923, 16843087, 16843091, 16843233};
}
