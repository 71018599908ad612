// A stand-in for the Sud game SDK's SudInitSDKParamModel (no registry serves the SDK): what the
// app passes to start the SDK.
package tech.sud.mgp.core;

import android.content.Context;

public class SudInitSDKParamModel {
    public Context context;
    public String appId;
    public String appKey;
    public boolean isTestEnv;
}
