package giftitems

/** A gift row of the gift lists: the room asset row StoreItemAdapter draws (the same lateinit asset). */
typealias GiftItem = app.valtara.session.RoomAssetItem
