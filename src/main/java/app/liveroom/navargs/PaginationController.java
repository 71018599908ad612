/*
 * Decides on the main thread whether the list is close enough to its end to request another page,
 * and if so schedules a task to run after 300 ms. Callers update position, totalCount and state,
 * and checkPagination reads them. It does nothing while the state is a LoadingState, and it clears
 * earlier posted callbacks before posting, so rapid checks collapse into one delayed run.
 */
package app.liveroom.navargs;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import app.preferences.CallbackRunnable;
import com.bumptech.glide.LogUtils;
import paging.IdleState;
import paging.LoadingState;
import paging.PagingState;
import provider.Provider;

public final class PaginationController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CallbackRunnable task = new CallbackRunnable(this, 10);

    public Provider listener;

    public boolean pending;
    public int position = RecyclerView.NO_POSITION;
    public PagingState state = IdleState.INSTANCE;
    public int totalCount;

    public final void checkPagination() {
        // No position has been recorded yet, so there is nothing to measure against.
        if (this.position == RecyclerView.NO_POSITION) {
            return;
        }
        int _totalCount = this.totalCount;
        PagingState _state = this.state;
        // Allows a request when not loading, the list is non-empty and the current item is within
        // two of the end. Example: totalCount 20 and position 17 give 18 <= 18, so a request is
        // posted, while position 16 gives 18 <= 17 and nothing happens.
        boolean _allowRequest = (!(_state instanceof LoadingState)) && (_totalCount > 0) && ((_totalCount - 2) <= (this.position + 1));
        int _expectedRequestPosition = _totalCount - 2;
        LogUtils.debug(this, "pagination request check, allow request: [" + _allowRequest + "], state: [" + _state + "], total count: [" + _totalCount + "], current position: [" + this.position + "], threshold: [2], expected request position: [" + _expectedRequestPosition + "]");
        if (_allowRequest) {
            Handler _handler = this.handler;
            // Clears every pending callback and message on this handler, not only the task, so
            // only the latest scheduled run remains.
            _handler.removeCallbacksAndMessages(null);
            _handler.postDelayed(this.task, (long) 300);
        }
    }
}
