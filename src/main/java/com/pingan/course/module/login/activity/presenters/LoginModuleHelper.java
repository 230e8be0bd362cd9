/*
 * Turns an agreement tip into a clickable string in which each bracketed title opens the account
 * component's privacy dialog for the activity the helper was built with.
 */
package com.pingan.course.module.login.activity.presenters;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.pingan.component.AccountComponent;
import com.pingan.component.Components;

/** Shared steps of the learning app's login pages. */
public class LoginModuleHelper {

    /**
     * Opaque ARGB colour of the link text.
     */
    private static final int LINK_COLOR = 0xFF2F7BEE;

    private final Activity mActivity;

    public LoginModuleHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shows the agreement tip; each 《…》 in it is a link that opens the user agreement and privacy
     * protocol.
     */
    public void setSpanTips(TextView textView, String text) {
        SpannableString span = new SpannableString(text);
        // Each search starts from the previous closing bracket. For "see 《A》 and 《B》" the first
        // span covers 《A》 with both brackets (end + 1), and the next search finds 《B》.
        int start = text.indexOf('《');
        while (start >= 0) {
            int end = text.indexOf('》', start);
            // An opening bracket with no closing one after it ends the loop, and the rest stays
            // plain text.
            if (end < 0) {
                break;
            }
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AccountComponent component = Components.find(AccountComponent.class);
                    // If no account component is registered, a tap does nothing.
                    if (component != null) {
                        component.showPrivacyProtocolDialog(mActivity);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(LINK_COLOR);
                    // Links are marked by colour only, with no underline.
                    ds.setUnderlineText(false);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf('《', end);
        }
        textView.setText(span);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
