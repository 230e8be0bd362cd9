/*
 * Shows a full-height dialog with a list of ClearEntity options. A tap records its position,
 * passes that entry's value to the IClearChange callback and closes the dialog. Every tap is
 * pushed onto posList and lastPos follows the newest one. changeToItem can then either mark
 * lastPos as the chosen entry or step back to the tap before it. The adapter is only built in
 * onCreate, so changeToItem must only be called after the dialog has been created.
 */
package com.pingan.module.live.live.views.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.adapters.ClearListAdapter;
import com.pingan.module.live.live.model.ClearEntity;
import com.pingan.module.live.live.presenters.viewinface.LiveClearDialogView;

import java.util.ArrayList;
import java.util.List;

public class LiveClearDialog extends Dialog implements LiveClearDialogView {
    private static final String TAG = LiveClearDialog.class.getSimpleName();
    private RecyclerView mSpeedRv;

    private ClearListAdapter mSpeedAdapter;
    private float mValue;
    List<ClearEntity> list;


    /**
     * Stack of tapped positions, with the newest last; changeToItem(false) pops from the end.
     */
    private List<Integer> posList = new ArrayList<>();
    /**
     * Starts at 3 before any tap. changeToItem(true) marks whatever index this holds, and an index
     * past the end of the list leaves every entry unchosen.
     */
    private int lastPos = 3;        //选择列表中的位置，上次点击位置

    private IClearChange mIClearChange;

    public LiveClearDialog(Context context, List<ClearEntity> list) {
        super(context, R.style.FullHeightDialog);
        this.list = list;
    }

    @Override
    public void changeToItem(boolean isCodeOrNet) {
        // When lastPos is inside the list, exactly one entry ends up chosen and all the others are
        // cleared.
        if (isCodeOrNet) {       //选中上次点击的位置
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == lastPos) {
                        list.get(i).setChoose(true);
                    } else {
                        list.get(i).setChoose(false);
                    }
                }
            }
        } else {        //回退到上一次点击的位置
            // Example: taps on 1 then 2 give posList [1, 2] and lastPos 2; this branch drops the 2
            // and sets lastPos back to 1. With only one recorded tap the stack empties and lastPos
            // keeps its value.
            if (posList != null && posList.size() > 0) {
                int preIndex = 0;
                posList.remove(posList.size() - 1);
                if (posList.size() > 0) {
                    preIndex = posList.get(posList.size() - 1);
                    lastPos = preIndex;
                }
            }
        }
        mSpeedAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first because initData attaches the adapter to the RecyclerView it finds,
        // and attachListener needs the adapter that initData creates.
        initView();
        initData();
        attachListener();
    }

    private void initView() {
        mSpeedRv = findViewById(R.id.zn_live_clear_rv);
    }

    private void initData() {
        if (posList == null) {
            posList = new ArrayList<>();
        }
        // A null or empty list gets a single entry built from the clear title string with 0 and
        // false, so the list is never shown empty.
        if(list!=null&&list.size()==0||list==null){
            if(list==null){
                list = new ArrayList<>();
            }
            list.add(new ClearEntity(getContext().getString(R.string.zn_live_play_clear_title),0,false));
        }

        mSpeedAdapter = new ClearListAdapter();
        mSpeedAdapter.setList(list);
        mSpeedRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpeedRv.setAdapter(mSpeedAdapter);
    }

    private void attachListener() {
        mSpeedAdapter.setListener(new ClearListAdapter.IOnItemClickListener() {
            @Override
            public void onClick(int position) {
                posList.add(position);
                lastPos = position;
                // Position 0 and out-of-range positions are still recorded but send no value; the
                // dialog closes on every tap either way.
                if (mIClearChange != null && position > 0 &&list!=null&& position < list.size())
                    mIClearChange.setValue(list.get(position).getValue());
                dismiss();
            }
        });
    }

    public void setmValue(float mValue) {
        this.mValue = mValue;
    }

    public void setmIClearChange(IClearChange mIClearChange) {
        this.mIClearChange = mIClearChange;
    }

    public interface IClearChange {
        void setValue(int value);
    }
}
