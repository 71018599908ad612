/*
 * Single shared instance of Companion, exposed as INSTANCE; the class adds no members of its own.
 */
package app.core.base;

public final class DefaultOwner extends Companion {
   public static final DefaultOwner INSTANCE = new DefaultOwner();
}
