/*
 * Describes one journal day row for an Epoxy list. A controller builds it through the chained
 * setters, Epoxy binds it by passing each field to the row's data binding, and equals and hashCode
 * decide whether a rebuilt row differs from the one on screen. Every setter calls onMutation
 * first, and addTo records the model's hash so that handlePreBind and handlePostBind can throw if
 * any field changes after the model was added. The two gone flags are stored as given and are
 * inverted only at bind time.
 */
package app.bible.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import iv.dradatia.R;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;

/**
 * Data-binding model of one day of the journal's week (epoxy_journal_item): the day's labels, its
 * devotion amen and its prayer amen, each section hidden when its amen is missing and opened by its
 * own click.
 */
public final class JournalItemModel extends DataBindingEpoxyModel implements GeneratedModel {
    /**
     * Both labels may be null; equals treats two null labels as equal and a null and a non-null
     * label as different.
     */
    private String dayText;
    private String dayOfWeekText;
    private DailyDevotionAmen dailyDevotionAmen;
    /**
     * Only devotionGone() sets this flag; nothing here derives it from dailyDevotionAmen being
     * null, so the caller keeps the two in step.
     */
    private boolean devotionGone;
    private DailyPrayerAmen dailyPrayerAmen;
    private boolean prayerGone;
    /**
     * The listeners count in equals and hashCode only by being set or not. A row rebuilt with a
     * fresh listener object but otherwise equal does not by itself make Epoxy rebind it.
     */
    private View.OnClickListener dailyDevotionClick;
    private View.OnClickListener dailyPrayerClick;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_journal_item;
    }

    /** The extra label of the day ("today"), or null. */
    public JournalItemModel dayText(String dayText) {
        // onMutation comes before the write in every setter so that Epoxy's debug validation can
        // reject a change made after the model was handed to a controller.
        onMutation();
        this.dayText = dayText;
        return this;
    }

    public JournalItemModel dayOfWeekText(String dayOfWeekText) {
        onMutation();
        this.dayOfWeekText = dayOfWeekText;
        return this;
    }

    public JournalItemModel dailyDevotionAmen(DailyDevotionAmen dailyDevotionAmen) {
        onMutation();
        this.dailyDevotionAmen = dailyDevotionAmen;
        return this;
    }

    public JournalItemModel devotionGone(boolean devotionGone) {
        onMutation();
        this.devotionGone = devotionGone;
        return this;
    }

    public JournalItemModel dailyPrayerAmen(DailyPrayerAmen dailyPrayerAmen) {
        onMutation();
        this.dailyPrayerAmen = dailyPrayerAmen;
        return this;
    }

    public JournalItemModel prayerGone(boolean prayerGone) {
        onMutation();
        this.prayerGone = prayerGone;
        return this;
    }

    public JournalItemModel dailyDevotionClick(View.OnClickListener dailyDevotionClick) {
        onMutation();
        this.dailyDevotionClick = dailyDevotionClick;
        return this;
    }

    public JournalItemModel dailyPrayerClick(View.OnClickListener dailyPrayerClick) {
        onMutation();
        this.dailyPrayerClick = dailyPrayerClick;
        return this;
    }

    /**
     * The item's binding (PrayerDevotionBinding) shows the devotion section while variable 58 is
     * set and the prayer section while 122 is; its copy listener (44) opens the devotion and its
     * share listener (46) the prayer.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        binding.setVariable(52, dayText);
        binding.setVariable(51, dayOfWeekText);
        binding.setVariable(43, dailyDevotionAmen);
        // The flag is inverted here: devotionGone true binds false to 58, which hides the devotion
        // section, while the default false shows it.
        binding.setVariable(58, !devotionGone);
        binding.setVariable(45, dailyPrayerAmen);
        binding.setVariable(122, !prayerGone);
        binding.setVariable(44, dailyDevotionClick);
        binding.setVariable(46, dailyPrayerClick);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This records the hash of the model as added. The pre-bind and post-bind checks compare
        // against it, so hashCode must cover every field that is bound.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JournalItemModel) || !super.equals(o)) {
            return false;
        }
        JournalItemModel that = (JournalItemModel) o;
        if (dayText != null ? !dayText.equals(that.dayText) : that.dayText != null) {
            return false;
        }
        if (dayOfWeekText != null ? !dayOfWeekText.equals(that.dayOfWeekText) : that.dayOfWeekText != null) {
            return false;
        }
        if (dailyDevotionAmen != null ? !dailyDevotionAmen.equals(that.dailyDevotionAmen) : that.dailyDevotionAmen != null) {
            return false;
        }
        if (dailyPrayerAmen != null ? !dailyPrayerAmen.equals(that.dailyPrayerAmen) : that.dailyPrayerAmen != null) {
            return false;
        }
        if (devotionGone != that.devotionGone || prayerGone != that.prayerGone) {
            return false;
        }
        if ((dailyDevotionClick == null) != (that.dailyDevotionClick == null)) {
            return false;
        }
        return (dailyPrayerClick == null) == (that.dailyPrayerClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (dayText != null ? dayText.hashCode() : 0);
        result = 31 * result + (dayOfWeekText != null ? dayOfWeekText.hashCode() : 0);
        result = 31 * result + (dailyDevotionAmen != null ? dailyDevotionAmen.hashCode() : 0);
        result = 31 * result + (devotionGone ? 1 : 0);
        result = 31 * result + (dailyPrayerAmen != null ? dailyPrayerAmen.hashCode() : 0);
        // Booleans add 1 or 0, and set listeners add 1, to match equals. For example, flipping
        // prayerGone from false to true adds 1 at this step, which after the two later
        // multiplications by 31 raises the final hash by 961, before int overflow.
        result = 31 * result + (prayerGone ? 1 : 0);
        result = 31 * result + (dailyDevotionClick != null ? 1 : 0);
        result = 31 * result + (dailyPrayerClick != null ? 1 : 0);
        return result;
    }
}
