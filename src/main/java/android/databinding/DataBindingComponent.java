package android.databinding;

/**
 * Written by hand in place of the interface that Android's data-binding compiler generates. No
 * binding adapter of this app takes a component, so it has no members.
 */
public interface DataBindingComponent {
}
