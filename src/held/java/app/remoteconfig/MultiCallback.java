/*
 * Packs several unrelated callback roles into one class, where the int kind fixed at construction
 * chooses what apply, a, then and get do; the other methods ignore kind. The constructor taking an
 * action, owner and name fixes kind at 0, and the one taking a component fixes it at 12. apply
 * either reads transport contexts from SQLite or encodes an event to bytes, and b animates a page
 * view by its scroll offset.
 */
package app.remoteconfig;

import L7.p_2;

import M4.M_2;

import M9.h_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.TaskCancelAction;
import app.components.ComponentBase;
import app.support.ObjectHasher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Shared implementation of several callbacks; [kind] selects the behaviour. */
public final class MultiCallback
    implements OnCanceledListener,
        y4.g_2,
        f7.c_2,
        p6.c_2,
        I4.f_2,
        d1.j_2,
        g3.g_2,
        Continuation,
        C7.a_2,
        y4.e_2,
        C5.k_2,
        C5.j_2 {
  public final int kind;

  public MultiCallback(int kind) {
    this.kind = kind;
  }

  public MultiCallback(TaskCancelAction action, ConfigManager owner, String name) {
    this.kind = 0;
  }

  public MultiCallback(ComponentBase component) {
    this.kind = 12;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
    // Lists each transport context referenced by at least one event row. Columns 1 to 3 fill a
    // builder: null extras stay null and other extras are Base64-decoded. The finally block closes
    // the cursor even when reading a row throws.
    case 4:
      SQLiteDatabase db = (SQLiteDatabase) obj;
      Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
      try {
        List contexts = new ArrayList();
        while (cursor.moveToNext()) {
          V5.e_2 b = B4.j_2.a();
          b.s(cursor.getString(1));
          b.d = L4.a_2.b(cursor.getInt(2));
          String extra = cursor.getString(3);
          b.c = (extra == null ? null : Base64.decode(extra, 0));
          contexts.add(b.h());
        }
        return contexts;
      } finally {
        cursor.close();
      }
    // Every kind other than 4 encodes the argument into an in-memory stream and returns its bytes.
    default:
      M7.e_2 event = (M7.e_2) obj;
      V5.e_2 encoder = p_2.a;
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try {
        encoder.j(event, stream);
      } catch (IOException ignored) {
      }
      return stream.toByteArray();
    }
  }

  @Override
  public final void a(Object obj) {
    switch (this.kind) {
    case 13: {
      ((M_2) obj).b();
      return;
    }
    // Kinds 14 to 28 fall through to the default, so every kind except 13 throws what
    // ObjectHasher.unexpected returns.
    case 14:
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    default: {
      throw ObjectHasher.unexpected(obj);
    }
    }
  }

  @Override
  public final void h(Object obj, C5.g_2 bVar) {
    // No work is needed for this call.
  }

  /**
   * Offsets outside -1 to 1 leave the page untouched. For f = 0.5 on a 1000-pixel page, the two
   * views get alpha 0.5 and translationX -500, while stories gets alpha 0.66 and translationX
   * -250. Clipping is turned off so that shifted children are still drawn past their parent's
   * bounds.
   */
  @Override
  public final void b(View page, float f) {
    if (f < ((-1.0f)) || f > 1.0f) {
      return;
    }
    ViewGroup content = (ViewGroup) page;
    content.setClipChildren(false);
    int pageWidth = content.getWidth();
    View deals = content.findViewById(2131362737);
    View[] parts = { deals, content.findViewById(2131362084) };
    View stories = content.findViewById(2131362253);

    if (f <= 1.0f) {
      // Fade the main views and move them against the page offset
      for (View view : (ArrayList<View>) h_2.A(parts)) {
        float pageTranslationX = -f;
        view.setAlpha(1.0f - Math.abs(f));
        view.setTranslationX(pageWidth * pageTranslationX);
      }

      if (stories != null) {
        // The background view moves at half the offset and fades less
        stories.setAlpha(1.0f - Math.abs(f) * 0.68f);
        stories.setTranslationX(pageWidth * -f * 0.5f);
      }
    }
  }

  @Override
  public final Object l(t3.b_2 config) {
    return FirebaseInstallationsRegistrar.a(config);
  }

  @Override
  public final Object then(final Task task) {
    // Kind 8 yields 403 and any other kind yields -1, returned boxed as an Integer.
    int code;
    switch (this.kind) {
    case 8:
      code = 403;
      break;
    default:
      code = -1;
      break;
    }
    return code;
  }

  @Override
  public final void c(final Exception exception) {}

  @Override
  public final Object get() {
    // Kind 6 yields 2 and every other kind yields 3.
    int value;
    switch (this.kind) {
    case 6:
      value = 2;
      break;
    default:
      value = 3;
      break;
    }
    return value;
  }

  @Override
  public final void onCanceled() {
    Y6.f_2 firebaseApp = ConfigManager.firebaseApp;
  }
}
