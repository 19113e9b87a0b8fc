package app.ui.binding2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.bible.SearchState;
import iv.dradatia.R;
import listener.ListenerHolder;
import listener.ListenerState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The verse ticket's contact search keeps its list (under the search field) above the keyboard, through
 * SearchBarBinding.
 */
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
            // The contacts' list starts under the search field and ends above the keyboard.
            binding.setStatus(SearchState.ALL);
            binding.executePendingBindings();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Rect list = new Rect(0, 0, 0, binding.resultList.getHeight());
            ((ViewGroup) root).offsetDescendantRectToMyCoords(binding.resultList, list);
            assertEquals(binding.inputField.getBottom(), list.top);
            assertEquals(1920 - 600 - own, list.bottom);
            binding.setMode(ListenerHolder.HIDDEN);
            binding.executePendingBindings();
            assertEquals(own, binding.contentLayout.getPaddingBottom());
        }
    }
}
