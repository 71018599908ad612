// A stand-in for a parser state under the name the app's code casts to (parserstate.ParserState; library unidentified):
// only the options ViewModelInitializer selector 28 reads from it.
package parserstate

import parsing.ParserOptions

class ParserState(@JvmField val options: ParserOptions)
