// A stand-in for the options of parsing.StreamParser (library unidentified): bare, nothing reads a member of it.
package parsing

class ParserOptions
