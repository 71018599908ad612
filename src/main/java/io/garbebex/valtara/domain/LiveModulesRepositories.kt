package io.garbebex.valtara.domain

// Repositories app.di13.LiveModules registers as singletons (SpeakerManager 2 and 13 build them).
// Bare: the registrations call no member, and no other file names these classes.

class RoomRepository

class UserRepository
