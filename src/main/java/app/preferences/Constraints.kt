/*
 * Holds an immutable set of run conditions: a network request holder, a required network type,
 * four device-state flags, two content-trigger delays and a set of content URI triggers. Instances
 * come from the full constructor, the all-defaults constructor behind NONE, or a copy constructor
 * that reuses the other object's references. equals and hashCode both use the request inside
 * requestHolder rather than the holder itself, alongside the other eight fields, which keeps the
 * two consistent.
 */
package app.preferences

import android.os.Build
import androidx.work.NetworkType
import network.NetworkRequestHolder

class Constraints {
    @JvmField
    val requestHolder: NetworkRequestHolder

    @JvmField
    val requiredNetworkType: NetworkType

    @JvmField
    val requiresCharging: Boolean

    @JvmField
    val requiresDeviceIdle: Boolean

    @JvmField
    val requiresBatteryNotLow: Boolean

    @JvmField
    val requiresStorageNotLow: Boolean

    @JvmField
    val contentTriggerUpdateDelayMillis: Long

    @JvmField
    val contentTriggerMaxDelayMillis: Long

    /**
     * Compared with the set's own equals, so for standard sets element order does not affect
     * equality.
     */
    @JvmField
    val contentUriTriggers: Set<*>

    constructor(
            requestHolder: NetworkRequestHolder,
            requiredNetworkType: NetworkType,
            requiresCharging: Boolean,
            requiresDeviceIdle: Boolean,
            requiresBatteryNotLow: Boolean,
            requiresStorageNotLow: Boolean,
            contentTriggerUpdateDelayMillis: Long,
            contentTriggerMaxDelayMillis: Long,
            contentUriTriggers: Set<*>) {
        this.requestHolder = requestHolder
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    /**
     * Constructs a `Constraint` object with default values.
     */
    constructor() {
        // NONE is built through this constructor: a holder made from a null argument,
        // NOT_REQUIRED, every flag off and both delays at -1.
        requestHolder = NetworkRequestHolder(null)
        requiredNetworkType = NetworkType.NOT_REQUIRED
        requiresCharging = false
        requiresDeviceIdle = false
        requiresBatteryNotLow = false
        requiresStorageNotLow = false
        // The -1 delays take part in equals and hashCode like any other value.
        contentTriggerUpdateDelayMillis = -1L
        contentTriggerMaxDelayMillis = -1L
        contentUriTriggers = emptySet<Any>()
    }

    /**
     * Copy constructor.
     *
     * @param other The other [Constraints] object.
     */
    constructor(other: Constraints) {
        // Fields are assigned by reference, so the copy shares requestHolder and the URI set with
        // other.
        requestHolder = other.requestHolder
        requiredNetworkType = other.requiredNetworkType
        requiresCharging = other.requiresCharging
        requiresDeviceIdle = other.requiresDeviceIdle
        requiresBatteryNotLow = other.requiresBatteryNotLow
        requiresStorageNotLow = other.requiresStorageNotLow
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        contentUriTriggers = other.contentUriTriggers
    }

    /**
     * @return `true` below API 24, otherwise whether any content URI triggers are set
     */
    fun hasContentUriTriggers(): Boolean {
        return if (Build.VERSION.SDK_INT >= 24) contentUriTriggers.isNotEmpty() else true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || javaClass != other.javaClass) {
            return false
        }

        // The class check above guarantees other is a Constraints, so the !! below cannot fail.
        val that = other as Constraints?

        if (requiresCharging != that!!.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            return false
        }

        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
            return false
        }
        // Holders are compared by their request values, not by holder identity.
        if (requestHolder.request != that.requestHolder.request) return false
        return if (requiredNetworkType != that.requiredNetworkType) {
            false
        } else contentUriTriggers == that.contentUriTriggers

    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Each Long is folded into an Int by XOR-ing its high and low halves. For the default -1L,
        // the XOR gives 0xFFFFFFFF00000000, whose low 32 bits, and so the contribution, are 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor contentTriggerUpdateDelayMillis.ushr(32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor contentTriggerMaxDelayMillis.ushr(32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        // A null request contributes 0, matching equals, which treats two null requests as equal.
        result = 31 * result + (requestHolder.request?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every field except requestHolder.
        return "Constraints{" +
                "requiredNetworkType=" + requiredNetworkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", " +
                '}'.toString()
    }

    companion object {
        @JvmField
        val NONE = Constraints()
    }
}
