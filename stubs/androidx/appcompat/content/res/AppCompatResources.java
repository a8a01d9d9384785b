// Stand-in for AndroidX AppCompat's AppCompatResources (served only as an AAR): hands on to the
// framework's own call.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return context.getDrawable(resId);
    }
}
