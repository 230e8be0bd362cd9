/*
 * Runs a two-level category picker in a PopupWindow: the upper list is a breadcrumb of chosen
 * categories ending in a prompt entry whose attribute id is empty, and the lower list shows the
 * options beneath the last chosen category. Both lists are filled by CourseClassifyApi responses
 * in requestCourseClassify and are changed by taps that CourseClassifyAdapter routes back through
 * clickParent and clickChild. After each change the shared mParentItems and mChildItems are pushed
 * into their adapters and refreshed. The OK button hands the selected item to an
 * IClassifyClickListener, and the popup is built lazily on the first showTagList call.
 */
package com.pingan.course.module.category.activity.fragment.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.ViewHelper;
import com.pingan.course.module.category.activity.adapter.CourseClassifyAdapter;
import com.pingan.course.module.category.core.api.CourseClassifyApi;
import com.pingan.course.module.category.core.entity.ClassifyResponse2;
import com.pingan.course.module.category.core.entity.ClassifyTagItem2;
import com.pingan.jar.utils.SystemUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyViewHelper extends ViewHelper {
    /**
     * Breadcrumb of the picked path; while children can still be chosen, its last entry is the
     * prompt item with id "" and level equal to the list size.
     */
    private List<ClassifyTagItem2> mParentItems = new ArrayList<>();
    /**
     * Options for the next level; this reference is replaced, not mutated, by each response and by
     * a leaf pick, so it must be passed to setData again each time.
     */
    private List<ClassifyTagItem2> mChildItems = new ArrayList<>();

    /**
     * The field initializer runs after super(context), so mContext is already assigned; the
     * context must be an Activity or this cast throws ClassCastException.
     */
    private final Activity mActivity = (Activity) mContext;
    private final View mTagContentView;
    private RecyclerView mRvParentClassify;
    private RecyclerView mRvChildClassify;
    private CourseClassifyAdapter mParentAdapter;
    private CourseClassifyAdapter mChildAdapter;
    private PopupWindow mPopWin;
    private IClassifyClickListener iClassifyClickListener;
    /**
     * Set while a request is in flight and cleared in both onNext and onError, so only one request
     * runs at a time.
     */
    private boolean mIsLoading;
    private TextView mTvInit;
    private TextView mTvOk;
    /**
     * Item reported on OK; an item with an empty attribute id means nothing is chosen.
     */
    private ClassifyTagItem2 mChooseItem;
    private static final String TAG = "CourseClassifyViewHelper";

    public CourseClassifyViewHelper(Context context) {
        super(context);
        initChooseItem();
        mTagContentView = LayoutInflater.from(mContext).inflate(R.layout.course_classify_dialog, null);
        mRvParentClassify = (RecyclerView) mTagContentView.findViewById(R.id.rv_parent_classify);
        mRvChildClassify = (RecyclerView) mTagContentView.findViewById(R.id.rv_child_classify);

        mRvParentClassify.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mParentAdapter = new CourseClassifyAdapter(this, mContext, mParentItems, 0);
        mRvParentClassify.setAdapter(mParentAdapter);

        mRvChildClassify.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mChildAdapter = new CourseClassifyAdapter(this, mContext, mChildItems, 1);
        mRvChildClassify.setAdapter(mChildAdapter);

        mTagContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the dialog background outside the two lists close the popup.
                mPopWin.dismiss();
            }
        });
        mTvInit = (TextView) mTagContentView.findViewById(R.id.tv_init);
        mTvOk = (TextView) mTagContentView.findViewById(R.id.tv_ok);
        // 重置
        mTvInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties the breadcrumb and fetches the root level again; the response sees
                // an empty list and appends a fresh level-1 prompt.
                if (mIsLoading) {
                    return;
                }
                mParentItems.clear();
                mParentAdapter.setData(null == mParentItems ? new ArrayList<ClassifyTagItem2>() : mParentItems);
                mParentAdapter.notifyDataSetChanged();
                requestCourseClassify("", 1);
            }
        });
        // 确定
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With [A, B, prompt] the chosen item is B; with [A, leaf] it is the leaf. With a
                // single entry isTipItem is false, so that entry is taken, and a lone prompt
                // carries id "" just like the unselected item. An empty list leaves mChooseItem
                // unchanged.
                if (mParentItems.size() > 0) {
                    if (!isTipItem()) {
                        mChooseItem = mParentItems.get(mParentItems.size() - 1);
                    } else if (mParentItems.size() > 1) {
                        mChooseItem = mParentItems.get(mParentItems.size() - 2);
                    } else {
                        initChooseItem();
                    }
                }
                // No null check here, unlike the dismiss callback, so setListener must be called
                // before the user can tap OK.
                iClassifyClickListener.OnTagClick(mChooseItem);
                mPopWin.dismiss();
            }
        });
    }

    private void initChooseItem() {
        // A new object every time, so an earlier pick held by the listener is not modified.
        mChooseItem = new ClassifyTagItem2();
        mChooseItem.setAttributeId("");  // 未选中时id为空
    }

    public void setListener(IClassifyClickListener listener) {
        iClassifyClickListener = listener;
    }

    private void requestCourseClassify(String hitAttr, int level) {
        // A request made during loading is dropped, not queued; callers check mIsLoading before
        // changing the breadcrumb.
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        XJLApiExecutor.execute(new CourseClassifyApi(hitAttr)
                        .build(),
                new XJLApiSubscriber<GenericResp<ClassifyResponse2>>() {
                    @Override
                    public void onNext(GenericResp<ClassifyResponse2> response) {
                        mIsLoading = false;
                        // Failed or empty-bodied responses leave both lists as they are.
                        if (response.isSuccess() && null != response.getBody()) {
                            // 子列表数据
                            mChildItems = response.getBody().getAttributeArr();
                            // 父列表数据
                            if (mChildItems.size() == 0) {
                                // No children means the path is complete, so the trailing prompt
                                // is removed.
                                if (isTipItem()) {
                                    mParentItems.remove(mParentItems.size() - 1);
                                }
                            } else {
                                // Children exist, so a prompt is appended unless one is already
                                // last; on the first load this turns [] into [prompt at level 1].
                                if (!isTipItem()) {
                                    parentAddTipItem();
                                }
                            }
                            // When children exist, sets the trailing prompt's level to the list
                            // size and rewrites its name as the prompt text for that level.
                            if (mChildItems.size() > 0) {
                                changeTipItemSort();
                            }
                            mParentAdapter.setData(null == mParentItems ? new ArrayList<ClassifyTagItem2>() : mParentItems);
                            mParentAdapter.notifyDataSetChanged();
                            mChildAdapter.setData(null == mChildItems ? new ArrayList<ClassifyTagItem2>() : mChildItems);
                            mChildAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only clears the loading flag; the lists stay as they were.
                        mIsLoading = false;
                    }
                },
                mContext);
    }

    /**
     * Needs at least two entries, so a list holding only the prompt reports false.
     */
    public boolean isTipItem() {
        if (mParentItems.size() > 1) {
            return "" .equals(mParentItems.get(mParentItems.size() - 1).getAttributeId());
        } else {
            return false;
        }
    }

    /**
     * Builds five sample items for levels below 7, with ids made of the level digits then the
     * index, e.g. level 2 gives "20" to "24"; level 7 or higher gives an empty list.
     */
    private List<ClassifyTagItem2> getLocalParentData(int level) {
        List<ClassifyTagItem2> currentItems = new ArrayList<>();

        if (level < 7) {
            for (int i = 0; i < 5; i++) {
                ClassifyTagItem2 item = new ClassifyTagItem2();
                item.setAttributeId("" + level + i);
                item.setAttributeName("第" + StringUtils.number2Word(level) + "级名称" + i);
                item.setAttributeLevel(level);
                currentItems.add(item);
            }
        }
        return currentItems;
    }

    public void showTagList(View view) {

        // The first call loads the root level and creates the popup; later calls show the same
        // window again, keeping the current lists and selection.
        if (mPopWin == null) {
            requestCourseClassify("", 1);
            showPopWin(mTagContentView, view);
        } else {
            mPopWin.showAsDropDown(view);
        }
    }

    /**
     * hide popwindow
     */

    public void hideFilterList() {
        if (null != mPopWin && mPopWin.isShowing()) {
            mPopWin.dismiss();
        }
    }

    private void showPopWin(View contentView, View anchorView) {
        int screenHeight = ScreenUtils.getScreenHeight();//获取屏幕高度
        int statusBarHeight = BarUtils.getStatusBarHeight();//获取状态栏高度
        int tabLayoutHeight = SizeUtils.dp2px(98);
        // Leaves room for the status bar and a 98dp header. Example: screen 1920px, status bar
        // 72px, 98dp = 294px at density 3, so maxHeight = 1554; a visible 144px navigation bar
        // lowers it to 1410.
        int maxHeight = screenHeight - (statusBarHeight + tabLayoutHeight);//PopupWindow的最大高度

        int height = 0;
        //判断有无虚拟按键
        boolean hasNavBar = SystemUtils.hasNavigationBar(mActivity);
        if (hasNavBar) {
            boolean isNavBarShow = SystemUtils.isNavigationBarShow(mActivity);
            //虚拟按键显示时去掉虚拟按键的高度
            if (isNavBarShow) {
                int navBarHeight = BarUtils.getNavBarHeight();
                height = screenHeight - (statusBarHeight + tabLayoutHeight + navBarHeight);
            } else {
                //虚拟按键未显示
                height = maxHeight;
            }
        } else {
            //没有虚拟按键
            height = maxHeight;
        }

        // The last argument makes the window focusable, so it takes touch and back-key events
        // while shown.
        mPopWin = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        mPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != iClassifyClickListener) {
                    iClassifyClickListener.onDismissListener();
                }
            }
        });

        try {

            // 0x000000 has zero alpha, so the drawable is fully transparent; it is set together
            // with setOutsideTouchable so that touches outside the window dismiss it.
            ColorDrawable mColorDrawable = new ColorDrawable(0x000000);
            mPopWin.setBackgroundDrawable(mColorDrawable);
            mPopWin.setOutsideTouchable(true);
            mPopWin.showAsDropDown(anchorView);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    /**
     * 父级头点击
     * 保留父列表中从开始到点击item的部分，重新追加请选择item，
     * 重置选中item并请求点击item的下一级数据
     */
    public void clickParent(ClassifyTagItem2 parentItem) {
        if (mIsLoading) {
            return;
        }
        List<ClassifyTagItem2> tempItems = new ArrayList<>();
        // 找到父亲列表中 父亲对应的索引
        int select = 0;
        // A trailing prompt is not searched; if the id is not found, select stays 0
        // and only the first entry is kept.
        for (int i = 0; i < mParentItems.size() - (isTipItem() ? 1 : 0); i++) {
            if (mParentItems.get(i).getAttributeId().equals(parentItem.getAttributeId())) {
                select = i;
                break;
            }
        }
        // 将父亲列表从开始到该索引作为新的列表
        for (int i = 0; i <= select; i++) {
            tempItems.add(mParentItems.get(i));
        }
        // Example: [A, B, C, prompt] with B clicked keeps [A, B]; parentClear leaves [prompt],
        // addAll gives [A, B, prompt], and the prompt is renumbered to level 3.
        parentClear();
        mParentItems.addAll(0, tempItems);
        changeTipItemSort();

        // 变更选中item
        initChooseItem();

        mParentAdapter.setData(null == mParentItems ? new ArrayList<ClassifyTagItem2>() : mParentItems);
        mParentAdapter.notifyDataSetChanged();

        // 刷新子列表
        requestCourseClassify(parentItem.getAttributeId(), parentItem.getAttributeLevel() + 1);
    }

    private void parentAddTipItem() {
        ClassifyTagItem2 tipItem = new ClassifyTagItem2();
        // The new prompt's level is one past the current size, so appending to [A, B] gives level
        // 3.
        int tag_level = mParentItems.size() + 1;
        tipItem.setAttributeLevel(tag_level);
        tipItem.setAttributeId("");
        tipItem.setAttributeName("请选择" + StringUtils.number2Word(tag_level) + "级分类");
        mParentItems.add(tipItem);
    }

    private void parentClear() {
        mParentItems.clear();
        parentAddTipItem();
        changeTipItemSort();
    }

    /**
     * 子级点击
     * 1.有儿子的情况：
     * ①插入到父列表的请选择item之前
     * ②更新父列表
     * ③请求下一级数据
     * 2.无儿子的情况：
     * ①设置为选中item
     * ②用该item替换父列表最后一项并更新父列表
     * ③清空子列表
     */
    public void clickChild(ClassifyTagItem2 childItem) {
        if (mIsLoading) {
            return;
        }
        if (childItem.getIsParent()) {
            // ①该目标放到请选择item之前
            mParentItems.add(mParentItems.size() - 1, childItem);
            changeTipItemSort();
            // ②更新列表
            mParentAdapter.setData(null == mParentItems ? new ArrayList<ClassifyTagItem2>() : mParentItems);
            mParentAdapter.notifyDataSetChanged();
            // ③更新列表数据
            requestCourseClassify(childItem.getAttributeId(), childItem.getAttributeLevel() + 1);
        } else {
            // 选中item更新
            mChooseItem = childItem;
            // A leaf replaces the trailing prompt, so the breadcrumb ends with the chosen item and
            // no prompt.
            mParentItems.remove(mParentItems.size() - 1);
            mParentItems.add(childItem);
            // ②更新列表
            mParentAdapter.setData(null == mParentItems ? new ArrayList<ClassifyTagItem2>() : mParentItems);
            mParentAdapter.notifyDataSetChanged();

            // ③更新子级列表
            mChildItems = new ArrayList<ClassifyTagItem2>();
            // A fresh empty list clears the lower panel, since a leaf has no further options.
            mChildAdapter.setData(mChildItems);
            mChildAdapter.notifyDataSetChanged();
        }
    }

    private void changeTipItemSort() {
        if (mParentItems.size() > 0) {
            // Acts on whatever entry is last; with [A, B, prompt] the prompt gets level 3.
            ClassifyTagItem2 tempTagItem = mParentItems.get(mParentItems.size() - 1);
            tempTagItem.setAttributeLevel(mParentItems.size());
            tempTagItem.setAttributeName("请选择" + StringUtils.number2Word(tempTagItem.getAttributeLevel()) + "级分类");
        }
    }

    /**
     * Callbacks for the host: OnTagClick gets the OK result, and onDismissListener runs on every
     * dismissal of the popup, including the one after OK.
     */
    public interface IClassifyClickListener {
        void OnTagClick(ClassifyTagItem2 item);
        void onDismissListener();
    }

}
