/*
 * An abstract ConstraintLayout base that also implements OnDragListener and passes a null context
 * and null attributes to its parent.
 */
package app.widget;

import V.OnDragListener;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements OnDragListener {
    public static final int flags = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
