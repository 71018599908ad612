package app.entity;

/**
 * Base of app.menu3.CoordinatorKeyListener, its only user; nothing calls a member of it, so it declares none.
 */
public abstract class EntityUtils {
}
