/*
 * Callback interface with one method that receives a single String result.
 */
package callback;

public interface StringListener {
    void onResult(String argument);
}
