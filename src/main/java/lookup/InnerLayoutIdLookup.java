package lookup;

import io.garbebex.R;

import java.util.HashMap;

public abstract class InnerLayoutIdLookup {

  /**
   * Maps a layout tag name to its layout resource id, for the nine layouts of the io.garbebex (auth) module.
   */
  public static final HashMap sKeys = new HashMap(9);

  static {
    sKeys.put("layout/activity_authorization_0", R.layout.activity_authorization);
    sKeys.put("layout/bottom_sheet_thumbnail_pick_0", R.layout.bottom_sheet_thumbnail_pick);
    sKeys.put("layout/fragment_astro_authorization_0", R.layout.fragment_astro_authorization);
    sKeys.put("layout/fragment_astro_login_0", R.layout.fragment_astro_login);
    sKeys.put("layout/fragment_astro_otp_0", R.layout.fragment_astro_otp);
    sKeys.put("layout/fragment_astro_sign_up_0", R.layout.fragment_astro_sign_up);
    sKeys.put("layout/fragment_country_picker_0", R.layout.fragment_country_picker);
    sKeys.put("layout/fragment_recaptcha_0", R.layout.fragment_recaptcha);
    sKeys.put("layout/layout_astro_sign_up_form_0", R.layout.layout_astro_sign_up_form);
  }
}
