package state.holder;

import app.di.DispatchLambda;

import app.ui.util.UiHelpers;

import holders.ValueHolder;

public final class StateHolder {

   /**
    * Built once per StateHolder, when the field initializer runs during construction.
    */
   public final ValueHolder state = UiHelpers.buildJsonConfig(new DispatchLambda(3));

}
