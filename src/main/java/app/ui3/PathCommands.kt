package app.ui3

/**
 * The path-data command letters that SdkHelper.fillPath splits its string on (the same letters as its
 * tokenizer's delimiters): upper case absolute, lower case relative.
 */
object PathCommands {
    @JvmField
    val commands: List<String> = "MLHVCSQRAZmlhvcsqraz".map { it.toString() }
}
