/*
 * Inflates the search result row, wraps its root in ButtonRowBinding and sets three variables by
 * numeric id. After the pending bindings run, it checks that the title and subtitle show the
 * strings and that a click on the container reaches the listener.
 */
package app.ui.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import iv.dradatia.R;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A search result row binds its label, its text and its click through ButtonRowBinding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ButtonRowBindingTest {

    @Test
    public void searchResultRowShowsLabelAndTextAndClicks() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.epoxy_bible_search_result_item, null);
        ButtonRowBinding binding = new ButtonRowBinding(root);
        AtomicBoolean clicked = new AtomicBoolean();

        // The binding accepts ids 168, 30 and 114 and returns true for each; the checks below show
        // they feed titleView, subtitleView and the container's click.
        assertTrue(binding.setVariable(168, "Genesis 1:1"));
        assertTrue(binding.setVariable(30, "In the beginning"));
        assertTrue(binding.setVariable(114, (View.OnClickListener) v -> clicked.set(true)));
        // An id the binding does not handle returns false instead of throwing.
        assertFalse(binding.setVariable(1, "unknown"));
        // The values reach the views only once the pending bindings run, so the views are read
        // after this call.
        binding.executePendingBindings();

        assertEquals("Genesis 1:1", binding.titleView.getText().toString());
        assertEquals("In the beginning", binding.subtitleView.getText().toString());
        binding.container.performClick();
        assertTrue(clicked.get());
    }
}
