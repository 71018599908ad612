/*
 * Bridges a PixelCopy result into a coroutine continuation, resuming it with the target bitmap on
 * success or with null otherwise.
 */
package app.game.room;

import android.graphics.Bitmap;
import android.view.PixelCopy.OnPixelCopyFinishedListener;

import kotlin.coroutines.Continuation;

public final class PixelCopyCallback implements OnPixelCopyFinishedListener {
    public final int mode;
    public final Continuation continuation;
    public final Bitmap bitmap;
    public PixelCopyCallback(Continuation continuation, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.continuation = continuation;
        this.bitmap = bitmap;
    }
	
		@Override
		public void onPixelCopyFinished(final int copyResult) {
			switch (this.mode) {
				case 0:
					// A result of 0 is PixelCopy.SUCCESS; both mode branches resume the same way,
					// so mode does not change the outcome.
					if (copyResult == 0) {
						continuation.resumeWith(bitmap);
					} else {
						continuation.resumeWith(null);
					}
					break;
				default:
					if (copyResult == 0) {
						continuation.resumeWith(bitmap);
					} else {
						continuation.resumeWith(null);
					}
			}
		}
}
