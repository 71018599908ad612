// A stand-in for libphonenumber's regex cache under the short name a shrinker gave it
// (com.google.i18n.phonenumbers.internal.a_2): a is getPatternForRegex of the served RegexCache.
package com.google.i18n.phonenumbers.internal

import java.util.regex.Pattern

class a_2 {
    private val cache = RegexCache(100)

    fun a(regex: String): Pattern = cache.getPatternForRegex(regex)
}
