package app.room.socket;

/**
 * Holds one Gson instance fixed at construction.
 */
public final class GsonHolder {

    public final com.google.gson.c_2 gson;

    public GsonHolder(com.google.gson.c_2 gson) {
        this.gson = gson;
    }
}
