// Stand-in (unidentified library holder the app's code names caching.ResultCache): an empty cache of results.
package caching

class ResultCache {
    val results: HashMap<Any?, Any?> = HashMap()
}
