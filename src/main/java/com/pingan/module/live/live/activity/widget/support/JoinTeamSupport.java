/*
 * The team list of a competition room's join dialog: one row per team (name and members); a tap
 * joins the team, closes the dialog and enters the room.
 */
package com.pingan.module.live.live.activity.widget.support;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.activity.widget.JoinTeamDialog;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the team list of a join dialog. initView builds a ListView, starts the team request and
 * returns the view at once; the reply fills mTeamIds and the adapter rows in the same order
 * through showTeams. A tap sends that row's team id to join. On code "0" join dismisses the dialog
 * and enters the room with the stored packet; on any other code it shows the server's message.
 * onDestroy clears the activity so that late replies do nothing.
 */
public class JoinTeamSupport {

    /**
     * Not final because onDestroy sets it to null; the join callbacks check it before touching the
     * UI.
     */
    private Activity mActivity;
    private final String mRoomId;
    private final String mRoomName;
    private final String mAward;
    private final JoinTeamDialog mDialog;
    private final LiveDetailPacket mPacket;
    /**
     * Team ids in the order of the adapter's rows, so a row position indexes straight into this
     * list.
     */
    private final List<String> mTeamIds = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public JoinTeamSupport(Activity activity, String roomId, String roomName, String award, JoinTeamDialog dialog,
                           LiveDetailPacket packet, boolean fromList) {
        mActivity = activity;
        mRoomId = roomId;
        mRoomName = roomName;
        mAward = award;
        mDialog = dialog;
        mPacket = packet;
    }

    public View initView() {
        ListView listView = new ListView(mActivity);
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> join(mTeamIds.get(position)));
        // The request starts before the view is returned, so showTeams can run after initView
        // ends; it relies on mAdapter, which is already set by then.
        XjlLiveHttpHelper.getInstance().getAnswerTeamList(mRoomId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                showTeams(packet);
            }

            @Override
            public void onHttpError(int type, Response response) {
                showTeams(null);
            }
        });
        return listView;
    }

    private void showTeams(BaseReceivePacket packet) {
        // Both lists are cleared first, so an error or a null reply shows an empty list.
        mTeamIds.clear();
        mAdapter.clear();
        if (packet == null || packet.getResult() == null) {
            return;
        }
        try {
            // A reply without a "body" array adds no rows.
            JSONArray teams = new JSONObject(packet.getResult()).optJSONArray("body");
            for (int i = 0; teams != null && i < teams.length(); i++) {
                JSONObject team = teams.getJSONObject(i);
                // optString gives an empty string for a missing teamId, so the row still lines up
                // with an id.
                mTeamIds.add(team.optString("teamId"));
                // A team named Blue with 3 members shows "Blue  3".
                mAdapter.add(team.optString("teamName") + "  " + team.optInt("memberCount"));
            }
        } catch (JSONException e) {
            // One bad entry drops every row added so far, which keeps ids and rows the same
            // length.
            mTeamIds.clear();
            mAdapter.clear();
        }
    }

    private void join(String teamId) {
        XjlLiveHttpHelper.getInstance().joinTeam(mRoomId, teamId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if (mActivity == null) {
                    return;
                }
                // Only code "0" counts as joined; a null packet does nothing at all.
                if (packet != null && "0".equals(packet.getCode())) {
                    mDialog.dismiss();
                    LiveUtils.enterRoom(mActivity, mPacket);
                } else if (packet != null) {
                    ToastN.show(mActivity, packet.getMessage(), 0);
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                // On error the message is shown only while the activity is still held and a
                // response came back.
                if (mActivity != null && response != null) {
                    ToastN.show(mActivity, response.getMessage(), 0);
                }
            }
        });
    }

    public void onDestroy() {
        mActivity = null;
    }
}
