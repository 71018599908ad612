package ads;

/**
 * Common base of the ad configurations; declares no members.
 */
public abstract class Base {
}
