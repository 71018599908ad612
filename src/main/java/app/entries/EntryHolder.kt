package app.entries

/**
 * A keyed entry two helper lambdas are handed (app.di.DispatchLambda 25 reads entry.key,
 * app.di13.KoinDefinitionLambda 15 reads key); nothing builds one yet.
 */
class EntryHolder(val entry: Map.Entry<String, Any?>) {
    val key: String get() = entry.key
}
