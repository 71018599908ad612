/*
 * Scores a device whose CPU name matched neither vendor rule, using only the core count and the
 * fastest CPU frequency. It compares them against the reader's default thresholds, which init()
 * copies first. getDeviceLevel() also refills the shared frequency labels in DeviceLevelUtils.
 */
package im.zego.effects.device;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.util.ArrayList;
import java.util.Collections;

public class DefaultLevelProvider implements DeviceLevelProvider {
    /**
     * Tier boundaries on one numeric scale, filled by init() from
     * DeviceLevelReader.DEFAULT_THRESHOLD. DeviceLevelReader.init must run first, or unboxing a
     * missing key throws NullPointerException.
     */
    int DEFAULT_EXACTLY_LOW_THRESHOLD;
    int DEFAULT_LOW_THRESHOLD;
    int DEFAULT_MIDDLE_THRESHOLD;
    int DEFAULT_HIGH_THRESHOLD;

    @Override
    public void init() {
        DEFAULT_EXACTLY_LOW_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("exactly_low");
        DEFAULT_LOW_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("low");
        DEFAULT_MIDDLE_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("middle");
        DEFAULT_HIGH_THRESHOLD = DeviceLevelReader.DEFAULT_THRESHOLD.get("high");
    }

    @Override
    public int getDeviceLevel(String CPUName, String GPUName) {
        double level = DEFAULT_HIGH_THRESHOLD;
        int cores = Runtime.getRuntime().availableProcessors();
        ArrayList<Long> CPUFrequencies = DeviceCpuUtils.getCPUFrequencies();
        Collections.sort(CPUFrequencies);
        Collections.reverse(CPUFrequencies);
        DeviceLevelUtils.CPUFrequencies.clear();
        for (int i = 0; i < CPUFrequencies.size(); i++) {
            DeviceLevelUtils.CPUFrequencies.add(CPUFrequencies.get(i) / 1000 / 1000f + "GHz");
        }

        if (cores <= 4) {
            level = DEFAULT_LOW_THRESHOLD;
        }

        if (CPUFrequencies.isEmpty()) {
            level = DEFAULT_LOW_THRESHOLD;
        } else {
            double CPUMainFrequency = CPUFrequencies.get(0) / 1000 / 1000f;
            if (CPUMainFrequency < 2.2) {
                level = DEFAULT_LOW_THRESHOLD;
            } else if (CPUMainFrequency <= 2.4) {
                // Linear score inside the band. At 2.3, getScore gives (2.4 - 2.3) * 5 / 0.2 =
                // 2.5, so level is middle + 0.5; lower frequencies subtract more.
                level = DEFAULT_MIDDLE_THRESHOLD + 3 - MathUtils.getScore(CPUMainFrequency, 2.4, 5, 0.2);
            } else if (CPUMainFrequency <= 2.8) {
                level = DEFAULT_MIDDLE_THRESHOLD + 3 - MathUtils.getScore(CPUMainFrequency, 2.8, 5, 0.4);
            } else if (CPUMainFrequency < 3.2) {
                // At 2.9 the score is (3.0 - 2.9) * 10 / 0.4 = 2.5, giving high + 1.5. Above 3.0
                // the score turns negative and raises level.
                level = DEFAULT_HIGH_THRESHOLD + 4 - MathUtils.getScore(CPUMainFrequency, 3.0, 10, 0.4);
            }
            double CPUScore = level * DeviceLevelUtils.CPU_PROPORTION;
            // Blends with weights 0.6 and 0.4. No GPU figure is measured here, so the low
            // threshold fills the GPU share.
            level = CPUScore + DEFAULT_LOW_THRESHOLD * DeviceLevelUtils.GPU_PROPORTION;
        }

        // Comparisons are strict, so a value exactly on a threshold falls into the tier below.
        if (level > DEFAULT_HIGH_THRESHOLD) {
            return ZegoEffectsDeviceLevel.HIGH.value();
        }
        if (level > DEFAULT_MIDDLE_THRESHOLD) {
            return ZegoEffectsDeviceLevel.MIDDLE.value();
        }
        if (level > DEFAULT_LOW_THRESHOLD) {
            return ZegoEffectsDeviceLevel.LOW.value();
        }

        return ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
    }
}
