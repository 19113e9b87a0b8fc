/*
 * Pairs a set of abstract view operations with static helpers that share no state. The helpers set
 * tooltips with a fallback below API 26, format part of an array, map HTTP status codes and bodies
 * to response objects, and parse HTTP or ICY status lines. They also read a whole file stream,
 * copy a counted run of bytes out of a buffer segment, null out an array range and merge style
 * sets by id. Failures inside parseResponse and readBuffer, checked or not, reach the caller as
 * thrown exceptions through sneakyThrow.
 */
package app.view;

import responses.ConfigKey;
import responses.ContextHolder;
import responses.DevotionDao;
import responses.FilterClause;
import responses.PayloadTooLargeResponse;
import responses.RateLimitResponse;
import responses.SuccessResponse;

import protocol.Protocol;

import http.StatusLine;

import app.bridge.SdkBridge;

import app.facebook.util.CollectionHolder;

import buffers.BufferSegment;

import styles.ResourceSet;

import ui.Visibility;

import text.StringReplacer;

import tooltip.TooltipApi;
import tooltip.TooltipHandler;

import checks.NullChecks;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must supply the abstract members. The flag methods and dispatchKeyPreIme default to
 * false, createInterceptor to null and onReset to doing nothing, so overriding these is optional.
 */
public abstract class ViewUtils {
    public boolean isSupported() {
        return false;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void close();

    public abstract void refresh();

    public abstract void reset();

    public abstract void onDestroy();

    public abstract void setActive(boolean active);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setLoading(boolean loading);

    public Visibility createInterceptor(SdkBridge bridge) {
        return null;
    }

    public abstract void setProgress(int progress);

    public abstract void setVisible(boolean visible);

    public abstract boolean isReady();

    public abstract int getCount();

    public abstract void setTypeface(Typeface typeface, boolean enabled);

    public abstract int sendRequest(int start, int limit, String text, byte[] output);

    public abstract String decodeString(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    public boolean dispatchKeyPreIme(KeyEvent event) {
        return false;
    }

    public abstract boolean onKey(int keyCode, KeyEvent event);

    public abstract Context getContext();

    public abstract View getRootView();

    public static void setTooltipText(View view, CharSequence text) {
        // On API 26 and later the platform call does all the work, and the fallback handler state
        // below is left untouched.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi.setTooltipText(view, text);
            return;
        }
        TooltipHandler pending = TooltipHandler.pendingHandler;
        // A pending handler for this same view is dropped first, so an older text cannot show
        // after this call.
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
        }
        // Null or empty text removes the tooltip. It hides any tooltip showing on this view and
        // unhooks the long-click and hover listeners.
        if (TextUtils.isEmpty(text)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The handler is built only for its constructor's effect; no reference to it is kept here.
        new TooltipHandler(view, text);
    }

    // Maps 0..4 to 1..5; anything else to 0.
    public static int mapIndex(int code) {
        if (code == 0) {
            return 1;
        } else if (code == 1) {
            return 2;
        } else if (code == 2) {
            return 3;
        } else if (code == 3) {
            return 4;
        } else {
            return code == 4 ? 5 : 0;
        }
    }

    public static final String arrayToString(Object[] array, int start, int length, CollectionHolder collection) {
        // The capacity is an estimate. For example, length 4 reserves 14 chars and grows as
        // needed.
        StringBuilder sb = new StringBuilder(length * 3 + 2);
        sb.append("[");

        for (int index = 0; index < length; ++index) {
            if (index > 0) {
                sb.append(", ");
            }

            // Elements are read from start to start + length - 1, so array ["x","y","z"] with
            // start 1 and length 2 gives "[y, z]".
            Object it = array[index + start];
            // The check compares identity. An element that is the collection itself prints as a
            // marker instead of its own text.
            if (it == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(it);
            }
        }

        sb.append("]");
        String result = sb.toString();
        NullChecks.checkValue(result, "toString(...)");
        return result;
    }

    public static DevotionDao parseResponse(int code, String body) {
        try {
            DevotionDao result;
            JSONObject json;
            boolean hasBody = true;
            // 200 and 408 never read the body. 400, 413 and 429 require it to be valid JSON, and a
            // JSONException from them is rethrown unchecked.
            if (code == 200) {
                result = new SuccessResponse();
            } else if (code == 400) {
                json = new JSONObject(body);
                result = new FilterClause(json);
            } else if (code == 413) {
                json = new JSONObject(body);
                result = new PayloadTooLargeResponse(json);
            } else if (code == 429) {
                json = new JSONObject(body);
                result = new RateLimitResponse(json);
            } else if (code == 408) {
                result = new ContextHolder();
            } else {
                json = new JSONObject();
                // For any other code, a null or empty body gives an empty JSON object.
                if (body == null || body.length() == 0) {
                    hasBody = false;
                }

                if (hasBody) {
                    try {
                        json = new JSONObject(body);
                    } catch (Exception e) {
                        // A body that is not JSON is kept as text: code 500 with body "oops"
                        // yields {"error":"oops"}.
                        json.put("error", body);
                    }
                }

                result = new ConfigKey(json);
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        NullChecks.checkParameter(statusLine, "statusLine");
        String status;
        int i;
        Protocol version;
        // An "HTTP/1." line needs at least 9 chars with a space at index 8. The code then starts
        // at index 9. The prefix match is case-sensitive because of the false argument.
        if (StringReplacer.startsWith(statusLine, "HTTP/1.", false)) {
            i = 9;
            if (statusLine.length() >= i && statusLine.charAt(8) == ' ') {
                // Subtracting 48 turns the minor-version digit into its value. For "HTTP/1.1 ...",
                // index 7 is '1', giving HTTP_1_1; any digit other than 0 or 1 is rejected.
                int code = statusLine.charAt(7) - 48;
                if (code == 0) {
                    version = Protocol.HTTP_1_0;
                } else {
                    if (code != 1) {
                        throw new ProtocolException("Unexpected status line: " + statusLine);
                    }

                    version = Protocol.HTTP_1_1;
                }
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
        } else if (StringReplacer.startsWith(statusLine, "ICY ", false)) {
            // An "ICY " line is treated as HTTP/1.0, with the three-digit code right after the
            // prefix at index 4.
            i = 4;
            version = Protocol.HTTP_1_0;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // The code is always the three chars from i to i + 3.
        int characterOffset = i + 3;
        if (statusLine.length() < characterOffset) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        } else {
            try {
                String part = statusLine.substring(i, characterOffset);
                NullChecks.checkValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                status = part;
                // Non-numeric code text throws NumberFormatException, which is turned into the
                // same ProtocolException below.
                int codeValue = Integer.parseInt(status);
                // A line that ends right after the code gets an empty message. For example,
                // "HTTP/1.0 200" gives code 200 and "".
                if (statusLine.length() <= characterOffset) {
                    status = "";
                    return new StatusLine(version, codeValue, status, 3);
                } else if (statusLine.charAt(characterOffset) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                } else {
                    // Skips the separating space. For "HTTP/1.1 404 Not Found", i is 9, the code
                    // is "404" and the message is "Not Found".
                    part = statusLine.substring(i + 4);
                    NullChecks.checkValue(part, "this as java.lang.String).substring(startIndex)");
                    status = part;
                    return new StatusLine(version, codeValue, status, 3);
                }
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
        }
    }

    public static final byte[] readAllBytes(FileInputStream stream) throws IOException {
        // Starts at the larger of 8192 bytes and the stream's available estimate, so small files
        // need no regrowth.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        byte[] buffer = new byte[8192];
        int read = stream.read(buffer);

        // Only end of stream (-1) stops the loop. A read of 0 bytes writes nothing and the loop
        // continues. The stream is left open, and closing it stays with the caller.
        while (read >= 0) {
            output.write(buffer, 0, read);
            read = stream.read(buffer);
        }

        byte[] bytes = output.toByteArray();
        NullChecks.checkValue(bytes, "toByteArray(...)");
        return bytes;
    }

    public static final void readBuffer(BufferSegment segment, ByteBuffer destination, final int byteCount) {
        try {
            NullChecks.checkParameter(segment, "<this>");
            ByteBuffer sourceBuffer = segment.buffer;
            int sourceStartIndex = segment.start;
            // The segment's readable size is end minus start. If fewer than byteCount bytes
            // remain, an EOFException is thrown before destination or segment change.
            if (segment.end - sourceStartIndex < byteCount) {
                throw new EOFException("Not enough bytes to read a buffer content of size " + byteCount + ".");
            } else {
                int originalDestinationLimit = destination.limit();

                try {
                    ((Buffer) destination).limit(destination.position() + byteCount);
                    com.facebook.imagepipeline.nativecode.c_2.i(sourceBuffer, destination, sourceStartIndex);
                } finally {
                    ((Buffer) destination).limit(originalDestinationLimit);
                }

                // The segment is advanced only after a copy that did not throw.
                segment.discard(byteCount);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onReset() {
    }

    public static final void clearRange(Object[] array, int from, int to) {
        NullChecks.checkParameter(array, "<this>");

        // Clears from inclusive to exclusive. If from >= to nothing changes, and indices outside
        // the array throw.
        for (int idx = from; idx < to; ++idx) {
            array[idx] = null;
        }
    }

    public static ResourceSet merge(ResourceSet style, String[] ids, Map map) {
        int idx;
        int count;
        // With no base style, a single id returns the map's entry itself, not a copy, and may
        // return null if the id is absent. Several ids build a new set, and an empty or null id
        // array returns null.
        if (style == null) {
            if (ids == null) {
                return null;
            }
            if (ids.length == 1) {
                return (ResourceSet)map.get(ids[0]);
            }

            if (ids.length > 1) {
                style = new ResourceSet();
                count = ids.length;

                // Sets are inherited in id order. For ids {"a","b"}, "a" is applied and then "b".
                for(idx = 0; idx < count; ++idx) {
                    style.inherit((ResourceSet)map.get(ids[idx]));
                }
            }
        } else {
            // With a base style, the passed style is changed in place and returned. Null or empty
            // ids return it unchanged.
            if (ids != null && ids.length == 1) {
                style.inherit((ResourceSet)map.get(ids[0]));
                return style;
            }

            if (ids != null && ids.length > 1) {
                count = ids.length;

                for(idx = 0; idx < count; ++idx) {
                    style.inherit((ResourceSet)map.get(ids[idx]));
                }
            }
        }

        return style;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
