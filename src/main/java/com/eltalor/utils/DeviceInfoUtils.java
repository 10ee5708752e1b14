/*
 * Static helpers that read device facts from Build constants, /proc/meminfo, StatFs on the data
 * partition and a stored or system identifier, and return them as display strings. Most string
 * getters substitute a placeholder such as "未知品牌" when their source is missing or unreadable, so
 * callers get text rather than null.
 */
package com.eltalor.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import com.eltalor.db.UserPreferences;
import com.eltalor.tools.LoggerEx;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

/**
 * 设备信息工具类
 * 获取品牌、型号、厂商、系统版本、CPU架构、内存、存储空间及设备标识等信息
 */
public class DeviceInfoUtils {
    // ========== 基础属性获取 ==========
    /**
     * 获取设备品牌（如：Xiaomi、Huawei、Samsung）
     */
    public static String getDeviceBrand() {
        return Build.BRAND == null ? "未知品牌" : Build.BRAND.trim();
    }

    /**
     * 获取设备型号（如：MI 10、Mate 50、SM-S9180）
     * 剔除型号开头的品牌前缀
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return "未知型号";
        }
        // 剔除品牌前缀（避免重复显示，如“Xiaomi Xiaomi 11”）
        String brand = Build.BRAND;
        // The prefix match is case-sensitive. Brand "Xiaomi" with model "Xiaomi 11" gives "11",
        // but model "xiaomi 11" is returned whole.
        if (model.trim().startsWith(brand)) {
            return model.trim().substring(brand.length()).trim();
        }
        return model.trim();
    }

    /**
     * 获取设备制造商（如：Xiaomi、Huawei、Samsung）
     */
    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER == null ? "未知厂商" : Build.MANUFACTURER.trim();
    }

    /**
     * 获取设备产品代号
     */
    public static String getDeviceProduct() {
        return Build.PRODUCT == null ? "未知产品" : Build.PRODUCT.trim();
    }

    // ========== 系统版本信息 ==========
    /**
     * 获取安卓SDK版本号（如：33（Android 13））
     */
    public static int getAndroidSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取安卓版本名称（如：Android 13、Android 12）
     */
    public static String getAndroidVersionName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * 获取设备构建版本标识（如：UP1A.231005.007）
     */
    public static String getDeviceBuildId() {
        return Build.ID == null ? "未知BuildID" : Build.ID.trim();
    }

    /**
     * 获取设备CPU主架构（如：arm64-v8a、armeabi-v7a、x86）
     */
    public static String getCpuAbi() {
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis != null && supportedAbis.length > 0) {
            // The first supported ABI is the preferred one; the rest of the list is ignored.
            return supportedAbis[0]; // 主架构（如arm64-v8a）
        }
        return "未知CPU架构";
    }

    /**
     * 获取设备运行内存（RAM）大小（如：5.7GB、9.4GB）
     */
    public static String getTotalRamSize() {
        // 方案：读取/proc/meminfo
        long totalMem = 0;
        String lineStr;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"));
            // Only the first line is read. MemTotal is expected there; any other first line yields
            // the placeholder.
            lineStr = reader.readLine();
            if (!TextUtils.isEmpty(lineStr) && lineStr.startsWith("MemTotal")) {
                String[] columns = lineStr.split("\\s+");
                totalMem = Long.parseLong(columns[1]); // 单位KB
                // The value is in kB, so dividing by 1024² gives GB: MemTotal 5,976,000 kB gives
                // 5.699, formatted as "5.7 GB". A parse error falls to the catch and returns the
                // placeholder.
                return String.format("%.1f GB", totalMem / (1024.0 * 1024.0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "未知内存大小";
    }

    /**
     * 获取设备总存储空间大小（ROM）
     * 用StatFs计算，无需权限
     */
    public static String getTotalRomSize() {
        // 数据分区路径（/data）
        File internalDir = Environment.getDataDirectory();
        // Block size and block count are multiplied as longs before the double division. 4096-byte
        // blocks × 30,000,000 gives 122,880,000,000 bytes, shown as "114.4 GB".
        StatFs statFs = new StatFs(internalDir.getPath());
        // 总字节 = 块大小 * 块数
        double total = statFs.getBlockSizeLong() * statFs.getBlockCountLong() / (1024.0 * 1024.0 * 1024.0);
        return String.format("%.1f GB", total);
    }

    /**
     * 获取设备唯一标识（优先使用已保存的OaID，否则使用ANDROID_ID）
     *
     * @return 设备唯一标识
     */
    public static String getAndroidId(Context mContext) {

        String strId = "";
        // A stored OaID that differs from the empty string wins. Only otherwise does the method
        // read Settings.Secure.ANDROID_ID, and a null from that becomes an empty string.
        String oaId = UserPreferences.getInstance().getOaId("");
        if (!Objects.equals(oaId, "")) {
            LoggerEx.eLogText("DeviceInfoUtils", "OaID=" + oaId);
            return oaId;
        }
        strId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        LoggerEx.eLogText("AndroidId", "AndroidId=" + strId);
        if (strId == null) {
            return "";
        }
        return strId;
    }
}
