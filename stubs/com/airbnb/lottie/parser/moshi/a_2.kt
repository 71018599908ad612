// Stand-in for the JSON string escape table of lottie's moshi copy under the short name a shrinker gave it
// (private in lottie): e[c] is the escape of ASCII char c, or null when it needs none.
package com.airbnb.lottie.parser.moshi

object a_2 {
    @JvmField
    val e: Array<String?> = arrayOfNulls<String>(128).also {
        for (i in 0..31) it[i] = String.format("\\u%04x", i)
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        it[12] = "\\f"
    }
}
