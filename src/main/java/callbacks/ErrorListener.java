/*
 * Callback for reporting a failure either as a Throwable or as a title, message and flag.
 */
package callbacks;

public interface ErrorListener {
    public void onError(Throwable error);

    public void onMessage(String title, String message, boolean flag);
}
