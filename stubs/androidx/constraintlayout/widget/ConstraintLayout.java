// Stand-in for AndroidX ConstraintLayout (served only as an AAR): a plain LinearLayout that XML
// inflates, with no constraint solver. Children are placed by android:orientation.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    /**
     * Without android:orientation, children line up horizontally.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
