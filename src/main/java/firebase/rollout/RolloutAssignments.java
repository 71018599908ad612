/*
 * Keeps a list of rollout assignments behind synchronized methods. replaceAssignments swaps in a
 * new list capped at maxEntries, and getAssignments returns a read-only snapshot copy.
 */
package firebase.rollout;

import android.util.Log;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class RolloutAssignments {
    public ArrayList assignments;
    public int maxEntries;

    public synchronized List getAssignments() {
        return DesugarCollections.unmodifiableList(new ArrayList(this.assignments));
    }

    public synchronized boolean replaceAssignments(List list) {
        // Old entries are cleared first, so after the call the list holds only the new items.
        this.assignments.clear();
        if (list.size() > this.maxEntries) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.maxEntries, null);
            // Example: with maxEntries 3 and five items, items 0 to 2 are kept and the rest are
            // dropped.
            list = list.subList(0, this.maxEntries);
        }
        // Returns false when the kept list is empty, because addAll then adds nothing.
        return this.assignments.addAll(list);
    }
}
