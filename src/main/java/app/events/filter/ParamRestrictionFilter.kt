/*
 * Trims an Android Bundle of event parameters to values allowed by per-parameter rules. loadRules
 * merges each JSON entry's potential_matches into exactRules or approximateRules under its key,
 * and both maps are shared through the companion. filterBundle leaves a parameter with no rules
 * alone. It keeps a parameter with rules only if its text contains a match for some pattern or
 * equals some exact entry, ignoring case. Every step checks CrashGuard first and reports failures
 * to it rather than throwing.
 */
package app.events.filter

import android.os.Bundle
import app.crash.CrashGuard
import org.json.JSONArray
import utility.EventExecutor
import java.util.Locale

class ParamRestrictionFilter {
    companion object {
        val instance = ParamRestrictionFilter()
        /**
         * filterBundle does nothing while this is false, and loadRules adds rules only while it is
         * false.
         */
        var enabled = false
        // Rules whose potential matches are regular expressions.
        val approximateRules = HashMap<String, HashSet<String>?>()
        // Rules whose potential matches must equal the value, ignoring case.
        val exactRules = HashMap<String, HashSet<String>?>()

        // Removes every parameter that has rules but whose value matches none of them.
        @JvmStatic
        fun filterBundle(bundle: Bundle?) {
            if (CrashGuard.isObjectCrashing(ParamRestrictionFilter::class.java)) {
                return
            }
            try {
                if (!enabled || bundle == null) {
                    return
                }
                // Keys are collected and removed after the loop, since removing from the bundle
                // while iterating its keySet could fail.
                var eventKeysToDelete = mutableListOf<String>()
                for (key in bundle.keySet()) {
                    // A null value becomes the text "null" and is tested like any other string.
                    val value = "${bundle.get(key)}"
                    val approximateRule = approximateRules[key]
                    val exactRule = exactRules[key]
                    if (approximateRule == null && exactRule == null) {
                        continue
                    }
                    // True when some pattern matches, which keeps the parameter; ^\d+$ keeps
                    // quantity=12 but not quantity=twelve.
                    var deleted = false
                    if (!CrashGuard.isObjectCrashing(instance)) {
                        val rules = approximateRules[key]
                        if (rules != null) {
                            try {
                                for (rule in rules) {
                                    // An invalid pattern throws, ending the pattern checks for
                                    // this key, so the exact rules alone decide.
                                    val regexp = Regex(rule)
                                    if (regexp.containsMatchIn(value)) {
                                        deleted = true
                                        break
                                    }
                                }
                            } catch (t: Throwable) {
                                CrashGuard.handleThrowable(instance, t)
                            }
                        }
                    }
                    val matched = instance.matchesRule(value, exactRules[key])
                    // Removed only when neither kind of rule accepts the value; with
                    // exactRules["currency"] = {USD, EUR}, a value usd is kept and GBP is removed.
                    if (!deleted && !matched) {
                        eventKeysToDelete.add(key)
                    }
                }
                for (eventKey in eventKeysToDelete) {
                    bundle.remove(eventKey)
                }
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(ParamRestrictionFilter::class.java, t)
            }
        }
    }

    fun loadRules(rules: JSONArray?) {
        val isApproximateRuleSetCc = approximateRules
        val isExactRuleSetCc = exactRules
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            // Rules load only while filtering is off, and repeated calls merge into the existing
            // sets.
            if (rules == null || enabled) {
                return
            }
            val rulesSize = rules.length()
            for (i in 0 until rulesSize) {
                // A missing field here reaches the outer catch, which stops loading the rest of
                // the array.
                val rule = rules.getJSONObject(i)
                val key = rule.getString("key")
                if (key == null || key.isEmpty()) {
                    continue
                }
                try {
                    val additionalRules = rule.getJSONArray("value")
                    val additionalRulesSize = additionalRules.length()
                    for (j in 0 until additionalRulesSize) {
                        val requireExactMatch =
                            additionalRules.getJSONObject(j).getBoolean("require_exact_match")
                        val potentialMatches =
                            additionalRules.getJSONObject(j).getJSONArray("potential_matches")
                        // A null or unreadable potential_matches array becomes an empty set; the
                        // key then has rules that accept nothing, so its values are removed unless
                        // another entry accepts them.
                        var potentialMatchesSet: HashSet<String>? =
                            if (CrashGuard.isObjectCrashing(this)) {
                                null
                            } else {
                                try {
                                    try {
                                        val set = EventExecutor.jsonArrayToHashSet(potentialMatches)
                                        set ?: HashSet()
                                    } catch (e: Exception) {
                                        HashSet()
                                    }
                                } catch (t: Throwable) {
                                    CrashGuard.handleThrowable(this, t)
                                    null
                                }
                            }
                        // Entries for the same key merge: two entries with exact matches {A} and
                        // {B} leave exactRules[key] = {A, B}.
                        if (requireExactMatch) {
                            val approximateRuleMap = isExactRuleSetCc[key]
                            if (approximateRuleMap != null) {
                                approximateRuleMap.addAll(potentialMatchesSet!!)
                                potentialMatchesSet = approximateRuleMap
                            }
                            isExactRuleSetCc[key] = potentialMatchesSet
                        } else {
                            val approximateRuleMap = isApproximateRuleSetCc[key]
                            if (approximateRuleMap != null) {
                                approximateRuleMap.addAll(potentialMatchesSet!!)
                                potentialMatchesSet = approximateRuleMap
                            }
                            isApproximateRuleSetCc[key] = potentialMatchesSet
                        }
                    }
                } catch (e: Exception) {
                    // Any malformed entry under a key drops every rule for that key from both
                    // maps, including ones added earlier.
                    isExactRuleSetCc.remove(key)
                    isApproximateRuleSetCc.remove(key)
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(this, t)
        }
    }
    /**
     * Returns true when key equals some entry of ruleSet after lowercasing both with Locale.ROOT,
     * so the device locale does not matter; a null or empty set gives false.
     */
    fun matchesRule(key: String, ruleSet: Set<String>?): Boolean {
        if (CrashGuard.isObjectCrashing(this)) {
            return false
        }
        try {
            if (ruleSet != null) {
                for (ruleKey in ruleSet) {
                    val isEqual = ruleKey.lowercase(Locale.ROOT) == key.lowercase(Locale.ROOT)
                    if (isEqual) {
                        return true
                    }
                }
            }
            return false
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(this, t)
            return false
        }
    }
}
