package section

/**
 * A list adapter whose rows fall into sections (headers, items, footers): ItemSpacingDecoration's kind 5 reads
 * its current rows to space them. Only what that caller reads.
 */
interface SectionAdapter {
    val currentList: List<Any?>
}
