/*
 * Stateless cancel action; callers reuse the shared INSTANCE.
 */
package app.profile.edit2;

public final class CancelAction extends EditProfileAction {
    public static final CancelAction INSTANCE = new CancelAction();
}
