/*
 * Builds the Intent that opens EditProfileActivity. With a non-null EditProfileProxy, the
 * EXTRA_PROFILE_CONDITIONS extra holds a ByProfileProxy wrapping it. With null, the extra holds
 * the shared ByRequest.INSTANCE. Every returned intent also carries _animation_enabled set to
 * true.
 */
package app.profile.edit;

import android.content.Context;
import android.content.Intent;

import io.garbebex.profile.ui.edit.EditProfileActivity;
import io.profile.api.editor.EditProfileProxy;
import io.profile.domain.entity.EditProfileParameter;

public abstract class EditProfileIntents {
    public static final Intent createIntent(Context context, EditProfileProxy map) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        if (map != null) {

            EditProfileParameter.ByProfileProxy byproxy = new EditProfileParameter.ByProfileProxy(map) ;

            intent.putExtra("EXTRA_PROFILE_CONDITIONS",byproxy);

        } else {

            EditProfileParameter.ByRequest creationRequest = EditProfileParameter.ByRequest.INSTANCE;

            intent.putExtra( "EXTRA_PROFILE_CONDITIONS",creationRequest);
        }

        intent.putExtra("_animation_enabled", true);
        return intent;
    }
}
