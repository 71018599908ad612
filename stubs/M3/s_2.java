// A stand-in for the shrunk form of androidx.navigation.NavDirections that the generated
// navigation directions implement: a() is the action id, b() the arguments. It hands on to the
// served NavDirections, so NavController takes these directions as they are.
package M3;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public interface s_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
