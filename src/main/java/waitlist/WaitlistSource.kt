package waitlist

import io.garbebex.valtara.component.live.core.store.WaitListStore

/** The room session's wait list, read through its store. */
class WaitlistSource(val store: WaitListStore)
