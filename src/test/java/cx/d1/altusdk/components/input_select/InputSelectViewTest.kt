/*
 * Robolectric tests of InputSelectView, run inside a started activity. Each test builds the view
 * with the lastMessage helper and reads it back through InputSelectViewBinding. The tests check
 * what create renders: the HTML message, the time, the select button on the last item only, the
 * avatar, and colours taken from attributes or from library defaults. Clicking the select button
 * opens a bottom dialog of option buttons, and the title of the option picked is recorded through
 * the listener into picked. setIsLastItem has to come before create, or create throws.
 */
package cx.d1.altusdk.components.input_select

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cx.d1.altusdk.components.R
import cx.d1.altusdk.components.databinding.InputSelectViewBinding
import cx.d1.altusdk.core.data.domain.MessageOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InputSelectViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val options = listOf(MessageOption("Yes"), MessageOption("No"), MessageOption("Later"))
    /**
     * Holds the titles the listener has received, in click order. JUnit makes a new test instance
     * per test, so every test starts with it empty.
     */
    private val picked = mutableListOf<String>()
    private val listener = object : OnItemClickSendMessageListener {
        override fun onItemClickSendMessage(messageValue: String) {
            picked += messageValue
        }
    }

    /**
     * Setting the view as the activity's content attaches it to a window, which isShown needs
     * before it can return true. setIsLastItem comes first because create throws without it.
     */
    private fun lastMessage(message: String, attrs: AttributeSet? = null) =
        InputSelectView(activity, attrs).apply {
            activity.setContentView(this)
            setIsLastItem(true)
            create(message, "10:42", options, listener)
        }

    /**
     * The view's first child is the inflated bubble, so binding it gives the same views that
     * create filled in.
     */
    private fun bindingOf(view: InputSelectView) = InputSelectViewBinding.bind(view.getChildAt(0))

    /**
     * Backgrounds here are GradientDrawables with a solid colour, and any other background makes
     * this cast throw.
     */
    private fun colorOf(view: View) = (view.background as GradientDrawable).color!!.defaultColor

    @Test
    fun createShowsBubbleWithRenderedMessageTimeAndSelectButtonOnlyOnLastItem() {
        val view = lastMessage("Pick <b>one</b>")
        val binding = bindingOf(view)

        assertTrue(binding.actvLeftMessage.isShown)
        assertEquals("Pick one", binding.actvLeftMessage.text.toString())
        // Offsets 0 to 8 cover all of "Pick one", so exactly one StyleSpan shows that the b tag
        // became styling rather than text.
        val bold = (binding.actvLeftMessage.text as Spanned).getSpans(0, 8, StyleSpan::class.java)
        assertEquals(1, bold.size)
        assertTrue(binding.actvTimeLeft.isShown)
        assertEquals("10:42", binding.actvTimeLeft.text.toString())
        assertTrue(binding.btnSelect.isShown)

        // The binding made earlier is kept, so these checks see the same views changed in place by
        // the second create.
        view.setIsLastItem(false)
        view.create("Earlier", "10:40", options, listener)
        assertEquals(View.GONE, binding.btnSelect.visibility)
        assertTrue(binding.actvLeftMessage.isShown)
    }

    @Test
    fun pickingAnOptionHidesSelectButtonClosesDialogAndReportsItsTitle() {
        val binding = bindingOf(lastMessage("Pick one"))

        binding.btnSelect.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
        assertEquals("Pick one", dialog.findViewById<TextView>(R.id.textSelectTitle)!!.text.toString())
        val optionList = dialog.findViewById<LinearLayout>(R.id.llOptions)!!
        val titles = (0 until optionList.childCount).map { (optionList.getChildAt(it) as Button).text.toString() }
        assertEquals(listOf("Yes", "No", "Later"), titles)

        // Index 1 is the second option, so the listener should receive "No".
        optionList.getChildAt(1).performClick()
        assertEquals(View.GONE, binding.btnSelect.visibility)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("No"), picked)
    }

    @Test
    fun attributesSetColoursAndAvatar() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.altu_main_text_color, "#FF112233")
            .addAttribute(R.attr.altu_secondary_text_color, "#FF445566")
            .addAttribute(R.attr.altu_background_color, "#FF778899")
            .addAttribute(R.attr.altu_avatar, "@android:drawable/btn_star")
            .build()
        val binding = bindingOf(lastMessage("Pick one", attrs))

        assertEquals(0xFF112233.toInt(), binding.actvLeftMessage.currentTextColor)
        assertEquals(0xFF112233.toInt(), binding.btnSelect.currentTextColor)
        assertEquals(0xFF445566.toInt(), binding.actvTimeLeft.currentTextColor)
        assertEquals(0xFF778899.toInt(), colorOf(binding.actvLeftMessage))
        assertEquals(0xFF778899.toInt(), colorOf(binding.btnSelect))
        // Option buttons exist only once the dialog is open, so the select button is clicked
        // before their colours are read.
        binding.btnSelect.performClick()
        val option = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.llOptions)!!.getChildAt(0)
        assertEquals(0xFF778899.toInt(), colorOf(option))
        assertEquals(0xFF112233.toInt(), (option as Button).currentTextColor)
        assertTrue(binding.acLeftAvatar.isShown)
        assertTrue(binding.acLeftAvatar.drawable is BitmapDrawable)
    }

    @Test
    fun withoutAttributesLibraryColoursApplyAndNoAvatarShows() {
        val binding = bindingOf(lastMessage("Pick one"))

        // With no attributes, the view falls back to the library's own colour resources.
        assertEquals(activity.getColor(R.color.altu_main_text_color), binding.actvLeftMessage.currentTextColor)
        assertEquals(activity.getColor(R.color.altu_main_text_color), binding.btnSelect.currentTextColor)
        assertEquals(activity.getColor(R.color.altu_secondary_text_color), binding.actvTimeLeft.currentTextColor)
        assertEquals(activity.getColor(R.color.altu_background_color), colorOf(binding.btnSelect))
        assertEquals(View.GONE, binding.acLeftAvatar.visibility)
        assertNull(binding.acLeftAvatar.drawable)
    }

    @Test(expected = IllegalStateException::class)
    fun createBeforeSetIsLastItemThrows() {
        // This fresh view never had setIsLastItem called, so the test passes only if create throws
        // IllegalStateException.
        InputSelectView(activity).create("Pick one", null, options, listener)
    }
}
