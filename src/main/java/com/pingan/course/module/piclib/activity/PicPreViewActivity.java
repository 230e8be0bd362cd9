/*
 * Shows a swipeable, full-screen gallery of remote or local images and, depending on a mode flag,
 * lets the user save, delete or select them. A static launcher turns the caller's strings into
 * PictureData entries, stores them in PicPreViewDataMgr and starts the activity. onCreate reads
 * that entity back in iniData, and the pager adapter builds one PhotoView page per picture and
 * loads it through Glide. Callers get results back through a result Intent built in finish(),
 * EventBus PicLibEvents posted from finishReturn, or the handler toasts after a save. Remote
 * loads, saves and QR decoding run off the main thread and report back through UIHandler or Rx
 * main-thread callbacks.
 */
package com.pingan.course.module.piclib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.common.core.download.DownloadParam;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.live.PicLibEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.common.ui.dialog.OperationDialog;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.piclib.activity.fragment.helper.PicPreViewDataMgr;
import com.pingan.course.module.piclib.core.entity.PicPreViewEntity;
import com.pingan.course.module.scan.HandleScanResult;
import com.pingan.course.module.scan.ScanImageTool;
import com.pingan.course.module.statistics.CourseStatisticsUtil;
import com.pingan.jar.utils.BitmapRecycleUtil;
import com.pingan.jar.utils.ImageUtil;
import com.pingan.jar.utils.ReleaseUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.thread.ThreadPoolManagerQuick;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.ClassLearnedRule;
import com.pingan.xjl.module.im.common.pictureselector.photoview.OnPhotoTapListener;
import com.pingan.xjl.module.im.common.pictureselector.photoview.OnScrollEndListner;
import com.pingan.xjl.module.im.common.pictureselector.photoview.PhotoView;
import com.pingan.xjl.utils.http.HttpUtilHelper;
import com.pingan.xjl.utils.view.PictureData;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Activity whose state is filled only from the PicPreViewEntity held by PicPreViewDataMgr, not
 * from Intent extras; the entity is cleared again in onDestroy.
 */
public class PicPreViewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "PreViewActivity";
    /**
     * Thumbnail edge passed to every PictureData that the launchers build, as both width and
     * height.
     */
    public static final int DISPAY_HEAD_IMAGE_SIZE = 100;
    /**
     * Pictures shown by the pager, in page order; removeImage shrinks this list in place, so page
     * positions always index into its current contents.
     */
    private ArrayList<PictureData> pictures;
    private ViewPager mViewPager;
    /**
     * index is the page shown first; flag is one of the Param.FLAG_* modes and decides the right
     * button's role and how finishReturn reports back.
     */
    private int index;
    private int flag;
    private Button rightButton;
    /**
     * Caller's original string list, kept in step with pictures by removeImage and returned as
     * "DATA" by finish().
     */
    private List<String> oldList = new ArrayList<>();
    UIHandler handler;
    private Context mContext;
    /**
     * Positions removed in FLAG_PREVIEW_SELECTED mode, recorded in removal order against the list
     * as it was at that moment; stays null until the first deletion.
     */
    private ArrayList<Integer> leftData;
    /**
     * Bitmaps that onDestroy must not recycle; nothing in the shown code adds to it, so every
     * PhotoView bitmap is eligible for recycling.
     */
    private final Set<Bitmap> bitmapSets = new HashSet<>();


    /**
     * Status codes matching the values UIHandler checks: 0 shows the success toast, -3 the
     * storage-shortage toast, and anything else the failure toast.
     */
    private final int SAVE_SUCCESS = 0;
    private final int SAVE_FAIL = -1;
    private final int SPACE_SHORTAGE = -3;
    /**
     * When true, a long press on a page opens the save/identify dialog and consumes the event;
     * when false the long press is left unconsumed.
     */
    private boolean mIsCatchLongTouchEvent;
    private boolean mIsGif;
    private OperationDialog operationDialog;
    private ScanImageTool mScanImageTool;
    /**
     * Text of the last QR code found by ScanImageTool; it is read when the user picks identify in
     * the operation dialog.
     */
    private String mQrResult;
    /**
     * URL of the picture last long-pressed; the scan callback opens the dialog for it.
     */
    private String mOperationUrl;

    /**
     * Mode flags and key names shared with callers; the flag value chosen at launch selects one
     * branch in initTitle, the right-button click handler, onPageSelected and finishReturn.
     */
    public class Param {
        static final String INTENT_KEY_PICTURES = "pictures";
        static final String INTENT_KEY_SELECTED_PICTURES = "selected_picture";
        static final String INTENT_KEY_INDEX = "index";
        static final String INTENT_KEY_FLAG = "flag";
        static final String INTENT_KEY_MAX_SIZE = "maxSize";
        static final String INTENT_KEY_IS_LIFE = "is_life";

        /**
         * 104 returns the pictures list as an activity result, 105 toggles selection, 106
         * downloads, 107 deletes, and 108 hides the right button and closes on tap.
         */
        static final int FLAG_CHOOSE_PHOTO = 104;
        public static final int FLAG_DISCUSS_INFO = 106;
        public static final int FLAG_PREVIEW_SELECTED = 107;
        //简单的预览模式
        public static final int FLAG_PREVIEW_SIMPLE = 108;
        public static final int FLAG_SUBMIT_DISCUSS_SELECT = 105;

    }

    // 最多选取的图片数
    private int maxSize;
    /**
     * URLs currently selected in FLAG_SUBMIT_DISCUSS_SELECT mode; this is a copy of the caller's
     * list, so toggling never changes the caller's list directly.
     */
    private ArrayList<String> selectList = new ArrayList<>();
    private final Set<PhotoView> photoViews = new HashSet<>();
    private SamplePagerAdapter adapter;
    private ClassItem mClassItem;
    /**
     * Pager positions whose image has finished loading; in FLAG_DISCUSS_INFO mode the download
     * button is enabled only while the current page is in this list.
     */
    private List<Integer> showingIndexList;
    private boolean isLife;

    /**
     * Simplest launcher: wraps each string as a PictureData, publishes the entity through
     * PicPreViewDataMgr, then starts the activity with an empty Intent.
     */
    public static void actionViewPager(Context context,
                                       List<String> list,
                                       int flag,
                                       int index) {
        ArrayList<PictureData> picList = new ArrayList<>();
        PictureData item;
        for (String s : list) {
            item = new PictureData();
            // Strings beginning with "http" are tagged 1, everything else 2; showPictureByUrl
            // makes the same test again to choose between the Referer-header download path and a
            // direct Glide load.
            if (s.startsWith("http")) {
                item.setUrlOrPath(1);
            } else {
                item.setUrlOrPath(2);
            }
            item.setmUrl(s);
            item.setThumSize(DISPAY_HEAD_IMAGE_SIZE, DISPAY_HEAD_IMAGE_SIZE);
            picList.add(item);
        }
        PicPreViewEntity data = new PicPreViewEntity();
        data.setPictures(picList);
        data.setFlag(flag);
        data.setIndex(index);
        PicPreViewDataMgr.setData(data);
        Intent intent = new Intent(context, PicPreViewActivity.class);
        context.startActivity(intent);
    }


    /**
     * 展示图片
     *
     * @param userMatrix 是否使用 MATRIX 缩放方式
     */
    public static void actionViewPager(Context context,
                                       List<String> list,
                                       int flag,
                                       int index,
                                       boolean userMatrix) {
        // Same as the basic launcher, but also records userMatrix so that instantiateItem switches
        // each PhotoView to MATRIX scaling.
        ArrayList<PictureData> picList = new ArrayList<>();
        PictureData item;
        for (String s : list) {
            item = new PictureData();
            if (s.startsWith("http")) {
                item.setUrlOrPath(1);
            } else {
                item.setUrlOrPath(2);
            }
            item.setmUrl(s);
            item.setThumSize(DISPAY_HEAD_IMAGE_SIZE, DISPAY_HEAD_IMAGE_SIZE);
            picList.add(item);
        }
        PicPreViewEntity data = new PicPreViewEntity();
        data.setPictures(picList);
        data.setFlag(flag);
        data.setIndex(index);
        data.setUserMatrix(userMatrix);
        PicPreViewDataMgr.setData(data);
        Intent intent = new Intent(context, PicPreViewActivity.class);
        context.startActivity(intent);
    }


    /**
     * Launcher for course material: passing a ClassItem turns on learning reports and statistics
     * in iniData and MATRIX scaling with a scroll-end report on every page.
     */
    public static void actionViewPager(Context context,
                                       List<String> list,
                                       int flag,
                                       int index,
                                       ClassItem item) {
        ArrayList<PictureData> picList = new ArrayList<>();
        PictureData item2;
        for (String s : list) {
            item2 = new PictureData();
            if (s.startsWith("http")) {
                item2.setUrlOrPath(1);
            } else {
                item2.setUrlOrPath(2);
            }
            item2.setmUrl(s);
            item2.setThumSize(DISPAY_HEAD_IMAGE_SIZE, DISPAY_HEAD_IMAGE_SIZE);
            picList.add(item2);
        }
        PicPreViewEntity data = new PicPreViewEntity();
        data.setPictures(picList);
        data.setFlag(flag);
        data.setIndex(index);
        data.setClassItem(item);
        PicPreViewDataMgr.setData(data);
        Intent intent = new Intent(context, PicPreViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context      当前  Context
     * @param list         图片列表
     * @param selectedList 选择的图片列表
     * @param flag         flag
     * @param index        图片所在列表中的位置
     * @param maxSize      选择图片的最大数目
     */
    public static void actionViewPager(Context context,
                                       List<String> list,
                                       List<String> selectedList,
                                       int flag,
                                       int index,
                                       int maxSize,
                                       boolean isLife) {
        // Selection launcher for FLAG_SUBMIT_DISCUSS_SELECT: maxSize caps how many pictures
        // checkImage allows, and isLife is copied into the activity.
        ArrayList<PictureData> picList = new ArrayList<>();
        PictureData item;
        for (String s : list) {
            item = new PictureData();
            // Every entry is tagged 2 here without the "http" test, so these strings are treated
            // as local paths for the tag, while showPictureByUrl still checks the prefix when
            // loading.
            item.setUrlOrPath(2);
            item.setmUrl(s);
            item.setThumSize(DISPAY_HEAD_IMAGE_SIZE, DISPAY_HEAD_IMAGE_SIZE);
            // Pre-marks pictures already in the caller's selection so setSelectIcon shows the
            // selected icon for them on first display.
            if (selectedList.contains(s)) {
                item.setSelect(true);
            }
            picList.add(item);
        }
        PicPreViewEntity data = new PicPreViewEntity();
        data.setPictures(picList);
        // Copying the list means checkImage adds to and removes from a private list; the final
        // selection reaches the caller only through the MODIFY event in finishReturn.
        data.setSelectList(new ArrayList<>(selectedList));
        data.setFlag(flag);
        data.setIndex(index);
        data.setMaxSize(maxSize);
        data.setLife(isLife);
        PicPreViewDataMgr.setData(data);
        Intent intent = new Intent(context, PicPreViewActivity.class);
        context.startActivity(intent);
    }


    /**
     * Long-press capable launcher with no result request; it delegates with request 0, so the
     * activity is started with a plain startActivity.
     */
    public static void actionViewPager(Context context,
                                       List<String> list,
                                       boolean isCatchLongTouchEvent,
                                       int index,
                                       boolean isGif, int flag) {

        startActivityForResultWithCallback(context, list, isCatchLongTouchEvent, index, isGif, flag, 0, null);
    }

    /**
     * Launcher that can return a result: when request is non-zero and context is an Activity,
     * BaseActivity's callback start is used so listener receives the "DATA" list that finish()
     * sets.
     */
    public static void startActivityForResultWithCallback(Context context,
                                                          List<String> list,
                                                          boolean isCatchLongTouchEvent,
                                                          int index,
                                                          boolean isGif, int flag,
                                                          int request,
                                                          BaseActivity.OnFragmentResultListener listener) {
        ArrayList<PictureData> picList = new ArrayList<>();
        PictureData item;
        for (String s : list) {
            item = new PictureData();
            if (s.startsWith("http")) {
                item.setUrlOrPath(1);
            } else {
                item.setUrlOrPath(2);
            }
            item.setmUrl(s);
            item.setThumSize(DISPAY_HEAD_IMAGE_SIZE, DISPAY_HEAD_IMAGE_SIZE);
            picList.add(item);
        }
        PicPreViewEntity data = new PicPreViewEntity();
        data.setPictures(picList);
        data.setFlag(flag);
        data.setIndex(index);
        // With exactly one picture, iniData calls setTitleNone so the "1/1" counter is hidden.
        data.setNoTitleForSingle(true);
        data.setCatchLongTouchEvent(isCatchLongTouchEvent);
        data.setIsGif(isGif);
        PicPreViewDataMgr.setData(data);
        //获取原来的图片列表信息
        data.setOldList(list);
        Intent intent = new Intent(context, PicPreViewActivity.class);
        // A request code of 0 or a non-Activity context falls back to startActivity, in which case
        // no result callback fires.
        if (request != 0 && context instanceof Activity) {
            ((BaseActivity) context).startActivityForResultWithCallback(intent, request, listener);
        } else {
            context.startActivity(intent);
        }

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Order matters: setContentView finds the ViewPager, iniData fills flag, pictures and index,
     * initTitle needs flag and the title views, and setAdapter needs pictures and index.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        iniData();
        initTitle();
        setAdapter();
    }

    /**
     * Every exit path ends here; outside FLAG_CHOOSE_PHOTO mode the result Intent carries oldList
     * under "DATA" with RESULT_OK, including the list as shortened by deletions.
     */
    @Override
    public void finish() {
        if (flag != Param.FLAG_CHOOSE_PHOTO) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("DATA", new ArrayList(oldList));
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    /**
     * The adapter is attached before setCurrentItem so the requested start page exists when the
     * pager jumps to it.
     */
    private void setAdapter() {
        adapter = new SamplePagerAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(index);
    }

    /**
     * Builds each page on demand and routes taps to finishReturn in FLAG_PREVIEW_SIMPLE mode.
     */
    class SamplePagerAdapter extends PagerAdapter implements OnPhotoTapListener {
        @Override
        public int getCount() {
            // Returns 0 when iniData found no entity and pictures stayed null, so the pager shows
            // nothing instead of failing.
            return ObjectUtils.isEmpty(pictures) ? 0 : pictures.size();
        }

        /**
         * Each page is a FrameLayout holding the PhotoView at child 0 and a centred 50×50
         * ProgressBar on top; the spinner is hidden once the image loads or fails.
         */
        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout mFrameLayout = new FrameLayout(mContext);
            mFrameLayout.setLayoutParams(params);

            ProgressBar progressBar = new ProgressBar(mContext);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(50, 50);
            params1.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params1);

            PhotoView photoView = new PhotoView(mContext);
            // Course pages use MATRIX scaling and report learning progress whenever the user
            // scrolls to the end of the image, passing mustReport true.
            if (mClassItem != null) {
                photoView.setScaleType(ImageView.ScaleType.MATRIX);
                photoView.setOnScrollEndListener(new OnScrollEndListner() {
                    @Override
                    public void scrollEnd() {
                        report(true);
                    }
                });
            }

            if (PicPreViewDataMgr.getData().isUserMatrix()) {
                photoView.setScaleType(ImageView.ScaleType.MATRIX);
            }
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setLayoutParams(params2);
            photoView.setOnPhotoTapListener(this);
            photoView.setLongClickable(true);
            // The position is captured when the page is created; because removeImage rebuilds all
            // pages, it matches the current pictures index.
            photoView.setOnLongClickListener(v -> {
                if (mIsCatchLongTouchEvent) {
                    showPicOperationDialog(position);
                }
                return mIsCatchLongTouchEvent;
            });
            // The PhotoView must be added first because destroyItem reads it back with
            // getChildAt(0).
            mFrameLayout.addView(photoView);
            mFrameLayout.addView(progressBar);


            container.addView(mFrameLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            setPhotoPath(photoView, progressBar, position);

            return mFrameLayout;
        }

        /**
         * Detaches the page, forgets its PhotoView so onDestroy won't touch it, and drops its
         * drawable; any failure, such as an unexpected view type, is only printed.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                ViewGroup view = (ViewGroup) object;
                PhotoView child = (PhotoView) view.getChildAt(0);
                container.removeView(view);
                photoViews.remove(child);
                child.setImageDrawable(null);
                if (showingIndexList != null) {
                    // The Integer cast makes this remove(Object), which drops the position value;
                    // a plain int would remove by list index instead.
                    showingIndexList.remove(((Integer) position));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so pages stay
         * aligned with pictures after removeImage.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Only FLAG_PREVIEW_SIMPLE treats a tap on or outside the photo as a request to close;
         * other modes ignore taps.
         */
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            if (Param.FLAG_PREVIEW_SIMPLE == flag) {
                finishReturn();
            }
        }

        public void onOutsidePhotoTap() {
            if (Param.FLAG_PREVIEW_SIMPLE == flag) {
                finishReturn();
            }
        }

    }

    /**
     * Copies the launcher's entity into fields; the handler must be created here on the main
     * thread so UIHandler messages from worker threads are handled there.
     */
    private void iniData() {
        handler = new UIHandler(this);
        mContext = PicPreViewActivity.this;
        showingIndexList = new ArrayList<>();
        PicPreViewEntity data = PicPreViewDataMgr.getData();
        // Without an entity the fields stay at their defaults and pictures stays null; getCount
        // and initTitle both cope with the empty list.
        if (null == data) {
            return;
        }
        mClassItem = data.getClassItem();
        if (mClassItem != null) {
            report(false);
            startStatistics();
        }
        flag = data.getFlag();
        pictures = data.getPictures();
        index = data.getIndex();
        // maxSize, selectList and isLife are read only in selection mode; in other modes
        // selectList keeps its empty initial list.
        if (Param.FLAG_SUBMIT_DISCUSS_SELECT == flag) {
            maxSize = data.getMaxSize();
            selectList = data.getSelectList();
            isLife = data.isLife();
        }

        oldList = data.getOldList();
        mIsCatchLongTouchEvent = data.isCatchLongTouchEvent();
        mIsGif = data.isGif();

        // Reading pictures.size() here assumes the entity carried a list, since data was non-null.
        if (data.isNoTitleForSingle() && pictures.size() == 1) {
            setTitleNone();
        }
    }

    /**
     * Starts course statistics with a 60 000 ms interval, keyed by course id and courseware id;
     * endReport stops it in onDestroy.
     */
    private void startStatistics() {
        if (mClassItem != null) {
            Map<String, String> map = new HashMap<>();
            map.put("courseId", mClassItem.getCourseId());
            map.put("coursewareId", mClassItem.getCoursewareId());
            CourseStatisticsUtil.getInstance().startStatistics(map, this, 60 * 1000L);
        }
    }


    /**
     * 上报
     */
    private void report(boolean mustReport) {
        // Does nothing for non-course previews; otherwise it may mark the courseware learned and
        // restarts the learning-time statistics.
        if (mClassItem == null) return;
        reportHasLearn(mustReport);
        reportLearnTime();
    }

    /**
     * 上报已学习
     */
    private void reportHasLearn(boolean mustReport) {
        if (mClassItem == null) return;
        String COURSE_ID = mClassItem.getCoursewareId();
        // ClassLearnedRule decides whether to send the learned state; passing true from scrollEnd
        // lets the rule treat reaching the end of an image as required evidence.
        boolean isReport = ClassLearnedRule.isMatchRule(COURSE_ID, mustReport);
        if (isReport) {
            XJLLog.i("PicPreViewActivity classID:", COURSE_ID);
            HttpUtilHelper.reportLearningState(COURSE_ID);
        }
    }

    private void reportLearnTime() {
        if (mClassItem == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("courseId", mClassItem.getCourseId());
        map.put("coursewareId", mClassItem.getCoursewareId());
        CourseStatisticsUtil.getInstance().startStatistics(map, this, 60 * 1000L);
    }

    /**
     * Sets the counter to "1/N" no matter what the start index is; onPageSelected corrects it when
     * setCurrentItem moves to another page.
     */
    private void initTitle() {
        if (!ObjectUtils.isEmpty(pictures)) {
            setTitle(1 + "/" + pictures.size());
        }
        TextView mTextTitle = (TextView) findViewById(R.id.titletext);
        if (mTextTitle != null) {
            mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            mTextTitle.setTextColor(Color.WHITE);
        }
        Button mLeftButton = (Button) findViewById(R.id.leftbutton);
        mLeftButton.setBackgroundResource(R.drawable.left_back_button_white);
        mLeftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finishReturn();
            }
        });

        rightButton = (Button) findViewById(R.id.rightbutton);

        // Download mode starts disabled because no page has loaded yet; showPictureByUrl and
        // onPageSelected enable the button once the current page's image is ready.
        if (Param.FLAG_DISCUSS_INFO == flag) {
            rightButton.setBackgroundResource(R.drawable.image_download);
            rightButton.setEnabled(false);
        } else if (Param.FLAG_SUBMIT_DISCUSS_SELECT == flag) {
            ViewGroup.LayoutParams rightBorLayoutPa = rightButton.getLayoutParams();
            rightBorLayoutPa.width = CommonUtil.dip2px(this,22);
            rightBorLayoutPa.height = CommonUtil.dip2px(this,22);
            rightButton.setLayoutParams(rightBorLayoutPa);
            setSelectIcon(index);
        } else if (Param.FLAG_PREVIEW_SELECTED == flag) {
            ViewGroup.LayoutParams rightBorLayoutPa = rightButton.getLayoutParams();
            rightBorLayoutPa.width = CommonUtil.dip2px(this,20);
            rightBorLayoutPa.height = CommonUtil.dip2px(this,20);
            rightButton.setLayoutParams(rightBorLayoutPa);
            rightButton.setBackgroundResource(R.drawable.xjl_icon_white_delete);
        } else if (Param.FLAG_PREVIEW_SIMPLE == flag) {
            rightButton.setVisibility(View.GONE);
        }

        // A single listener serves every mode and acts on the page showing now; any exception is
        // logged so a bad index cannot crash the click.
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    int currentItem = mViewPager.getCurrentItem();
                    if (Param.FLAG_DISCUSS_INFO == flag) {
                        saveImage(currentItem);
                    } else if (flag == Param.FLAG_PREVIEW_SELECTED) {
                        removeImage(currentItem);
                    } else if (flag == Param.FLAG_SUBMIT_DISCUSS_SELECT) {
                        checkImage(currentItem);
                    }
                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }

            }
        });
    }

    /**
     * Toggles the current picture's selection and keeps the PictureData flag and selectList in
     * step, then refreshes the right-button icon.
     */
    private void checkImage(int currentItem) {
        PictureData PictureData = pictures.get(currentItem);
        String url = PictureData.getmUrl();

        if (PictureData.isSelect()) {
            if (selectList.contains(url)) {
                selectList.remove(url);
                PictureData.setSelect(false);
            }
        } else {
            // The cap applies only when adding: with maxSize 9 and nine URLs already chosen,
            // tapping an unselected picture shows the alert and nothing changes, while deselecting
            // always works.
            if (selectList.size() >= maxSize) {
                String msg = getString(R.string.PicLib_AlertDialog_ChooseNoMoreThanXPictures, (maxSize + ""));
                CMGlobal.getInstance().AlertShow(this, msg, null, getString(R.string.PicLib_AlertDialog_Confirm), null, null);
            } else {
                PictureData.setSelect(true);
                selectList.add(url);
            }

        }
        setSelectIcon(currentItem);
    }

    /**
     * Deletes the current page from pictures and oldList at the same index and records the
     * position for the DELETE event.
     */
    private void removeImage(int currentItem) {
        PictureData PictureData = null;
        if (pictures.size() > currentItem) {
            PictureData = pictures.remove(currentItem);
            if (oldList.size() > currentItem) {
                oldList.remove(currentItem);
            }
        }
        if (PictureData == null) {
            return;
        }
        if (leftData == null) {
            leftData = new ArrayList<Integer>();
        }
        // Example: with pictures [A,B,C], deleting page 1 records 1 and leaves [A,C]; then
        // deleting page 0 records 0, so leftData is [1,0], indices relative to the list at each
        // step.
        leftData.add(currentItem);
        XJLLog.i(TAG, "pictures.size() = " + pictures + ", currentPosition = " + currentItem);
        if (pictures.size() == 0) {
            finishReturn();
        } else {
            adapter.notifyDataSetChanged();
            // At page 0 the pager stays on index 0, so no page change fires and the counter must
            // be set by hand; otherwise moving back one page fires onPageSelected, which updates
            // it.
            if (currentItem == 0) {
                setTitle((currentItem + 1) + "/" + pictures.size());
            } else {
                mViewPager.setCurrentItem(currentItem - 1);
            }

        }
    }

    /**
     * Saves the image shown on the current page, using the PhotoView that setPhotoPath stored as
     * the picture's tag.
     */
    private void saveImage(int currentItem) {
        PictureData PictureData = pictures.get(currentItem);
        // The tag is null until setPhotoPath has run for this position, which gives the "get
        // picture failed" toast.
        ImageView mImageView = (ImageView) PictureData.getTag();
        if (null == mImageView) {
            ToastN.show(mContext, getString(R.string.PicLib_GetPicFail), Toast.LENGTH_LONG);
            return;
        }
        mImageView.setDrawingCacheEnabled(java.lang.Boolean.TRUE);
        Drawable drawable = mImageView.getDrawable();
        // No drawable yet means the view holds no loaded image, so the file is fetched with
        // XJLDownloader instead of being read from the view.
        if (null == drawable || !(drawable instanceof BitmapDrawable || drawable instanceof GlideBitmapDrawable)) {
            downloadImage(currentItem);
            return;
        }
        Bitmap originBitmap = drawable instanceof GlideBitmapDrawable
                ? ((GlideBitmapDrawable) drawable).getBitmap() : ((BitmapDrawable) drawable).getBitmap();
        if (originBitmap.isRecycled()) {
            ToastN.show(mContext, getString(R.string.PicLib_GetPicFail), Toast.LENGTH_LONG);
        } else {
            ThreadPoolManagerQuick.execute(new SaveImageRunnable(originBitmap));
        }
    }

    /**
     * Save action from the long-press dialog: it fetches the file through Glide on a pool thread
     * and copies it into the public Pictures directory.
     */
    private void saveIMImage(String url) {
        ThreadPoolManagerQuick.execute(() -> {

            try {
                // get() blocks until Glide has the file, which is why the whole block runs on
                // ThreadPoolManagerQuick rather than the main thread.
                File imageList = Glide.with(mContext)
                        .load(url)
                        .downloadOnly(100,
                                100).get();
                if (imageList == null) {
                    return;
                }
                File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The target name is the current time in milliseconds plus ".gif" or ".jpg" from
                // getFormat; the status returned by ImageUtil.copy goes to UIHandler as msg.what,
                // which picks the toast.
                int status = ImageUtil.copy(mContext,
                        imageList,
                        destDir,
                        (System.currentTimeMillis() + getFormat()), true);
                Message msg = handler.obtainMessage();
                msg.what = status;
                msg.obj = status;
                handler.sendMessage(msg);
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
                handler.post(() -> {
                    ToastN.show(mContext, getString(R.string.PicLib_GetPicFail), Toast.LENGTH_LONG);
                });
            }


        });
    }

    /**
     * Decodes the image for a QR code first and shows the dialog only from the decode callback, so
     * mQrResult is set before the user can choose identify.
     */
    private void showPicOperationDialog(int currentItem) {
        String url = pictures.get(currentItem).getmUrl();
        mOperationUrl = url;
        if (mScanImageTool == null) {
            mScanImageTool = new ScanImageTool(results -> {
                mQrResult = results != null ? results.getText() : null;
                createPicOperationDialog(mOperationUrl);
            });
        }
        mScanImageTool.setImagePath(url);
        mScanImageTool.decode();
    }

    /**
     * Builds a new OperationDialog on each call and keeps it so onDestroy can dismiss it; save
     * copies the image and identify passes mQrResult to HandleScanResult.
     */
    private void createPicOperationDialog(String url) {
        operationDialog = OperationDialog.newInstance(false);
        operationDialog.setOperationCallback(new OperationDialog.IOperationCallback() {
            @Override
            public void onSave() {
                saveIMImage(url);
            }

            @Override
            public void onIdentify() {
                HandleScanResult.onHandleScanResult(PicPreViewActivity.this, mQrResult, 0, false);
            }

            @Override
            public void onCancel() {

            }
        });
        operationDialog.show(getSupportFragmentManager(), OperationDialog.class.getSimpleName());
    }


    /**
     * Releases page bitmaps, collections, the shared entity, the dialog and the remote-load
     * subscriptions, then stops course statistics.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (PhotoView view : photoViews) {
            Drawable drawable = view.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Recycles only bitmaps not listed in bitmapSets; the view's drawable is cleared
                // before recycling so the view never draws a recycled bitmap.
                if (bitmap != null && !bitmapSets.contains(bitmap)) {
                    view.setImageDrawable(null);
                    BitmapRecycleUtil.recycleBitmap(bitmap, false);
                }
            }
            view.setImageDrawable(null);
        }
        photoViews.clear();
        bitmapSets.clear();
        ReleaseUtil.releaseCollection(leftData);
        ReleaseUtil.releaseCollection(pictures);
        ReleaseUtil.releaseCollection(showingIndexList);
        // Clearing the shared entity means a later launch must publish fresh data through one of
        // the launchers before starting the activity.
        PicPreViewDataMgr.setData(null);
        if (operationDialog != null) {
            if (operationDialog.isVisible()) {
                operationDialog.dismiss();
            }
            operationDialog = null;
        }
        // Every remote load started by this screen is disposed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        mLoadDisposables.dispose();
        endReport();
        XJLLog.i("kkkkkk", "doc complete");
    }

    private void endReport() {
        if (mClassItem != null) {
            CourseStatisticsUtil.getInstance().endStatistics(mClassItem.getCoursewareId());
        }
    }

    /**
     * Registers the view for cleanup in onDestroy, starts the load, and tags the PictureData with
     * its view for saveImage; load errors are logged, and the tag is still set.
     */
    public void setPhotoPath(final PhotoView photoView, final ProgressBar progressBar, final int currentPosition) {
        photoView.setVisibility(View.VISIBLE);
        photoViews.add(photoView);

        String url = pictures.get(currentPosition).getmUrl();

        try {
            showPictureByUrl(url, photoView, progressBar, currentPosition);
        } catch (Exception e) {
            XJLLog.e("PreViewActivity", "setPhotoPath err");
            XJLLog.printStacktrace(e);
        }

        // The tag is set even if the load threw, so saveImage finds the view and takes the
        // download path while no drawable has been set.
        pictures.get(currentPosition).setTag(photoView);
    }

    /**
     * Holds the subscription of the most recently started remote load; each new page overwrites
     * it.
     */
    private Disposable subscribe;
    private final CompositeDisposable mLoadDisposables = new CompositeDisposable();

    /**
     * Remote URLs are downloaded to a file first so their size can be read before display; local
     * paths go straight to Glide with a listener.
     */
    private void showPictureByUrl(String url, final PhotoView photoView, final ProgressBar progressBar, final int currentPosition) {
        if (url.startsWith("http") || url.startsWith("https")) {
            XJLLog.i("PicPreViewActivity", "url:" + url);
            // The Referer header from HeaderParam is attached to the request; downloadOnly at
            // original size runs on the io scheduler and the result is handled on the main thread.
            subscribe = Flowable.just(url)
                    .map(u -> Glide.with(mContext)
                            .load(new GlideUrl(u,
                                    new LazyHeaders.Builder()
                                            .addHeader("Referer", HeaderParam.getRefererUrl())
                                            .build()
                            ))
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> {
                        int width = 0;
                        int height = 0;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds reads only the dimensions into options, so no
                            // pixel data is loaded, and decodeFile returns null in this mode.
                            options.inJustDecodeBounds = true;
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            width = options.outWidth;
                            height = options.outHeight;
                            BitmapRecycleUtil.recycleBitmap(bitmap, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        XJLLog.i("PicPreViewActivity", "image w,h:"+width+","+height);
                        photoView.setVisibility(View.VISIBLE);
                        // Both sides at least 1000 guarantees be ≥ 2; e.g. 3000×2000 gives be =
                        // 2000/500 = 4 and an override of 750×500, and 1000×1000 gives be 2 and
                        // 500×500.
                        if (width >= 1000 && height >= 1000) {
                            // 大图按比例缩小后再显示
                            int be = Math.min(width, height) / 500;
                            width = width / be;
                            height = height / be;
                            Glide.with(this).load(file.getAbsolutePath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(width,height).error(R.drawable.default_loading).into(photoView);
                        } else {
                            Glide.with(this).load(file.getAbsolutePath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.default_loading).into(photoView);
                        }
                        progressBar.setVisibility(View.GONE);
                        // Records the page as loaded, then enables the download button if the page
                        // now showing is any loaded page.
                        showingIndexList.add(currentPosition);
                        for (int i = 0; i < showingIndexList.size(); i++) {
                            if (mViewPager.getCurrentItem() == showingIndexList.get(i)) {
                                setRightButtonNeedEnable(flag, true);
                            }
                        }
                    }, throwable -> {
                        progressBar.setVisibility(View.GONE);
                        ToastN.show(this, "图片加载失败");
                    });
            mLoadDisposables.add(subscribe);
        } else {
            // Local images are loaded with Glide's source disk cache and the memory cache skipped;
            // the listener hides the spinner and marks the page loaded just like the remote path.
            Glide.with(mContext)
                    .load(url)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            ToastN.show(PicPreViewActivity.this, "图片加载失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            showingIndexList.add(currentPosition);
                            for (int i = 0; i < showingIndexList.size(); i++) {
                                if (mViewPager.getCurrentItem() == showingIndexList.get(i)) {
                                    setRightButtonNeedEnable(flag, true);
                                }
                            }
                            return false;
                        }
                    })
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.drawable.default_loading)
                    .into(photoView);

        }
    }


    /**
     * Chooses the selected or unselected background for the right button from the picture's
     * isSelect flag at that position.
     */
    private void setSelectIcon(int currentItem) {
        if (pictures.get(currentItem).isSelect()) {
            rightButton.setBackgroundResource(getSelectIcon());
        } else {
            rightButton.setBackgroundResource(getUnselectIcon());
        }
    }

    /**
     * Back first runs finishReturn so the mode's event or result goes out, then the key is handed
     * to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishReturn();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reports to the caller by mode: 105 posts the final selection as MODIFY, 107 posts removed
     * positions as DELETE only if any were removed, and 104 returns pictures as "select_list".
     */
    private void finishReturn() {
        if (flag == Param.FLAG_SUBMIT_DISCUSS_SELECT) {
            String[] array = selectList.toArray(new String[0]);
            PicLibEvent modify = new PicLibEvent(PicLibEvent.PicLibEventType.MODIFY, array);
            EventBus.getDefault().post(modify);
            finish();
        } else if (flag == Param.FLAG_PREVIEW_SELECTED) {
            if (leftData != null) {
                PicLibEvent event = new PicLibEvent(PicLibEvent.PicLibEventType.DELETE, leftData);
                EventBus.getDefault().post(event);
            }
            finish();
        } else if (flag == Param.FLAG_CHOOSE_PHOTO) {
            Intent data = new Intent();
            data.putExtra("select_list", pictures);
            setResult(0, data);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Only FLAG_DISCUSS_INFO uses an enable state for the right button, so calls in other modes
     * are ignored.
     */
    private void setRightButtonNeedEnable(int flag, boolean need) {
        if (Param.FLAG_DISCUSS_INFO == flag && rightButton != null) {
            rightButton.setEnabled(need);
        }
    }


    /**
     * Fallback save for a page with no drawable: downloads the URL into ImageUtil.image_path under
     * a timestamped name and reports the result through UIHandler.
     */
    private void downloadImage(int currentItem) {
        if (pictures == null)
            return;
        String url = pictures.get(currentItem).getmUrl();
        String fileName = System.currentTimeMillis() + getFormat();
        DownloadParam param = DownloadParam.remote(url)
                .local(ImageUtil.image_path + fileName)
                .callback(new DownloadNotifier() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long count, long current, int percent) {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The handler is checked in case iniData never ran; what 0 gives the
                        // success toast and -1 the failure toast.
                        if (handler == null)
                            return;
                        Message msg = handler.obtainMessage();
                        msg.what = 0;
                        try {
                            // Inserts the file into the MediaStore and broadcasts a media scan so
                            // the image shows in the gallery; a missing file is logged, and the
                            // success message is still sent.
                            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                        } catch (FileNotFoundException e) {
                            XJLLog.printStacktrace(e);
                        }
                        handler.sendMessage(msg);

                    }

                    @Override
                    public void onFail() {
                        if (handler == null)
                            return;
                        Message msg = handler.obtainMessage();
                        msg.what = -1;
                        handler.sendMessage(msg);
                    }
                })
                .build();
        XJLDownloader.getInstance().download(param);

    }

    @NotNull
    private String getFormat() {
        return mIsGif ? ".gif" : ".jpg";
    }


    /**
     * Turns save status codes into toasts on the main thread; it holds the activity through a
     * WeakReference so pending messages don't keep it alive.
     */
    static class UIHandler extends Handler {
        WeakReference<PicPreViewActivity> reference;

        UIHandler(PicPreViewActivity context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0 means saved, -3 means not enough storage, and any other value, including the -1
            // from downloadImage, means the picture could not be fetched.
            if (msg.what == 0) {
                ToastN.show(reference.get(), reference.get().getString(R.string.PicLib_SaveImage_Success), Toast.LENGTH_LONG);
            } else {

                // -3: 存储空间不足
                if (-3 == msg.what) {
                    ToastN.show(reference.get(), reference.get().getString(R.string.PicLib_NoMemory), Toast.LENGTH_LONG);
                } else {
                    ToastN.show(reference.get(), reference.get().getString(R.string.PicLib_GetPicFail), Toast.LENGTH_LONG);
                }
            }
        }
    }

    private int getSelectIcon() {
        return R.drawable.xjl_common_pic_selected;
    }

    private int getUnselectIcon() {
        return R.drawable.pic_lib_unselected_icon;
    }

    private void setContentView() {
        setContentView(R.layout.piclib_pre_pic);
        StatusBarUtil.setWhiteBgBlackFlag(this, Color.parseColor("#80000000"));
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (flag == Param.FLAG_SUBMIT_DISCUSS_SELECT) {
                    setSelectIcon(position);
                } else if (flag == Param.FLAG_DISCUSS_INFO) {
                    setRightButtonNeedEnable(flag, false);
                    for (int i = 0; i < showingIndexList.size(); i++) {
                        if (position == showingIndexList.get(i)) {
                            setRightButtonNeedEnable(flag, true);
                        }
                    }
                }
                setTitle((position + 1) + "/" + pictures.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Computes a zoom factor for a local image against the screen; it returns 2 for an empty path
     * or an image that can't be decoded, including one that runs out of memory.
     */
    public static float getImageScale(final Context context, final String imgLocalPath) {
        if (StringUtils.isEmpty(imgLocalPath)) {
            // context must be an Activity, since the window manager is read through a cast further
            // down.
            return 2;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imgLocalPath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return 2;
        }

        float result = 1;

        int bmpWidth = bitmap.getWidth();// Bitmap在程序中的宽
        int bmpHeight = bitmap.getHeight();// Bitmap在程序中的高
        WindowManager wm = ((Activity) context).getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();

        // Every branch yields screenWidth/bmpWidth; e.g. a 1080-wide screen and a 2160×4000 bitmap
        // gives 0.5, while an image exactly as wide as the screen and not taller keeps 1.
        if (bmpWidth > screenWidth && bmpHeight > screenHeight) {
            // 图片宽高都大于屏幕，进行缩放
            result = screenWidth * 1.0f / bmpWidth;
        } else if (bmpWidth < screenWidth && bmpHeight < screenHeight) {
            // 宽高都小于屏幕，放大图片
            result = screenWidth * 1.0f / bmpWidth;
        } else if (bmpWidth <= screenWidth && bmpHeight > screenHeight) {
            // 宽度不大于屏幕宽度，高度大于屏幕高度
            result = screenWidth * 1.0f / bmpWidth;
        } else if (bmpWidth > screenWidth && bmpHeight <= screenHeight) {
            // 宽度大，高度小。缩小图片
            result = screenWidth * 1.0f / bmpWidth;
        }

        // The full bitmap was decoded only to read its size, so it is recycled before the factor
        // is returned.
        bitmap.recycle();
        return result;
    }

    /**
     * Saves a bitmap taken from a PhotoView on a pool thread; the bitmap must not be recycled
     * before run() executes.
     */
    class SaveImageRunnable implements Runnable {
        Bitmap orgBitmap;

        SaveImageRunnable(Bitmap bitmap) {
            orgBitmap = bitmap;
        }

        @Override
        public void run() {
            try {
                // ImageUtil.saveImage names the file with the current time and the extension from
                // getFormat; its status code reaches UIHandler, and an exception posts the failure
                // toast instead.
                int status = ImageUtil.saveImage(mContext,
                        orgBitmap,
                        (System.currentTimeMillis() + getFormat()),
                        true);
                Message msg = handler.obtainMessage();
                msg.what = status;
                msg.obj = status;
                handler.sendMessage(msg);
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
                handler.post(() -> ToastN.show(mContext, getString(R.string.PicLib_GetPicFail), Toast.LENGTH_LONG));

            }
        }
    }
}
