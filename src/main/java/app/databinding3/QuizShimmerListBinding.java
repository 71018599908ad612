/*
 * Concrete binding for a shimmer loading list that includes seven copies of the
 * item_room_quiz_shimmer layout inside a LinearLayoutCompat. The constructor takes the
 * ShimmerFrameLayout root, the container and the seven row bindings from the bindings array, and
 * sets itself as each row's j. Its l, n, u and f overrides all fan out to the seven rows, so
 * checking, marking, lifecycle and binding of the list cover its rows too.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class QuizShimmerListBinding extends ShimmerBinding2 {

    public static final p_2 sIncludes;
    public long mDirtyFlags;
    public final ShimmerItemBinding shimmerRow1;
    public final ShimmerItemBinding shimmerRow2;
    public final ShimmerItemBinding shimmerRow3;
    public final ShimmerItemBinding shimmerRow4;
    public final ShimmerItemBinding shimmerRow5;
    public final ShimmerItemBinding shimmerRow6;
    public final ShimmerItemBinding shimmerRow7;

    static {
        // Nine entries: index 0 is the shimmer root, 1 the container and 2 to 8 the rows.
        sIncludes = new p_2(9);
        // Passes index 1, seven layout names, the indices 2 to 8 and seven layout ids. These match
        // the casts of bindings[1] and of bindings[2] to bindings[8] below.
        sIncludes.d(1, new String[]{"item_room_quiz_shimmer", "item_room_quiz_shimmer", "item_room_quiz_shimmer", "item_room_quiz_shimmer", "item_room_quiz_shimmer", "item_room_quiz_shimmer", "item_room_quiz_shimmer"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.item_room_quiz_shimmer, R.layout.item_room_quiz_shimmer, R.layout.item_room_quiz_shimmer, R.layout.item_room_quiz_shimmer, R.layout.item_room_quiz_shimmer, R.layout.item_room_quiz_shimmer, R.layout.item_room_quiz_shimmer});
    }

    public QuizShimmerListBinding(View root) {
        // The 9 matches the highest index used, 8, plus one.
        this(root, p(root, 9, sIncludes, null));
    }

    private QuizShimmerListBinding(View root, Object[] bindings) {
        super(null, root, (ShimmerFrameLayout) bindings[0]);
        // -1 sets every bit, and the n call at the end of the constructor replaces it with 1.
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Each included row gets this binding as its containing binding
        this.shimmerRow1 = (ShimmerItemBinding) bindings[2];
        // A row is linked only when its entry is non-null; the same check repeats for each of the
        // seven rows.
        if (this.shimmerRow1 != null) {
            this.shimmerRow1.j = this;
        }
        this.shimmerRow2 = (ShimmerItemBinding) bindings[3];
        if (this.shimmerRow2 != null) {
            this.shimmerRow2.j = this;
        }
        this.shimmerRow3 = (ShimmerItemBinding) bindings[4];
        if (this.shimmerRow3 != null) {
            this.shimmerRow3.j = this;
        }
        this.shimmerRow4 = (ShimmerItemBinding) bindings[5];
        if (this.shimmerRow4 != null) {
            this.shimmerRow4.j = this;
        }
        this.shimmerRow5 = (ShimmerItemBinding) bindings[6];
        if (this.shimmerRow5 != null) {
            this.shimmerRow5.j = this;
        }
        this.shimmerRow6 = (ShimmerItemBinding) bindings[7];
        if (this.shimmerRow6 != null) {
            this.shimmerRow6.j = this;
        }
        this.shimmerRow7 = (ShimmerItemBinding) bindings[8];
        if (this.shimmerRow7 != null) {
            this.shimmerRow7.j = this;
        }
        this.shimmerView.setTag(null);
        v(root);
        // Runs after all seven row fields are assigned, because n calls n on each row and would
        // throw on one still null.
        n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending for the list, so l is true if this binding's
        // own flags are set or any row's l is true. The check stops at the first row that reports
        // true, and the rows are checked outside the lock.
        if (this.shimmerRow1.l() || this.shimmerRow2.l() || this.shimmerRow3.l() || this.shimmerRow4.l() || this.shimmerRow5.l() || this.shimmerRow6.l() || this.shimmerRow7.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Marks the list's own flag first; the lines below then mark every row, so one call on
            // the list marks all eight bindings.
            this.mDirtyFlags = 1;
        }
        this.shimmerRow1.n();
        this.shimmerRow2.n();
        this.shimmerRow3.n();
        this.shimmerRow4.n();
        this.shimmerRow5.n();
        this.shimmerRow6.n();
        this.shimmerRow7.n();
        // s is called once, after all seven rows are marked.
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        // The owner goes to the superclass first, then to each of the seven rows in order.
        super.u(lifecycleOwner);
        this.shimmerRow1.u(lifecycleOwner);
        this.shimmerRow2.u(lifecycleOwner);
        this.shimmerRow3.u(lifecycleOwner);
        this.shimmerRow4.u(lifecycleOwner);
        this.shimmerRow5.u(lifecycleOwner);
        this.shimmerRow6.u(lifecycleOwner);
        this.shimmerRow7.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clears only the list's own flags; it updates no view itself and then calls g on each
            // row in turn.
            this.mDirtyFlags = 0;
        }
        this.shimmerRow1.g();
        this.shimmerRow2.g();
        this.shimmerRow3.g();
        this.shimmerRow4.g();
        this.shimmerRow5.g();
        this.shimmerRow6.g();
        this.shimmerRow7.g();
    }
}
