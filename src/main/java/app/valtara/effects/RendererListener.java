/*
 * Callbacks fired when a render starts and when it ends.
 */
package app.valtara.effects;

public interface RendererListener {
    void onRenderEnd();

    void onRenderStart();
}
