/*
 * One two-argument callback type in which kind, fixed at construction, picks where a key/value
 * pair goes. The options are header forwarding with filtering and joining, a request property on
 * an HttpURLConnection, arguments on a URL or component builder, or item-model building for a
 * paged controller. Cases 3 and 4 return what the controller builds; all others return Unit.
 */
package app.client.call;

import base.Unit;

import headers.DialogCtaBinding;
import headers.UrlBuilder;

import com.airbnb.epoxy.paging3.PagedListEpoxyController;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

import annotation.values.ComponentBase;

import app.facebook.util.ListUtils;

import java.net.HttpURLConnection;
import java.util.List;

import functions.SuspendFunction2;

import runtime.Intrinsics;
import runtime.LambdaBase;

public final class HeaderCopier extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    /**
     * Its type depends on kind: a HeaderCopier for 0, an HttpURLConnection for 1, a UrlBuilder for
     * 2, the paging controllers for 3 and 4, and a ComponentBase otherwise. A mismatched pairing
     * fails its cast in invoke.
     */
    public final Object target;

    public HeaderCopier(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                String key = (String) obj;
                Iterable<String> values = (List) obj2;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                List headers = DialogCtaBinding.headerList;
                // Content headers are skipped; listed headers pass each value on its own, others are joined
                if (!"Content-Length".equals(key) && !"Content-Type".equals(key)) {
                    // A listed key with values [a, b] makes two forwarding calls. An unlisted key
                    // makes a single call: Cookie joins with "; " to give "a; b", and any other
                    // key joins with "," to give "a,b".
                    if (ConfigKey.separateValueHeaders.contains(key)) {
                        for (String value : values) {
                            ((HeaderCopier) obj3).invoke(key, value);
                        }
                    } else {
                        ((HeaderCopier) obj3).invoke(key, ListUtils.joinToString(values, "Cookie".equals(key) ? "; " : ",", null, null, null, 62));
                    }
                }
                return unit;
            case 1:
                String key2 = (String) obj;
                String value2 = (String) obj2;
                Intrinsics.checkNotNullParameter(key2, "key");
                Intrinsics.checkNotNullParameter(value2, "value");
                ((HttpURLConnection) obj3).addRequestProperty(key2, value2);
                return unit;
            case 2:
                String key3 = (String) obj;
                List value3 = (List) obj2;
                Intrinsics.checkNotNullParameter(key3, "key");
                Intrinsics.checkNotNullParameter(value3, "values");
                ((UrlBuilder) obj3).builder.addArguments(key3, value3);
                return unit;
            case 3:
                // The first argument must be a Number; its int value is passed as the position
                // along with the item.
                return ((PagedListEpoxyController) this.target).buildItemModel(((Number) obj).intValue(), obj2);
            case 4:
                return ((PagingDataEpoxyController) this.target).buildItemModel(((Number) obj).intValue(), obj2);
            default:
                String key4 = (String) obj;
                List values2 = (List) obj2;
                Intrinsics.checkNotNullParameter(key4, "name");
                Intrinsics.checkNotNullParameter(values2, "values");
                ((ComponentBase) obj3).addArguments(key4, values2);
                return unit;
        }
    }
}
