/*
 * Gives typed access to the avatar, message, time text, select button and two bubble containers of
 * the input_select_view layout. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up the six children by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws, naming the first id that was not found. The fields are set once
 * by the private constructor and never reassigned.
 */
package cx.d1.altusdk.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cx.d1.altusdk.components.R;

public final class InputSelectViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView acLeftAvatar;

    @NonNull
    public final AppCompatTextView actvLeftMessage;

    @NonNull
    public final AppCompatTextView actvTimeLeft;

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final ConstraintLayout bubbleLeft;

    @NonNull
    public final ConstraintLayout clBubbleLeft;

    private InputSelectViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView acLeftAvatar, @NonNull AppCompatTextView actvLeftMessage,
            @NonNull AppCompatTextView actvTimeLeft, @NonNull Button btnSelect,
            @NonNull ConstraintLayout bubbleLeft, @NonNull ConstraintLayout clBubbleLeft) {
        this.rootView = rootView;
        this.acLeftAvatar = acLeftAvatar;
        this.actvLeftMessage = actvLeftMessage;
        this.actvTimeLeft = actvTimeLeft;
        this.btnSelect = btnSelect;
        this.bubbleLeft = bubbleLeft;
        this.clBubbleLeft = clBubbleLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated view itself rather
        // than the parent; parent only supplies layout params, and addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.input_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputSelectViewBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names exactly the view that was absent.
        // For example, if acLeftAvatar and actvLeftMessage resolve but actvTimeLeft does not, the
        // error names actvTimeLeft.
        int id;
        // Any null lookup breaks out of this block, which skips the constructor and falls through
        // to the throw.
        missingId: {
            id = R.id.acLeftAvatar;
            AppCompatImageView acLeftAvatar = rootView.findViewById(id);
            if (acLeftAvatar == null) {
                break missingId;
            }

            id = R.id.actvLeftMessage;
            AppCompatTextView actvLeftMessage = rootView.findViewById(id);
            if (actvLeftMessage == null) {
                break missingId;
            }

            id = R.id.actvTimeLeft;
            AppCompatTextView actvTimeLeft = rootView.findViewById(id);
            if (actvTimeLeft == null) {
                break missingId;
            }

            id = R.id.btnSelect;
            Button btnSelect = rootView.findViewById(id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.bubbleLeft;
            ConstraintLayout bubbleLeft = rootView.findViewById(id);
            if (bubbleLeft == null) {
                break missingId;
            }

            id = R.id.clBubbleLeft;
            ConstraintLayout clBubbleLeft = rootView.findViewById(id);
            if (clBubbleLeft == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; any other view type makes this cast
            // throw ClassCastException even when all six children exist.
            return new InputSelectViewBinding((ConstraintLayout) rootView, acLeftAvatar,
                    actvLeftMessage, actvTimeLeft, btnSelect, bubbleLeft, clBubbleLeft);
        }
        // getResourceName turns the integer id into its readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
