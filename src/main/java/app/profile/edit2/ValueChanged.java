/*
 * Action carrying one changed text value, stored as given.
 */
package app.profile.edit2;

public final class ValueChanged extends EditProfileAction {
    public final String value;

    public ValueChanged(String str) {
        this.value = str;
    }
}
