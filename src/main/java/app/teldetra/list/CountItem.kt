/*
 * List row for a count text, diffed by comparing its count string.
 */
package app.teldetra.list

import io.garbebex.app.R

class CountItem(
    val count: String
) : DiffableItem(R.string.teldetra_number_counter)
