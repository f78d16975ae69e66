// Stand-in for androidx.databinding.BaseObservable (data binding runtime, served by no registry here).
package androidx.databinding;

/**
 * Base of the bindings: a setter announces a changed variable with notifyPropertyChanged.
 */
public class BaseObservable {

    /**
     * Announces that the variable with the given BR id changed. Nothing in the app subscribes to
     * binding properties, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
