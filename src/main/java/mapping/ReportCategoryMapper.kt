package mapping

/** The video rooms repository's name for the room report category mapper (map). */
typealias ReportCategoryMapper = app.valtara.mapping.RoomReportCategoryMapper
