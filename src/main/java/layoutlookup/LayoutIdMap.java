package layoutlookup;

import java.util.HashMap;

import io.garbebex.app.R;

/**
 * Layout tags of the app module's thirteen binding layouts and their layout resource ids.
 */
public abstract class LayoutIdMap {
    public static final HashMap sKeys = new HashMap(13);

    static {
        sKeys.put("layout/activity_followers_0", Integer.valueOf(R.layout.activity_followers));
        sKeys.put("layout/activity_rooms_stub_0", Integer.valueOf(R.layout.activity_rooms_stub));
        sKeys.put("layout/activity_user_notifications_0", Integer.valueOf(R.layout.activity_user_notifications));
        sKeys.put("layout/activity_user_profile_0", Integer.valueOf(R.layout.activity_user_profile));
        sKeys.put("layout/dialog_alert_notification_permission_0", Integer.valueOf(R.layout.dialog_alert_notification_permission));
        sKeys.put("layout/fragment_followers_0", Integer.valueOf(R.layout.fragment_followers));
        sKeys.put("layout/fragment_followers_astro_0", Integer.valueOf(R.layout.fragment_followers_astro));
        sKeys.put("layout/fragment_notification_prompt_0", Integer.valueOf(R.layout.fragment_notification_prompt));
        sKeys.put("layout/fragment_user_profile_0", Integer.valueOf(R.layout.fragment_user_profile));
        sKeys.put("layout/item_follower_astro_0", Integer.valueOf(R.layout.item_follower_astro));
        sKeys.put("layout/notification_list_item_0", Integer.valueOf(R.layout.notification_list_item));
        sKeys.put("layout/view_user_profile_content_0", Integer.valueOf(R.layout.view_user_profile_content));
        sKeys.put("layout/view_user_profile_error_0", Integer.valueOf(R.layout.view_user_profile_error));
    }
}
