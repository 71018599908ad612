// Room's (served) table-info parts under the short names a shrinker gave them: f4.d_2 is TableInfo.Index (an index
// description); f4.c_2 is TableInfo.ForeignKeyWithSequence, internal in Room's Kotlin metadata, so a plain class with
// its members: a foreign key row (id, sequence, from, to), ordered by id and then sequence as Room orders it.
package f4

typealias d_2 = androidx.room.util.TableInfo.Index

class c_2(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<c_2> {
    override fun compareTo(other: c_2): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
