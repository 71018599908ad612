package app.webbridge;

/**
 * This class has two distinct instances and no equals override, so they are told apart by
 * identity.
 */
public final class DefaultState extends SealedState {
   public static final DefaultState primary = new DefaultState();
   public static final DefaultState secondary = new DefaultState();
}
