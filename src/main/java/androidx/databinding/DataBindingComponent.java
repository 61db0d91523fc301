package androidx.databinding;

/** The app declares no binding adapters needing a component, so the component has no members. */
public interface DataBindingComponent {
}
