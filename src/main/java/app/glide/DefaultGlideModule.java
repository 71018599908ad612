/*
 * Stateless c_2 subclass exposed through one shared static instance.
 */
package app.glide;

import com.bumptech.glide.c_2;

public final class DefaultGlideModule extends c_2 {

  public static final DefaultGlideModule instance = new DefaultGlideModule();

  public DefaultGlideModule() {
    super();
  }
}
