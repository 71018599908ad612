/*
 * Navigation action that carries an OtpArgumentModel to the destination behind a fixed action id.
 * The model is held in an argument map and written to a Bundle only when getArguments runs, using
 * Parcelable or Serializable storage chosen by the model's declared class. Equality and hashing
 * rely on the model's own equals and hashCode.
 */
package app.auth.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import util.HashCombiner;

import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenOtpScreenAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenOtpScreenAction(OtpArgumentModel model) {
        this.arguments.put("model", model);
    }

    @Override
    public int getActionId() {
        return 2131363885;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("model")) {
            OtpArgumentModel model = (OtpArgumentModel) this.arguments.get("model");
            // The check is on the class, not the instance, so a null model takes the Parcelable
            // path and is stored as a null Parcelable. The Serializable path is reached only when
            // OtpArgumentModel is not Parcelable.
            if (Parcelable.class.isAssignableFrom(OtpArgumentModel.class) || model == null) {
                bundle.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(OtpArgumentModel.class)) {
                bundle.putSerializable("model", (Serializable) Serializable.class.cast(model));
            } else {
                // Reached only if OtpArgumentModel implements neither interface; the exception
                // surfaces when the arguments are built, not when the action is created.
                throw new UnsupportedOperationException(OtpArgumentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public OtpArgumentModel getModel() {
        return (OtpArgumentModel) this.arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && OpenOtpScreenAction.class == object.getClass()) {
            OpenOtpScreenAction that = (OpenOtpScreenAction) object;
            if (this.arguments.containsKey("model") != that.arguments.containsKey("model")) {
                return false;
            }
            if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashCombiner.combine(31, getModel() != null ? getModel().hashCode() : 0, 31, 2131363885);
    }

    @Override
    public String toString() {
        return "OpenOtpScreen(actionId=" + 2131363885 + "){model=" + getModel() + "}";
    }
}
