// A stand-in for the Truecaller SDK's context holder under the name the app's code gives it
// (app.holder.ContextHolder; the SDK is not served): the context, held weakly.
package app.holder;

public class ContextHolder {
    /** A WeakReference to the context. */
    public Object reference;
}
