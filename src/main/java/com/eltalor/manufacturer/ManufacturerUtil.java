package com.eltalor.manufacturer;

import android.os.Build;

import java.util.Locale;

public class ManufacturerUtil {

    /**
     * The device maker in lower case, for example "xiaomi", "huawei" or "oppo". Null when the
     * system reports none.
     */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            return null;
        }
        return manufacturer.toLowerCase(Locale.ROOT);
    }
}
