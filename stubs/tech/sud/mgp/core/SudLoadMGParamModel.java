// A stand-in for the Sud game SDK's SudLoadMGParamModel (no registry serves the SDK): what the app
// passes to load one game.
package tech.sud.mgp.core;

import android.app.Activity;

public class SudLoadMGParamModel {
    public Activity activity;
    public String roomId;
    public String language;
    public String userId;
    public String code;
    public long mgId;
}
