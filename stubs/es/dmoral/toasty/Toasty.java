// Stand-in for Toasty (es.dmoral.toasty): success and error toasts as plain Toasts carrying the text.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * Gives plain Toasts and ignores withIcon, unlike Toasty, which tints them and can add icons.
 */
public class Toasty {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private Toasty() {
    }

    @NonNull
    public static Toast success(@NonNull Context context, @NonNull CharSequence message) {
        return Toast.makeText(context, message, LENGTH_SHORT);
    }

    @NonNull
    public static Toast success(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    @NonNull
    public static Toast error(@NonNull Context context, @NonNull CharSequence message) {
        return Toast.makeText(context, message, LENGTH_SHORT);
    }

    @NonNull
    public static Toast error(@NonNull Context context, @NonNull CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
