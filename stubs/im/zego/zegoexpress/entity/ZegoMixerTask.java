// A stand-in for the Zego express SDK (no registry serves it): a plain holder of a mixer task's inputs and outputs.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

public class ZegoMixerTask {
    public String taskID;
    public ArrayList<ZegoMixerInput> inputList = new ArrayList<>();
    public ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
    public ZegoMixerAudioConfig audioConfig;
    public ZegoMixerVideoConfig videoConfig;

    public ZegoMixerTask(String taskID) {
        this.taskID = taskID;
    }

    public void setInputList(ArrayList<ZegoMixerInput> inputList) {
        this.inputList = inputList;
    }

    public void setOutputList(ArrayList<ZegoMixerOutput> outputList) {
        this.outputList = outputList;
    }

    public void setAudioConfig(ZegoMixerAudioConfig audioConfig) {
        this.audioConfig = audioConfig;
    }

    public void setVideoConfig(ZegoMixerVideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }
}
