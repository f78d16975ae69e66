// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, served by no registry here).
package androidx.databinding;

/**
 * Holds the binding adapters a layout needs as instance methods. The app's layouts use only static
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
