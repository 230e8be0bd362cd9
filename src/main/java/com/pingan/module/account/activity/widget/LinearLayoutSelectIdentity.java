/*
 * One row of the identity picker: the enterprise's name with the organisation and post below it,
 * and a separator line at the bottom that the last row hides.
 */
package com.pingan.module.account.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.component.data.account.UserInformation;

public class LinearLayoutSelectIdentity extends LinearLayout {

    private final View mLine;

    /**
     * density is used to turn dp values into pixels; a null information gives a row with empty
     * texts.
     */
    public LinearLayoutSelectIdentity(Context context, float density, UserInformation information) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Sixteen dp of side padding: at density 2 that is 32 px.
        int padding = (int) (16 * density);
        setPadding(padding, 0, padding, 0);
        setClickable(true);

        TextView name = new TextView(context);
        name.setTextSize(16);
        name.setTextColor(Color.parseColor("#333333"));
        name.setText(information == null ? "" : information.getEnterpriseName());
        // The name and the detail both have height 0 and weight 1, so they split the row's height
        // equally; bottom gravity pushes the name against the detail below it.
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        name.setGravity(Gravity.BOTTOM);

        TextView detail = new TextView(context);
        detail.setTextSize(13);
        detail.setTextColor(Color.parseColor("#999999"));
        detail.setText(information == null ? "" : join(information.getOrgName(), information.getPostName()));
        addView(detail, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mLine = new View(context);
        mLine.setBackgroundColor(Color.parseColor("#e5e5e5"));
        // Half a dp, but never below 1 px: at density 1.5, 0.75 truncates to 0 and max lifts it to
        // 1.
        addView(mLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));
    }

    /**
     * An empty org gives the post, or "" when post is null; an empty post gives the org; otherwise
     * it gives "org post".
     */
    private static String join(String org, String post) {
        if (org == null || org.isEmpty()) {
            return post == null ? "" : post;
        }
        return post == null || post.isEmpty() ? org : org + " " + post;
    }

    public void setShowline(boolean show) {
        mLine.setVisibility(show ? VISIBLE : GONE);
    }
}
