// datatransport's (served) Transformer under the short name a shrinker gave it (m4.h_2): apply turns an event's payload
// into the bytes sent.
package m4

typealias h_2 = com.google.android.datatransport.Transformer<Any?, Any?>
