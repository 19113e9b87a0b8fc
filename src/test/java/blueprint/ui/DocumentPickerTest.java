package blueprint.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The document picker (job 32), started from its intent: no recovered line starts it or registers a request for it. */
@RunWith(RobolectricTestRunner.class)
public class DocumentPickerTest {

    /**
     * With its request code in PICKER_REQUEST_CODE_KEY and no request waiting under that code in ResultRegistry,
     * the picker opens nothing and finishes (DispatchLambda kind 12).
     */
    @Test
    public void startedFromItsIntentWithNoRequestWaitingThePickerFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, BlueprintDocumentPickerActivity.class).putExtra("PICKER_REQUEST_CODE_KEY", 7);
        assertNotNull(intent.resolveActivity(context.getPackageManager()));
        BlueprintDocumentPickerActivity picker =
                Robolectric.buildActivity(BlueprintDocumentPickerActivity.class, intent).setup().get();
        assertNull(shadowOf(picker).getNextStartedActivityForResult());
        assertTrue(picker.isFinishing());
        // A pick or a cancel coming back under its request code has no request to go to and closes it too.
        picker.onActivityResult(7, Activity.RESULT_OK, new Intent());
        picker.onActivityResult(7, Activity.RESULT_CANCELED, null);
    }
}
