/*
 * Shows an overlay over a page. refresh checks the page's router names in order, keeps the first
 * guarded one, and shows the cover until a gesture check on that name succeeds. Tapping the cover
 * runs the check. Success sets validated, which keeps the cover hidden on later refreshes for the
 * life of this view.
 */
package com.pingan.hrx.commons.guesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.hrx.commons.R;

/**
 * Covers a page that the gesture password guards: refresh shows the cover when any of the page's
 * router names is guarded, and a tap asks for the gesture; a passed check takes the cover away.
 */
public class GuestureFragmentView extends FrameLayout {

    private String guardedName;
    private boolean validated;

    public GuestureFragmentView(Context context) {
        this(context, null);
    }

    public GuestureFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hint = new TextView(context);
        hint.setText(R.string.commons_guesture_need_set);
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Clickable, so the cover takes the taps and the click listener fires.
        setClickable(true);
        setVisibility(GONE);
        setOnClickListener(v -> {
            // There is nothing to check until refresh has found a guarded name.
            if (guardedName == null) {
                return;
            }
            GestureConfigHelper.getInstance().gestureAuth(getContext(), guardedName, new ValidateCallback() {
                @Override
                public void onValidateSuccess() {
                    validated = true;
                    setVisibility(GONE);
                }

                @Override
                public void onValidateCancel() {
                }
            });
        });
    }

    public void refresh(String... routerNames) {
        guardedName = null;
        for (String name : routerNames) {
            if (GestureConfigHelper.getInstance().isNeedGestureAuth(name)) {
                guardedName = name;
                break;
            }
        }
        // Example: for names A and B where only B is guarded, guardedName becomes B and the cover
        // shows until validated is true.
        setVisibility(guardedName != null && !validated ? VISIBLE : GONE);
    }
}
