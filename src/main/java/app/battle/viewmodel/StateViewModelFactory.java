/*
 * An AppViewModel subclass that adds nothing of its own and only passes the Application to its
 * superclass constructor.
 */
package app.battle.viewmodel;

import android.app.Application;

import app.common.viewmodel.AppViewModel;

public final class StateViewModelFactory extends AppViewModel
{
    public StateViewModelFactory(final Application application)
    {
        super(application);
    }
}
