/*
 * Identifies the device's vendor brand and system variant. currentRomInfo computes a RomInfo on
 * its first call and caches it. getCurrentRomInfo normalises Build.BRAND with getBrand, picks a
 * RomBrand and RomOS for each recognised brand string, and reads the version from a system
 * property through reflection. Two brand cases also probe a vendor class to choose between two OS
 * constants.
 */
package com.selrenix.faceswap.ext;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class Rom {

    public enum RomBrand {

        HUAWEI(0, "华为"),
        HONOR(1, "荣耀"),
        XIAOMI(2, "小米"),
        REDMI(3, "红米"),
        REALME(4, "Realme"),
        OPPO(5, "OPPO"),
        VIVO(6, "VIVO"),
        OTHER(-1, "其它");

        /**
         * value is a numeric code, with -1 for the fallback constant. The name field holds the
         * display label and is separate from Enum.name(), which still returns the constant's
         * identifier.
         */
        public final int value;
        public final String name;
        RomBrand(int vl, String name) {
            this.value = vl;
            this.name = name;
        }
    }

    public enum RomOS {
        HARMONY_OS(0, "HarmonyOS"),
        EMUI(1, "EMUI"),
        MAGIC_UI(2, "MagicUI"),
        MIUI(3, "MIUI"),
        COLOR_OS(4, "ColorOS"),
        FUNTOUCH(5, "Funtouch"),
        OTHER(-1, "OtherOS");

        public int value;
        public String name;

        RomOS(int vl, String name) {
            this.value = vl;
            this.name = name;
        }
    }

    public static class RomInfo {
        public RomBrand brand;
        public RomOS romOS;
        /**
         * Holds whatever the property lookup returned, so it can be null when the reflective call
         * fails.
         */
        public String version;

        public RomInfo(RomBrand b, RomOS os, String v) {
            brand = b;
            romOS = os;
            version = v;
        }

        public boolean isHUAWEI() {
            return this.brand == RomBrand.HUAWEI || this.brand == RomBrand.HONOR;
        }

        public boolean isXIAOMI() {
            return this.brand == RomBrand.XIAOMI;
        }

        public boolean isOPPO() {
            return this.brand == RomBrand.OPPO;
        }

        public boolean isVIVO() {
            return this.brand == RomBrand.VIVO;
        }

        public boolean isHarmonyOS() { return this.romOS == RomOS.HARMONY_OS; }
    }

    private final static String KEY_VIVO_VERSION = "ro.vivo.os.version";
    private final static String KEY_VIVO_VERSION_NAME = "ro.vivo.os.name";

    private final static String KEY_XIAOMI_VERSION_NAME = "ro.miui.ui.version.name";

    private final static String KEY_OPPO_VERSION_NAME = "ro.build.version.opporom";

    private final static String KEY_HUAWEI_VERSION_NAME = "ro.build.version.emui";
    private final static String KEY_MAGICUI_VERSION = "ro.build.version.magic";

    private final static String KEY_HARMONYOS_VERSION_NAME = "hw_sc.build.platform.version";


    /**
     * volatile makes the fully built RomInfo visible to other threads once it is assigned, which
     * the unlocked first check in currentRomInfo relies on.
     */
    private static volatile RomInfo _currentRomInfo = null;

    public static RomInfo currentRomInfo() {
        if (null == _currentRomInfo) {
            synchronized (Rom.class) {
                if (null == _currentRomInfo) {
                    _currentRomInfo = getCurrentRomInfo();
                }
            }
        }
        return _currentRomInfo;
    }

    /**
     * Returns true only when the vendor class loads and its getOsBrand result equals "harmony" in
     * any letter case. Any throwable, including the class being absent, gives false.
     */
    public static boolean isHarmonyOS(){
        try {
            final Class<?> BuildExClass = Class.forName("com.huawei.system.BuildEx");
            final Object osBrand = BuildExClass.getMethod("getOsBrand").invoke(BuildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Calls SystemProperties.get(String) through reflection. If the lookup cannot be made, it
     * prints the stack trace and returns null.
     */
    public static String getSystemPropertyValue(String k) {
        try {
            Class<?> SystemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = SystemPropertiesClass.getDeclaredMethod("get", String.class);
            String value = (String)getMethod.invoke(SystemPropertiesClass, k);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getBrand() {
        // Removes spaces and upper-cases the result so the switch can match exact constants; for
        // example, "ab c" becomes "ABC". A null or empty BRAND gives "", which falls to the
        // default case.
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return "";
        }
        else {
            return brand.replaceAll(" ", "").toUpperCase();
        }
    }

    private static RomInfo getCurrentRomInfo() {
        String brand = getBrand();
        RomInfo rst = null;
        // Matching is exact on the normalised string, so any brand not listed here gets the
        // OTHER/OTHER fallback.
        switch (brand) {
            case "OPPO":
                rst = new RomInfo(RomBrand.OPPO,RomOS.COLOR_OS,getSystemPropertyValue(KEY_OPPO_VERSION_NAME));
                break;
            case "REALME":
                rst = new RomInfo(RomBrand.REALME,RomOS.COLOR_OS,getSystemPropertyValue(KEY_OPPO_VERSION_NAME));
                break;
            case "HUAWEI":
                if (isHarmonyOS()) {
                    rst = new RomInfo(RomBrand.HUAWEI, RomOS.HARMONY_OS, getSystemPropertyValue(KEY_HARMONYOS_VERSION_NAME));
                }
                else {
                    rst = new RomInfo(RomBrand.HUAWEI, RomOS.EMUI, getSystemPropertyValue(KEY_HUAWEI_VERSION_NAME));
                }
                break;
            case "REDMI":
                rst = new RomInfo(RomBrand.REDMI,RomOS.MIUI,getSystemPropertyValue(KEY_XIAOMI_VERSION_NAME));
                break;
            case "XIAOMI":
                rst = new RomInfo(RomBrand.XIAOMI,RomOS.MIUI,getSystemPropertyValue(KEY_XIAOMI_VERSION_NAME));
                break;
            case "HONOR":
                if (isHarmonyOS()) {
                    rst = new RomInfo(RomBrand.HONOR, RomOS.HARMONY_OS, getSystemPropertyValue(KEY_HARMONYOS_VERSION_NAME));
                }
                else {
                    // When the magic-version property is empty or the lookup returns null, the
                    // older OS constant and its version property are used. Otherwise the
                    // magic-version property is read a second time for the version.
                    if (TextUtils.isEmpty(getSystemPropertyValue(KEY_MAGICUI_VERSION))) {
                        rst = new RomInfo(RomBrand.HONOR, RomOS.EMUI, getSystemPropertyValue(KEY_HUAWEI_VERSION_NAME));
                    }
                    else {
                        rst = new RomInfo(RomBrand.HONOR, RomOS.MAGIC_UI, getSystemPropertyValue(KEY_MAGICUI_VERSION));
                    }
                }
                break;
            case "VIVO":
                rst = new RomInfo(RomBrand.VIVO,RomOS.FUNTOUCH,getSystemPropertyValue(KEY_VIVO_VERSION_NAME));
                break;
            default:
                // The fallback reads no property and stores "_" as the version, so the version is
                // never null in this case.
                rst = new RomInfo(RomBrand.OTHER,RomOS.OTHER,"_");
                break;
        }
        return rst;
    }

}
