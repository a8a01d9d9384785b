// Stand-in for AndroidX Core's ContextCompat (served only as an AAR): hands on to the framework's
// own call.
package androidx.core.content;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(@NonNull Context context, @ColorRes int id) {
        return context.getColor(id);
    }
}
