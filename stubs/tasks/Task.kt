// Stand-in for Guava's private splitter strategy (the app's code names it tasks.Task): the separator
// matcher; kind is the shrinker's lambda number.
package tasks

import com.google.common.base.CharMatcher

class Task(val matcher: CharMatcher, val kind: Int)
