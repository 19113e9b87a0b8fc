/*
 * Passes a DiffSource and an update callback to LoadStateNotifier, adding no behaviour of its own.
 */
package epoxy;

import androidx.recyclerview.widget.b_2;

import diff.DiffSource;

import app.paging.state.LoadStateNotifier;

public final class ListDiffHelper extends LoadStateNotifier {
    public ListDiffHelper(DiffSource diffSource, b_2 updateCallback) {
        super(diffSource, updateCallback);
    }
}
