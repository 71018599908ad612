/*
 * Works out a device performance tier. It reads the CPU name, briefly creates an off-screen EGL
 * context to read the GPU renderer string, then picks a provider by CPU name.
 * DeviceLevelReader.init must have loaded the config first. CPUName and CPUFrequencies are static
 * results left for other code to read.
 */
package im.zego.effects.device;

import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;

import im.zego.effects.device.egl.EglBase;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class DeviceLevelUtils {
    public static final String TAG = "DeviceLevelUtils";
    /**
     * Weights for the CPU and GPU shares in DefaultLevelProvider; they sum to 1.
     */
    public static final double CPU_PROPORTION = 0.6;
    public static final double GPU_PROPORTION = 0.4;
    public static String CPUName;
    // CPU frequency, format as xxGHz
    public static ArrayList<String> CPUFrequencies = new ArrayList<>();

    /**
     * Returns the text after the first colon and its whitespace, so "Hardware : qcom" gives
     * "qcom". Falls back to Build.HARDWARE when the last line lacks "Hardware" or reading fails.
     */
    public static String getCpuName() {
        String str, cpuName = "";
        RandomAccessFile localRandomAccessFile = null;
        try {
            localRandomAccessFile = new RandomAccessFile("/proc/cpuinfo", "r");
            // keep only the last line of cpuinfo
            while ((str = localRandomAccessFile.readLine()) != null) {
                cpuName = str;
            }
            if (cpuName.contains("Hardware")) {
                final String[] split = cpuName.split(":\\s+", 2);
                cpuName = split[1];
                return cpuName;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (localRandomAccessFile != null) {
                try {
                    localRandomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Build.HARDWARE;
    }

    public static int getDeviceLevel() {
        DeviceLevelUtils.CPUName = getCpuName();
        // The GL renderer string is read only with a current context, hence the dummy pbuffer
        // surface and makeCurrent before glGetString.
        EglBase eglBase = EglBase.create(null, EglBase.CONFIG_PIXEL_BUFFER);
        eglBase.createDummyPbufferSurface();
        eglBase.makeCurrent();
        String GPUName = GLES20.glGetString(GLES20.GL_RENDERER);
        DeviceLevelProvider levelProvider = new DefaultLevelProvider();
        if (!TextUtils.isEmpty(DeviceLevelUtils.CPUName)) {
            // These are case-sensitive substring checks. A non-Qualcomm name containing "MT" goes
            // to the MTK provider, and an empty name keeps the default.
            if (DeviceLevelUtils.CPUName.contains("qcom") || DeviceLevelUtils.CPUName.contains("Qualcomm")) {
                levelProvider = new QualcommLevelProvider();
            } else if (DeviceLevelUtils.CPUName.contains("MT")) {
                levelProvider = new MTKLevelProvider();
            }

        }
        levelProvider.init();
        eglBase.release();
        return levelProvider.getDeviceLevel(DeviceLevelUtils.CPUName, GPUName);
    }

}
