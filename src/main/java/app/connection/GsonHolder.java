package app.connection;

/**
 * Holds the instance given at construction; the final field is never reassigned.
 */
public class GsonHolder {
    public final com.google.gson.c_2 gson;
    public GsonHolder(com.google.gson.c_2 gson) {
        this.gson = gson;
    }
}
