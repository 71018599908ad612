/*
 * Compares two CallInformation.Call values by mapping each call's type ordinal to a rank and
 * passing both boxed ranks to a helper.
 */
package astro.home;

import io.profile.domain.entity.profile.CallInformation;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

public final class CallTypeComparator implements Comparator {
    // Orders calls by type rank: ordinal 2 first, then ordinal 0, then ordinal 1
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be CallInformation.Call, or the cast throws ClassCastException.
        CallInformation.Call call = (CallInformation.Call) obj;
        int ordinal = call.getType().ordinal();
        // Example: a call whose type has ordinal 2 gets rank 0, and one with ordinal 1 gets rank
        // 2.
        int rank;
        if (ordinal == 0) {
            rank = 1;
        } else if (ordinal == 1) {
            rank = 2;
        } else if (ordinal == 2) {
            rank = 0;
        } else {
            // A type ordinal above 2 throws NoWhenBranchMatchedException, so a new enum constant
            // needs its own branch in both rank blocks.
            throw new NoWhenBranchMatchedException();
        }
        Integer valueOf = Integer.valueOf(rank);
        int ordinal2 = ((CallInformation.Call) obj2).getType().ordinal();
        int rank2;
        if (ordinal2 == 0) {
            rank2 = 1;
        } else if (ordinal2 == 1) {
            rank2 = 2;
        } else if (ordinal2 == 2) {
            rank2 = 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return com.bumptech.glide.d_2.f(valueOf, Integer.valueOf(rank2));
    }
}
