/*
 * Empty base type for the cancel, dismiss, value-change and proxy-update actions.
 */
package app.profile.edit2;

public abstract class EditProfileAction {
}
