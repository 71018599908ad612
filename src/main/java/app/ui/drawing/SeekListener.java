/*
 * Three position callbacks; SliderLambda calls onPreview while dragging, and SeekAction calls
 * onSeek.
 */
package app.ui.drawing;

public interface SeekListener {
    void onPreview(float value);

    void onProgress(float value);

    void onSeek(float value);
}
