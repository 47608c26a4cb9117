package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the component through which binding
 * adapters are reached. This app's layouts use no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
