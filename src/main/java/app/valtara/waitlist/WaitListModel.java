/*
 * Observable data-binding model for a wait-list display. The final title, time, warning and boost
 * flag are fixed at construction, while the loading, visibility, membership and status fields are
 * mutable. Only setStatusText notifies bound views.
 */
package app.valtara.waitlist;

import app.functions.StringUtils;

import util.HashCombiner;

import androidx.databinding.BaseObservable;

public final class WaitListModel extends BaseObservable {
    public boolean isLoading;

    public boolean isVisible;

    public final String title;

    public final String timeToEnter;

    public final String warningText;

    public final boolean boostAllowed;

    public boolean inWaitList;

    public String statusText;

    /** The boost action shows: in the wait list, not boosted yet, boosting allowed. */
    public boolean isWaiting;

    /** The user's wait-list entry is already boosted. */
    public boolean isOnStage;

    /**
     * Bit 32 of i forces boostAllowed to true: i = 32 gives true whatever was passed, while i = 0
     * keeps the argument. All strings start empty.
     */
    public WaitListModel(boolean boostAllowed, int i) {
        boostAllowed = (i & 32) != 0 ? true : boostAllowed;
        this.title = "";
        this.timeToEnter = "";
        this.warningText = "";
        this.boostAllowed = boostAllowed;
        this.inWaitList = false;
        this.statusText = "";
        StringUtils.trim("");
    }

    public final void setStatusText(String str) {
        this.statusText = str;
        // refresh the bound views of the affected properties
        notifyPropertyChanged(104);
        notifyPropertyChanged(91);
    }

    /**
     * Compares only the four final fields, so models that differ only in status, loading or
     * visibility are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitListModel)) {
            return false;
        }
        WaitListModel waitListModel = (WaitListModel) obj;
        waitListModel.getClass();
        return this.title.equals(waitListModel.title) && this.timeToEnter.equals(waitListModel.timeToEnter) && this.warningText.equals(waitListModel.warningText) && this.boostAllowed == waitListModel.boostAllowed;
    }

    /**
     * Hashes the same four fields that equals compares; the 1231 and 1237 terms are the values
     * Boolean.hashCode uses for true and false.
     */
    public final int hashCode() {
        return HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(38347, this.title.hashCode(), 31, 0), this.timeToEnter.hashCode(), 961, 0), this.warningText.hashCode(), 31, 0) + (this.boostAllowed ? 1231 : 1237);
    }

    public final String toString() {
        return com.google.android.recaptcha.internal.a_2.s(new StringBuilder("WaitListModel(_isInWaitList=false, _title=")
                .append(this.title).append(", _timeToEnter=").append(this.timeToEnter).append(", _usersCount=0, _warningText=").append(this.warningText)
                .append(", isBoostAllowed="), ")", this.boostAllowed);
    }
}
