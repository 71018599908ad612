/*
 * Stateless dismiss action; callers reuse the shared INSTANCE.
 */
package app.profile.edit2;

public final class DismissAction extends EditProfileAction {
    public static final DismissAction INSTANCE = new DismissAction();
}
