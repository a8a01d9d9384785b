// Stand-in for Glide's RequestManager (served only as an AAR): starts a request for a drawable.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class RequestManager {
    RequestManager() {
    }

    @NonNull
    public RequestBuilder load(@NonNull Drawable drawable) {
        return new RequestBuilder(drawable);
    }
}
