/*
 * Runs one of nine deferred actions, chosen by kind, on two untyped arguments and an int whose
 * meaning depends on the branch. The actions are a snap alignment on a RecyclerView, a pass over a
 * listener set, a request-code dispatch, an intent-sender failure report, a notify call, a bottom
 * sheet call, a typeface change and a navigation event. The constructors only decide which
 * argument lands in which field. The caller must therefore pair each kind with the types its
 * branch in run() casts to; a mismatch throws ClassCastException when run, not when built.
 */
package blueprint.extension;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.Tn;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.xy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DeferredActionRunnable implements Runnable {

    // Selects which deferred action run() performs.
    public final int kind;

    /**
     * First argument, whose type depends on kind, from a RecyclerView for kind 0 to a Bundle for
     * the default branch.
     */
    public final Object primary;

    /**
     * Int argument, passed straight through for most kinds: the request code for 3 and 4, the
     * typeface style for 8, and -1 in kind 1 to skip the per-holder call.
     */
    public final int number;
    public final Object secondary;

    public DeferredActionRunnable(Object primary, int number, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.number = number;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.primary;
                SnapAlignment snapAlignment = (SnapAlignment) this.secondary;
                ChannelRegistrar.applySnapAlignment(recyclerView, this.number, snapAlignment);
                break;
            case 1:
                // CopyOnWriteArraySet iterates over a snapshot, so holders added or removed while
                // the loop calls out are not seen and raise no ConcurrentModificationException.
                Iterator it = ((CopyOnWriteArraySet) this.primary).iterator();
                while (it.hasNext()) {
                    Tn event = (Tn) this.secondary;
                    jo holder = (jo) it.next();
                    // Holders with d set are skipped. For the rest, -1 in number suppresses the
                    // call on b, while c is still set and the event still receives a.
                    if (!holder.d) {
                        int amount = this.number;
                        if (amount != -1) {
                            holder.b.c(amount);
                        }
                        holder.c = true;
                        event.zza_3(holder.a);
                    }
                }
                break;
            case 2:
                ((xy) this.primary).t(this.number, (X6.d_2) this.secondary);
                break;
            case 3:
                f.e_2 registry = (f.e_2) this.secondary;
                Serializable result = (Serializable) ((a8.c_2) this.primary).a;
                int requestCode = this.number;
                // A request code with no key in registry.a ends the branch with nothing done.
                String key = (String) registry.a.get(requestCode);
                if (key != null) {
                    h.f_2 entry = (h.f_2) registry.e.get(key);
                    // With no entry under the key, the key is taken out of registry.g and the
                    // result is parked in registry.f.
                    if (entry == null) {
                        registry.g.remove(key);
                        registry.f.put(key, result);
                        break;
                    } else {
                        h.b_2 callback = entry.a;
                        // The callback fires only if the key was still in registry.d, and removing
                        // it there means a second delivery finds it gone unless it is added again.
                        if (registry.d.remove(key)) {
                            callback.e(result);
                        }
                        break;
                    }
                }
                break;
            case 4:
                f.e_2 senderRegistry = (f.e_2) this.secondary;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.primary;
                int senderRequestCode = this.number;
                // The exception travels as an extra on an intent with the sender-request action,
                // handed to registry.a with the request code and 0.
                Intent intent = new Intent();
                intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                senderRegistry.a(senderRequestCode, 0, intent);
                break;
            case 5:
                ((i1.i_2) this.primary).a(this.number, (Intent) this.secondary);
                break;
            case 6:
                ((SystemForegroundService) this.secondary).e.notify(this.number, (Notification) this.primary);
                break;
            case 7:
                ((BottomSheetBehavior) this.secondary).F((View) this.primary, this.number, false);
                break;
            case 8:
                ((TextView) this.primary).setTypeface((Typeface) this.secondary, this.number);
                break;
            // Any kind outside 0 to 8, negative kinds included, lands here.
            default:
                ((v.e_2) this.secondary).b.onNavigationEvent(this.number, (Bundle) this.primary);
                break;
        }
    }

    public DeferredActionRunnable(Object primary, Object secondary, int number, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.number = number;
    }

    /**
     * The boolean is never read. It only separates this signature from the first constructor,
     * whose parameters have the same types in the same order, and here the first object goes to
     * secondary.
     */
    public DeferredActionRunnable(Object secondary, int number, Object primary, int kind, boolean swapped) {
        this.kind = kind;
        this.secondary = secondary;
        this.number = number;
        this.primary = primary;
    }

    /**
     * Fixes kind at 7, so run() calls F on the behavior with the view, the state and false.
     */
    public DeferredActionRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
        this.kind = 7;
        this.secondary = bottomSheetBehavior;
        this.primary = view;
        this.number = state;
    }
}
