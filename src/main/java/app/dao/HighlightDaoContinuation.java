/*
 * Holds the state of a suspended `HighlightVerseDao.saveHighlight` call between resumptions: the
 * fields keep the `dao`, `verse`, `highlight`, `verses`, `result` and `label` values across
 * suspension.
 */
package app.dao;

import app.bible.Period;
import app.bible.Verse;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HighlightDaoContinuation extends ContinuationImpl {

    public HighlightVerseDao dao;

    public Verse verse;

    public Period highlight;

    public Object result;

    public int label;

    public final HighlightVerseDao outerDao;

    public List verses;

    public HighlightDaoContinuation(HighlightVerseDao dao, ContinuationImpl completion) {
        super(completion);
        this.outerDao = dao;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        // The null arguments are not used on re-entry; the call reads its progress from this
        // continuation's fields.
        return HighlightVerseDao.saveHighlight(outerDao, null, null, this);
    }
}
