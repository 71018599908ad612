package app.classfiles

import app.entries.EntryDefaults
import app.valtara.mapping.SubripParser
import java.util.zip.ZipEntry

/** Whether the entry [name] is not a class file: hands on to SubripParser.isNotClassFile (case-insensitive ".class"). */
fun EntryDefaults.isNotClassFile(name: String): Boolean = SubripParser.isNotClassFile(ZipEntry(name))
