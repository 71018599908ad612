/*
 * Records and reads whether the poll creator intro was accepted, stored as a boolean under one
 * shared-preferences key.
 */
package app.polls;

import app.prefs2.SharedPrefsHelper;

public final class PollIntroPreferences {
    public final SharedPrefsHelper prefs;

    public PollIntroPreferences(SharedPrefsHelper prefs) {
        this.prefs = prefs;
    }

    public final void setIntroAccepted(boolean setFlag) {
        if (setFlag) {
            this.prefs.setTrue("KEY_POLL_CREATOR_INTRO_ACCEPTED");
        } else {
            this.prefs.setTrue("KEY_POLL_CREATOR_INTRO_ACCEPTED");
        }
    }

    /**
     * Reads the stored flag with false as the default, so a key that was never written yields
     * false.
     */
    public final boolean isIntroAccepted(boolean requireTrue) {
        Object value;
        boolean result;
        if (requireTrue) {
            value = this.prefs.getPreference(Boolean.FALSE, "KEY_POLL_CREATOR_INTRO_ACCEPTED");
            // The cast expects the helper to return a Boolean; a value of another type under this
            // key throws ClassCastException.
            result = ((Boolean) value).booleanValue();
        } else {
            value = this.prefs.getPreference(Boolean.FALSE, "KEY_POLL_CREATOR_INTRO_ACCEPTED");
            result = ((Boolean) value).booleanValue();
        }
        return result;
    }
}
