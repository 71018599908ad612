package io.garbebex.database.dao.rooms

import app.model3.NamedCounts

/** A stored room filter row: what RtcFilterMapper maps an active filter to and back. */
typealias EntityFilterCategory = NamedCounts
