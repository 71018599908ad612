package delegating

import app.delegate.SelectableItem

/** A store row that is not a room asset (StoreItemAdapter's secondary view type); it hands itself to its listener when tapped. */
interface DelegatingItem : SelectableItem
