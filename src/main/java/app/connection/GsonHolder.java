/*
 * Holds one Gson instance, fixed at construction, for callers to read.
 */
package app.connection;

public class GsonHolder {
    public final com.google.gson.Gson gson;
    public GsonHolder(com.google.gson.Gson gson) {
        this.gson = gson;
    }
}
