/*
 * Marks a single modifier element; it adds no methods beyond Modifier2.
 */
package app.ui.layout2;

public interface ModifierElement extends Modifier2 {
}
