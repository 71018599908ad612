/*
 * An empty abstract class with no members, so it adds no state or behavior.
 */
package app.player.ui;

public abstract class LambdaBase {
}
