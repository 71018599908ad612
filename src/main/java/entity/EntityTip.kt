/*
 * An immutable tip record. Its hashCode mixes all five fields, so it agrees with the generated
 * equals. copyWith makes a copy that changes only isViewed and updatedTime.
 */
package entity

data class EntityTip(
    val type: String,
    val relatedID: String,
    val id: Long,
    val isViewed: Boolean,
    val updatedTime:Long,
){
    /**
     * Starts from id, then folds in each field as 31*result+hash. With id hash 5 and type hash 2,
     * the result is 157 after two steps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + relatedID.hashCode()
        result = 31 * result + isViewed.hashCode()
        result = 31 * result + updatedTime.hashCode()
        return result
    }

    override fun toString(): String =
        "EntityTip(id=$id, type=$type, relatedID=$relatedID, isViewed=$isViewed, updatedTime=$updatedTime)"

    /** The kinds of tip the app stores; a tip's type holds the kind's name. */
    enum class Type { Notification }

    companion object{
        @JvmStatic
        fun copyWith(tip:EntityTip,isViewed:Boolean,updatedTime: Long):EntityTip{
            return EntityTip(tip.type, tip.relatedID, tip.id,isViewed,updatedTime)
        }
    }
}
