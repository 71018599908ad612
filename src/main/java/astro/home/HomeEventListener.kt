package astro.home

/**
 * What the astro home screen's content reports its events to (AstroHomeFragment); the screen
 * passes itself as the content's eventListener. Nothing yet names a member.
 */
interface HomeEventListener
