/*
 * Two distinct DefaultState constants; with no equals override, they differ only by identity.
 */
package app.webbridge;

public final class DefaultState extends SealedState {
   public static final DefaultState DEFAULT = new DefaultState();
   public static final DefaultState ALTERNATE = new DefaultState();
}
