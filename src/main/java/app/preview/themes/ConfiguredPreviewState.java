package app.preview.themes;

import app.koin.lambdas.DispatchLambda;

public abstract class ConfiguredPreviewState {
  public static final org.koin.core.module.Module configuredState;

  static {
    DispatchLambda lambda = new DispatchLambda(19);
    org.koin.core.module.Module state = new org.koin.core.module.Module(false);
    // the lambda fills the instance before it is published
    lambda.invoke(state);
    // An exception from invoke aborts class initialization; later accesses throw
    // NoClassDefFoundError.
    configuredState = state;
  }
}
