/*
 * Comparator whose id, fixed at construction, picks the ordering compare applies: ids 0 to 19 each
 * have their own rule, and any other id compares int arrays. Every case casts both arguments to
 * the type it expects, so passing other types throws ClassCastException. Several cases hand the
 * second argument to d_2.f or subtract before the first, which reverses the order those rules
 * produce.
 */
package app.dispatch4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

import firebase.rollout.ViewHeightMeasurer;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.game.GameMemberResult;
import io.garbebex.valtara.domain.entity.game.GameResult;
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant;
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant;
import io.garbebex.valtara.domain.entity.quiz.question.QuizAnswer;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

import offsets.OffsetEntry;

import ordering.OrderedValue;

import priority.PriorityItem;

import profile2.SortableEntry;

import recycler.PositionEntry;
import recycler.PrefetchTask;

import v1.OrderedEntry;

import androidx.core.view.ViewCompat;
import views.ViewKeyStore;

public final class SortComparator
implements Comparator {
    public final int id;

    public SortComparator(int n) {
        this.id = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        int n = this.id;
        switch (n) {
            default: {
                int[] first = (int[])object;
                int[] second = (int[])object2;
                // Ids without a case land here and order int arrays by their first element, so {2,
                // 9} sorts before {5, 0}; both arrays must have at least one element.
                return first[0] - second[0];
            }
            case 19: {
                OrderedEntry first = (OrderedEntry)object;
                OrderedEntry second = (OrderedEntry)object2;
                return first.order - second.order;
            }
            case 18: {
                OffsetEntry first = (OffsetEntry)object;
                OffsetEntry second = (OffsetEntry)object2;
                return first.offset - second.offset;
            }
            case 17: {
                View first = (View)object;
                View second = (View)object2;
                return first.getTop() - second.getTop();
            }
            // Ids 15 and 16 share one rule, passing the second entry's sortKey to d_2.f before the
            // first's.
            case 16: 
            case 15: {
                return com.bumptech.glide.d_2.f(((SortableEntry)object2).sortKey, ((SortableEntry)object).sortKey);
            }
            case 14: {
                // Natural ordering; both elements must be mutually Comparable.
                return ((Comparable)object).compareTo((Comparable)object2);
            }
            case 13: {
                PrefetchTask task = (PrefetchTask)object;
                PrefetchTask other = (PrefetchTask)object2;
                int result = -1;
                RecyclerView view = task.view;
                // tasks without a view go last, immediate ones first
                if ((view == null ? 1 : 0) != (other.view == null ? 1 : 0)) {
                    if (view == null) {
                        result = 1;
                    }
                } else {
                    boolean immediate = task.immediate;
                    if (immediate == other.immediate) {
                        // With equal view presence and immediacy, higher viewVelocity comes first,
                        // then smaller distanceToItem; velocities 5 and 2 give 2 - 5 = -3, so the
                        // velocity-5 task sorts ahead.
                        result = other.viewVelocity - task.viewVelocity;
                        if (result == 0) {
                            return task.distanceToItem - other.distanceToItem;
                        }
                    } else if (!immediate) {
                        result = 1;
                    }
                }
                return result;
            }
            case 12: {
                PositionEntry first = (PositionEntry)object;
                PositionEntry second = (PositionEntry)object2;
                return first.position - second.position;
            }
            case 11: {
                return com.bumptech.glide.d_2.f(((OrderedValue)object).value, ((OrderedValue)object2).value);
            }
            case 10: {
                ViewHeightMeasurer first = (ViewHeightMeasurer)object;
                ViewHeightMeasurer second = (ViewHeightMeasurer)object2;
                int result = -1;
                // Taller content first, without subtraction: -1 when the first height is greater,
                // 1 when it is smaller, 0 when they are equal.
                if (first.getContentHeight() <= second.getContentHeight()) {
                    if (first.getContentHeight() < second.getContentHeight()) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            }
            case 9: {
                PriorityItem first = (PriorityItem)object;
                // Higher priority first, because the first item's priority is subtracted from the
                // second's; priorities 3 and 7 give 7 - 3 = 4, which puts the 7 ahead.
                return ((PriorityItem)object2).getPriority() - first.getPriority();
            }
            case 8: {
                return com.bumptech.glide.d_2.f(((QuizAnswer)object).getAnswerPosition(), ((QuizAnswer)object2).getAnswerPosition());
            }
            case 7: {
                return com.bumptech.glide.d_2.f(((LeaderboardParticipant)object).getRank(), ((LeaderboardParticipant)object2).getRank());
            }
            case 6: {
                ((DecoderServiceLoaderTarget)object2).getClass();
                Integer integer = 0;
                ((DecoderServiceLoaderTarget)object).getClass();
                return com.bumptech.glide.d_2.f(integer, integer);
            }
            case 5: {
                // The second target's priority() is passed before the first's, the reverse of
                // argument order.
                return com.bumptech.glide.d_2.f(((FetcherServiceLoaderTarget)object2).priority(), ((FetcherServiceLoaderTarget)object).priority());
            }
            case 4: {
                View first = (View)object;
                View second = (View)object2;
                WeakHashMap viewMap = ViewKeyStore.viewMap;
                float z = ViewCompat.getZ(first);
                float z2 = ViewCompat.getZ(second);
                int result = -1;
                // Higher Z first: -1 when the first view's Z is larger, 1 when it is smaller,
                // otherwise 0, which also covers NaN on either side because both tests are false.
                if (!(z > z2)) {
                    if (z < z2) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            }
            case 3: {
                return com.bumptech.glide.d_2.f(((ChatParticipant)object2).getRole().getValue(), ((ChatParticipant)object).getRole().getValue());
            }
            case 2: {
                long l = ((File)object).lastModified();
                long l3 = ((File)object2).lastModified();
                // Older files first; a file that does not exist reports lastModified 0 and sorts
                // to the front.
                return Long.compare(l, l3);
            }
            case 1: {
                // Each member is reduced to whether its result is LOSE, and the two booleans go to
                // d_2.f in argument order.
                boolean bl5 = ((GameMemberResult)object).getResult() == GameResult.LOSE;
                boolean bl6 = ((GameMemberResult)object2).getResult() == GameResult.LOSE;
                return com.bumptech.glide.d_2.f(bl5, bl6);
            }
            case 0: 
        }
        // Case 0 reaches here after leaving the switch and passes the second participant's isMe
        // before the first's.
        return com.bumptech.glide.d_2.f(((GameRacingParticipant)object2).isMe(), ((GameRacingParticipant)object).isMe());
    }
}
