/*
 * Contract shared by the load states: an initialization query and a loading query.
 */
package app.pdf.state;

public interface LoadState {
    boolean isInitialized();

    boolean isLoading();
}
