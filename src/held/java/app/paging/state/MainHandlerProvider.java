package app.paging.state;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends Z9.l implements Y9.a_2 {
    public static final MainHandlerProvider instance = new MainHandlerProvider(0);

    public MainHandlerProvider(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        // Each call returns a new Handler on the main looper, so posted work runs on the UI
        // thread.
        return new Handler(Looper.getMainLooper());
    }
}
