/*
 * Loads a drawable for a resource id and recolours drawables in place.
 */
package cx.d1.altusdk.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The drawable of this resource id, or null when the framework has none for it. */
fun Int.getDrawable(context: Context): Drawable? = context.getDrawable(this)

/**
 * Recolours this drawable in place. It is mutated first, so other drawables loaded from the same
 * resource keep their colour.
 */
fun Drawable.overrideColor(color: Int) {
    // Shape drawables get a solid fill, and every other kind of drawable is tinted instead.
    when (val drawable = mutate()) {
        is GradientDrawable -> drawable.setColor(color)
        else -> drawable.setTint(color)
    }
}
