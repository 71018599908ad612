/*
 * Navigation directions for the sign-up form action, carrying one RegistrationArgument under
 * "registration". The constructor stores it as given, null included. getArguments turns it into a
 * bundle entry, and equals, hashCode and toString read the same map entry.
 */
package app.auth.nav;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCombiner;

import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenSignUpFormArgs implements NavDirections {
    public final HashMap arguments;

    public OpenSignUpFormArgs(RegistrationArgument registrationArgument) {
        this.arguments = new HashMap();
        this.arguments.put("registration", registrationArgument);
    }

    @Override
    public final int getActionId() {
        return 2131363896;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("registration")) {
            RegistrationArgument registrationArgument = (RegistrationArgument) this.arguments.get("registration");
            // A null value, or a Parcelable type, goes in through putParcelable, so null lands as
            // a null Parcelable entry. Otherwise the type must be Serializable, or
            // UnsupportedOperationException is thrown before anything is written.
            if (Parcelable.class.isAssignableFrom(RegistrationArgument.class) || registrationArgument == null) {
                bundle.putParcelable("registration", (Parcelable) Parcelable.class.cast(registrationArgument));
            } else {
                if (!Serializable.class.isAssignableFrom(RegistrationArgument.class)) {
                    throw new UnsupportedOperationException(RegistrationArgument.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("registration", (Serializable) Serializable.class.cast(registrationArgument));
            }
        }
        return bundle;
    }

    public final RegistrationArgument getRegistration() {
        return (RegistrationArgument) this.arguments.get("registration");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OpenSignUpFormArgs.class != obj.getClass()) {
            return false;
        }
        OpenSignUpFormArgs openSignUpFormArgs = (OpenSignUpFormArgs) obj;
        if (this.arguments.containsKey("registration") != openSignUpFormArgs.arguments.containsKey("registration")) {
            return false;
        }
        // Only the registration entry is compared, because getActionId returns the same constant
        // for every instance of this final class.
        return getRegistration() == null ? openSignUpFormArgs.getRegistration() == null : getRegistration().equals(openSignUpFormArgs.getRegistration());
    }

    @Override
    public final int hashCode() {
        // Mixes the registration's hash (0 for null) with the fixed action id through
        // HashCombiner.combine, so equal registrations feed it equal inputs.
        return HashCombiner.combine(31, getRegistration() != null ? getRegistration().hashCode() : 0, 31, 2131363896);
    }

    @Override
    public final String toString() {
        return "OpenSignUpForm(actionId=" + getActionId() + "){registration=" + getRegistration() + "}";
    }
}
