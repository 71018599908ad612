/*
 * Declares one shared NoneValue instance, NONE, as an interface constant.
 */
package app.net.interceptors;

public interface Constants {
  NoneValue NONE = new NoneValue();
}
