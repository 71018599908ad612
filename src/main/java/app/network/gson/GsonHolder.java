package app.network.gson;

import com.google.gson.c_2;

/**
 * Keeps the gson instance passed in at construction in a public final field.
 */
public final class GsonHolder {

    public final c_2 gson;

    public GsonHolder(c_2 gson) {
        this.gson = gson;
    }
}
