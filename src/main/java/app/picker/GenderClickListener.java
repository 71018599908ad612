/*
 * Click listener whose kind, chosen at construction, fixes which gender it reports to the owning
 * dialog's selectGender when its view is clicked.
 */
package app.picker;

import android.view.View;

import io.profile.api.domain.entity.UserGender;

public final class GenderClickListener implements View.OnClickListener {
    public final int kind;
    public final GenderPickDialogFragment owner;

    public GenderClickListener(GenderPickDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 gives MALE and 1 gives FEMALE; any other value, negatives included, falls to
        // OTHER, so an unexpected kind still yields a selection rather than none.
        switch (kind) {
            case 0:
                UserGender male = UserGender.MALE;
            	owner.selectGender(male);
                return;
            case 1:
                UserGender female = UserGender.FEMALE;
            	owner.selectGender(female);
                return;
            default:
                UserGender other = UserGender.OTHER;
            	owner.selectGender(other);
                return;
        }
    }
}
