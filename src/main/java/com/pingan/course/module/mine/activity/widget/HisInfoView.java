/*
 * Inflates his_info_view into this vertical LinearLayout and keeps its five text views; callers
 * push each piece of data through its own setter, and nothing here loads data. The follow and fan
 * counts are cached in fields, each starting as "0", so that either setter can rebuild the
 * combined counts text with the other's last value.
 */
package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xueyuan.R;

/**
 * The head of another user's page: name, level, organisation, follow and fan counts and the
 * follow button ("0": not followed yet).
 */
public class HisInfoView extends LinearLayout {

    private final TextView mName;
    private final TextView mLevel;
    private final TextView mOrg;
    private final TextView mCounts;
    private final TextView mFollow;
    private String mFollowCount = "0";
    private String mFansCount = "0";

    public HisInfoView(Context context) {
        this(context, null);
    }

    public HisInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With attachToRoot true the inflated children sit inside this view, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.his_info_view, this, true);
        mName = (TextView) findViewById(R.id.his_info_name);
        mLevel = (TextView) findViewById(R.id.his_info_level);
        mOrg = (TextView) findViewById(R.id.his_info_org);
        mCounts = (TextView) findViewById(R.id.his_info_counts);
        mFollow = (TextView) findViewById(R.id.his_info_follow);
    }

    public void setLinearLayoutFollowClickListener(View.OnClickListener listener) {
        mFollow.setOnClickListener(listener);
    }

    public void update(ModifyPersonalInformation information) {
        // Falls back to the nickname when the user name is null or empty.
        setUserName(TextUtils.isEmpty(information.getUserName()) ? information.getNickName() : information.getUserName());
    }

    public void updateBaseInfo(ModifyPersonalInformation information) {
        // Only the organisation path is shown here; update handles the name.
        mOrg.setText(information.getAllFullPathCn());
    }

    public void setUserName(String name) {
        mName.setText(name);
    }

    public void setLevelImg(String grade) {
        // The grade is formatted into the his_info_level string resource.
        mLevel.setText(getContext().getString(R.string.his_info_level, grade));
    }

    public void setFollowCount(String count) {
        // A null or empty count shows as "0": setFollowCount(null) and then setFansCount("12")
        // render the counts string with "0" and "12".
        mFollowCount = TextUtils.isEmpty(count) ? "0" : count;
        showCounts();
    }

    public void setFansCount(String count) {
        mFansCount = TextUtils.isEmpty(count) ? "0" : count;
        showCounts();
    }

    private void showCounts() {
        mCounts.setText(getContext().getString(R.string.his_info_counts, mFollowCount, mFansCount));
    }

    /** "0" shows the follow action, anything else the followed state. */
    public void updateLinearLayout(String isFollowed) {
        // Null, or any value other than "0", shows the followed text.
        mFollow.setText("0".equals(isFollowed) ? R.string.his_info_follow : R.string.his_info_followed);
    }
}
