/*
 * Shows a dialog for rating and commenting on a course, built from a CourseItem. An item not yet
 * rated opens in edit mode: the star bar picks a level whose title and six tag labels come from
 * string arrays. Selected tags and typed text are joined into one comment, and submitting sends
 * rating, comment and sync choice to the server, then calls back with the rating on success. An
 * already rated item opens read-only, showing the stored stars and the static course item's rate
 * tag with only an OK button. The submit button's enabled state is recomputed on rating and text
 * changes, based on whether the item allows rating, commenting or both.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.ui.widget.RatingBar;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.http.RatingAndComment;
import com.pingan.xjl.utils.common.CustomCommonUtil;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评分
 */

public class CourseEvaluateDialog extends Dialog implements RatingBar.OnRatingChangeListener, TextWatcher, View.OnClickListener {

    private TextView mTvCancel, mTvSure, mTitle, mNum, mTvFinish, mTvCommentTitle2, mTvEvaluateTitle, mTvOk;

    private RatingBar mRatingBar;

    private EditText mEtMain;

    private LinearLayout mEvaluateLayout, mLlRate,mLlRateContent, mLlEditLayout;

    /**
     * Title per star level, indexed by level minus one; selectLv reads it for levels 0 to 4.
     */
    private String[] mEvaluateTitle;

    private final String courseId;

    private RelativeLayout rlLine1, rlLine2, mLlBut;

    private CheckBox mCbSyncComment;


    /**
     * Five tag-label arrays, one per star level, with index 0 for one star; each must hold at
     * least six strings, one per tag view, because selectLv reads indexes 0 to 5.
     */
    private final List<String[]> mEvaluateItem = new ArrayList<>();

    /**
     * Six tag views, three per row; their order matches the string index used in selectLv and the
     * order their text appears in getContent.
     */
    private final List<CureseEvaluateItem> mCureseEvaluateItems = new ArrayList<>();

    private final boolean isEdit;    //尚未评分时可编辑

    /**
     * Current rating: starts from the item's stored rating and is updated by onRatingChange,
     * including a later reset to zero.
     */
    private float ratNum;

    private String comeFrom;

    private String courseTitle;

    private final SuccessCallBack mCallBack;
    private CourseItem mItem;
    /**
     * pushTaskId and requestType are passed unchanged into the RatingAndComment request and stay
     * null unless their setters run before submit.
     */
    private String pushTaskId;
    private String requestType;

    public CourseEvaluateDialog(Context context, final CourseItem item, SuccessCallBack callback) {
        super(context, R.style.FullHeightDialog);
        courseId = item.getCourseId();
        // isRated decides the mode once here; the field is final, so the mode stays fixed while
        // the dialog lives.
        isEdit = !item.isRated();
        ratNum = item.rating;
        mCallBack = callback;
        mItem = item;
        setContentView(R.layout.dialog_course_evaluate);
        init();

    }

    private void init() {
        mEvaluateTitle = getContext().getResources().getStringArray(R.array.course_evatluate_title);
        String[] evaluate1 = getContext().getResources().getStringArray(R.array.course_evaluate1);
        String[] evaluate2 = getContext().getResources().getStringArray(R.array.course_evaluate2);
        String[] evaluate3 = getContext().getResources().getStringArray(R.array.course_evaluate3);
        String[] evaluate4 = getContext().getResources().getStringArray(R.array.course_evaluate4);
        String[] evaluate5 = getContext().getResources().getStringArray(R.array.course_evaluate5);
        mEvaluateItem.add(evaluate1);
        mEvaluateItem.add(evaluate2);
        mEvaluateItem.add(evaluate3);
        mEvaluateItem.add(evaluate4);
        mEvaluateItem.add(evaluate5);

        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mRatingBar = (RatingBar) findViewById(R.id.ratingbar);
        CustomCommonUtil.setRatingBarDrawable(getContext(), mRatingBar);
        mLlBut = (RelativeLayout) findViewById(R.id.ll_but);

        mTvOk = (TextView) findViewById(R.id.tv_ok);
        mTvOk.setOnClickListener(this);

        mEvaluateLayout = (LinearLayout) findViewById(R.id.ll_evaluate_layout);
        mTvEvaluateTitle = (TextView) findViewById(R.id.tv_evaluate_title);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mLlRate = (LinearLayout) findViewById(R.id.ll_rate);
        mLlRateContent = (LinearLayout) findViewById(R.id.ll_rate_content);
        mLlEditLayout = (LinearLayout) findViewById(R.id.ll_edit_layout);
        mEtMain = (EditText) findViewById(R.id.et_main);
        mNum = (TextView) findViewById(R.id.tv_num);
        mTvFinish = (TextView) findViewById(R.id.tv_finish);
        mTvCommentTitle2 = (TextView) findViewById(R.id.tv_comment_title2);
        rlLine1 = (RelativeLayout) findViewById(R.id.rl_line1);
        rlLine2 = (RelativeLayout) findViewById(R.id.rl_line2);
        mCbSyncComment = (CheckBox) findViewById(R.id.select_sync_comment);


        mEtMain.addTextChangedListener(this);
        mRatingBar.setOnRatingChangeListener(this);
        mTvSure.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);


        // Six tag views are laid out as two rows of three: indexes 0 to 2 go to the first row, 3
        // to 5 to the second, placed left, centre and right.
        for (int i = 0; i < 6; i++) {
            CureseEvaluateItem cu = new CureseEvaluateItem(getContext());
            mCureseEvaluateItems.add(cu);
            if (i < 3) {
                rlLine1.addView(cu);
            } else {
                rlLine2.addView(cu);
            }
            // addView has just given the child parameters of its RelativeLayout parent, so this
            // cast holds and the rules can be added.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cu.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            if (i == 0 || i == 3) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else if (i == 1 || i == 4) {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            cu.setLayoutParams(lp);
        }
        // Edit mode hides the parts the item does not allow and sets the submit button's starting
        // state; read-only mode below shows the stored rating with only the OK button.
        if (isEdit) {
            setViewGone(mItem.isCanComment(), mItem.isCanRate());
            setTvSureEnable();
        } else {
            mTvFinish.setVisibility(View.GONE);
            mLlBut.setVisibility(View.GONE);
            mTvOk.setVisibility(View.VISIBLE);
            // A stored rating of zero means only a comment was left, so the rating rows are hidden
            // and the comment title is used.
            if (ratNum == 0) {
                mLlRate.setVisibility(View.GONE);
                mLlRateContent.setVisibility(View.GONE);
                mTvEvaluateTitle.setText(getContext().getString(R.string.course_evaluate_title_comment));
            } else {
                mTvEvaluateTitle.setText(getContext().getString(R.string.course_evaluate_title_rating));
            }
            rlLine1.setVisibility(View.GONE);
            rlLine2.setVisibility(View.GONE);
            mCbSyncComment.setVisibility(View.GONE);
            mRatingBar.setStar(ratNum);
            // Passes the number of stars above the rating, truncated: a rating of 3 gives 2, and
            // 3.5 gives 1.
            mRatingBar.setViewGoneTail((int) (5 - ratNum));

            mRatingBar.setClickable(false);


            mLlEditLayout.setVisibility(View.GONE);

            // The rate tag comes from the static PaCourseInfoFragment.courseItem, not from mItem;
            // a blank tag shows the no-comment string, and a null tag leaves the text as it was.
            String temdp=PaCourseInfoFragment.courseItem.getRateTag();
            if (temdp!=null) {
                if (temdp.trim().equals("")){
                    mTvFinish.setText(StringUtils.getString(R.string.course_no_comment));
                }else{
                    mTvFinish.setText(PaCourseInfoFragment.courseItem.getRateTag());
                }

            }
        }

        mRatingBar.setDoubleCancel(true);

        // Only the hint is shrunk, to 12 dip, by a span over its full length; the true argument
        // makes the size density-independent.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        SpannableString ss = new SpannableString(getContext().getResources().getString(R.string.course_evaluate_hint));
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEtMain.setHint(ss);

    }

    private void setTvSureEnable() {
        // When rating is allowed, a positive rating alone enables submit and the text is ignored;
        // when only commenting is allowed, non-empty text is needed; a disabled button is dimmed
        // to half opacity.
        if (mItem.isCanRate()) {
            if (ratNum > 0) {
                mTvSure.setEnabled(true);
                mTvSure.setAlpha(1);
            } else {
                mTvSure.setEnabled(false);
                mTvSure.setAlpha(0.5f);
            }
        } else if (mItem.isCanComment() && !TextUtils.isEmpty(mEtMain.getText())) {
            mTvSure.setEnabled(true);
            mTvSure.setAlpha(1);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setAlpha(0.5f);
        }

    }

    /**
     * 如果不是有评分。只有评论，将没用的视图干掉.全是true，就全都要有
     *
     * @param canComment 是否可评论
     * @param canRate 是否可评分
     */
    private void setViewGone(boolean canComment, boolean canRate) {
        // With both allowed, nothing is hidden; with neither, nothing is hidden either, and
        // setTvSureEnable keeps submit disabled.
        if (canComment && canRate) {
            return;
        }
        if (canComment) {/**只有评论*/
            mTvEvaluateTitle.setText(getContext().getString(R.string.comment_title));
            mLlRate.setVisibility(View.GONE);
            mLlRateContent.setVisibility(View.GONE);
            mTvCommentTitle2.setVisibility(View.VISIBLE);
            mTvSure.setText(getContext().getString(R.string.commit_score));
        } else if (canRate) {/**只有评分*/
            mLlEditLayout.setVisibility(View.GONE);
            mCbSyncComment.setVisibility(View.GONE);
        }
    }


    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    @Override
    public void onRatingChange(float rating) {
        // The level panel is reshown on any change, then hidden again below if the rating drops to
        // zero.
        if (mEvaluateLayout.getVisibility() == View.GONE) {
            mEvaluateLayout.setVisibility(View.VISIBLE);
        }
        if (rating > 0) {
            ratNum = rating;
            // Rounds to the nearest whole star and shifts to a zero-based level: 3.5 rounds to 4
            // and selects level 3, the fourth title and tag array.
            selectLv(Math.round(rating) - 1);
            mTvSure.setEnabled(true);
            mTvSure.setAlpha(1f);
        } else {
            // Zero hides the panel, disables submit and resets ratNum.
            ratNum = 0;
            mTitle.setText(getContext().getString(R.string.title_zore));
            mEvaluateLayout.setVisibility(View.GONE);
            mTvSure.setEnabled(false);
            mTvSure.setAlpha(0.5f);
        }

    }

    private void selectLv(int lv) {
        // Negative levels, which come from a rating that rounds to 0, are ignored.
        if (lv < 0) {
            return;
        }
        if (lv < mEvaluateItem.size()) {
            mTitle.setText(mEvaluateTitle[lv]);
        }

        // Tag view i gets string i of the level's array, so all six labels change together.
        if (lv < mCureseEvaluateItems.size() && lv < mEvaluateItem.size()) {
            int index = 0;
            for (CureseEvaluateItem cu : mCureseEvaluateItems) {
                cu.setText(mEvaluateItem.get(lv)[index]);
                index++;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recomputed on each edit, so clearing the text disables submit again when only commenting
        // is allowed.
        setTvSureEnable();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the current text length in characters.
        mNum.setText("" + s.toString().length());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel || id == R.id.tv_ok) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The request runs asynchronously and the dialog is dismissed right after, so the
            // result arrives once the dialog has closed; the callback and toasts come from the
            // request's subscriber.
            requestComment();
            if (PaCourseInfoFragment.courseItem!=null){
                Map<String,String> data=new HashMap<>();
                data.put("course_id",courseId);
                data.put("course_title",PaCourseInfoFragment.courseItem.getCourseName());
                // String.valueOf on the float gives values such as "4.0"; the event is recorded
                // only when the static course item is set.
                data.put("grade_num",String.valueOf(ratNum));
                PAData.onEvent(getContext(),getContext().getString(R.string.courseDetail),getContext().getString(R.string.courseDetail_submit_score),data,getContext().getString(R.string.courseDetail));
            }
            dismiss();
        }
    }

    private String getContent() {
        // Each selected tag is wrapped as #text# followed by a space, and the typed text comes
        // last: tags A and B with text "good" give "#A# #B# good".
        StringBuffer sb = new StringBuffer();
        for (CureseEvaluateItem cu : mCureseEvaluateItems) {
            if (cu.isSelect()) {
                sb.append("#" + cu.getText() + "# ");
            }
        }
        sb.append(mEtMain.getText().toString());
        return sb.toString();
    }

    private void requestComment() {
        // The rating is sent as the string "" + ratNum, e.g. "4.0", together with the joined
        // comment and the sync checkbox state.
        XJLApiExecutor.execute(new RatingAndComment(courseId, getContent(), "" + ratNum, mCbSyncComment.isChecked(),requestType,pushTaskId).build(), new XJLApiSubscriber<GenericResp<RatingAndComment.Entity>>() {
            @Override
            public void onNext(GenericResp<RatingAndComment.Entity> entity) {
                if (entity.isSuccess()) {
                    // The callback is optional; it receives the submitted rating only when the
                    // server reports success.
                    if (mCallBack != null) {
                        mCallBack.callback(ratNum);
                    }

                } else{
                    Toast.makeText(CourseEvaluateDialog.this.getContext(), entity.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // Any transport error shows the generic network_error string, not the throwable's
                // message.
                Toast.makeText(CourseEvaluateDialog.this.getContext(),CourseEvaluateDialog.this.getContext().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        }, getContext());

    }

    public void setPushTaskId(String pushTaskId) {
        this.pushTaskId = pushTaskId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * Receives the rating that was sent, once the server accepts it.
     */
    public interface SuccessCallBack {
        void callback(float mRatNum);
    }

}
