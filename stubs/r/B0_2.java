// Stand-in: the build's short name for appcompat's ListPopupWindow, whose popup touch interceptor
// (app/ui/TouchListener, any kind but 0) reads its popup, its handler and the runnable it posts
// there. Appcompat keeps those fields private; nothing in the app constructs one.
package r;

import android.os.Handler;
import android.widget.PopupWindow;

public class B0_2 {
    public Runnable r_3;
    public Handler v;
    public PopupWindow z;
}
