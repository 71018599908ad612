package fullscreen;

/**
 * Told when the web view's chrome client enters (true) or leaves (false) a custom fullscreen view.
 */
public interface FullscreenListener {
    void onFullscreenChanged(boolean fullscreen);
}
