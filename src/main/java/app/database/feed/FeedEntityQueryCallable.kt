/*
 * Runs a prepared Room query and turns each cursor row into a feed category, filter or
 * sub-category entity, picked by kind. Each branch looks up its column indexes by name once and
 * walks the cursor row by row. It turns stored strings back into enums and option lists. Whatever
 * happens, it then closes the cursor and releases the query. The kind numbers differ from
 * FeedEntityInsertAdapter: here 1 reads filters and any other value other than 0 reads
 * sub-categories.
 */
package app.database.feed

import android.database.Cursor
import app.ui.support2.DbUtil
import com.google.gson.Gson
import feed.model.EntityFeedFilterOption
import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.dao.rooms.RoomsFeedDao_Impl
import io.garbebex.database.entity.feed.EntityFeedFilterType
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType
import androidx.room.RoomSQLiteQuery
import typetokens.ItemListTypeToken
import util.CursorUtil
import java.util.concurrent.Callable

// kind 0 reads feed categories, 1 feed filters, anything else feed sub-categories.
class FeedEntityQueryCallable(
    @JvmField val converter: RoomsFeedDao_Impl,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<List<Any>> {

    /**
     * Every branch releases the query in its finally block, so the query must not be run again
     * after call returns, and each read needs a new instance with a fresh query.
     */
    override fun call(): List<Any> {
        when (kind) {
            0 -> {
                val _statement: RoomSQLiteQuery = query
                val _cursor: Cursor = DbUtil.query(converter.database, _statement)
                try {
                    // Indexes are found by column name, so the SELECT may list columns in any
                    // order, but a missing column throws before any row is read.
                    val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                    val _columnIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                    val _columnIndexOfIconUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url")
                    val _columnIndexOfViewType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type")
                    // The column is named filters_allowed while the entity field is isEnabled, so
                    // a rename has to change both this read and the insert adapter.
                    val _columnIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_allowed")
                    val _columnIndexOfMediaType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type")
                    val _columnIndexOfCategoryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                    // The cursor's row count sizes the list up front, and a query with no rows
                    // still returns an empty list, not null.
                    val _result: MutableList<FeedCategoryEntity> = ArrayList<FeedCategoryEntity>(_cursor.count)
                    // moveToNext starts from before the first row, so the loop visits each row
                    // once and stops when it returns false.
                    while (_cursor.moveToNext()) {
                        val _item: FeedCategoryEntity
                        val _tmpName = _cursor.getString(_columnIndexOfName)
                        val _tmpTitle = _cursor.getString(_columnIndexOfTitle)
                        val _tmpIconUrl = _cursor.getString(_columnIndexOfIconUrl)
                        val _tmpViewType: EntityFeedViewType
                        val _tmp: String
                        _tmp = _cursor.getString(_columnIndexOfViewType)
                        // The converter turns the stored text back into the enum that the insert
                        // adapter wrote as List or Grid.
                        _tmpViewType = RoomsFeedDao_Impl.viewTypeFromString(converter,_tmp)
                        val _tmpIsEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_columnIndexOfIsEnabled)
                        // Any nonzero integer reads as true, matching the 1 or 0 written on
                        // insert, so 1 gives true and 0 gives false.
                        _tmpIsEnabled = _tmp_1 != 0
                        val _tmpMediaType: EntityFeedMediaType
                        val _tmp_2: String
                        _tmp_2 = _cursor.getString(_columnIndexOfMediaType)
                        // Media type text goes back through the DAO's converter, the read-side
                        // counterpart of the mediaTypeToString used on insert.
                        _tmpMediaType = RoomsFeedDao_Impl.mediaTypeFromString(converter,_tmp_2)
                        val _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                        _item = FeedCategoryEntity(_tmpName,_tmpTitle,_tmpIconUrl,_tmpViewType,_tmpIsEnabled,_tmpMediaType,_tmpCategoryId)
                        _result.add(_item)
                    }
                    // Returning inside try still runs finally, so the cursor is closed and the
                    // query released after the list is built.
                    return _result
                } finally {
                    _cursor.close()
                    // The cursor is closed before the query is released, and both steps run even
                    // when a row throws part way through.
                    _statement.release()
                }
            }
            1 -> {
                val _statement: RoomSQLiteQuery = query
                val _cursor: Cursor = DbUtil.query(converter.database, _statement)
                try {
                    val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                    val _columnIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                    val _columnIndexOfFilterType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
                    val _columnIndexOfOptions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "options")
                    val _columnIndexOfMediaType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type")
                    // The filter's parent category comes from the column named category, where the
                    // insert adapter writes it.
                    val _columnIndexOfParentCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category")
                    val _columnIndexOfFilterId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                    val _result: MutableList<FeedFilterEntity> = ArrayList<FeedFilterEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: FeedFilterEntity
                        val _tmpName = _cursor.getString(_columnIndexOfName)
                        val _tmpTitle = _cursor.getString(_columnIndexOfTitle)
                        val _tmpFilterType: EntityFeedFilterType
                        val _tmp: String
                        _tmp = _cursor.getString(_columnIndexOfFilterType)
                        // Any text other than the exact, case-sensitive Single or Multi stops the
                        // whole read with IllegalArgumentException, so one bad row fails the call.
                        _tmpFilterType = when (_tmp) {
                            "Single" -> EntityFeedFilterType.Single
                            "Multi" -> EntityFeedFilterType.Multi
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_tmp")
                        }
                        val _tmpOptions: List<EntityFeedFilterOption>
                        val _tmp_1: String
                        _tmp_1 = _cursor.getString(_columnIndexOfOptions)
                        // empty or unparsable JSON reads as no options
                        _tmpOptions = if (_tmp_1.length == 0) {
                            emptyList()
                        } else {
                            val gson = Gson()
                            val type = ItemListTypeToken().type
                            try {
                                // The !! turns a null parse result, such as Gson gives for the
                                // text null, into an exception, which the catch then maps to an
                                // empty list.
                                gson.fromJson<List<EntityFeedFilterOption>>(_tmp_1, type)!!
                            } catch (e: Throwable) {
                                emptyList()
                            }
                        }
                        val _tmpMediaType: EntityFeedMediaType
                        val _tmp_2: String
                        _tmp_2 = _cursor.getString(_columnIndexOfMediaType)
                        _tmpMediaType = RoomsFeedDao_Impl.mediaTypeFromString(converter,_tmp_2)
                        val _tmpParentCategory = _cursor.getString(_columnIndexOfParentCategory)
                        val _tmpFilterId = _cursor.getString(_columnIndexOfFilterId)
                        _item = FeedFilterEntity(_tmpName,_tmpTitle,_tmpFilterType,_tmpOptions,_tmpMediaType,_tmpParentCategory,_tmpFilterId)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
            else -> {
                val _statement: RoomSQLiteQuery = query
                val _cursor: Cursor = DbUtil.query(converter.database, _statement)
                try {
                    val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
                    // Sub-categories read their parent from parent_category, unlike filters, which
                    // use the column category.
                    val _columnIndexOfParentCategory: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category")
                    val _columnIndexOfViewType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "view_type")
                    val _columnIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                    val _columnIndexOfMediaType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type")
                    val _columnIndexOfSectionId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                    val _result: MutableList<FeedSectionEntity> = ArrayList<FeedSectionEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: FeedSectionEntity
                        val _tmpName = _cursor.getString(_columnIndexOfName)
                        val _tmpParentCategory = _cursor.getString(_columnIndexOfParentCategory)
                        val _tmpViewType: EntityFeedViewType
                        val _tmp: String
                        _tmp = _cursor.getString(_columnIndexOfViewType)
                        // View type and media type use the same converters as the category branch,
                        // so the same stored text is accepted.
                        _tmpViewType = RoomsFeedDao_Impl.viewTypeFromString(converter,_tmp)
                        val _tmpTitle = _cursor.getString(_columnIndexOfTitle)
                        val _tmpMediaType: EntityFeedMediaType
                        val _tmp_1: String
                        _tmp_1 = _cursor.getString(_columnIndexOfMediaType)
                        _tmpMediaType = RoomsFeedDao_Impl.mediaTypeFromString(converter,_tmp_1)
                        val _tmpSectionId = _cursor.getString(_columnIndexOfSectionId)
                        _item = FeedSectionEntity(_tmpName,_tmpParentCategory,_tmpViewType,_tmpTitle,_tmpMediaType,_tmpSectionId)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // As in the other branches, cleanup runs even when a converter throws mid-row,
                    // and the rows read before the failure are dropped.
                    _statement.release()
                }
            }
        }
    }

}
