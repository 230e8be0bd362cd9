/*
 * Feeds a RecyclerView with a course catalog. The rows are a header with learning progress, one
 * row per entry of the shared mallData list, and a footer with two toggles. Adapter position 0 is
 * the header, positions 1..n map to mallData index position-1, and n+1 is the footer, so an empty
 * list shows nothing. refreshClassData fills mallData either flat or as chapter rows each followed
 * by their classes, and chapter rows can later be collapsed or expanded in place. Row clicks go to
 * CourseCatalogFragment and footer clicks to CoursewareListFragment; playing and learned state
 * comes from PaCourseInfoFragment.courseItem and classDatas.
 */
package com.pingan.xjl.module.courseDetail.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItemUtil;
import com.pingan.xjl.module.courseDetail.entity.ClassItemWithChapter;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.CoursewareListFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.view.LearnRulePopWnd2;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程目录头和尾布局样式
 */
public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CategoryListAdapter";
    private final Context context;
    private final CourseCatalogFragment mCourseCatalogFragment;
    /**
     * Progress numbers for the header; while null, the header text is left as the layout or a
     * previous bind set it.
     */
    private HeadData mHeadData;
    /**
     * The last list given to refreshClassData, kept by reference; updateUI indexes it with a class
     * index derived from the adapter position.
     */
    private List<ClassItem> classDatas = new ArrayList<ClassItem>();
    /**
     * Chapter groups built from classDatas, used only to rebuild mallData in refreshClassData.
     */
    private List<ClassItemWithChapter> classChapter = new ArrayList<>();
    private final static int VIEW_TYPE_HEAD = 1;
    private final static int VIEW_TYPE_TAIL = 2;
    private final static int VIEW_TYPE_COMMENT = 3;
    private final static int VIEW_TYPE_NORMAL = 4;
    private final static int VIEW_TYPE_CHAPTER = 5;
    private CoursewareListFragment coursewareListFragment;
    /**
     * Set by footer clicks (mRlDown true, mRlUp false) and read by setMoreData to pick the toggle
     * after a refresh.
     */
    private boolean mIsShowMoreData = false;
    /**
     * Going by the bind code, flag 1 makes mRlUp visible and flag 2 makes mRlDown visible. The
     * initial -1 matches no branch, so toggle visibility stays as inflated until setMoreData or a
     * click changes it.
     */
    private int footShowFlag = -1;// 0隐藏1显示向下2显示向上
    /**
     * Row model held by reference from the constructor, so the clears and inserts made here also
     * change the caller's list. It holds ClassItem and ClassItemWithChapter objects in display
     * order.
     */
    private final List<Object> mallData;
    /**
     * Shared by all class rows for the click throttle: the last row view clicked, and the time of
     * the last click on it.
     */
    private View lastClickView;
    private long itemLastClickTime;


    /**
     * context must be an Activity, since the header click casts it to one to reach the decor view
     * for the popup.
     */
    public CategoryListAdapter(Context context, CourseCatalogFragment courseCatalogFragment, List<Object> mallData) {
        this.context = context;
        this.mCourseCatalogFragment = courseCatalogFragment;
        this.mallData = mallData;
    }

    public HeadData getmHeadData() {
        return mHeadData;
    }

    public void setmHeadData(HeadData headData) {
        this.mHeadData = headData;
    }

    public void setCoursewareListFragment(CoursewareListFragment fragment) {
        coursewareListFragment = fragment;
    }

    /**
     * Header and footer get their own holders. Every other type, including chapter and comment
     * rows, shares the catalog item layout and Holder, so those rows recycle into each other.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_course_detail_list_head, parent, false);
            HeadHolder headHolder = new HeadHolder(view);
            return headHolder;
        }

        if (viewType == VIEW_TYPE_TAIL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_info_foot, parent, false);
            TailHolder tailHolder = new TailHolder(view);
            return tailHolder;
        }
        View view;

        if (viewType == VIEW_TYPE_COMMENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coursecatalog_itemnew, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coursecatalog_itemnew, parent, false);
        }
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint(value = {"RecyclerView"}) final int position) {

        // Progress text is used only when hasLearnCnt is not -1 and the fragment does not report
        // completion; otherwise the finished text is shown in green. E.g. hasLearnCnt 3 and
        // totalCnt 10 fill the progress string's placeholders in that order.
        if (getItemViewType(position) == VIEW_TYPE_HEAD) {
            HeadHolder headHolder = (HeadHolder) holder;
            setHeadViewClickListener(headHolder.itemView);
            if (getmHeadData() != null) {
                if (getmHeadData().hasLearnCnt != -1 && !mCourseCatalogFragment.isComplete()) {
                    headHolder.tvTotal.setText(String.format(StringUtils.getString(R.string.course_progress_learned), getmHeadData().hasLearnCnt, getmHeadData().totalCnt));
                } else {
                    headHolder.tvTotal.setText(String.format(StringUtils.getString(R.string.course_finish_learned)));
                    headHolder.tvTotal.setTextColor(Color.parseColor("#36bb76"));
                }
            }
        }
        if (getItemViewType(position) == VIEW_TYPE_TAIL) {
            final TailHolder tailHolder = (TailHolder) holder;
            if (footShowFlag == 0) {
                tailHolder.mRlUp.setVisibility(View.GONE);
                tailHolder.mRlDown.setVisibility(View.GONE);
            } else if (footShowFlag == 1) {
                tailHolder.mRlUp.setVisibility(View.VISIBLE);
                tailHolder.mRlDown.setVisibility(View.GONE);
            } else if (footShowFlag == 2) {
                tailHolder.mRlUp.setVisibility(View.GONE);
                tailHolder.mRlDown.setVisibility(View.VISIBLE);
            }
            // mRlUp sets the flag to 2 and clears mIsShowMoreData, while mRlDown sets 1 and the
            // flag true. Neither listener notifies the adapter, so the footer's own visibility
            // changes only on a later bind.
            tailHolder.mRlUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XJLLog.d(TAG, "tailHolder.mRlUp click");
                    ViewClickLock.target(v);
                    footShowFlag = 2;
                    mIsShowMoreData = false;
                    if (coursewareListFragment != null) {
                        coursewareListFragment.upMoreClick();
                    }
                }
            });
            tailHolder.mRlDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XJLLog.d(TAG, "tailHolder.mRlDown click");
                    ViewClickLock.target(v);
                    footShowFlag = 1;
                    mIsShowMoreData = true;
                    if (coursewareListFragment != null) {
                        coursewareListFragment.downMoreClick();
                    }
                }
            });
        }


        if (getItemViewType(position) == VIEW_TYPE_NORMAL || getItemViewType(position) == VIEW_TYPE_COMMENT) {
            final Holder itemHolder = (Holder) holder;
            final ClassItem aun = (ClassItem) mallData.get(position - 1);
            aun.getCourseCode();
            setTextByCourseType(itemHolder, aun.getElectiveType(), false);
            itemHolder.classnameTv.setText(aun.getFileName());
            updateUI(itemHolder, aun);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 同一条目800ms内的重复点击忽略
                    if (lastClickView != v) {
                        lastClickView = v;
                        itemLastClickTime = System.currentTimeMillis();
                    } else {
                        long nowTime = System.currentTimeMillis();
                        if (nowTime - itemLastClickTime < 800) {
                            itemLastClickTime = nowTime;
                            return;
                        }
                        itemLastClickTime = nowTime;
                    }

                    // The finish-rule toast is only informational; the click still reaches
                    // clickItem.
                    if (!TextUtils.isEmpty(aun.getCourseWareFinishRule()) && !aun.hasLearned()) {
                        ToastN.show(context, aun.getCourseWareFinishRule());
                    }
                    // Both modes pass the class index plus two; the index also counts the classes
                    // of collapsed chapters above this row.
                    mCourseCatalogFragment.clickItem(getClassIndex(position) + 2);
                }
            });

            // Hides the divider only on the row for the last mallData entry.
            itemHolder.line.setVisibility(position - 1 == mallData.size() - 1 ? View.GONE : View.VISIBLE);
        }
        if (getItemViewType(position) == VIEW_TYPE_CHAPTER) {
            final Holder itemHolder = (Holder) holder;
            final ClassItemWithChapter classItemWithChapter = (ClassItemWithChapter) mallData.get(position - 1);
            itemHolder.classnameTv.setText(classItemWithChapter.getChapterName());
            itemHolder.classnameTv.setTextColor(0xFF1D1D26);
            itemHolder.classTypeTv.setVisibility(View.VISIBLE);
            // Passing true always gives chapter rows the accent-colored playing tag; updateUI
            // resets that styling when the holder is reused for a class.
            setTextByCourseType(itemHolder, classItemWithChapter.getElectiveType(), true);

            itemHolder.freeFlagTv.setVisibility(View.GONE);
            itemHolder.ivPlayStatus.setVisibility(View.GONE);
            itemHolder.line.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, holder.getAdapterPosition() + "");

                    // Re-reads the chapter from the holder's current adapter position, because
                    // expanding or collapsing other chapters shifts rows after this listener was
                    // bound.
                    final ClassItemWithChapter classItemWithChapter = (ClassItemWithChapter) mallData.get(holder.getAdapterPosition() - 1);

                    List<ClassItem> list = classItemWithChapter.getList();

                    // 展开时把本章课件插入章节之后，收起时移除
                    if (classItemWithChapter.isExpand()) {
                        int size = list.size();
                        classItemWithChapter.setExpand(false);
                        // List.remove(Object) drops the first equal entry in mallData, once per
                        // class of this chapter. The full notifyDataSetChanged then rebinds every
                        // row, including footer and dividers.
                        for (int j = 0; j < list.size(); j++) {
                            mallData.remove(list.get(j));
                        }

                        notifyDataSetChanged();

                    } else {
                        classItemWithChapter.setExpand(true);
                        for (int j = 0; j < list.size(); j++) {
                            // Adapter position p is mallData index p-1 (the chapter), so inserting
                            // at p+j puts the classes right after it in their own order. E.g. a
                            // chapter at position 3 with two classes fills mallData indices 3 and
                            // 4.
                            mallData.add(holder.getAdapterPosition() + j, list.get(j));
                        }
                        notifyDataSetChanged();

                    }
                }
            });
        }
    }

    /**
     * Every header bind installs a fresh listener. The click inflates the rule popup view and
     * stops if the course or its learn rules are missing. Otherwise it posts the string event
     * showdetailalpha and shows the popup centered on the activity's decor view; its dismissal
     * posts hidedetailalpha.
     */
    private void setHeadViewClickListener(View headView) {


        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View popupView = View.inflate(context, R.layout.layout_learn_rule2, null);
                CourseItem courseItem = mCourseCatalogFragment.courseItem;
                if (null == courseItem || null == courseItem.getLearnRules()) {
                    return;
                }
                EventBus.getDefault().post("showdetailalpha");
                LearnRulePopWnd2 mLearnRulePopWindow = new LearnRulePopWnd2(popupView, courseItem.getLearnRules());
                mLearnRulePopWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                //关闭popupwindow 还原透明度
                mLearnRulePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        EventBus.getDefault().post("hidedetailalpha");

                    }
                });

            }
        });

    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        TextView tvState;
        TextView tvTotal;
        ImageView mImgSignPen;
        TextView tvSign;

        public HeadHolder(View head) {
            super(head);
            tvState = (TextView) head.findViewById(R.id.tv_state);
            tvTotal = (TextView) head.findViewById(R.id.tv_total);
            mImgSignPen = (ImageView) head.findViewById(R.id.img_signature_pen);
            tvSign = (TextView) head.findViewById(R.id.tv_sign);
        }
    }

    /**
     * mRlUp and mRlDown are the two footer toggles; footShowFlag decides which one is visible.
     */
    static class TailHolder extends RecyclerView.ViewHolder {

        RelativeLayout mRlUp;
        RelativeLayout mRlDown;

        public TailHolder(View tail) {
            super(tail);
            mRlUp = (RelativeLayout) tail.findViewById(R.id.rl_up);
            mRlDown = (RelativeLayout) tail.findViewById(R.id.rl_down);
        }
    }

    /**
     * Used by both class rows and chapter rows. Because holders are recycled across both, each
     * bind must reset what it touches, which is why chapter binds hide the free flag, play icon
     * and divider.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView classnameTv; //课件名称
        TextView classTypeTv; //课件类型 列：学习内容
        TextView freeFlagTv;
        View line; // 下分界线
        ImageView ivPlayStatus;

        public Holder(View view) {
            super(view);
            classnameTv = (TextView) view.findViewById(R.id.classname);

            classTypeTv = (TextView) view.findViewById(R.id.tvclasstype);

            freeFlagTv = (TextView) view.findViewById(R.id.freeflag);
            ivPlayStatus = (ImageView) view.findViewById(R.id.ivplaystatus);
            line = view.findViewById(R.id.line);
        }
    }

    /**
     * 根据课件数量设置底部展开/收起状态
     */
    public void setMoreData(List<ClassItem> data) {
        // More than 10 classes need a toggle. If more has not been requested, the flag becomes 2
        // and upMoreClick runs; if it has, the flag becomes 1 and downMoreClick runs. With ten or
        // fewer, or null, both toggles hide and downMoreClick runs. E.g. 11 items with
        // mIsShowMoreData false give flag 2.
        if (data != null && data.size() > 10 && !mIsShowMoreData) {
            setFootFlag(2);
            if (coursewareListFragment != null) {
                coursewareListFragment.upMoreClick();
            }
        } else if (data != null && data.size() > 10 && mIsShowMoreData) {
            setFootFlag(1);
            if (coursewareListFragment != null) {
                coursewareListFragment.downMoreClick();
            }
        } else {
            setFootFlag(0);
            if (coursewareListFragment != null) {
                coursewareListFragment.downMoreClick();
            }
        }
        // Rebinds only the footer, the last adapter position, to apply the new flag.
        this.notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Picks the free tag, title color and status icon for a class row. Colors, selection and the
     * tag background are reset first, because the holder may still carry another row's state.
     */
    private void updateUI(final Holder itemHolder, ClassItem aun) {
        //判断是否试看
        if (isFreeFlay(aun)) {
            itemHolder.freeFlagTv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.freeFlagTv.setVisibility(View.GONE);
        }
        itemHolder.ivPlayStatus.setVisibility(View.VISIBLE);
        int colorDefult = Views.getSkinColor(R.color.xjl_colorAccent);
        // Class index from the rows above, counting the classes of collapsed chapters.
        int classPosn = getClassIndex(itemHolder.getPosition());

        itemHolder.freeFlagTv.setTextColor(0xFF1D1D26);
        itemHolder.classTypeTv.setTextColor(0xFFA5A5A8);
        itemHolder.classnameTv.setSelected(false);
        itemHolder.classTypeTv.setBackgroundResource(R.drawable.course_type_learned);

        // The current class, when playing, gets the accent title and animated play GIF. Otherwise,
        // positions past classDatas keep the reset state; a playing class still gets the GIF, a
        // learned one the has_learn icon, and any other class hides the icon.
        if (PaCourseInfoFragment.courseItem.getCurClassPos() == classPosn && classDatas.get(classPosn).isPlaying()) {
            itemHolder.classnameTv.setTextColor(colorDefult);
            Glide.with(context).load(R.drawable.audio_play).asGif().dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(itemHolder.ivPlayStatus);

        } else {
            if (classPosn >= classDatas.size()) {
                return;
            }
            if (classDatas.get(classPosn).isPlaying()) {
                itemHolder.classnameTv.setTextColor(colorDefult);
                Glide.with(context).load(R.drawable.audio_play).asGif().dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(itemHolder.ivPlayStatus);

            } else if (classDatas.get(classPosn).hasLearned()) {
                itemHolder.classnameTv.setTextColor(0xFF1D1D26);
                itemHolder.ivPlayStatus.setImageResource(R.drawable.has_learn);

            } else {
                itemHolder.classnameTv.setTextColor(0xFF1D1D26);
                itemHolder.ivPlayStatus.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Maps an adapter position of a class row to its index in classDatas.
     */
    private int getClassIndex(int adapterPosition) {
        int chapterStart = 0;
        int chapterSize = 0;
        int index = 0;
        for (int i = 0; i < adapterPosition - 1; i++) {
            Object o = mallData.get(i);
            if (o instanceof ClassItemWithChapter) {
                chapterStart += chapterSize;
                List<ClassItem> list = ((ClassItemWithChapter) o).getList();
                chapterSize = list == null ? 0 : list.size();
                index = chapterStart;
            } else {
                index++;
            }
        }
        return index;
    }

    /**
     * requireFlag 0 selects the not-required text, and any other value selects the required text.
     * The playing style is only ever applied here, never undone.
     */
    private void setTextByCourseType(Holder itemHolder, int requireFlag, boolean isPlaying) {
        if (requireFlag == 0) {
            itemHolder.classTypeTv.setText(StringUtils.getString(R.string.course_detail_no_require_learn));
        } else {

            itemHolder.classTypeTv.setText(StringUtils.getString(R.string.course_detail_require_learn));

        }
        if (isPlaying) {
            int colorDefult = Views.getSkinColor(R.color.xjl_colorAccent);

            itemHolder.classTypeTv.setTextColor(colorDefult);
            itemHolder.classTypeTv.setBackgroundResource(R.drawable.course_bg_type_playing);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // ClassItemWithChapter is tested before ClassItem. Any other object in mallData falls back
        // to the normal type.
        if (position == 0) {
            return VIEW_TYPE_HEAD;
        }

        if (position == mallData.size() + 1) {
            return VIEW_TYPE_TAIL;
        }
        Object o = mallData.get(position - 1);
        if (o instanceof ClassItemWithChapter) {
            return VIEW_TYPE_CHAPTER;
        } else if (o instanceof ClassItem) {
            return VIEW_TYPE_NORMAL;
        } else if (o instanceof CommentItem) {
            return VIEW_TYPE_COMMENT;
        }


        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Zero when mallData is null or empty, so header and footer disappear together; otherwise
        // the entries plus header and footer.
        return mallData == null || mallData.size() == 0 ? 0 : mallData.size() + 2;
    }

    private boolean isFreeFlay(ClassItem aun) {
        // True only when the course state string is 3 or 6 and the class's free-exp flag is 1.
        // PaCourseInfoFragment.courseItem is read statically, so it must be set before any class
        // row binds.
        return ("3".equals(PaCourseInfoFragment.courseItem.getState()) || "6".equals(PaCourseInfoFragment.courseItem.getState())) && "1".equals(aun.getIsFreeExp());
    }


    /**
     * Replaces classDatas by reference and rebuilds mallData in place. In chapter mode every
     * chapter row is followed by all its classes, so every chapter starts out listed with its
     * classes visible.
     */
    public void refreshClassData(List<ClassItem> data) {
        classDatas = data;
        mallData.clear();
        if (isHasChapter((data))) {
            classChapter = ClassItemUtil.listToChapter(data);
            List<Object> mallDataList = isExpandChapter();
            mallData.addAll(0, mallDataList);
        } else {
            mallData.addAll(0, data);

        }

        notifyDataSetChanged();
    }

    /**
     * Chapter mode is decided by the first class alone: a non-empty chapter name on element 0
     * means chapters, and null or empty input means flat.
     */
    private boolean isHasChapter(List<ClassItem> data) {
        if (data != null && data.size() > 0) {
            String chapterName = data.get(0).getChapterName();
            if (!TextUtils.isEmpty(chapterName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens classChapter into display order whatever each chapter's expand flag says. A chapter
     * with a null or empty list contributes only its own row.
     */
    private List<Object> isExpandChapter() {

        List<Object> mallDataList = new ArrayList<>();
        for (ClassItemWithChapter classItemWithChapter : classChapter) {
            mallDataList.add(classItemWithChapter);
            if (classItemWithChapter.getList() != null && classItemWithChapter.getList().size() > 0) {
                mallDataList.addAll(classItemWithChapter.getList());
            }
        }
        return mallDataList;
    }


    /**
     * Only stores the value; callers must notify the footer row, as setMoreData does.
     */
    public void setFootFlag(int flag) {
        footShowFlag = flag;
    }

    /**
     * hasLearnCnt of -1 makes the header show the finished text instead of the count.
     */
    public static class HeadData {
        public int totalCnt;//总条数
        public int hasLearnCnt;//已学条数

        public HeadData(int hasLearnCnt, int totalCnt) {
            this.hasLearnCnt = hasLearnCnt;
            this.totalCnt = totalCnt;
        }
    }
}
