package app.ui.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import iv.dradatia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The proxy screen's layout inflates through its binding class, as the data-binding mapper builds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceholderBindingTest {

    @Test
    public void proxyLayoutBindsAndRebindsAfterInvalidate() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_proxy, null);
        assertEquals("layout/fragment_proxy_0", root.getTag());

        PlaceholderBinding binding = new PlaceholderBinding(root);
        assertSame(root, binding.getRoot());
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());

        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
    }
}
