/*
 * Declares a single no-argument onCompleted callback that returns nothing.
 */
package app.selveren;

public interface CategoryCallback {
      void onCompleted();
}
