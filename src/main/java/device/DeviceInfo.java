package device;

import android.os.Build;

/** Facts about the device the bindings branch on. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** True below Android 12 (API 31, S). */
    public static boolean isSdkLessThanS() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    }
}
