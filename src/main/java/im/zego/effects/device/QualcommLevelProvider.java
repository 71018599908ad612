/*
 * Scores Qualcomm devices by combining the fastest CPU frequency with the Adreno model number
 * parsed from the renderer string. Thresholds come from the reader's qualcomm section, copied by
 * init(). getDeviceLevel() exits early on four or fewer cores or no frequency data. Otherwise it
 * refills the shared frequency labels, then walks a frequency ladder in which each band adjusts
 * the tier by GPU serial.
 */
package im.zego.effects.device;

import android.text.TextUtils;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.util.ArrayList;
import java.util.Collections;

public class QualcommLevelProvider implements DeviceLevelProvider {
    int ADRENO_LOW_GPU_MIN_SERIAL;
    int ADRENO_MIDDLE_GPU_MIN_SERIAL;
    int ADRENO_HIGH_GPU_MIN_SERIAL;
    double CPU_MAIN_FREQUENCY_EXACTLY_LOW;
    double CPU_MAIN_FREQUENCY_LOW;
    double CPU_MAIN_FREQUENCY_MIDDLE;
    double CPU_MAIN_FREQUENCY_HIGH;

    @Override
    public void init() {
        // Every key read here must exist in both maps, or unboxing null throws
        // NullPointerException.
        ADRENO_LOW_GPU_MIN_SERIAL = (DeviceLevelReader.QUALCOMM_GPU_SERIAL.get("low"));
        ADRENO_MIDDLE_GPU_MIN_SERIAL = (DeviceLevelReader.QUALCOMM_GPU_SERIAL.get("middle"));
        ADRENO_HIGH_GPU_MIN_SERIAL = (DeviceLevelReader.QUALCOMM_GPU_SERIAL.get("high"));
        CPU_MAIN_FREQUENCY_EXACTLY_LOW = (DeviceLevelReader.QUALCOMM_CPU_FRE.get("exactly_low"));
        CPU_MAIN_FREQUENCY_LOW = (DeviceLevelReader.QUALCOMM_CPU_FRE.get("low"));
        CPU_MAIN_FREQUENCY_MIDDLE = (DeviceLevelReader.QUALCOMM_CPU_FRE.get("middle"));
        CPU_MAIN_FREQUENCY_HIGH = (DeviceLevelReader.QUALCOMM_CPU_FRE.get("high"));
    }

    @Override
    public int getDeviceLevel(String CPUName, String GPUName) {
        int level = ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
        int cores = Runtime.getRuntime().availableProcessors();
        if (cores <= 4) {
            return level;
        }

        DeviceLevelUtils.CPUFrequencies.clear();
        ArrayList<Long> CPUFrequencies = DeviceCpuUtils.getCPUFrequencies();
        if (CPUFrequencies.isEmpty()) {
            return level;
        }

        Collections.sort(CPUFrequencies);
        Collections.reverse(CPUFrequencies);
        for (int i = 0; i < CPUFrequencies.size(); i++) {
            DeviceLevelUtils.CPUFrequencies.add(CPUFrequencies.get(i) / 1000 / 1000f + "GHz");
        }

        double CPUMainFrequency = CPUFrequencies.get(0) / 1000 / 1000f;
        // A non-Adreno or empty renderer name skips every rule, leaving EXACTLY_LOW whatever the
        // CPU.
        if (!TextUtils.isEmpty(GPUName) && GPUName.startsWith("Adreno")) {
            // Takes the last space-separated token, so "Adreno (TM) 640" yields 640.
            String GPUSerial = GPUName.substring(GPUName.lastIndexOf(" ") + 1);
            int GPUSerialValue;
            try {
                GPUSerialValue = Integer.parseInt(GPUSerial);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                // Retries with the first three characters, so a token like "650a" is read as 650.
                GPUSerial = GPUSerial.substring(0, 3);
                GPUSerialValue = Integer.parseInt(GPUSerial);
            }

            // Bands overwrite in ascending order, so the final tier comes from the highest
            // frequency band reached.
            if (CPUMainFrequency < CPU_MAIN_FREQUENCY_EXACTLY_LOW) {
                level = ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
            }
            if (CPUMainFrequency >= CPU_MAIN_FREQUENCY_EXACTLY_LOW) {
                level = ZegoEffectsDeviceLevel.LOW.value();
            }
            if (CPUMainFrequency >= CPU_MAIN_FREQUENCY_LOW) {
                level = ZegoEffectsDeviceLevel.LOW.value();
                // Low band: a GPU at or above the middle serial lifts LOW to MIDDLE.
                if (GPUSerialValue >= ADRENO_MIDDLE_GPU_MIN_SERIAL)
                    level = ZegoEffectsDeviceLevel.MIDDLE.value();
            }
            // Middle band: a serial at or below the low serial drops to LOW, and one at or above
            // the high serial rises to HIGH. 710 is always MIDDLE here because its check comes
            // last.
            if (CPUMainFrequency >= CPU_MAIN_FREQUENCY_MIDDLE) {
                level = ZegoEffectsDeviceLevel.MIDDLE.value();
                if (GPUSerialValue <= ADRENO_LOW_GPU_MIN_SERIAL)
                    level = ZegoEffectsDeviceLevel.LOW.value();
                if (GPUSerialValue >= ADRENO_HIGH_GPU_MIN_SERIAL)
                    level = ZegoEffectsDeviceLevel.HIGH.value();
                if (GPUSerialValue == 710) {
                    level = ZegoEffectsDeviceLevel.MIDDLE.value();
                }
            }
            // Top band: HIGH only when the serial is strictly above the high serial, otherwise
            // MIDDLE.
            if (CPUMainFrequency >= CPU_MAIN_FREQUENCY_HIGH) {
                level = ZegoEffectsDeviceLevel.HIGH.value();
                if (GPUSerialValue <= ADRENO_HIGH_GPU_MIN_SERIAL) {
                    level = ZegoEffectsDeviceLevel.MIDDLE.value();
                }
            }
        }
        return level;
    }
}
