/*
 * The red packets of this room sent to the user: one row each (sender, amount or state); a tap on
 * one that can still be opened opens it through the callback. refresh() loads the list again.
 */
package com.pingan.module.live.live.activity.widget.redpacketpoint;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.support.OpenRedPacketCallback;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.RedPacketInfo;
import com.pingan.module.live.live.core.model.api.RedPacketPointRecordApi;
import com.pingan.module.live.live.core.presenter.PointsRedPacketHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's red packet records for the current chat room and lets one that is still
 * unopened be opened. Each onStart wires the list view once and then calls refresh. refresh
 * fetches the records, replaces mRecords and rebuilds the adapter's rows from them in the same
 * order. A row tap looks up its record by position, and only a valid, unreceived record is copied
 * into a RedPacketInfo and passed to the callback.
 */
public class LiveRedPacketPointRecordDialog extends Dialog {

    private final LiveActivity mActivity;
    private final OpenRedPacketCallback mCallback;
    /**
     * Kept in step with the adapter's rows, so a row's position is also its index here; refresh
     * rebuilds both together.
     */
    private final List<RedPacketPointRecordApi.Result> mRecords = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public LiveRedPacketPointRecordDialog(LiveActivity activity, OpenRedPacketCallback callback) {
        super(activity, R.style.member_info_dlg);
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ListView listView = findViewById(R.id.xjl_live_red_packet_record_lv);
        // findViewById finds the list only once a content view holding it has been set; the null
        // check on mAdapter stops a second onStart from rebuilding the adapter and its listener.
        if (listView != null && mAdapter == null) {
            mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                RedPacketPointRecordApi.Result record = mRecords.get(position);
                // A tap on a record that was already received or is no longer valid does nothing.
                if (record.valid && !record.received) {
                    RedPacketInfo info = new RedPacketInfo();
                    info.receiveId = record.receiveId;
                    info.senderUserId = record.senderUserId;
                    info.senderUserName = record.senderUserName;
                    info.senderUserPhoto = record.senderUserPhoto;
                    mCallback.onRedPacketOpen(info);
                }
            });
        }
        // Runs on every start, so showing the dialog again reloads the list.
        refresh();
    }

    public void refresh() {
        // The chat room id goes in both the first and the third argument, with the live-room scene
        // and 1 between them; replies arrive on the subscriber tied to mActivity.
        XJLApiExecutor.execute(new RedPacketPointRecordApi(CurLiveInfo.getChatRoomId(),
                        PointsRedPacketHelper.SCENE_LIVE_ROOM, CurLiveInfo.getChatRoomId(), 1).build(),
                new XJLApiSubscriber<GenericResp<RedPacketPointRecordApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<RedPacketPointRecordApi.Entity> resp) {
                        // Cleared before the reply is checked, so a failed or empty reply leaves
                        // an empty list instead of stale rows.
                        mRecords.clear();
                        if (resp.isSuccess() && resp.getBody() != null && resp.getBody().results != null) {
                            mRecords.addAll(resp.getBody().results);
                        }
                        if (mAdapter != null) {
                            mAdapter.clear();
                            for (RedPacketPointRecordApi.Result record : mRecords) {
                                // A row reads the sender, two spaces, then the amount if the
                                // packet was received or the open label if not; a received record
                                // from sender A holding 5 shows "A  5".
                                mAdapter.add(record.senderUserName + "  " + (record.received ? record.amount
                                        : mActivity.getString(R.string.xjl_live_open_red_packet)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error both lists are emptied, which keeps row positions and records
                        // in step.
                        mRecords.clear();
                        if (mAdapter != null) {
                            mAdapter.clear();
                        }
                    }
                }, mActivity);
    }
}
