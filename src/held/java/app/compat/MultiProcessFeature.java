/*
 * Feature clause whose enabled check adds a multi-process condition. It returns false unless both
 * the parent check and the b_2.M check on "MULTI_PROCESS" pass. It then requires
 * FeatureFlags.MULTI_PROCESS, throwing otherwise, and returns the factory statics' multi-process
 * setting.
 */
package app.compat;


import app.ui.binding2.DialogItemBinding;
import app.webkit.WebViewUtil;

public final class MultiProcessFeature extends FilterClause {

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (com.facebook.imagepipeline.nativecode.b_2.M("MULTI_PROCESS")) {
            int i = WebViewUtil.state;
            if (!FeatureFlags.MULTI_PROCESS.isEnabled()) {
                throw FeatureFlags.unsupportedOperation();
            }
            return DialogItemBinding.factory.getStatics().isMultiProcessEnabled();
        } else {
            return false;
        }
    }

    public MultiProcessFeature(String name, String key, int level) {
        super(name, key, level);
    }
}
