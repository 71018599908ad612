package mappers

import kotlin.math.roundToInt

/**
 * A LiveData mapping function chosen by kind. Kind 14 (GiftViewModel's balance) turns the diamond
 * balance into the text shown: rounded to a whole number, null while no balance is known.
 */
class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> (value as Float?)?.roundToInt()?.toString()
        else -> throw IllegalArgumentException("unknown mapper kind $kind")
    }
}
