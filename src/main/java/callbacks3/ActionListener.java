/*
 * Marker interface that adds no members to base.BaseCallback; it only names that callback type in
 * this package.
 */
package callbacks3;

public interface ActionListener extends base.BaseCallback {
}
