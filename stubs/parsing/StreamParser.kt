// A stand-in for a stream parser under the name the app's code casts to (parsing.StreamParser); its library is
// unidentified. Only the member the cast's user calls (app.diamonds.store.ViewModelInitializer selector 28, which nothing
// constructs): parse the stream with the given options.
package parsing

import java.io.ByteArrayInputStream

interface StreamParser {
    fun parse(stream: ByteArrayInputStream, options: ParserOptions): Any?
}
