/*
 * Shows a cancelable full-screen dialog listing six playback speeds from 0.8x to 2.0x. It
 * highlights the one matching the speed set beforehand and reports each tapped speed through
 * ISpeedface. The list and adapter are built in onCreate, so setmSpeed must be called before the
 * dialog is first shown to affect the highlight. Tapping a speed does not close the dialog; only
 * the cancel button, a tap outside or the back key does.
 */
package com.pingan.module.live.live.views.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.adapters.SpeedListAdapter;
import com.pingan.module.live.live.model.SpeedEntity;

import java.util.ArrayList;
import java.util.List;

public class SpeedDialog extends Dialog {
    private static final String TAG = SpeedDialog.class.getSimpleName();
    /**
     * Filled by initData in display order. The values getSpeedIndex returns are positions in this
     * order, so both must change together.
     */
    List<SpeedEntity> list = new ArrayList<>();
    private RecyclerView mSpeedRv;
    private TextView mCancel;

    private SpeedListAdapter mSpeedAdapter;
    private float mSpeed;

    private ISpeedface mSpeedCb;

    public SpeedDialog(Context context) {
        super(context, R.style.dialog_FullScreen);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        attachListener();
    }

    private void initView() {
        mSpeedRv = findViewById(R.id.xjl_live_speed_rv);
        mCancel = findViewById(R.id.xjl_live_speed_cancel);
    }

    private void initData() {
        list.add(new SpeedEntity(getContext().getString(R.string.xjl_live_play_speed_80x), 0.8f));
        list.add(new SpeedEntity(getContext().getString(R.string.xjl_live_play_speed_100x), 1.0f));
        list.add(new SpeedEntity(getContext().getString(R.string.xjl_live_play_speed_125x), 1.25f));
        list.add(new SpeedEntity(getContext().getString(R.string.xjl_live_play_speed_150x), 1.5f));
        list.add(new SpeedEntity(getContext().getString(R.string.xjl_live_play_speed_175x), 1.75f));
        list.add(new SpeedEntity(getContext().getString(R.string.xjl_live_play_speed_200x), 2.0f));

        mSpeedAdapter = new SpeedListAdapter();
        mSpeedAdapter.setList(list);
        // Highlights the row for mSpeed as it stands at creation; later setmSpeed calls do not
        // move the highlight.
        mSpeedAdapter.setmCurPos(getSpeedIndex(mSpeed));
        mSpeedRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpeedRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mSpeedRv.setAdapter(mSpeedAdapter);
    }

    /**
     * Matches mSpeed against each option within 0.0001, because the values are floats and exact
     * equality could miss. Example: mSpeed 1.5f gives 3. The default 0f, or any value not in the
     * list such as 3.0f, falls back to 1, the 1.0x row.
     */
    private int getSpeedIndex(float speed) {
        if (Math.abs(0.8f - mSpeed) < 0.0001f) {
            return 0;
        } else if (Math.abs(1.25f - mSpeed) < 0.0001f) {
            return 2;
        } else if (Math.abs(1.5f - mSpeed) < 0.0001f) {
            return 3;
        } else if (Math.abs(1.75f - mSpeed) < 0.0001f) {
            //1.75倍速的value是1.75
            return 4;
        } else if (Math.abs(2.0f - mSpeed) < 0.0001f) {
            return 5;
        } else {
            return 1;
        }
    }

    private void attachListener() {
        mSpeedAdapter.setListener(position -> {
            // Positions outside the list are ignored. The callback gets the raw speed value, such
            // as 1.25f for position 2, and the dialog stays open.
            if(mSpeedCb!=null&&list!=null&&position<list.size()){
                mSpeedCb.setSpeed(list.get(position).getValue());
            }
        });
        mCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setmSpeed(float mSpeed) {
        this.mSpeed = mSpeed;
    }

    public void setmSpeedCb(ISpeedface mSpeedCb) {
        this.mSpeedCb = mSpeedCb;
    }

    public interface ISpeedface {
        void setSpeed(float speed);
    }
}
