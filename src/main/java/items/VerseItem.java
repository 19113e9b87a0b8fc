/*
 * Epoxy model for one data-bound contact row. A controller builds it through the chained setters,
 * then Epoxy inflates the layout from getDefaultLayout, and on each bind setDataBindingVariables
 * pushes the five fields into the binding. Each setter calls onMutation first, which lets Epoxy
 * reject changes to a model that has already been added to a controller, so every field should be
 * set before addTo. equals and hashCode drive Epoxy's diff, so only the three text fields decide
 * whether a row is rebound.
 */
package items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

import blueprint.extension.ValueHolder;
import iv.dradatia.R;

/**
 * A contact row of the verse ticket screen (epoxy_share_verse_ticket, bound by LottieItemBinding): the
 * contact's initial in the round label, the name, the phone number, the row's click and the send
 * animation's set-up.
 */
public final class VerseItem extends DataBindingEpoxyModel {
    public String initial;
    public String text;
    public String reference;
    public View.OnClickListener onClick;
    public ValueHolder clickHolder;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_share_verse_ticket;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each field is set under its generated binding variable id. If the layout has no variable
        // with that id, setVariable only returns false and the value is dropped without an error.
        binding.setVariable(82, this.initial);
        binding.setVariable(61, this.text);
        binding.setVariable(117, this.reference);
        binding.setVariable(114, this.onClick);
        binding.setVariable(4, this.clickHolder);
    }

    public VerseItem id(CharSequence key, CharSequence... otherKeys) {
        // super.id hashes the keys into the model id that Epoxy uses to match this row across
        // rebuilds, so the keys should differ between rows of one controller.
        super.id(key, otherKeys);
        return this;
    }

    public VerseItem initial(String initial) {
        onMutation();
        this.initial = initial;
        return this;
    }

    public VerseItem text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public VerseItem reference(String reference) {
        onMutation();
        this.reference = reference;
        return this;
    }

    public VerseItem onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public VerseItem clickHolder(ValueHolder clickHolder) {
        onMutation();
        this.clickHolder = clickHolder;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
    }

    /** The click and the animation set-up are left out, as generated models leave out listeners. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VerseItem) || !super.equals(o)) {
            return false;
        }
        VerseItem that = (VerseItem) o;
        return Objects.equals(initial, that.initial) && Objects.equals(text, that.text) && Objects.equals(reference, that.reference);
    }

    @Override
    public int hashCode() {
        // Mixes in the same three fields as equals, so equal models hash alike. A null field
        // counts as 0, so with all three null the result is 29791 (31 cubed) times the super hash.
        return 31 * (31 * (31 * super.hashCode() + Objects.hashCode(initial)) + Objects.hashCode(text)) + Objects.hashCode(reference);
    }
}
