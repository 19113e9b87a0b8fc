package app.dradatia.tasks;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;

import app.ads.core.ActionKind;
import app.ui.binding.MusicPlayer;
import app.util.AndroidUtils;
import iv.dradatia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import playback.PlaybackState;

/**
 * One-argument callbacks selected by kind: 0 to 5 are the ad configuration's per-unit rules
 * (ComponentFactory type 0), 6 reads a build flag by name (ComponentFactory type 2), 13 and 14 are the
 * music player's playing and error listeners (ComponentFactory type 6), 18 and 19 are a verse search's
 * sort keys for its regex hits (start, then end), 26 is a request's empty body and 27 sees every API
 * fetch result (ComponentFactory type 15, Api's header and query hooks).
 */
public final class Provider implements Function1 {
   public final int kind;

   public Provider(int kind) {
      this.kind = kind;
   }

   /** Fills in an intent: kinds 7 and 8 are the More screens' feedback mail and invite share (SettingsClickListener). */
   public final void applyTo(Intent intent) {
      invoke(intent);
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         // Real and test id closure: no publisher id is known, so both give the unit's placeholder.
         ActionKind unit = (ActionKind) value;
         Intrinsics.checkNotNullParameter(unit, "it");
         return unit.placeholderId;
      }
      case 1:
         // No unit is premium-independent: premium users see no ads.
         Intrinsics.checkNotNullParameter((ActionKind) value, "it");
         return Boolean.FALSE;
      case 2:
      case 3:
         // Every unit may be preloaded and used.
         Intrinsics.checkNotNullParameter((ActionKind) value, "it");
         return Boolean.TRUE;
      case 4:
      case 5:
         // No cap on requests or successful loads per unit.
         Intrinsics.checkNotNullParameter((ActionKind) value, "it");
         return Integer.MAX_VALUE;
      case 6: {
         String name = (String) value;
         Intrinsics.checkNotNullParameter(name, "name");
         boolean debuggable = (AndroidUtils.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
         // A debuggable build is the debug build, any other the release build; no beta build is made.
         switch(name) {
         case "release":
            return !debuggable;
         case "debug":
            return debuggable;
         default:
            return Boolean.FALSE;
         }
      }
      case 7: {
         // The More settings' feedback row: a mail to be written, titled with the app's name and version.
         Intent intent = (Intent) value;
         intent.setAction(Intent.ACTION_SENDTO);
         intent.setData(Uri.parse("mailto:"));
         intent.putExtra(Intent.EXTRA_SUBJECT, AndroidUtils.getString2(R.string.app_name) + " " + AndroidUtils.getPackageInfo2().versionName);
         return Unit.INSTANCE;
      }
      case 8: {
         // The More screen's invite row: a plain-text share of the app's store page.
         Intent intent = (Intent) value;
         intent.setAction(Intent.ACTION_SEND);
         intent.setType("text/plain");
         intent.putExtra(Intent.EXTRA_TEXT, AndroidUtils.getString2(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + AndroidUtils.getPackageName2());
         return Unit.INSTANCE;
      }
      case 13:
         // Playing starts or stops: the loading listener (ScreenBinder kind 0) reports the state.
         ((Boolean) value).getClass();
         return Unit.INSTANCE;
      case 14:
         // The source could not be played (offline, say): the player is idle, so the music stops.
         Intrinsics.checkNotNullParameter(value, "error");
         MusicPlayer.setPlayerState(PlaybackState.STOP);
         return Unit.INSTANCE;
      case 18:
         // A verse search sorts its hits by start, then (kind 19) by end.
         return ((MatchResult) value).getRange().getFirst();
      case 19:
         return ((MatchResult) value).getRange().getLast();
      case 26:
         // A request's body when it gives none (RequestBuilder's, for POST, PUT and PATCH, given the Json config): empty.
         return io.ktor.client.utils.EmptyContent.INSTANCE;
      case 27: {
         // Logs the result (an app.api.FetchResult) whether the fetch completed or failed.
         Intrinsics.checkNotNullParameter(value, "result");
         Log.d("Api", String.valueOf(value));
         return Unit.INSTANCE;
      }
      default:
         throw new IllegalArgumentException("Provider kind " + this.kind);
      }
   }
}
