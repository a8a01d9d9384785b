// Stand-in for Glide (served only as an AAR): loads a drawable that the caller already holds, with
// no network and no cache, through the calls this library chains.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Glide {
    private Glide() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return new RequestManager();
    }
}
