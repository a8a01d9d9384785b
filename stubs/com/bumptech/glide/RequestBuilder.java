// Stand-in for Glide's RequestBuilder (served only as an AAR): draws the drawable into a bitmap,
// centre-cropped and clipped to a circle as asked, and sets the result on the image view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class RequestBuilder {
    private final Drawable drawable;
    private boolean centerCrop;
    private boolean circleCrop;

    RequestBuilder(Drawable drawable) {
        this.drawable = drawable;
    }

    @NonNull
    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    @NonNull
    public RequestBuilder circleCrop() {
        circleCrop = true;
        return this;
    }

    public void into(@NonNull ImageView view) {
        int sourceWidth = drawable.getIntrinsicWidth();
        int sourceHeight = drawable.getIntrinsicHeight();
        // Before layout the view has no size, so the drawable's own size is used.
        int width = view.getWidth() > 0 ? view.getWidth() : Math.max(sourceWidth, 1);
        int height = view.getHeight() > 0 ? view.getHeight() : Math.max(sourceHeight, 1);
        if (circleCrop) {
            width = height = Math.min(width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (circleCrop) {
            Path circle = new Path();
            circle.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        if (centerCrop && sourceWidth > 0 && sourceHeight > 0) {
            // Scaled to cover the whole bitmap, the overflow split evenly on both sides.
            float scale = Math.max((float) width / sourceWidth, (float) height / sourceHeight);
            int scaledWidth = Math.round(sourceWidth * scale);
            int scaledHeight = Math.round(sourceHeight * scale);
            int left = (width - scaledWidth) / 2;
            int top = (height - scaledHeight) / 2;
            drawable.setBounds(left, top, left + scaledWidth, top + scaledHeight);
        } else {
            // With circleCrop alone, the drawable is stretched to fill the square, unlike Glide's
            // circleCrop, which keeps its proportions and crops the centre.
            drawable.setBounds(0, 0, width, height);
        }
        drawable.draw(canvas);
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}
