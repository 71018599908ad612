/*
 * Scores MediaTek devices from the core count, the GPU renderer name and the fastest CPU
 * frequency. The frequency is compared against the reader's mtk thresholds, which init() copies.
 */
package im.zego.effects.device;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.util.ArrayList;
import java.util.Collections;

public class MTKLevelProvider implements DeviceLevelProvider {
    double MAIN_FREQUENCY_THRESHOLD_EXACTLY_LOW;
    double CPU_MAIN_FREQUENCY_EXACTLY_LOW;
    double CPU_MAIN_FREQUENCY_LOW;
    double CPU_MAIN_FREQUENCY_MIDDLE;
    double CPU_MAIN_FREQUENCY_HIGH;

    @Override
    public void init() {
        // Unboxing a missing key throws NullPointerException, so the mtk section must define all
        // four tiers.
        CPU_MAIN_FREQUENCY_EXACTLY_LOW = (DeviceLevelReader.MTK_CPU_FRE.get("exactly_low"));
        CPU_MAIN_FREQUENCY_LOW = (DeviceLevelReader.MTK_CPU_FRE.get("low"));
        CPU_MAIN_FREQUENCY_MIDDLE = (DeviceLevelReader.MTK_CPU_FRE.get("middle"));
        CPU_MAIN_FREQUENCY_HIGH = (DeviceLevelReader.MTK_CPU_FRE.get("high"));
    }

    @Override
    public int getDeviceLevel(String CPUName, String GPUName) {
        int cores = Runtime.getRuntime().availableProcessors();
        // Four or fewer cores decide the tier without reading frequencies.
        if (cores <= 4) {
            return ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
        }

        DeviceLevelUtils.CPUFrequencies.clear();
        ArrayList<Long> CPUFrequencies = DeviceCpuUtils.getCPUFrequencies();
        if (CPUFrequencies.isEmpty()) {
            return ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
        }

        /**
         * judge device MediaTek by GPU type
         */
        if (GPUName.startsWith("PowerVR")) {
            return ZegoEffectsDeviceLevel.LOW.value();
        }
        Collections.sort(CPUFrequencies);
        Collections.reverse(CPUFrequencies);
        for (int i = 0; i < CPUFrequencies.size(); i++) {
            DeviceLevelUtils.CPUFrequencies.add(CPUFrequencies.get(i) / 1000 / 1000f + "GHz");
        }

        // Largest frequency after the descending sort, divided by one million as in the labels.
        double CPUMainFrequency = CPUFrequencies.get(0) / 1000 / 1000f;
        int level = ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
        // Later checks overwrite earlier ones, so the ladder assumes thresholds rise from
        // exactly_low to high. Frequencies between the exactly_low and low thresholds stay
        // EXACTLY_LOW.
        if (CPUMainFrequency < CPU_MAIN_FREQUENCY_EXACTLY_LOW) {
            level = ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
        }
        if (CPUMainFrequency >= CPU_MAIN_FREQUENCY_LOW) {
            level = ZegoEffectsDeviceLevel.LOW.value();
        }
        if (CPUMainFrequency >= CPU_MAIN_FREQUENCY_MIDDLE) {
            level = ZegoEffectsDeviceLevel.MIDDLE.value();
        }
        // Strict comparison: with a high threshold of 2.8, a 2.8 main frequency stays MIDDLE and
        // 2.9 becomes HIGH.
        if (CPUMainFrequency > CPU_MAIN_FREQUENCY_HIGH) {
            level = ZegoEffectsDeviceLevel.HIGH.value();
        }
        return level;
    }
}
