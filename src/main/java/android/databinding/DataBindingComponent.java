package android.databinding;

/**
 * The component that binding adapters are taken from; the app's bindings use only static adapters.
 */
public interface DataBindingComponent {
}
