package androidx.databinding;

/**
 * What the data-binding plugin generates per app: the component that holds binding adapters. This app
 * binds no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
