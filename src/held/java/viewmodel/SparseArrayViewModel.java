/*
 * Keeps one SparseArray for the ViewModel's lifetime; when the ViewModel is cleared, it empties
 * the array only if no live entry remains, and throws otherwise.
 */
package viewmodel;

import factory.ViewModelFactory;

import androidx.lifecycle.ViewModel;

import sparse.SparseArray;

public class SparseArrayViewModel extends ViewModel {
    public static final ViewModelFactory pool = new ViewModelFactory(4);
    public final SparseArray map = new SparseArray();

    @Override
    public final void onCleared() {
        SparseArray map = this.map;
        if (map.size() > 0) {
            // No value stored here can have the expected type.
            throw new ClassCastException();
        }

        // size() above compacts the array first, so count now holds live entries only.
        int n = map.count;
        Object[] values = map.values;
        for(int i = 0; i < n; ++i) {
            values[i] = null;
        }

        map.count = 0;
        map.needsGc = false;
    }
}
