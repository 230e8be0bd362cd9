/*
 * Chooses how the discussion groups get their leaders: picked at random (type 1) or the leaders
 * already chosen (type 2, at most as many as there are groups). The listener hears the type; the
 * chosen leaders go out on the select_discuss_leader_event channel.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.SelectDiscussLeaderEvent;
import com.pingan.module.live.live.discuss.model.GroupDiscussAddEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectLeaderDialog extends Dialog {

    public interface SelectTypeListener {
        void onSelectType(int type);
    }

    /**
     * A null list becomes an empty one, so choose never iterates null.
     */
    private final List<GroupDiscussAddEntity> mLeaders;
    /**
     * Upper bound on how many leaders type 2 passes on.
     */
    private final int mGroupNum;
    private SelectTypeListener mListener;

    public SelectLeaderDialog(Context context, List<GroupDiscussAddEntity> leaders, int groupNum) {
        super(context, R.style.member_info_dlg);
        mLeaders = leaders == null ? new ArrayList<>() : leaders;
        mGroupNum = groupNum;
    }

    public void setSelectTypeListener(SelectTypeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Button random = new Button(getContext());
        random.setText(R.string.zn_live_live_random_select_leader);
        // Type 1 is the random choice.
        random.setOnClickListener(v -> choose(1));
        root.addView(random);
        Button assign = new Button(getContext());
        assign.setText(R.string.zn_live_live_assign_leader_tips);
        // Type 2 uses the leaders already chosen.
        assign.setOnClickListener(v -> choose(2));
        root.addView(assign);
        setContentView(root);
    }

    /**
     * Closes, tells the listener the type, then posts the event, in that order.
     */
    private void choose(int type) {
        dismiss();
        if (mListener != null) {
            mListener.onSelectType(type);
        }
        List<GroupDiscussAddEntity> leaders = new ArrayList<>();
        // Type 1 posts an empty list with false; type 2 takes leaders in list order. Example: 5
        // leaders and 3 groups post the first three; a group count of 0 posts an empty list with
        // true.
        if (type == 2) {
            for (GroupDiscussAddEntity leader : mLeaders) {
                // The loop runs over every leader but adds none once the cap is reached.
                if (leaders.size() < mGroupNum) {
                    leaders.add(leader);
                }
            }
        }
        // Posted on every choice, so listeners of the channel hear the random choice too.
        LiveEventBus.get(SelectDiscussLeaderEvent.SELECT_DISCUSS_LEADER_EVENT)
                .post(new SelectDiscussLeaderEvent(leaders, type == 2));
    }
}
