// A stand-in for the Zego effects SDK's CPU reader (no registry serves the SDK): the highest clock
// of each CPU core, in kHz, as the kernel reports it under /sys/devices/system/cpu.
package im.zego.effects.device;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public final class DeviceCpuUtils {
    private DeviceCpuUtils() {
    }

    /** One entry per core whose cpuinfo_max_freq can be read; empty when none can. */
    public static ArrayList<Long> getCPUFrequencies() {
        ArrayList<Long> frequencies = new ArrayList<>();
        int cores = Runtime.getRuntime().availableProcessors();
        for (int i = 0; i < cores; i++) {
            File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = reader.readLine();
                if (line != null) {
                    frequencies.add(Long.parseLong(line.trim()));
                }
            } catch (IOException | NumberFormatException ignored) {
                // this core tells nothing
            }
        }
        return frequencies;
    }
}
