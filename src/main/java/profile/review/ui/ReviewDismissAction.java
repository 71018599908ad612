/*
 * When invoked, sets the captured MutableState to FALSE and then passes the captured ProfileReview
 * to the callback. Both kinds run identical steps, so kind does not change the behaviour.
 */
package profile.review.ui;

import callbacks.Provider;
import callbacks.ValueCallback2;

import io.profile.domain.entity.ProfileReview;

import androidx.compose.runtime.MutableState;

public final class ReviewDismissAction implements Provider {
    public final int kind;
    public final ValueCallback2 callback;
    public final ProfileReview review;
    public final MutableState state;

    public ReviewDismissAction(ValueCallback2 callback, ProfileReview profileReview, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.review = profileReview;
        this.state = mutableState;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state is cleared before the callback runs, so anything the callback triggers
                // already sees FALSE.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.review);

                return VA.q_2.a;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(this.review);

                return VA.q_2.a;

            }
        }
    }
}
