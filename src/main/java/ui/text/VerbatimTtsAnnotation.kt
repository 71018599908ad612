package ui.text

/**
 * Annotation that provides a verbatim representation of the text for text-to-speech.
 * @param verbatim representation of the text to be spoken
 */
class VerbatimTtsAnnotation constructor(val verbatim: String) {
    /**
     * Equality depends only on verbatim, which is compared exactly, with case and whitespace.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is VerbatimTtsAnnotation) return false

        if (verbatim != other.verbatim) return false

        return true
    }

    /**
     * The hash comes from verbatim alone, matching equals.
     */
    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
