/*
 * Renders course rows with a cover, completion state, overdue label, rating, like and browse
 * counts, study-coin amount and a typed title prefix, and also handles the list's taps and long
 * presses. A tap saves the course through CourseDao and, if the course is learnable, opens its
 * detail fragment. A long press on a type-4 push course in a list of type 0 offers removal and
 * drops the row on success. The overdue label depends on a reference timestamp set from outside,
 * and click positions are one higher than data indices.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.login.activity.widget.CollectAndRemoveItemViewHelper;
import com.pingan.course.module.login.activity.widget.NoDataEvent;
import com.pingan.course.module.mine.activity.widget.EbookCoverImageView;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment3;
import com.pingan.xjl.ui.WebImageCache;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class CourseClassfyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private static final String TAG = ClassifySubscriptionFragment3.class.getName();
    Context context;
    private List<CourseItem> list;

    private String comeFrom = "";

    public String getFrom() {
        return comeFrom;
    }

    public void setFrom(String from) {
        this.comeFrom = from;
    }

    /**
     * 参照时间，用于计算课程的逾期天数
     */
    private long mTimestamp = 0;

    /**
     * Redraws at once, because getView computes every row's overdue label from this value.
     */
    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
        notifyDataSetChanged();
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    private CourseDao courseDao;
    /**
     * getDeadlineString divides a millisecond gap by this value to get whole days.
     */
    private final long TIME = 24 * 60 * 60 * 1000;//一天的毫秒数
    /**
     * 列表类型，默认为1；为0时可长按对推送课程进行操作
     */
    private int mFragType = 1;


    /**
     * Both constructors create the CourseDao that onItemClick uses. This one keeps list type 1, so
     * long-press removal stays off.
     */
    public CourseClassfyAdapter(Context context) {
        this.context = context;
        initDao();
    }

    public CourseClassfyAdapter(Context context,int fragType) {
        this.context = context;
        this.mFragType = fragType;
        initDao();
    }


    private void initDao(){
        courseDao = new CourseDao();
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Stores the list by reference. onItemLongClick later removes entries from this same list, so
     * the caller's list changes as well.
     */
    public void setData(final List<CourseItem> list) {
        this.list = list;
    }

    @SuppressLint({"SimpleDateFormat", "NewApi"})
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listitem_course_class, parent, false);
            holder = new ViewHolder();
            holder.tvwEndtime = (TextView) convertView.findViewById(R.id.tvw_requiredCourse_endtime);
            holder.ivwEndTime = (ImageView) convertView.findViewById(R.id.time_imageview);
            // Both end-time views start invisible, and nothing in getView makes them visible,
            // although tvwEndtime still gets its text below.
            holder.tvwEndtime.setVisibility(View.INVISIBLE);
            holder.ivwEndTime.setVisibility(View.INVISIBLE);
            holder.ivwIsCompleted = (ImageView) convertView.findViewById(R.id.ivw_isLearned);
            holder.ivwIsRequiredCourse = (ImageView) convertView.findViewById(com.pingan.xueyuan.R.id.required_course);
            holder.course_image = (ImageView) convertView.findViewById(R.id.course_study);
            holder.leftimage = (EbookCoverImageView) convertView.findViewById(R.id.leftimage);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.score = (TextView) convertView.findViewById(R.id.score);
            holder.dateEnd = (TextView) convertView.findViewById(R.id.dateend);
            holder.loveText = (TextView) convertView.findViewById(R.id.love);
            holder.tv_view_count = (TextView) convertView.findViewById(R.id.tv_view_count);
            holder.fltHornName = (FrameLayout) convertView.findViewById(R.id.flt_hornName);
            holder.tvwHornName = (TextView) convertView.findViewById(R.id.tvw_hornName);
            holder.linearLayout_course_gold = (LinearLayout) convertView.findViewById(R.id.linearLayout_course_gold);
            holder.textView_gold = (TextView) convertView.findViewById(R.id.textView_gold_value);
            holder.iv_view_count = (ImageView) convertView.findViewById(R.id.iv_view_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CourseItem item = list.get(position);
        if (item != null) {
            holder.ivwIsRequiredCourse.setVisibility(View.GONE);

            // A completed course shows the completed mark and clears the cover label with mode 0.
            // Otherwise, the cover uses label mode 2 with the overdue text when getDeadlineString
            // returns one, and mode 0 when it returns null.
            if(item.getIsCompleted() == 1) { //此课程是否已经学习过 是否已经完成
                holder.ivwIsCompleted.setVisibility(View.VISIBLE);
                holder.leftimage.setLabel(0);
            } else {
                holder.ivwIsCompleted.setVisibility(View.GONE);
                String labelText = getDeadlineString(item.getExpirationTimestamp());
                if(labelText != null) {
                    holder.leftimage.setLabel(2);
                    holder.leftimage.setText(labelText);
                }else {
                    holder.leftimage.setLabel(0);
                }
            }

            // Null, zero and NaN ratings all show the no-data text. The null test comes first, so
            // the later unboxing cannot fail.
            if (item.getTotalrating() == null || item.getTotalrating() == 0 || Double.isNaN(item.getTotalrating())) {
                holder.score.setText(R.string.my_e_book_ration_no_data);
            } else {
                holder.score.setText(String.format(context.getString(R.string.my_e_book_rating),item.getTotalrating()));
            }

            // Clearing the image first stops a recycled row from keeping the previous course's
            // cover while the new one loads, or when this item has no image URL.
            holder.leftimage.setImageDrawable(null);

            if (!TextUtils.isEmpty(item.getCourseImg())) {
                WebImageCache.getInstance().loadBitmap(holder.leftimage,item.getCourseImg(), null);
            }
            holder.dateEnd.setText(context.getResources().getString(R.string.course_item_date) + item.getDeadline());
            holder.dateEnd.setVisibility(View.GONE);
            holder.iv_view_count.setVisibility(View.VISIBLE);
            holder.loveText.setText(CommonUtil.formatAllNumber(item.getTotalLike()));
            // The deadline is read as epoch milliseconds and formatted as year-month-day in the
            // device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String enddate = sdf.format(new Date(item.getDeadline()));
            holder.tvwEndtime.setText(enddate + context.getString(R.string.CourseClassfyAdapter_Course_EndTime));
            // 浏览次数UI展示
            if(TextUtils.isEmpty(item.getBowseNumber())
                    || !NumberUtil.isDoubleOrFloat(item.getBowseNumber())
                    || (long) Double.parseDouble(item.getBowseNumber())<= 0) {
                // The condition short-circuits, so the parse runs only after the text is non-empty
                // and passes NumberUtil.isDoubleOrFloat. Counts of zero or below also get the
                // no-data text.
                holder.tv_view_count.setText(R.string.my_e_book_brower_no_data);
            } else {
                // A positive count is formatted by CommonUtil.formatAllNumber and inserted into
                // the common_browser_count_str template.
                holder.tv_view_count.setText(holder.tv_view_count.getContext().getResources().getString(R.string.common_browser_count_str, CommonUtil.formatAllNumber((long) Double.parseDouble(item.getBowseNumber()))));
            }
            // 学习币信息
            if(!TextUtils.isEmpty(item.getGoldCount())) {
                // The coin row is shown only for non-empty coin text and hidden otherwise, so a
                // recycled row never keeps an earlier item's coins.
                holder.textView_gold.setText(item.getGoldCount());
                holder.linearLayout_course_gold.setVisibility(View.VISIBLE);
            }else {
                holder.linearLayout_course_gold.setVisibility(View.GONE);
            }

            // With no prefix for the push type, the plain course name is used. Otherwise the
            // prefix and a space go before the name, and the first four characters of the combined
            // text get grey colour and a 12dp size.
            String prefix = PushCourse.getPushCourseTypeString(item.getPushCourseType());
            if (TextUtils.isEmpty(prefix)){
                holder.title.setText(item.getCourseName());
            } else {
                String title = prefix + " " + item.getCourseName();
                SpannableString spannableString = new SpannableString(title);
                spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.common_999999)),
                        0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                        0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.title.setText(spannableString);
            }
        }
        return convertView;
    }

    /**
     * Returns a label only when both the reference time and testdate are non-zero and the
     * reference is later; every other case returns null, meaning no label. Days are the whole-day
     * gap plus one: a 36-hour gap (129600000 ms) gives 1 + 1 = 2 days, and a one-hour gap gives 0
     * + 1 = 1 day.
     */
    private String getDeadlineString(long testdate) {
        if(mTimestamp != 0 && testdate !=0 && mTimestamp > testdate) {
            long diff = mTimestamp - testdate;
            diff = Math.abs(diff);
            int days = (int) (diff / TIME) + 1;
            String dateStr = context.getString(R.string.my_e_book_overdue) + days + context.getString(R.string.my_e_book_day);
            return dateStr;
        }else {
            return null;
        }
    }

    public class ViewHolder {
        TextView tvwEndtime;
        ImageView ivwIsRequiredCourse;
        TextView textLearned;
        ImageView ivwEndTime;
        TextView loveText;
        ImageView ivwIsCompleted;
        TextView tv_view_count;
        EbookCoverImageView leftimage;
        TextView title;
        public TextView score;
        TextView dateEnd;
        ImageView course_image;
        TextView tvwHornName;
        FrameLayout fltHornName;
        LinearLayout linearLayout_course_gold;
        TextView textView_gold;
        ImageView iv_view_count;
    }

    /**
     * List position p maps to data index p - 1, so position 0 and positions past the list do
     * nothing. For example, position 3 opens the item at index 2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        XJLLog.i(TAG,"onItemClick:"+position+"id:"+id);
        if (list == null){
            return;
        }
        if(list != null && position-1>=0 &&  position-1 < list.size() ) {
            if (list.get(position - 1) != null) {
                final CourseItem item = list.get(position - 1);
                // The save runs before the learnable check, so an unlearnable course is still
                // stored. Any exception is logged, and the click carries on.
                try {
                    courseDao.save(item);
                }catch (Exception e){
                    XJLLog.printStacktrace(e);
                }
                // A learnable value of "0" shows the unLearnable toast and stops; any other value,
                // including null, goes on to open the course.
                if ("0".equals(item.getLearnable())){
                    ToastN.show(context, context.getResources().getString(R.string.unLearnable), Toast.LENGTH_LONG);
                    return;
                }
                final CourseItem model = list.get(position - 1);
                PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance(0, model.getCourseId(), "", 0, model.getCourseName(), "category");
                // The detail fragment is marked as coming from the mineInfo string. The cast below
                // requires the context to be a BaseActivity.
                fragment.setFrom(StringUtils.getString(R.string.mineInfo));
                ((BaseActivity) context).PushFragmentToDetails(fragment);
            }

            // Hides the collect-and-remove helper after any in-range tap, even when the entry was
            // null.
            CollectAndRemoveItemViewHelper.getInstance().hide();
        }
    }

    /**
     * Always returns true, so the long press is consumed in every case and no item click follows
     * it.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        if (list == null){
            return true;
        }
        if(list != null && position-1>=0 &&  position-1 < list.size()){
            if (list.get(position - 1) != null) {
                final CourseItem item = list.get(position - 1);
                // Only list type 0 combined with push course type 4 shows the helper, which gets
                // the course id and reports back through success.
                if (mFragType == 0 && item.getPushCourseType() == 4) {
                    CollectAndRemoveItemViewHelper.getInstance().show(context, view, item.getCourseId(), new CollectAndRemoveItemViewHelper.CourseOperateCallback() {
                        @Override
                        public void success() {
                            // Bounds are checked again inside the callback before removing index
                            // position - 1. Once the list is empty, a NoDataEvent is posted on the
                            // default EventBus for subscribers to handle.
                            if (list.size() > 0 && position-1 < list.size()) {
                                list.remove(position - 1);
                                notifyDataSetChanged();
                            }
                            if (list.size() == 0) {
                                EventBus.getDefault().post(new NoDataEvent());
                            }
                        }
                    });
                }
            }
            return true;
        }
        return true;
    }
}
