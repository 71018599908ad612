package mappers

import kotlin.math.roundToInt

/**
 * A LiveData mapping function chosen by kind. Kind 14 (GiftViewModel's balance) turns the diamond
 * balance into the text shown: rounded to a whole number, null while no balance is known. Kind 19
 * (AddToSeatViewModel's displayedMembers) tells whether the member list is empty: the add-to-seat
 * list's binding shows its empty layout while the mapped value is true.
 */
class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> (value as Float?)?.roundToInt()?.toString()
        19 -> (value as List<*>?).isNullOrEmpty()
        else -> throw IllegalArgumentException("unknown mapper kind $kind")
    }
}
