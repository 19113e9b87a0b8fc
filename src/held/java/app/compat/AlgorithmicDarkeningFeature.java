/*
 * Gates algorithmic darkening: it counts as supported only on SDK 33 and up, and as enabled when
 * the base flag check passes. On SDK 28 and below, the loaded WebView package must also report a
 * major version of at least 105. That package comes from ConsentConfig on SDK 26 and up, and from
 * a reflective lookup below that.
 */
package app.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webkit.WebViewUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureGate {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean isEnabled = super.isEnabled();
        if (isEnabled && Build.VERSION.SDK_INT <= 28) {
            int i = WebViewUtil.state;
            PackageInfo info;
            if (Build.VERSION.SDK_INT >= 26) {
                info = ConsentConfig.getCurrentWebViewPackage();
            } else {
                info = null;
                try {
                    info = WebViewUtil.getLoadedPackageInfo();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    // Package lookup failed; treated as unknown below.
                }
            }
            if (info == null) {
                return false;
            }
            Matcher matcher = this.versionPattern.matcher(info.versionName);
            // The pattern takes only leading digits, so "105.0.1" yields 105 and passes, while a
            // version name that does not start with a digit fails find and returns false.
            return matcher.find() && Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return isEnabled;
    }
}
