package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates for each app. This app's binding adapters
 * are all static, so it declares no getters; the binding classes take it as their first constructor argument.
 */
public interface DataBindingComponent {
}
