/*
 * Binds service items into grid tiles of icon and name, showing an add button in edit mode and a
 * "new" badge until the item has been recorded as clicked. Each tile acts on finger-up: it records
 * search data while searching, and outside edit mode it counts the tap, routes to the item's
 * forward URL and reports new items through clickNewApp. On success, clickNewApp clears the flag,
 * stores the id in MenuHelper's preferences, refreshes this adapter and the activity's header
 * wrapper, and posts an event. Mode is read from NewEditActivity's static bEdit and bSearch flags
 * at bind and touch time.
 */
package com.pingan.hrx.hrhome.ui.allservice.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.hrx.commons.EventBusMessage.HrhomeNewAppClickEvent;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.net.NewAppBean;
import com.pingan.hrx.hrhome.helper.CountHelper;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.ui.allservice.MenuHelper;
import com.pingan.hrx.hrhome.ui.allservice.adapter.holder.MenuRecyclerGridHolder;
import com.pingan.hrx.hrhome.ui.allservice.base.ContextUtil;
import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;
import com.pingan.hrx.hrhome.ui.allservice.newedit.NewEditActivity;
import com.pingan.hrx.hrhome.ui.allservice.recyclerview.BaseSimpleRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 功能简述: Grid默认模式适配器
 */

public class MenuRecyclerGridAdapter extends BaseSimpleRecyclerAdapter<MenuRecyclerGridHolder, ServiceItem> {

    private Vibrator vibrator;
    private Context mContext;
    /**
     * Read once in the constructor, so a font setting changed later is not seen until a new
     * adapter is built.
     */
    private boolean isBigFont;

    public MenuRecyclerGridAdapter(List<ServiceItem> dataSete, Context context) {
        super(dataSete);
        this.vibrator = (Vibrator) ContextUtil.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        mContext = context;

        isBigFont = HrxApplication.isBigFont();
    }


    @Override
    public MenuRecyclerGridHolder createRecyclerViewHolder(ViewGroup parent,
                                                           int viewType) {
        MenuRecyclerGridHolder menuRecyclerGridHolder = new MenuRecyclerGridHolder
                (LayoutInflater.from(parent.getContext()).inflate(R.layout.hrhome_item_menu_grid, parent, false));
        return menuRecyclerGridHolder;
    }

    /**
     * appId is the item's sequence id as a string, the same key bindViewHolder passes to
     * MenuHelper.isClicked. Failure and finally do nothing, so the item stays new and a later tap
     * sends the request again.
     */
    public void clickNewApp(final String appId, final ServiceItem item) {
        RetrofitManager.getInstance().createReq(GetServiceData.class)
                .onClickNewApp(appId).enqueue(new ICallBack<ResponseBaseBean<NewAppBean>>() {

            @Override
            public void onSuceess(ResponseBaseBean responseBaseBean) {
                item.setNew(false);
                MenuHelper.getSPUtils().putBoolean(appId, true);
                // Rebinds every tile so the cleared flag hides this item's badge.
                notifyDataSetChanged();
                // The next line casts mContext to NewEditActivity, so this adapter must be created
                // with that activity as its context, or the success callback throws
                // ClassCastException.
                EventBus.getDefault().post(new HrhomeNewAppClickEvent());
                ((NewEditActivity)mContext).mListHeaderWrapper.notifyChildDataChanged();
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<NewAppBean>> call, Throwable t, String errCode, boolean flag) {

            }

            @Override
            public void onFinally() {

            }
        });
    }

    @Override
    public void bindViewHolder(final MenuRecyclerGridHolder holder, final ServiceItem
            item, final int position) {

        // Names are parsed as HTML; text is 12sp when the app uses big fonts and 10sp otherwise.
        if (item.getName() != null) {
            holder.tv_name.setText(Html.fromHtml(item.getName()));
            if (isBigFont) {
                holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }
        }

        // Reports action code 1 with the position captured at this bind, so a later data change
        // without rebinding sends the old position.
        holder.imgadd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mOnRecyclerItemClickListener != null) {
                    mOnRecyclerItemClickListener.onItemClick(v,
                            item, position, 1);
                }

            }
        });

        // In edit mode an item flagged showAdd gets the add button. Otherwise the add button is
        // hidden, and the badge shows only for a new item whose sequence id has not been recorded
        // as clicked.
        if (NewEditActivity.bEdit) {
            if (item.isShowAdd()) {
                holder.imgadd.setVisibility(View.VISIBLE);
                holder.imgnew.setVisibility(View.GONE);

            } else {
                holder.imgadd.setVisibility(View.GONE);
                if (item.isNew()) {
                    if(MenuHelper.isClicked(""+item.getSequenceId())) {
                        holder.imgnew.setVisibility(View.GONE);
                    } else {
                        holder.imgnew.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.imgnew.setVisibility(View.GONE);
                }
            }
        } else {

            // Outside edit mode the add button is always hidden and the same badge rule applies.
            holder.imgadd.setVisibility(View.GONE);
            //判断是否显示new
            if (item.isNew()) {
                if(MenuHelper.isClicked(""+item.getSequenceId())) {
                    holder.imgnew.setVisibility(View.GONE);
                } else {
                    holder.imgnew.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgnew.setVisibility(View.GONE);
            }
        }

        // The default icon serves as both placeholder and error image.
        GlideUtils.loadImageSetPreview(mContext, item.getIcon(), holder.iv_icon, R.mipmap.hrx_allservice_default_icon,
                R.mipmap.hrx_allservice_default_icon);
        // Every path returns false, so the touch is never consumed and other handlers on the view
        // still receive it.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 按下
                    case MotionEvent.ACTION_DOWN:
                        return false;

                    // 移动
                    case MotionEvent.ACTION_MOVE:
                        return false;

                    // 离开
                    case MotionEvent.ACTION_UP:
                        // Work on finger-up goes on only when DoubleClickUtils.isFastClick returns
                        // true.
                        if (!DoubleClickUtils.isFastClick()) {
                            return false;
                        }
                        // Search data is saved on every accepted tap while searching, in edit mode
                        // as well.
                        if (NewEditActivity.bSearch) {
                            // 用于统计搜索热词
                            MenuHelper.saveSearchData(item);
                        }
                        // Routing starts at once and does not wait for clickNewApp's reply, so the
                        // badge clears only if the request later succeeds.
                        if (!NewEditActivity.bEdit) {
                            CountHelper.getInstance().CountByMark(item.getMark());
                            item.getOperation();
                            item.getMark();
                            //点击new标识的item任一item执行该方法
                            if (item.isNew()) {
                                clickNewApp(""+item.getSequenceId(), item);
                            }

                            HrxRouterUtil.router(mContext,item.getForwardUrl(),null);

                        }
                        return false;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null item list yields zero tiles instead of throwing.
        return mRecyclerItems == null ? 0 : mRecyclerItems.size();
    }
}
