package app.ui.binding2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import iv.dradatia.R;
import listener.ListenerHolder;
import listener.ListenerState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The verse ticket's contact search keeps its content above the keyboard, through SearchBarBinding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchBarBindingTest {

    @Test
    public void theContentMakesRoomForTheKeyboardOnlyWhileItShows() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_share_verse_ticket_contact, null);
        SearchBarBinding binding = new SearchBarBinding(root);
        binding.executePendingBindings();
        int own = binding.contentLayout.getPaddingBottom();
        // The keyboard opens and closes twice: each time the room is its height, and then none.
        for (int i = 0; i < 2; i++) {
            binding.setMode(new ListenerHolder(ListenerState.SHOW, 600));
            binding.executePendingBindings();
            assertEquals(own + 600, binding.contentLayout.getPaddingBottom());
            binding.setMode(ListenerHolder.HIDDEN);
            binding.executePendingBindings();
            assertEquals(own, binding.contentLayout.getPaddingBottom());
        }
    }
}
