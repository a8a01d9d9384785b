/*
 * Shorthands that show a view or remove it from the layout.
 */
package cx.d1.altusdk.core.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
