// Guava's character matchers under the names the app's code gives them: IsMatcher(c) = CharMatcher.is(c),
// NoneMatcher.INSTANCE = CharMatcher.none().
package matchers

import com.google.common.base.CharMatcher

fun IsMatcher(c: Char): CharMatcher = CharMatcher.`is`(c)

object NoneMatcher {
    @JvmField
    val INSTANCE: CharMatcher = CharMatcher.none()
}
