/*
 * Diff entry for a language row. Any two LanguageItems count as the same item, and their contents
 * match only when text, position and languages all match.
 */
package app.store.holder

import diff.DiffItem

class LanguageItem(
	val text: String,
	val position: Int,
	val languages: String,
) : DiffItem {
	override fun areItemsTheSame(newItem: DiffItem): Boolean {
		return newItem is LanguageItem
	}

	override fun areContentsTheSame(newItem: DiffItem): Boolean {
		if (newItem !is LanguageItem) return false
		return newItem.text == text && newItem.position == position && newItem.languages == languages
	}
}
