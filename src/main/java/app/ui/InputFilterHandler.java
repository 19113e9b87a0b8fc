/*
 * Handles three search-screen callbacks chosen by type. Type 0 smooth-scrolls the recent list to
 * its start, and type 1 jumps the result list to position 0. Any other value filters the hint text
 * down to letters and characters accepted by MatrixFactory.isAllowedChar, puts the result into the
 * search input, and places the cursor.
 */
package app.ui;

import android.widget.EditText;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.Unit;
import blueprint.extension.BindingRecord;
import blueprint.extension.ChannelRegistrar;
import kotlin.collections.IntIterator;
import app.ui.binding2.SearchScreenBinding;
import function.Consumer;
import matrix.MatrixFactory;
import runtime.Intrinsics;

import java.util.Iterator;

public final class InputFilterHandler implements Consumer {
    public final int type;
    public final SearchScreenBinding binding;

    public InputFilterHandler(SearchScreenBinding searchScreen2, int i) {
        this.type = i;
        this.binding = searchScreen2;
    }

    @Override
    public final Object invoke(Object obj) {
        // i serves twice: first as the filter index, then as the cursor position.
        int i = 0;
        switch (this.type) {
            default:
                BindingRecord bindingRecord = (BindingRecord) obj;
                Intrinsics.checkNotNullParameter(bindingRecord, "it");
                SearchScreenBinding searchScreenBinding = this.binding;
                String hint = searchScreenBinding.hint;
                EditText editText = searchScreenBinding.searchInput;
                Intrinsics.checkNotNull(hint);
                // Keep only letters and allowed characters; the cursor goes to the first changed position.
                StringBuilder sb = new StringBuilder();
                int length = hint.length();
                while (i < length) {
                    char charAt = hint.charAt(i);
                    if (Character.isLetter(charAt) || MatrixFactory.isAllowedChar(charAt)) {
                        sb.append(charAt);
                    }
                    i++;
                }
                String str = sb.toString();
                if (str == null) {
                    str = "";
                }
                // The input is rewritten only when filtering removed something, so running this on
                // text that is already clean changes nothing.
                if (!hint.equals(str)) {
                    // Example: if '1' is neither a letter nor allowed, "ab1c" becomes "abc". Index
                    // 2 is the first mismatch ('1' vs 'c'), so the cursor lands there. If no index
                    // below min differs, the removed characters were at the end, and the cursor
                    // goes to the end of the filtered text.
                    int min = Math.min(hint.length(), str.length());
                    Iterator it = com.facebook.imageutils.e_2.y(0, min).iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = ((IntIterator) it).next();
                        i = ((Number) found).intValue();
                        if (hint.charAt(i) != str.charAt(i)) {
                            break;
                        }
                    }
                    Integer num = (Integer) found;
                    if (num != null) {
                        i = num.intValue();
                    } else {
                        i = str.length();
                    }
                    editText.setText(str);
                    editText.setSelection(i);
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                // The unboxing above throws if the argument is null. The value itself is not used.
                this.binding.resultList.scrollToPosition(0);
                return Unit.INSTANCE;
            case 0:
                ((Integer) obj).getClass();
                // getClass above serves only as a null check on the argument.
                EpoxyRecyclerView recyclerView = this.binding.recentList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recentRecyclerView");
                ChannelRegistrar.smoothScrollToStart(recyclerView);
                return Unit.INSTANCE;
        }
    }
}
