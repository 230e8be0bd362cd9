/*
 * Shows the user's study file summary (learning time in hours, points, medal count and certificate
 * count), with four tiles whose taps report a numeric type to the caller. The constructor inflates
 * the views, then configures a lazily created MyFileController for the logged-in user and requests
 * study info. It then registers this helper as the controller's IMyFileListener; only onStudyInfo
 * acts on a result, passing it to setLearnDuration. Points, medals and certificates arrive
 * separately through setPointInfo, which the caller must supply with dashboard data. The
 * tile-to-type mapping depends on BridgeTypeUtil, so the caller must read type under the same
 * variant.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.module.http.api.user.point.QueryPointDashboard;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.activity.controller.MyFileController;
import com.pingan.course.module.mine.activity.listener.IMyFileListener;
import com.pingan.course.module.mine.core.entity.LearnDurationItem;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTagNew;
import com.pingan.course.module.mine.core.entity.StudyRankEmpEntity;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xueyuan.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class NewMineStudyFileViewHelper implements View.OnClickListener, IMyFileListener {

    public void setOnListener(onListener onListener) {
        this.onListener = onListener;
    }

    /**
     * From this class entity is always null; only type identifies the tapped tile.
     */
    public interface onListener {
        void onClick(MineItemEntity entity, int type);
    }


    private final Context mContext;

    private View view;
    private TextView tv_time;
    private TextView tv_count;
    private TextView tv_score_rank;
    private TextView mTvCertificates;
    private TextView totalScoreBottomTv;
    private onListener onListener;

    private MyFileController mMyFileController;


    public NewMineStudyFileViewHelper(Context context) {
        mContext = context;
        initView();
        initData();
        attachListener();
    }

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.mine_personal_study_file, null);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_count = (TextView) view.findViewById(R.id.tv_count);
        tv_score_rank = (TextView) view.findViewById(R.id.tv_score_rank);
        mTvCertificates = (TextView) view.findViewById(R.id.tv_level);
        totalScoreBottomTv = (TextView) view.findViewById(R.id.total_score_bottom_tv);
        // The points caption differs by variant: App and Lyl builds show the total rank string,
        // other builds the plain rank string.
        if (BridgeTypeUtil.isApp() || BridgeTypeUtil.isLyl()) {
            totalScoreBottomTv.setText(mContext.getText(R.string.my_file_score_rank_total));
        } else {
            totalScoreBottomTv.setText(mContext.getText(R.string.my_file_score_rank));
        }
        setOnClick(view);
    }

    private void setOnClick(View view) {
        view.findViewById(R.id.llayout_time).setOnClickListener(this);
        view.findViewById(R.id.llayout_score_rank).setOnClickListener(this);
        view.findViewById(R.id.llayout_count).setOnClickListener(this);
        view.findViewById(R.id.llayout_level).setOnClickListener(this);
    }

    public View getView() {
        return view;
    }


    @Override
    public void onClick(View view) {
        // 点击项对应的下标，App/Lyl 与其他版本的顺序不同
        int type = 0;
        int id = view.getId();

        // App/Lyl mapping: time 0, count 1, level 2, score_rank 3. Other builds: time 0,
        // score_rank 1, count 2, level 3. An unmatched id keeps 0, the same as the time tile.
        if (BridgeTypeUtil.isApp() || BridgeTypeUtil.isLyl()) {
            if (id == R.id.llayout_time) {
                type = 0;
            } else if (id == R.id.llayout_score_rank) {
                type = 3;
            } else if (id == R.id.llayout_count) {
                type = 1;
            } else if (id == R.id.llayout_level) {
                type = 2;
            }
        } else {
            if (id == R.id.llayout_time) {
                type = 0;
            } else if (id == R.id.llayout_score_rank) {
                type = 1;
            } else if (id == R.id.llayout_count) {
                type = 2;
            } else if (id == R.id.llayout_level) {
                type = 3;
            }
        }

        if (onListener != null) {
            onListener.onClick(null, type);
        }
    }

    /**
     * Public, so calling it again re-runs initConfig, resets the user id and issues another
     * request on the same controller.
     */
    public void initData() {
        getMyFileController().initConfig();
        getMyFileController().setUserId(LoginBusiness.getInstance().getUmid());
        requestNet();
    }

    /**
     * 请求网络加载数据
     */
    public void requestNet() {
        // The result comes back through onStudyInfo.
        getMyFileController().requestStudyInfo();
    }

    /**
     * 学习时长
     */
    public void setLearnDuration(StudyDuration studyDuration) {
        // A null result leaves the previously shown time untouched.
        if (studyDuration == null) {
            return;
        }
        double duration = studyDuration.getTotalStudyDuration();

        // Converts seconds to hours: 5400 gives 1.5, so "1.5h"; 100 gives about 0.03, which rounds
        // to "0.0h", so very short totals still read as zero.
        if (duration > 0) {
            //转化为小时，保留一位小数
            BigDecimal big = new BigDecimal(duration / 3600.0)
                    .setScale(1, BigDecimal.ROUND_HALF_UP);
            String str = big.toString() + "h";
            tv_time.setText(str);
        } else {
            //没有学习记录
            tv_time.setText("0.0h");
        }

    }

    /**
     * 积分、证书和勋章
     */
    public void setPointInfo(QueryPointDashboard.Entity entity) {
        // Groups thousands and always prints two decimals: 1234.5 becomes "1,234.50" and 0 becomes
        // "0.00".
        String strFormat = "###,##0.00";
        DecimalFormat decimalFormat = new DecimalFormat(strFormat);
        // entity is dereferenced at once, so callers must not pass null.
        tv_score_rank.setText(decimalFormat.format(entity.userPoint));//积分

        // Null or empty certificates show "0", the same fallback used for medals below.
        mTvCertificates.setText(TextUtils.isEmpty(entity.certificates) ? "0" : entity.certificates);

        if (!TextUtils.isEmpty(entity.medals)) {
            // 勋章
            tv_count.setText(entity.medals);
        } else {
            // 勋章
            tv_count.setText("0");
        }
    }

    /**
     * Created on first use and reused, so initData, requestNet and attachListener all share one
     * controller.
     */
    protected MyFileController getMyFileController() {
        if (mMyFileController == null) {
            mMyFileController = new MyFileController(mContext);
        }
        return mMyFileController;
    }

    /***
     * 向MyFileController 中添加Listener对象
     */
    private void attachListener() {
        getMyFileController().setMyFileListener(this);
    }


    @Override
    public void onFootprintList(List<Footprint> footprintList, boolean needAd, boolean hasMoreData, String errorMsg) {

    }

    @Override
    public void onTopFiveTagNew(TopFiveTagNew topFiveTagNew) {

    }

    @Override
    public void onLearnDurationList(List<LearnDurationItem> learnDurationItems, boolean hasMoreData, boolean isLoadMoreData, String errorMsg) {

    }

    @Override
    public void onTeamRankData(StudyRankEmpEntity entity) {

    }

    @Override
    public void onRequestFinish() {

    }

    /**
     * errorMsg is not shown; on failure the time text changes only if a non-null StudyDuration is
     * delivered.
     */
    @Override
    public void onStudyInfo(StudyDuration studyDuration, String errorMsg) {
        setLearnDuration(studyDuration);
    }

    @Override
    public void onStudy7Datas(StudyDuration studyDuration, String errorMsg) {

    }

}
