// A stand-in for the shrunk form of androidx.navigation's ActionOnlyNavDirections (M3.a_2): the
// action id alone, with empty arguments. It implements the served NavDirections through s_2, so
// NavController takes it as it is.
package M3;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class a_2 implements s_2 {
    public final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int a() {
        return actionId;
    }

    @Override
    public Bundle b() {
        return new Bundle();
    }
}
