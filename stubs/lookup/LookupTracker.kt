// A stand-in for the Kotlin compiler's lookup tracker and the place a lookup comes from (lookup.LookupTracker,
// lookup.LookupLocation): markers that nothing reads.
package lookup

interface LookupTracker

interface LookupLocation
