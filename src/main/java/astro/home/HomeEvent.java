package astro.home;

/**
 * Common base of the events of the astro home screen (a call toggle, the promo toggle); declares
 * no members.
 */
public abstract class HomeEvent {
}
