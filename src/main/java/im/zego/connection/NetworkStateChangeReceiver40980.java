/*
 * Watches the device's connectivity and reports it to native code. Once init registers for
 * connectivity broadcasts, each broadcast runs onReceive, as do the direct calls from init and
 * checkCurrentNetType. onReceive reads the active network, maps it to a numeric type and checks
 * for a VPN transport. It passes these, with the value stored by setThis, to the native
 * onNetTypeChanged. Separately, callers can poll cellular dBm and level, re-read from
 * TelephonyManager on each call, and Wi-Fi RSSI and level from WifiManager. init, onReceive and
 * uninit are synchronized on the receiver, and a non-null mContext marks it as initialized.
 */
package im.zego.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkStateChangeReceiver40980 extends BroadcastReceiver {
    private Context mContext;
    private TelephonyManager mTelephonyManager;
    /**
     * Opaque value passed as the first argument of onNetTypeChanged; it stays 0 until setThis is
     * called.
     */
    private long mThis;

    /**
     * Last cellular reading; both stay 0 until a read succeeds on API 28 or later, and keep their
     * previous values when a later read is skipped or no SignalStrength is available.
     */
    private int mCellSignalDbm = 0;
    private int mCellSignalLevel = 0;

    /**
     * netType is 0 when there is no active network, otherwise the code from getNetTypeDetail;
     * vpnOn is 1 or 0, and networkInfo is empty when there is no active network.
     */
    public static native void onNetTypeChanged(long uid, int netType, int vpnOn, String networkInfo);

    private void registerPhoneStateListener() {
    }

    private PhoneStateListener mPhoneStateListener;

    private void unregisterPhoneStateListener() {
    }

    private void getCachedCellSignalInfo() {
        // TelephonyManager.getSignalStrength exists only from API 28, so older devices return here
        // and the cached values are left as they were.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        if (mTelephonyManager == null) {
            return;
        }
        try {
            SignalStrength signalStrength = mTelephonyManager.getSignalStrength();
            if (signalStrength != null) {
                // 访问已缓存数据信号
                int[] res = getCellSignalDetail(signalStrength);
                // getCellSignalDetail always returns two elements: dBm at index 0, level at index
                // 1.
                mCellSignalDbm = res[0];
                mCellSignalLevel = res[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns {dbm, level}, both 0 when nothing usable is found; API 29 and later read only the
     * first CellSignalStrength entry, while older releases derive dBm from the GSM asu or the CDMA
     * dBm.
     */
    private int[] getCellSignalDetail(SignalStrength signalStrength) {
        int asu = 0;
        int dbm = 0;
        int level = 0;
        if (signalStrength == null) {
            int[] res = {dbm, level};
            return res;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
                // An empty list leaves both values at 0.
                if (cellSignalStrengths.size() > 0) {
                    CellSignalStrength cellSignalStrength = cellSignalStrengths.get(0);
                    dbm = cellSignalStrength.getDbm();
                    level = cellSignalStrength.getLevel();
                }
            } else {
                if (signalStrength.isGsm()) {
                    asu = signalStrength.getGsmSignalStrength();
                    // An asu outside 0..31, such as 99, leaves dbm at 0. For example, asu 10 gives
                    // 2*10-113 = -93 dBm and a computed level of 3.
                    if (asu >= 0 && asu <= 31) {
                        dbm = (2 * asu - 113);
                        level = calculateGsmSignalLevel(asu);
                    }
                } else {
                    // Example: -95 dBm falls in the -97 band of calculateCdmaSignalLevel and gives
                    // level 3.
                    dbm = signalStrength.getCdmaDbm();
                    // 针对cdma增强信号强度格级计算
                    level = calculateCdmaSignalLevel(dbm);
                }
                // 最终以系统给出的格数为准，失败时保留上面计算的格数
                level = signalStrength.getLevel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because the array is built in finally, it is returned even after a caught exception,
            // holding whatever dbm and level had been set before the failure.
            int[] res = {dbm, level};
            return res;
        }
    }

    public void checkCurrentNetType() {
        // Passing nulls works because onReceive ignores both arguments and queries
        // ConnectivityManager itself; this produces a report on demand, outside any broadcast.
        onReceive(null, null);
    }

    public int getCellSignalDbm() {
        // Each getter refreshes the cache first, so a getCellSignalDbm call followed by a
        // getCellSignalLevel call may read two different samples.
        getCachedCellSignalInfo();
        return mCellSignalDbm;
    }

    public int getCellSignalLevel() {
        getCachedCellSignalInfo();
        return mCellSignalLevel;
    }

    public int getWifiSignalDbm() {
        int dbm = 0;
        // Uses mContext, so init must have stored a non-null context first; the result is 0 when
        // the service is absent, Wi-Fi is off or there is no connection info.
        WifiManager wm = ((WifiManager) mContext.getSystemService(Context.WIFI_SERVICE));
        if (wm != null) {
            if (wm.isWifiEnabled()) {
                WifiInfo wifiInfo = wm.getConnectionInfo();
                if (wifiInfo != null) {
                    dbm = wifiInfo.getRssi();
                }
            }
        }
        return dbm;
    }

    /**
     * @return int    WiFi信号强度格数
     */
    public int getWifiSignalLevel() {
        int wifiLevel = 0;
        WifiManager wm = ((WifiManager) mContext.getSystemService(Context.WIFI_SERVICE));
        if (wm != null) {
            if (wm.isWifiEnabled()) {
                WifiInfo wifiInfo = wm.getConnectionInfo();
                if (wifiInfo != null) {
                    //返回0-4的wifi信号强度
                    wifiLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
                }
            }
        }
        return wifiLevel;
    }

    /**
     * A null context returns -1 and registers nothing.
     */
    public synchronized int init(Context context) {
        mContext = context;
        if (mContext == null) {
            return -1;
        }

        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(this, filter);
        // Reports the current state at once, so native code does not wait for the first
        // connectivity change.
        onReceive(null, null);
        return 0;
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        // Ignores broadcasts and checkCurrentNetType calls made before init or after uninit.
        if (mContext == null) {
            return;
        }

        int netType = 0;
        boolean bVPN = false;
        NetworkInfo network = null;
        ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            // The type comes from NetworkInfo, while the VPN flag comes separately from the
            // capabilities of the active Network.
            network = connMgr.getActiveNetworkInfo();
            Network n = connMgr.getActiveNetwork();
            if (n != null) {
                NetworkCapabilities nc = connMgr.getNetworkCapabilities(n);
                if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    bVPN = true;
                }
            }
        }

        String desc = "";
        if (network != null) {
            desc = network.toString();
            netType = getNetTypeDetail(network);
        }
        onNetTypeChanged(mThis, netType, bVPN ? 1 : 0, desc);
    }

    private int getNetTypeDetail(NetworkInfo network) {
        // 32 is kept for unlisted network types, unlisted mobile subtypes and Bluetooth. For
        // example, TYPE_MOBILE with NETWORK_TYPE_HSPA gives 4, and with NETWORK_TYPE_NR gives 6.
        int networkTypeDetail = 32;
        switch (network.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                // 获取移动网络类型
                switch (network.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        networkTypeDetail = 5;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: // Evolution - Data only
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: // Evolution - Data Revision A
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: // Evolution - Data Revision B
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        networkTypeDetail = 4;
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        networkTypeDetail = 3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        networkTypeDetail = 6;
                        break;
                }
                break;
            case ConnectivityManager.TYPE_WIFI:
                networkTypeDetail = 2;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                networkTypeDetail = 1;
                break;
            case ConnectivityManager.TYPE_BLUETOOTH:
                networkTypeDetail = 32;
                break;
        }
        return networkTypeDetail;
    }

    public void setThis(long ptr) {
        mThis = ptr;
    }

    /**
     * Returns -1 if init never succeeded or uninit already ran, so the receiver is unregistered at
     * most once per init; clearing mContext makes later onReceive calls return early.
     */
    public synchronized int uninit() {
        if (mContext == null) {
            return -1;
        }
        mContext.unregisterReceiver(this);
        mContext = null;
        return 0;
    }

    /**
     * Bands run from high to low: -85 gives 4, -100 gives 2, -120 gives 0.
     */
    private int calculateCdmaSignalLevel(int dbm) {
        if (dbm >= -89) {
            return 4;
        } else if (dbm >= -97) {
            return 3;
        } else if (dbm >= -105) {
            return 2;
        } else if (dbm >= -113) {
            return 1;
        }
        return 0;
    }

    /**
     * Values of 2 or less and 99 give 0; 3-4 give 1, 5-7 give 2, 8-11 give 3, and 12 or more give
     * 4.
     */
    private int calculateGsmSignalLevel(int signal) {
        int level = 0;
        // 无信号,或asu无效值
        if (2 < signal && (99 != signal)) {
            if (12 <= signal) {
                level = 4;
            } else if (8 <= signal) {
                level = 3;
            } else if (5 <= signal) {
                level = 2;
            } else {
                level = 1;
            }
        }
        return level;
    }
}
