/*
 * Builds and shows the drop-down popups of a classification screen: a filter panel and a
 * three-column tag grid, both inflated once in the constructor and reused, plus the subscription
 * prompts. showTagList and showFilterList both go through showPopWin, which creates a fresh
 * PopupWindow on every call, stores it in mPopWin, and wires the full-screen mask and the dismiss
 * callback. hideFilterList and a tag pick dismiss whichever popup was opened last. Subscription
 * popups and the confirm dialog are created lazily on first use and then kept for the helper's
 * lifetime.
 */
package com.pingan.course.module.category.activity.fragment.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.ViewHelper;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.course.module.category.activity.adapter.ClassifySubTagAdapter;
import com.pingan.course.module.category.activity.widget.ClassifyFilterListView;
import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.course.module.category.core.entity.ClassifyFilterSelectResult;
import com.pingan.course.module.category.core.entity.ClassifySubTagItem;
import com.pingan.course.module.category.core.entity.ClassifyTagItem;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xjl.module.courseFeature.widget.CourseSubscribeMessageDialog;
import com.pingan.xjl.module.courseFeature.widget.CourseSubscribeSuccessPopup;
import com.pingan.xjl.module.courseFeature.widget.CourseUnSubscribeSuccessPopup;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * @description tag filter
 */
public class ClassifySubscriptionViewHelper extends ViewHelper {

    private static final String TAG = ClassifySubscriptionViewHelper.class.getSimpleName();

    /**
     * Field initializers run after super(context) returns, so this cast sees whatever ViewHelper
     * stored in mContext. A context that is not an Activity throws ClassCastException while the
     * helper is being constructed.
     */
    private final Activity mActivity = (Activity) mContext;

    /**
     * Holds only the most recently shown popup, because each showPopWin call replaces it. Dismiss
     * calls therefore reach only the latest one, and the field is null until the first show.
     */
    private PopupWindow mPopWin;

    /** popWindow 展示时，全屏的阴影遮罩（点击后，收起popWindow） */
    private View mMask;

    /** Filter筛选的弹框 */
    private final View mFilterContentView;
    private final ClassifyFilterListView mFilterListView;

    /** Tag的弹框 */
    private final View mTagContentView;
    private final GridView mTagGridView;
    /**
     * showTagList pads the tag list to a multiple of the same 3 that is passed here, so both
     * values must change together.
     */
    private final ClassifySubTagAdapter mAdapter;

    /** 订阅消息 */
    public static final int TYPE_SUBSCRIBE = 0;
    /**
     * Type codes for showSubscriptionDialog. TYPE_SUBSCRIBE_CANCEL has no case in that switch, so
     * passing it shows nothing.
     */
    public static final int TYPE_SUBSCRIBE_CANCEL = 1;
    public static final int TYPE_HAD_SUBSCRIBE_PARENT = 2;
    public static final int TYPE_HAD_SUBSCRIBE_CHILD = 3;

    private CourseSubscribeMessageDialog courseSubscribeMessageDialog;
    private CourseSubscribeSuccessPopup courseSubscribeSuccessPopup;
    private CourseUnSubscribeSuccessPopup courseUnSubscribeSuccessPopup;

    /**
     * setListener hands this interface only to the filter list view. This class itself calls
     * OnTagClick, onDismissListener and onSubscriptionConfirm on the listener passed to each show
     * method.
     */
    public interface IClassifySubscriptionViewListener {

        void onFilterClick(ClassifyFilterSelectResult result, String sortType);
        void OnTagClick(ClassifySubTagItem tagItem, int position);
        void onDismissListener();

        void onSubscriptionConfirm();
    }

    /**
     * Both content views are inflated with a null parent so that each can later become the content
     * of a PopupWindow. The grid adapter is attached once here, and its data is supplied on every
     * showTagList call.
     */
    public ClassifySubscriptionViewHelper(Context context) {
        super(context);

        // filter
        mFilterContentView  = LayoutInflater.from(mContext).inflate(R.layout.classify_subscription_filter_dialog, null);
        mFilterListView     = (ClassifyFilterListView) mFilterContentView.findViewById(R.id.filter_listview);

        // tag
        mTagContentView     = LayoutInflater.from(mContext).inflate(R.layout.classify_subscription_tag_dialog, null);
        mTagGridView        = (GridView) mTagContentView.findViewById(R.id.classify_subscription_tag_gridview);
        mAdapter            = new ClassifySubTagAdapter(mContext, ClassifySubTagAdapter.ClassifyTagType.HIGHLIGHT, 3);
        mTagGridView.setAdapter(mAdapter);
    }

    /**
     * Only the filter list receives this listener. Tag and dismiss callbacks use the listener
     * passed to showTagList or showFilterList, so the host has to supply it in both places.
     */
    public void setListener(IClassifySubscriptionViewListener listener) {
        // filter
        mFilterListView.setListener(listener);
    }

    /** tag */
    public void showTagList(ClassifyTagItem subscriptionTagList, View bottomView, int selectPosition, final IClassifySubscriptionViewListener listener) {

        // 剩余填充空位...
        int size = subscriptionTagList.getSubModuleTagArr().size() % 3;
        // Adds empty ClassifySubTagItem entries until the size is a multiple of 3. For example, 7
        // tags gives 7 % 3 = 1, so two items are added to reach 9. The caller's list is changed in
        // place, so a later call with the same list adds none, and an empty list stays empty.
        while (size != 0) {
            ClassifySubTagItem tagItem = new ClassifySubTagItem();
            subscriptionTagList.getSubModuleTagArr().add(tagItem);
            size = subscriptionTagList.getSubModuleTagArr().size() % 3;
        }
        mAdapter.setData(subscriptionTagList.getSubModuleTagArr());
        // selectPosition indexes the padded list that was just handed to the adapter.
        mAdapter.setSelected(selectPosition);
        mAdapter.notifyDataSetChanged();

        // The click listener is replaced on each show, so every tap uses the listener captured for
        // the current call.
        mTagGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // none 内容的填充item...
                ClassifySubTagItem tagItem = mAdapter.getData().get(position);
                // Items with no module tag id are ignored. Such a tap does not notify the
                // listener, does not move the selection, and leaves the popup open.
                if (tagItem.getModuleTagId() == null) {
                    return;
                }

                if (listener != null) {
                    // The listener is told before the highlight moves and before the popup closes,
                    // so OnTagClick always arrives ahead of onDismissListener.
                    listener.OnTagClick(mAdapter.getData().get(position), position);
                }

                mAdapter.setSelected(position);
                mAdapter.notifyDataSetChanged();
                // A tap can only happen while the grid is on screen, and by then showPopWin below
                // has assigned mPopWin.
                mPopWin.dismiss();
            }
        });
        showPopWin(mTagContentView, bottomView, listener);
    }

    /** filterList */
    public void showFilterList(ClassifyTagItem classifyTagItem, View bottomView, IClassifySubscriptionViewListener listener) {

        // Shows the filter panel as it currently stands. Its contents are changed separately
        // through updateFilterList, resetFilterList and setFilterSortType.
        showPopWin(mFilterContentView, bottomView, listener);
    }

    public void hideFilterList() {

        // Closes whichever popup, filter or tag, is currently showing. It does nothing if no popup
        // has been shown yet, or if the last one already closed.
        if (mPopWin != null && mPopWin.isShowing()) {
            mPopWin.dismiss();
        }
    }

    /** filter - set sortType */
    public void setFilterSortType(final String sortType) {
        mFilterListView.setSortType(sortType);
    }

    /** filter - reset 当前的filter筛选列表数据 */
    public void resetFilterList() {
        mFilterListView.resetFilterList();
    }

    /** filter - 更新筛选列表数据 */
    public void updateFilterList(List<ClassifyFilterItem> filterTagList) {
        mFilterListView.updateFilterList(filterTagList);
    }

    private void showPopWin(View contentView, View bottomView, final IClassifySubscriptionViewListener listener) {
        // api 24 及以上使用 WRAP_CONTENT 高度

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mPopWin = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            mPopWin = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        // The inflated layout must contain a view with id mask, or the next line throws
        // NullPointerException.
        mMask = contentView.findViewById(R.id.mask);
        // The mask height is forced to a fixed 5000 pixels on every show, whatever the layout
        // declares.
        mMask.getLayoutParams().height = 5000;
        // Tapping the mask dismisses the popup, which in turn fires the dismiss listener set
        // below.
        mMask.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mPopWin != null) {
                    mPopWin.dismiss();
                }
            }
        });

        // Runs for every way the popup can close: a mask tap, an outside touch, a tag pick, or
        // hideFilterList.
        mPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismissListener();
                }
            }
        });

        // Any exception from configuring or showing the popup is logged and swallowed. mPopWin
        // then refers to a popup that is not showing, which hideFilterList handles through its
        // isShowing check.
        try {
            ColorDrawable drawable = new ColorDrawable(0x90000000);
            mPopWin.setBackgroundDrawable(drawable);
            mPopWin.setOutsideTouchable(true);
            mPopWin.showAsDropDown(bottomView);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    public void showSubscriptionDialog(int type, View view, IClassifySubscriptionViewListener listener) {
        // A null anchor returns before the switch, so even TYPE_HAD_SUBSCRIBE_CHILD, which never
        // uses the view, shows nothing.
        if (view == null) {
            return;
        }

        switch (type) {
            case TYPE_SUBSCRIBE:
                // The success popup appears only when the IS_NO_COURSE_SUBSCRIBE_MESSAGE
                // preference is true. With the default of false, this case shows nothing.
                if (!PreferenceUtils.getBooleanVal("IS_NO_COURSE_SUBSCRIBE_MESSAGE", false)) {
                    break;
                }
                // One shared popup instance serves both the TYPE_SUBSCRIBE and
                // TYPE_HAD_SUBSCRIBE_PARENT cases. Each case shows it first and then sets its icon
                // and prompt flag.
                getCourseSubscribeSuccessPopup().showAsDropDown(view, 0, 0);
                getCourseSubscribeSuccessPopup().setImageView(R.drawable.xjl_favorite_icon_bookmark_green);
                getCourseSubscribeSuccessPopup().setSubscribePromptMessage(true);

                break;
            case TYPE_HAD_SUBSCRIBE_PARENT:
                getCourseSubscribeSuccessPopup().showAsDropDown(view, 0, 0);
                getCourseSubscribeSuccessPopup().setImageView(R.drawable.xjl_favorite_icon_favorite_notice);
                getCourseSubscribeSuccessPopup().setSubscribePromptMessage(false);

                break;
            case TYPE_HAD_SUBSCRIBE_CHILD:
                showSubscribeDialog(listener);
                break;
        }
    }

    /**
     * The three getters create their popup or dialog on first request and return the same instance
     * afterwards.
     */
    private CourseSubscribeMessageDialog getCourseSubscribeMessageDialog() {
        if (courseSubscribeMessageDialog == null) {
            courseSubscribeMessageDialog = new CourseSubscribeMessageDialog(mContext);
        }
        return courseSubscribeMessageDialog;
    }

    private CourseSubscribeSuccessPopup getCourseSubscribeSuccessPopup() {
        if (courseSubscribeSuccessPopup == null) {
            courseSubscribeSuccessPopup = CourseSubscribeSuccessPopup.newInstance(mContext);
        }
        return courseSubscribeSuccessPopup;
    }

    private CourseUnSubscribeSuccessPopup getCourseUnsubscribeSuccessPopup() {
        if (courseUnSubscribeSuccessPopup == null) {
            courseUnSubscribeSuccessPopup = CourseUnSubscribeSuccessPopup.newInstance(mContext);

        }
        return courseUnSubscribeSuccessPopup;
    }

    /**
     * The dialog is built once, on the first showSubscribeDialog call. Its positive callback keeps
     * the listener from that first call, and later calls reuse the dialog together with that
     * listener.
     */
    private XJLDialog mSubscriptionDialog;
    private void showSubscribeDialog(final IClassifySubscriptionViewListener listener) {
        if (mSubscriptionDialog == null) {
            mSubscriptionDialog = XJLDialog.newOrangeStandardBuilder(mContext).content(R.string.course_subscribe_subscribed_message_prompt_fail_2)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.confirm)
                    .onNegative(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mSubscriptionDialog.dismiss();
                        }
                    })
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            // The dialog is closed before the host is notified, so
                            // onSubscriptionConfirm runs after the dialog is gone.
                            mSubscriptionDialog.dismiss();
                            if (listener != null) {
                                listener.onSubscriptionConfirm();
                            }
                        }
                    })
                    .build();
        }
        // Set on every show. Back presses and outside taps then do not close the dialog, which
        // leaves only the two buttons.
        mSubscriptionDialog.setCancelable(false);
        mSubscriptionDialog.show();
    }
}
