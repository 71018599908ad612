package app.rooms.launcher

/** A screen that launches rooms through its ProfileRoomLauncher (ProfileRoomsFragment). Nothing calls a member on it. */
interface RoomsLauncherOwner
