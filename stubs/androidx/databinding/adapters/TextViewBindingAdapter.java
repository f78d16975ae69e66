// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding runtime, served by no registry here).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * The adapter behind android:text in a binding expression.
 */
public class TextViewBindingAdapter {

    /** Sets the text unless it is already shown, so an unchanged rebind keeps the cursor. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
