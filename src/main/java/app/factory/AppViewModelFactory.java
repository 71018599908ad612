/*
 * Subclass of AppViewModel that adds nothing; it only passes the Application to the superclass
 * constructor.
 */
package app.factory;

import android.app.Application;

import app.common.viewmodel.AppViewModel;

public final class AppViewModelFactory extends AppViewModel {

    public AppViewModelFactory(Application application) {
        super(application);
    }
}
