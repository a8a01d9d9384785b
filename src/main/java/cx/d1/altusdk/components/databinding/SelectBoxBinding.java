/*
 * Gives typed access to the title text and the options container of the select_box layout. inflate
 * builds the layout and hands its root to bind. bind finds llOptions, then textSelectTitle, and
 * returns a binding only if both exist; otherwise it throws with the name of the first missing id.
 */
package cx.d1.altusdk.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cx.d1.altusdk.components.R;

public final class SelectBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView textSelectTitle;

  private SelectBoxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOptions,
      @NonNull TextView textSelectTitle) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.textSelectTitle = textSelectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated view as the return value; parent only supplies layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.select_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBoxBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a missing llOptions is reported before textSelectTitle
    // is searched at all.
    int id;
    missingId: {
      id = R.id.llOptions;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.textSelectTitle;
      TextView textSelectTitle = rootView.findViewById(id);
      if (textSelectTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout.
      return new SelectBoxBinding((RelativeLayout) rootView, llOptions, textSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
