/*
 * A nested snapshot that holds its parent from construction until it is closed or applied, and on
 * apply folds its modified set, ids and handles into the parent. The applied flag ensures the
 * parent is released at most once, whichever of close or apply runs first.
 */
package snapshot

import androidx.compose.runtime.snapshots.b
import androidx.compose.runtime.snapshots.c_2
import app.callback.ValueCallback2

class ChildSnapshot(
    id: Int,
    invalid: b,
    readObserver: ValueCallback2?,
    writeObserver: ValueCallback2?,
    val parent: Snapshot
) : Snapshot(id, invalid, readObserver, writeObserver) {
    /**
     * Set by the first of close or a successful apply, so parent.release() runs at most once.
     */
    var applied = false

    init {
        // Paired with the single release in close or apply.
        parent.acquire()
    }

    override fun close() {
        if (!closed) {
            super.close()
            if (!applied) {
                applied = true
                parent.release()
            }
        }
    }

    override fun apply(): FocusState {
        // Nothing merges into a parent that has applied or closed, and the child stays unapplied.
        if (parent.hasApplied || parent.closed) {
            return FeedCategoriesRepositoryImpl()
        }
        val modified = this.modified
        val id = this.id
        val optimisticMerges = modified?.let {
            c_2.c(parent, this, parent.invalidIds())
        }
        synchronized(c_2.c) {
            c_2.d(this)

            // If this has modifications, merge or fail.
            if (modified == null || modified.size == 0) {
                finishUnmodified() // no modifications
            } else {
                val preparedResult = applyChanges(parent.currentId(), optimisticMerges, parent.invalidIds())

                // A failed merge returns before the parent is touched, and the child still holds
                // its parent until close.
                if (preparedResult != AppliedResult)
                    return preparedResult

                val parentSnapshot = parent.modifiedSet()

                if (parentSnapshot != null) {
                    // Merge with the parent
                    parentSnapshot.addAll(modified)
                } else {
                    // The parent has no modified set yet: hand this one over.
                    parent.setModifiedSet(modified)
                    // The set moves to the parent, so the child must not keep a reference to it.
                    this.modified = null
                }
            }

            // Moves the parent's id forward only when it is behind this child's id.
            if (parent.currentId() < id)
                parent.advanceId()

            val optimisticMerges = parent.invalidIds().d(id).b(previousIds)
            parent.setInvalidIds(optimisticMerges)
            parent.recordId(id)

            // Pass this snapshot's handles on to the parent.
            val handle = this.handle
            // Cleared first so the child no longer owns the handle, and a negative value means
            // there is none to pass on.
            this.handle = -1
            if (handle >= 0) {
                parent.handles = parent.handles + handle
            }
            parent.recordIds(previousIds)
            val handles = this.handles
            if (handles.isNotEmpty()) {
                val parentHandles = parent.handles
                parent.handles = if (parentHandles.isNotEmpty()) parentHandles + handles else handles
            }
        }

        hasApplied = true

        // Skipped when close already released the parent.
        if (!applied) {
            applied = true
            parent.release()
        }
        return AppliedResult
    }
}
