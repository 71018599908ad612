/*
 * Wraps one Gson instance that is fixed at construction.
 */
package app.room.socket;

public final class GsonHolder {

    public final com.google.gson.Gson gson;

    public GsonHolder(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
