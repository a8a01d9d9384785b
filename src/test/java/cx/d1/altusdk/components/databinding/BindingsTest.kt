/*
 * Robolectric tests of the generated bindings for the select bubble and the option box, using an
 * inflater taken from a started activity. They check three things. Inflating with a parent
 * attaches the root to that parent. Inflating without one leaves the root detached. Bind fails
 * with a NullPointerException whose message gives the full resource name of the required view it
 * cannot find.
 */
package cx.d1.altusdk.components.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cx.d1.altusdk.components.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val inflater =
        LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun inputSelectViewInflateAttachesItsRootToParent() {
        val parent = FrameLayout(inflater.context)

        val binding = InputSelectViewBinding.inflate(inflater, parent, true)

        assertEquals(1, parent.childCount)
        assertSame(binding.root, parent.getChildAt(0))
    }

    @Test
    fun selectBoxInflateReturnsUnattachedRoot() {
        val binding = SelectBoxBinding.inflate(inflater)

        assertNull(binding.root.parent)
        assertSame(binding.root, binding.llOptions.parent)
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        val bubble = InputSelectViewBinding.inflate(inflater).root
        // Each layout loses exactly one required view, so each bind call has a single id to
        // report.
        val button = bubble.findViewById<View>(R.id.btnSelect)!!
        (button.parent as ViewGroup).removeView(button)
        val box = SelectBoxBinding.inflate(inflater).root
        box.removeView(box.findViewById(R.id.llOptions))

        val bubbleError = assertThrows(NullPointerException::class.java) { InputSelectViewBinding.bind(bubble) }
        val boxError = assertThrows(NullPointerException::class.java) { SelectBoxBinding.bind(box) }

        assertEquals("Missing required view with ID: cx.d1.altusdk.components:id/btnSelect", bubbleError.message)
        assertEquals("Missing required view with ID: cx.d1.altusdk.components:id/llOptions", boxError.message)
    }
}
