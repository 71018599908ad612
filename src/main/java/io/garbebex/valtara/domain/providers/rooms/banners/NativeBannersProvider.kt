package io.garbebex.valtara.domain.providers.rooms.banners

/** The name the DI and the video room screen give RoomsNativeBannersProvider (same constructor and members). */
typealias NativeBannersProvider = RoomsNativeBannersProvider
