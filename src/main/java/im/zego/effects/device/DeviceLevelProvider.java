/*
 * Vendor scorer contract; init() must run before getDeviceLevel().
 */
package im.zego.effects.device;

interface DeviceLevelProvider {
    void init();

    int getDeviceLevel(String CPUName, String GPUName);
}
