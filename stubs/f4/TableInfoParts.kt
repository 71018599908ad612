// Room's (served) table-info part under the short name a shrinker gave it: f4.c_2 is TableInfo.ForeignKeyWithSequence,
// internal in Room's Kotlin metadata, so a plain class with its members: a foreign key row (id, sequence, from, to), ordered by id and then sequence as Room orders it.
package f4

class c_2(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<c_2> {
    override fun compareTo(other: c_2): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
