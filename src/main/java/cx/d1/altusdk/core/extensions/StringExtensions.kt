package cx.d1.altusdk.core.extensions

import android.text.Html
import android.text.Spanned

/** This HTML as styled text: tags become styling and are not shown as text. */
fun String.toHtmlFormat(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
