/*
 * A chat bubble that shows a received message with its time and an optional avatar. When the view
 * is marked as the last message, it also shows a select button that opens a bottom dialog of
 * option buttons. The theme colors and the avatar are resolved once at construction and reused by
 * the bubble, the select button and every option button. setIsLastItem must be called before
 * create, because create reads that flag. Picking an option hides the select button, dismisses the
 * dialog and passes the option's title to the listener.
 */
package cx.d1.altusdk.components.input_select

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import cx.d1.altusdk.components.R
import cx.d1.altusdk.components.databinding.InputSelectViewBinding
import cx.d1.altusdk.components.databinding.SelectBoxBinding
import cx.d1.altusdk.core.R.styleable
import cx.d1.altusdk.core.data.domain.MessageOption
import cx.d1.altusdk.core.extensions.getDrawable
import cx.d1.altusdk.core.extensions.gone
import cx.d1.altusdk.core.extensions.overrideColor
import cx.d1.altusdk.core.extensions.show
import cx.d1.altusdk.core.extensions.toHtmlFormat

import kotlin.properties.Delegates

class InputSelectView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = R.style.altuStyle
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated children become direct children of this
     * LinearLayout; init forces this lazy so the views exist before create runs.
     */
    private val binding: InputSelectViewBinding by lazy {
        InputSelectViewBinding.inflate(LayoutInflater.from(context),this, true)
    }

    /**
     * Obtained once and shared by every color and the avatar below, then recycled in init. Each
     * read falls back to a library default when the attribute is unset.
     */
    private val attributes: TypedArray by lazy {
        context.obtainStyledAttributes(
            attrs,
            styleable.altuAttrs,
            defStyleAttr,
            R.style.altuStyle
        )
    }

    private val mainTextColor: Int by lazy {
        attributes.getColor(
            styleable.altuAttrs_altu_main_text_color,
            ContextCompat.getColor(context, R.color.altu_main_text_color)
        )
    }

    private val secondaryColor: Int by lazy {
        attributes.getColor(
            styleable.altuAttrs_altu_secondary_color,
            ContextCompat.getColor(context, R.color.altu_secondary_color)
        )
    }

    private val secondaryTextColor: Int by lazy {
        attributes.getColor(
            styleable.altuAttrs_altu_secondary_text_color,
            ContextCompat.getColor(context, R.color.altu_secondary_text_color)
        )
    }

    private val backgroundColor: Int by lazy {
        attributes.getColor(
            styleable.altuAttrs_altu_background_color,
            ContextCompat.getColor(context, R.color.altu_background_color)
        )
    }

    private val avatarByAttributeSet: Drawable? by lazy {
        val attributeResourceId = attributes.getResourceId(
            styleable.altuAttrs_altu_avatar, Resources.ID_NULL
        )
        // ID_NULL means the attribute was not set, so no avatar is shown.
        if (attributeResourceId == Resources.ID_NULL) null else attributeResourceId.getDrawable(context)
    }

    /**
     * A notNull delegate throws IllegalStateException if read before setIsLastItem has assigned
     * it, and configureViewLeft reads it on every create.
     */
    private var isLastMessage by Delegates.notNull<Boolean>()


    /**
     * Reassigned on every showDialog call; option click handlers read it when clicked, so they
     * dismiss whichever dialog was created last.
     */
    private lateinit var dialog: Dialog

    init {
        // inflate the layout into this view
        binding
        // Read every styled value once, then return the TypedArray to its pool.
        mainTextColor; secondaryColor; secondaryTextColor; backgroundColor; avatarByAttributeSet
        // Any new attribute-backed lazy must also be touched on the line above, or its first read
        // would hit this recycled array.
        attributes.recycle()
        orientation = VERTICAL
        id = View.generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)


    }
    /**
     * Resets and fills the bubble, then wires the select button so that each tap builds a fresh
     * dialog titled with the same message text.
     */
    fun create(message: String, time: String?,options: List<MessageOption>,
               onItemClickSendMessageListener: OnItemClickSendMessageListener){
        setAllViewIsGone()
        configureViewLeft(message,time)
        binding.btnSelect.setOnClickListener {
            showDialog(message,options,onItemClickSendMessageListener)
        }
    }

    fun setIsLastItem(isLastItem: Boolean) {
        isLastMessage = isLastItem
    }

    private fun configureViewLeft(message: String, time: String?) {
        // Hiding and then showing leaves the bubble visible.
        binding.clBubbleLeft.apply {
            gone()
            show()
        }

        // Only the last message offers a selection; earlier bubbles hide the button.
        if (isLastMessage) {
            binding.btnSelect.show()
        } else {
            binding.btnSelect.gone()
        }

        // When no avatar attribute is set, the avatar view's visibility is left untouched here;
        // otherwise Glide reloads the same drawable circle-cropped over the directly set image.
        avatarByAttributeSet?.let {
            binding.acLeftAvatar.show()
            binding.acLeftAvatar.setImageDrawable(it)
            Glide.with(context)
                .load(it)
                .centerCrop()
                .circleCrop()
                .into(binding.acLeftAvatar)
        }

        // May be null; in that case the select button ends up with a null background.
        val buttonBackground = AppCompatResources.getDrawable(context,R.drawable.default_button_background)
        buttonBackground?.overrideColor(backgroundColor)


        // Tints the message view's existing background in place with the styled background color.
        binding.actvLeftMessage.background.overrideColor(backgroundColor)
        binding.btnSelect.background = buttonBackground

        binding.actvTimeLeft.text = time
        binding.actvTimeLeft.setTextColor(secondaryTextColor)

        binding.actvLeftMessage.setTextColor(mainTextColor)
        binding.btnSelect.setTextColor(mainTextColor)


        // The message is rendered as HTML-formatted text, not as plain text.
        binding.actvLeftMessage.text = message.toHtmlFormat()
    }

    private fun setAllViewIsGone() {
        binding.clBubbleLeft.gone()
    }
    /**
     * Inflates a new select box on every call; removeAllViews clears any option views the layout
     * itself may contain before the buttons are added.
     */
    private fun configureSelectBox(
        title: String,
        options: List<MessageOption>,
        onItemClickSendMessageListener: OnItemClickSendMessageListener
    ): RelativeLayout {
        val binder = SelectBoxBinding.inflate(LayoutInflater.from(context))
        binder.llOptions.removeAllViews()
        binder.textSelectTitle.text = title

        for (option in options) {
            val button = createOptionButton(option)

            // Hiding btnSelect prevents a second selection after an answer is chosen.
            button.setOnClickListener {
                binding.btnSelect.gone()
                dialog.dismiss()
                onItemClickSendMessageListener.onItemClickSendMessage(option.title)
            }
            binder.llOptions.addView(button)
        }
        return binder.root
    }
    private fun showDialog(
        title: String,
        options: List<MessageOption>,
        onItemClickSendMessageListener: OnItemClickSendMessageListener
    ) {
        // A new Dialog is built on every tap, replacing the reference held in the field.
        dialog = Dialog(context)
        val selectBoxView = configureSelectBox(title, options, onItemClickSendMessageListener)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(selectBoxView)
        dialog.show()
        // Window size, transparent background, animation and bottom gravity are applied after
        // show(); each call uses safe access because window may be null.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, // Ocupa todo el ancho de la pantalla
            WindowManager.LayoutParams.WRAP_CONTENT // Se ajusta a su contenido
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
    }
    private fun createOptionButton(option: MessageOption): Button {
        // Each button gets its own GradientDrawable, so no background is shared between option
        // buttons.
        val buttonBackground = GradientDrawable().apply {
            setColor(backgroundColor)
        }
        return Button(context).apply {
            setTextColor(mainTextColor) // Establecer el color del texto del label
            background = buttonBackground
            text = option.title
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
