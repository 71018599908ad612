package app.obtevan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The room alert's navigation arguments: one required, non-null message.
 */
public final class ObteVanFragmentArgs implements NavArgs {
    private final String message;

    private ObteVanFragmentArgs(String message) {
        this.message = message;
    }

    public static ObteVanFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ObteVanFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String message = bundle.getString("message");
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        return new ObteVanFragmentArgs(message);
    }

    public String getMessage() {
        return message;
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("message", message);
        return result;
    }

    public static final class Builder {
        private final String message;

        public Builder(String message) {
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.message = message;
        }

        public ObteVanFragmentArgs build() {
            return new ObteVanFragmentArgs(message);
        }
    }
}
