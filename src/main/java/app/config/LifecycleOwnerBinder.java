package app.config;

import androidx.lifecycle.f_2;

/**
 * It declares no members beyond those inherited from f_2.
 */
public interface LifecycleOwnerBinder extends f_2 {
}
