/*
 * Callback interface with one method, onLanvaFen, which takes no arguments and returns nothing.
 */
package app.lanvafen;

public interface LanvaFenListener {
    void onLanvaFen();
}
