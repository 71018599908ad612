/*
 * Navigation action that passes a registration argument to the destination behind a fixed action
 * id. The constructor accepts only the nested subtype of RegistrationArgument, but storage,
 * reading and comparison treat the value as the general RegistrationArgument. getArguments writes
 * it into a Bundle as Parcelable or Serializable according to that declared type.
 */
package app.auth.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import util.HashCombiner;

import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenSignUpFormAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenSignUpFormAction(RegistrationArgument.TrueCaller registration) {
        this.arguments.put("registration", registration);
    }

    @Override
    public int getActionId() {
        return 2131363896;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("registration")) {
            RegistrationArgument registration = (RegistrationArgument) this.arguments.get("registration");
            // The choice depends on RegistrationArgument's class, not the instance's runtime type,
            // so a subtype's own interfaces do not affect it. A null value goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(RegistrationArgument.class) || registration == null) {
                bundle.putParcelable("registration", (Parcelable) Parcelable.class.cast(registration));
            } else if (Serializable.class.isAssignableFrom(RegistrationArgument.class)) {
                bundle.putSerializable("registration", (Serializable) Serializable.class.cast(registration));
            } else {
                // Thrown when getArguments is called, not at construction, if RegistrationArgument
                // is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(RegistrationArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public RegistrationArgument getRegistration() {
        return (RegistrationArgument) this.arguments.get("registration");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && OpenSignUpFormAction.class == object.getClass()) {
            OpenSignUpFormAction that = (OpenSignUpFormAction) object;
            if (this.arguments.containsKey("registration") != that.arguments.containsKey("registration")) {
                return false;
            }
            // Equality delegates to the registration's equals, so two actions match only as far as
            // their arguments do; two null registrations count as equal.
            if (getRegistration() != null ? !getRegistration().equals(that.getRegistration()) : that.getRegistration() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashCombiner.combine(31, getRegistration() != null ? getRegistration().hashCode() : 0, 31, 2131363896);
    }

    @Override
    public String toString() {
        return "OpenSignUpForm(actionId=" + 2131363896 + "){registration=" + getRegistration() + "}";
    }
}
