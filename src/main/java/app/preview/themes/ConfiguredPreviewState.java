package app.preview.themes;

import app.koin.lambdas.DispatchLambda;

public abstract class ConfiguredPreviewState {
  public static final sD.a_2 configuredState;

  static {
    DispatchLambda lambda = new DispatchLambda(19);
    sD.a_2 state = new sD.a_2(false);
    // the lambda fills the instance before it is published
    lambda.invoke(state);
    // An exception from invoke aborts class initialization; later accesses throw
    // NoClassDefFoundError.
    configuredState = state;
  }
}
