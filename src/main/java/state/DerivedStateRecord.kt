package state

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import androidx.compose.runtime.e_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.snapshots.c_2
import java.lang.System.identityHashCode
import snapshot.Snapshot
import snapshot.StateObject
import snapshot.StateRecord

/**
 * A [StateRecord] for a derived state which records the [StateObject]s that were read
 * during its calculation.
 */
class DerivedStateRecord : StateRecord() {
    /**
     * Maps each read state object to its read level; only level-1 entries count towards the hash.
     */
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    /**
     * The last calculated value, or [UNSET] before the first calculation.
     */
    var result: Any? = UNSET

    /**
     * Snapshot version this record was last validated against.
     */
    var readVersion = 0

    /**
     * Snapshot id this record was last validated against. Used together with [readVersion]
     * to decide whether the dependency hash has to be recomputed.
     */
    var readId = 0

    /**
     * Hash of the dependency records when result was computed, compared against computeHash to
     * revalidate.
     */
    var resultHash = 0

    override fun assign(value: StateRecord) {
        // Throws ClassCastException if value is not a DerivedStateRecord.
        value as DerivedStateRecord
        dependencies = value.dependencies
        result = value.result

        // readVersion and readId are not copied; they belong to this record's own validation.
        resultHash = value.resultHash
    }

    override fun create(): StateRecord = DerivedStateRecord()

    fun isValid(
        derivedState: i_2,
        readable: Snapshot
    ): Boolean {
        val currentId: Boolean
        // Version and id are compared under the same lock so both come from one consistent moment.
        synchronized(c_2.c) {
            currentId =
                readVersion == readable.version() && readId == readable.id()
        }

        // An UNSET result is never valid; a matching snapshot skips hashing, otherwise the
        // dependency hash must match.
        val validResult = result !== UNSET && (
                currentId ||
                        resultHash == computeHash(derivedState, readable)
                )

        // Recording the snapshot after a hash match lets the next check in that snapshot skip
        // computeHash.
        if (validResult && !currentId) {
            synchronized(c_2.c) {
                readVersion = readable.version()
                readId = readable.id()
            }
        }

        return validResult
    }

    fun computeHash(
        derivedState: i_2,
        readable: Snapshot
    ): Int {
        val dependencies = synchronized(c_2.c) { dependencies }

        // With no dependencies the seed 7 is returned without starting the observers.
        if (dependencies.size == 0) return 7

        var hash = 7

        val scopes = e_2.e()
        // Every observer is started before any read, and the finally block always calls done, even
        // if a read throws.
        scopes.forEach { (it as DerivedStateObserver).start() }
        try {
            // Only dependencies with a read level of 1 contribute to the hash.
            dependencies.forEach { value, readLevel ->
                if (readLevel == 1) {
                    val stateObject = when (value) {
                        is i_2 -> {
                            val record =
                                c_2.j(value.d, readable) as DerivedStateRecord
                            value.i(record, readable, false, value.b)
                        }
                        else -> {
                            c_2.j(value.firstStateRecord(), readable)
                        }
                    }

                    // With one dependency the result is 31 * (31 * 7 + identity hash) +
                    // snapshotId, so a new record or snapshot id changes it.
                    hash = 31 * hash + identityHashCode(stateObject)
                    hash = 31 * hash + stateObject.snapshotId
                }
            }
        } finally {
            scopes.forEach { (it as DerivedStateObserver).done() }
        }

        return hash
    }

    companion object {
        /**
         * Compared by identity, so a null result is still distinct from never computed.
         */
        val UNSET = Any()
    }
}
