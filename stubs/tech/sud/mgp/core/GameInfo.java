// A stand-in for the Sud game SDK's GameInfo (no registry serves the SDK): one game's package record as the
// app's loaders read it. Only the fields the app's code reads or writes.
package tech.sud.mgp.core;

public class GameInfo {
    public long mgId;
    // 1 and 5 are the engines the app preloads
    public int engine;
    public String version;
    public String hash;
    public String eUrl;
    public String bigLoadingPic;
    public String dynamicConfig;
    public String gamePath;
    public boolean isInstalled;
}
