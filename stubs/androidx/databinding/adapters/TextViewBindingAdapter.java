// Stand-in for androidx.databinding:databinding-adapters (not served): the text setter the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it differs, so a rebind does not reset the cursor or relayout. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        // Ignores spans; the library compares Spanned text using equals().
        if (text == null ? current.length() == 0 : TextUtils.equals(text, current)) {
            return;
        }
        view.setText(text);
    }
}
