// Stand-in for AndroidX ViewBinding (served only as an AAR): the one member this library calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
