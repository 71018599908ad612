/*
 * Wraps the Gson instance given at construction in a final field.
 */
package app.network.gson;

import com.google.gson.Gson;

public final class GsonHolder {

    public final Gson gson;

    public GsonHolder(Gson gson) {
        this.gson = gson;
    }
}
