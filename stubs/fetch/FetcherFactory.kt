// coil's fetcher factory under the name the app's code uses (fetch.FetcherFactory).
package fetch

typealias FetcherFactory<T> = coil3.fetch.Fetcher.Factory<T>
