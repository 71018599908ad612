/*
 * c_2 subclass that only carries a UserProfileData reference, fixed at construction, in a public
 * final field.
 */
package app.glide;

import app.bridge.events.UserProfileData;

import com.bumptech.glide.c_2;

public final class ModelFactory extends c_2 {
  public final UserProfileData repository;

  public ModelFactory(final UserProfileData repository) {
    super();
    this.repository = repository;
  }
}
