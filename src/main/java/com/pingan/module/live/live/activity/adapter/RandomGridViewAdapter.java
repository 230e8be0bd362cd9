/*
 * Drives a grid of avatar cells for an animated random roll call. The grid always has ICON_NUM
 * cells whatever the member list holds, and the list is only stored and returned through
 * getMemberList and setMemberList. Each getView starts a repeating rotate animation on its cell,
 * plus a Handler loop that swaps the cell's image for a random entry of icon_avatar once a second.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem;
import com.pingan.module.live.live.util.RandomRotateAnimation;

import java.util.ArrayList;
import java.util.List;

public class RandomGridViewAdapter extends BaseAdapter {
    /**
     * getCount returns this directly, so the grid always has 10 cells.
     */
    private final int ICON_NUM = 10; //最多头像个数

    private final Context context;
    private List<GsonRollCallFocusItem> mMemberList = null;
    private final int[] icon_avatar = {R.drawable.xjl_common_user_avatar_placeholder};

    public RandomGridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return ICON_NUM;
    }

    @Override
    public Object getItem(int arg0) {
        return icon_avatar[arg0 % icon_avatar.length];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        RandomGridViewAdapter.ViewHolder holder;
        if (view == null) {
            holder = new RandomGridViewAdapter.ViewHolder();
            view = createConvertView(holder);
            view.setTag(holder);
        } else {
            holder = (RandomGridViewAdapter.ViewHolder) view.getTag();
        }

        // Math.random() lies in [0, 1), so p is always an index of icon_avatar.
        int p=(int) (Math.random() * icon_avatar.length);
        holder.iv_avatar.setImageResource(icon_avatar[p]);

        RandomRotateAnimation animInOut = new RandomRotateAnimation();
        // The rotation is set to repeat 300 times after its first run.
        animInOut.setRepeatCount(300);
        holder.iv_avatar.startAnimation(animInOut);

        // 每秒随机切换一次头像
		final ViewHolder finalHolder = holder;
		// Each cell keeps one Handler on the calling thread's looper, and the first
		// swap is posted with no delay.
		final Handler mHandler = finalHolder.handler;
		if (finalHolder.swapTask != null) {
			mHandler.removeCallbacks(finalHolder.swapTask);
		}
		finalHolder.swapTask = new Runnable() {
            @Override
            public void run() {
               int p=(int) (Math.random() * icon_avatar.length);
                finalHolder.iv_avatar.setImageResource(icon_avatar[p]);
				// Reposting this same runnable repeats the swap every 1000 ms for as long as the
				// cell stays attached to its window.
				mHandler.postDelayed(this, 1000);
			}
		};
		mHandler.postDelayed(finalHolder.swapTask, 0);
        return view;
    }

    private View createConvertView(RandomGridViewAdapter.ViewHolder holder) {
        View v = LayoutInflater.from(context).inflate(R.layout.xjl_live_dialog_roll_call_item_new, null);
        ImageView iv_avatar = (ImageView) v.findViewById(R.id.zn_live_iv_avatar);
        holder.iv_avatar = iv_avatar;
        final RandomGridViewAdapter.ViewHolder cellHolder = holder;
        cellHolder.handler = new Handler();
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                if (cellHolder.swapTask != null) {
                    cellHolder.handler.removeCallbacks(cellHolder.swapTask);
                    cellHolder.handler.post(cellHolder.swapTask);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
                if (cellHolder.swapTask != null) {
                    cellHolder.handler.removeCallbacks(cellHolder.swapTask);
                }
            }
        });
        return v;
    }

    private class ViewHolder {
        public ImageView iv_avatar;
        public Handler handler;
        public Runnable swapTask;
    }

    public List<GsonRollCallFocusItem> getMemberList() {
        // Creates an empty list lazily so callers of getMemberList never get null.
        if (null == mMemberList) {
            mMemberList = new ArrayList<GsonRollCallFocusItem>();
        }
        return mMemberList;
    }

    public void setMemberList(List<GsonRollCallFocusItem> list) {
        this.mMemberList = list;
    }
}
