/*
 * Runs a screen for composing and publishing a short post made of text plus up to nine pictures,
 * with an optional category and topic. Picker screens return their choices through
 * onFragmentResultListener or onActivityResult, and those choices update the shared picture list,
 * categoryCode and topicCode. Publishing runs in a fixed order: check the text for sensitive
 * words, compress and upload each picture, join the returned keys, and then call
 * controller.uploadEssay. The outcome comes back to this fragment's own onSuccess/onFail. One
 * mRandomCode per fragment instance ties the workflow web page to the submitted post.
 */
package com.pingan.module.microshare.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.widget.TitleItem;
import com.pingan.base.smallVideo.event.VideoSpecialEssaySubjectEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.upload.UploadListener;
import com.pingan.common.core.upload.UploadParams;
import com.pingan.common.core.upload.Uploader;
import com.pingan.common.core.upload.qiniu.QiNiuPreference;
import com.pingan.common.core.upload.qiniu.QiNiuUtils;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.event.EssayChoosePicEvent;
import com.pingan.component.event.IMPrePictureEvent;
import com.pingan.course.common.TransitionCallback;
import com.pingan.course.module.subject.SpecialSubjectEditor;
import com.pingan.course.module.webview.activity.bean.EssayEditParam;
import com.pingan.course.utils.CompressImageUtils;
import com.pingan.module.microshare.controller.EssayUploadController;
import com.pingan.module.microshare.http.api.SensitiveWordApi;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.module.courseNote.NineGridInterceptRecyclerView;
import com.pingan.xjl.module.courseNote.publish.NotePictureSelectedAdapter;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMediaExt;
import com.pingan.xjl.module.im.common.pictureselector.util.UtilPictureSelector;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class EssayEditFragment2 extends BaseTitleFragment implements View.OnClickListener, TransitionCallback<Boolean> {

    /**
     * Upper limit passed to the picture selector. The grid shows three columns, so at most three
     * rows.
     */
    public static final int MAX_PICTURE_COUNT = 9;
    /**
     * Request codes. Code 61 goes through onActivityResult; codes 62–64 come back through
     * onFragmentResultListener.
     */
    private static final int CODE_REUQEST_GALLERY = 61;
    private static final int CODE_REQUEST_CLASSIFICATION = 62;
    private static final int CODE_REQUEST_TOPIC = 63;
    private static final int CODE_REQUEST_PREVIEW_PICTURE = 64;

    private Activity activity;
    private Context context;
    private SpecialSubjectEditor contentEditor;

    private NineGridInterceptRecyclerView recyclerView;
    private LinearLayout topicLayout;
    private LinearLayout categoryLayout;
    private TextView topicName;
    private TextView categoryName;
    private TextView commitView;
    private TextView selectTopicView;
    private NotePictureSelectedAdapter adapter;

    private EssayUploadController controller;
    private TitleItem rightTitle;
    private XJLDialog noticeDialog, sensitiveDialog;
    /**
     * Built once in onCreate and reused by both the workflow link and every submit from this
     * instance.
     */
    private String mRandomCode;

    private String categoryCode;
    private String topicCode;
    /**
     * Only non-null when the fragment was created with newInstance(EssayEditParam);
     * fillContentWithParam uses it to prefill the editor.
     */
    private EssayEditParam oldEditParam;

    public static EssayEditFragment2 newInstance(EssayEditParam essayEditParam) {
        EssayEditFragment2 fragment = new EssayEditFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", essayEditParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static EssayEditFragment2 newInstance() {
        EssayEditFragment2 fragment = new EssayEditFragment2();
        return fragment;
    }

    private EssayEditParam getParam() {
        EssayEditParam param = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            param = (EssayEditParam) arguments.getSerializable("param");
        }
        return param;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            //编辑动态时传入的参数
            oldEditParam = (EssayEditParam) arguments.getSerializable("param");
        }
        // Joins the user id and the current time, so each new screen gets a different code for the
        // same user.
        mRandomCode = LoginBusiness.getInstance().getUmid() + System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater) {
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return layoutInflater.inflate(R.layout.fragment_web_essayedit_view2, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initView must find the views before initListener attaches to them.
        // initData creates `list`, which fillContentWithParam then adds to.
        setTitleBar();
        initView(view);
        initListener();
        initData();
        fillContentWithParam();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void setTitleBar() {
        setBaseText(R.id.header_title, getString(R.string.title_share_essay));
        rightTitle = (TitleItem) getTitleBar().findViewById(R.id.header_right_1);
        rightTitle.setText(getString(R.string.short_video_workflow));
        // The workflow entry opens a web page carrying this screen's mRandomCode. It is hidden or
        // shown later by queryWorkFLowState in initData.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到工作流
                BridgeTypeUtil.toWebView("/html/training/na/index.html#/microShare/approRedirect?processType=microsharemaster" + "&randomCode=" + mRandomCode);
            }
        });
    }


    private void initView(View view) {
        contentEditor = view.findViewById(R.id.essay_title_subject_ed);
        recyclerView = view.findViewById(R.id.recycler_view);
        categoryLayout = view.findViewById(R.id.categoryLayout);
        topicLayout = view.findViewById(R.id.topicLayout);
        categoryName = view.findViewById(R.id.categoryName);
        topicName = view.findViewById(R.id.topicName);
        commitView = view.findViewById(R.id.commit);
        selectTopicView = view.findViewById(R.id.select_topic);
    }

    private void initListener() {
        categoryLayout.setOnClickListener(this);
        topicLayout.setOnClickListener(this);
        commitView.setOnClickListener(this);
        selectTopicView.setOnClickListener(this);
        // Only onTextChanged matters. Every edit, including setText calls made by this fragment,
        // re-evaluates whether the commit button is enabled.
        contentEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkSubmitEnable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 校验是否可以提交
     */
    private void checkSubmitEnable() {
        // The button is disabled only when the trimmed text is empty and no pictures are selected.
        // Whitespace-only text with no pictures counts as empty.
        String content = contentEditor.getText().toString().trim();
        List<LocalMedia> data = adapter.getData();
        if (TextUtils.isEmpty(content) && data.size() <= 0) {
            commitView.setEnabled(false);
        } else {
            commitView.setEnabled(true);
        }
    }

    @Override
    public void onTitleClick(View view) {
        // When there is unsaved content, the header back button goes through the exit confirmation
        // instead of the default title handling.
        if (view.getId() == R.id.header_back && !isContentEmpty()) {
            onBackPressed();
            return;
        }
        super.onTitleClick(view);
    }

    private void initData() {
        activity = getActivity();
        context = getContext();
        // The fragment is also passed as the callback. Its onSuccess/onFail below report the
        // submit result.
        controller = new EssayUploadController(this, this);
        adapter = new NotePictureSelectedAdapter(false);
        adapter.setOnImageClick(onPicturePreviewListener);
        adapter.setOnAddItemClick(onPictureAddListener);
        adapter.setOnRemoveItemClick(onPictureRemovedListener);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Item animations are switched off, so replacing the data with setData redraws the grid at
        // once.
        recyclerView.setItemAnimator(null);

        // Taps on empty grid space close the soft keyboard. The activity null check covers a
        // detached fragment.
        recyclerView.setOnOtherContentClickListener(new NineGridInterceptRecyclerView.OnOtherContentClickListener() {
            @Override
            public void onContentClicked(@NotNull NineGridInterceptRecyclerView view) {
                if(null != getActivity()) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }
        });

        // `list` is the picture list used by submit, preview and removal logic. It is handed to
        // the adapter right after being created.
        list = new ArrayList<>();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        // 查询云层-工作流模块
        controller.queryWorkFLowState(new TransitionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isShow) {
                // 是否显示工作流
                rightTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(com.pingan.course.common.Error error) {
                rightTitle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * These hold the last topic received through the sticky subject event.
     */
    private String mSpecialSubjectCode = "";
    private String mSpecialSubjectName = "";

    /**
     * 回填转载动态填充内容
     */
    private void fillContentWithParam() {
        // Only the text and image URLs are applied. Each URL becomes a LocalMedia whose path is
        // the URL, and these are inserted ahead of any pictures already in `list`.
        if (oldEditParam != null) {
            String contentText = oldEditParam.getContent();
            String classifyText = oldEditParam.getClassifyName();
            String specialText = oldEditParam.getSpecialName();
            String[] imgs = oldEditParam.getImgs();

            if (!TextUtils.isEmpty(contentText)) {
                // setText fires the TextWatcher, which recomputes whether the commit button is
                // enabled.
                contentEditor.setText(contentText);
            }
            if (!TextUtils.isEmpty(classifyText)) {
            }
            if (!TextUtils.isEmpty(specialText)) {
            }
            //添加转载图片
            List<LocalMedia> localMediaList = new ArrayList<>();
            if (imgs != null && imgs.length > 0) {
                for (String url : imgs) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    localMediaList.add(localMedia);
                }
            }
            list.addAll(0, localMediaList);
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.categoryLayout) {
            //话题分类获取
            ((BaseActivity) activity).startFragmentForResultWithCallback(ClassificationSelectedFragment.newInstance(2), CODE_REQUEST_CLASSIFICATION, onFragmentResultListener);
        } else if (vId == R.id.topicLayout || vId == R.id.select_topic) {
            //获取话题列表并选择
            ((BaseActivity) activity).startFragmentForResultWithCallback(TopicDetailFragment.newInstance(2), CODE_REQUEST_TOPIC, onFragmentResultListener);
        } else if (vId == R.id.commit) {
            // Locks the commit view right before submitting.
            ViewClickLock.target(view, 1000L);
            onCommit();
        }
    }

    /**
     * 提交微分享逻辑
     */
    private void onCommit() {
        // Nothing is sent when both the text and `list` are empty. A toast asks for content
        // instead.
        if (isContentEmpty()) {
            ToastUtils.showShort(getString(R.string.xjl_please_input_content));
        } else {
            addWaiting();
            final String content = contentEditor.getText().toString();
            // Repaints the whole text in one colour, which clears highlights left by an earlier
            // sensitive-word check. The cursor moves to the end.
            SpannableString str = new SpannableString(content);
            str.setSpan(new ForegroundColorSpan(Color.parseColor("#1d1d26")), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentEditor.setText(str);
            contentEditor.setSelection(str.length());
            controller.requestSensitiveWords(content, new TransitionCallback<List<SensitiveWordApi.Entity>>() {
                @Override
                public void onSuccess(List<SensitiveWordApi.Entity> entityList) {
                    // A non-empty result stops publishing. Each entity colours the range
                    // [startIndex, startIndex + wordLength) of the original content; for example,
                    // startIndex 4 and wordLength 2 colour characters 4 and 5. Both dialog buttons
                    // only close the dialog, so the user must edit and submit again.
                    if (entityList != null && entityList.size() > 0) {
                        cancelWaiting();
                        final SpannableStringBuilder sb = new SpannableStringBuilder(content);
                        for (SensitiveWordApi.Entity entity : entityList) {
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FC652F"));
                            sb.setSpan(foregroundColorSpan, entity.startIndex, entity.startIndex + entity.wordLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        contentEditor.setText(sb);
                        contentEditor.setSelection(sb.length());
                        sensitiveDialog = XJLDialog.newOrangeStandardBuilder(context)
                                .content(getString(R.string.short_video_publish_illegal_word))
                                .negativeText(R.string.cancel)
                                .onNegative(new XJLDialog.Callback() {
                                    @Override
                                    public void onClick() {
                                        sensitiveDialog.dismiss();
                                    }
                                })
                                .positiveText(R.string.short_video_confirm)
                                .onPositive(new XJLDialog.Callback() {
                                    @Override
                                    public void onClick() {
                                        sensitiveDialog.dismiss();
                                    }
                                }).build();
                        sensitiveDialog.show();
                    } else {
                        // No sensitive words were found. The waiting indicator stays up while
                        // publishing continues.
                        continuePublish(content);
                    }
                }

                @Override
                public void onFail(com.pingan.course.common.Error error) {
                    cancelWaiting();
                    ToastN.show(getActivity(), error.getMessage());
                }
            });
        }

    }

    /**
     * 继续上传逻辑
     *
     * @param content
     */
    private void continuePublish(String content) {
        // 普通微分享
        if (list.isEmpty()) {
            // A text-only post is sent straight away with an empty image string.
            requestUpload(content, "");
        } else {
            uploadPictures();
        }
    }

    private boolean isContentEmpty() {
        return TextUtils.isEmpty(contentEditor.getText().toString().trim()) && list.isEmpty();
    }

    /**
     * Returning true consumes the back press while the exit dialog is shown. The dialog is built
     * once and reused on later presses.
     */
    @Override
    public boolean onBackPressed() {
        if (!isContentEmpty()) {
            if (noticeDialog == null) {
                noticeDialog = XJLDialog.newOrangeStandardBuilder(context)
                        .content(getString(R.string.notice_sure_exit))
                        .positiveText(R.string.btn_sure)
                        .onPositive(new XJLDialog.Callback() {
                            @Override
                            public void onClick() {
                                // The positive button closes the dialog and then finishes the
                                // screen, throwing away the draft.
                                noticeDialog.dismiss();
                                finish();
                            }
                        })
                        .negativeText(R.string.cancel)
                        .onNegative(new XJLDialog.Callback() {
                            @Override
                            public void onClick() {
                                noticeDialog.dismiss();
                            }
                        })
                        .build();
            }
            noticeDialog.show();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Opens the picture preview for the tapped item, at its index in `list`. The preview's result
     * returns under CODE_REQUEST_PREVIEW_PICTURE and trims `list` to the pictures that are still
     * kept.
     */
    private Function1<LocalMedia, Unit> onPicturePreviewListener = new Function1<LocalMedia, Unit>() {
        @Override
        public Unit invoke(LocalMedia localMedia) {
            IMPrePictureEvent event = new IMPrePictureEvent(activity, LocalMediaExt.convertToStringList(list)
                    , list.indexOf(localMedia)
                    , LocalMediaExt.getNameFromPath(localMedia.getPath())
                    , 107);
            Components.find(XJLComponent.class).handleEvent(new EssayChoosePicEvent(event.getContext(), event.getImgList(), true,
                    event.getPosition(), event.isGif(), event.getFlag(), CODE_REQUEST_PREVIEW_PICTURE, onFragmentResultListener));
            return null;
        }
    };

    /**
     * Builds a new list without the removed item, comparing by reference. Every entry that is the
     * same object is dropped, and equal-looking copies are kept. The field then points at the new
     * list.
     */
    private Function1<LocalMedia, Unit> onPictureRemovedListener = new Function1<LocalMedia, Unit>() {
        @Override
        public Unit invoke(LocalMedia localMedia) {
            List<LocalMedia> showImgsTemp = new ArrayList<>();
            for (LocalMedia localMediaTemp : list) {
                if (localMediaTemp != localMedia) {
                    showImgsTemp.add(localMediaTemp);
                }
            }
            list = showImgsTemp;
            adapter.setData(list);
            checkSubmitEnable();
            return null;
        }
    };

    private Function0<Unit> onPictureAddListener = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // Passes the current selection to the picker so it opens with those pictures checked.
            // The picker's result replaces the whole list in onActivityResult.
            UtilPictureSelector.Companion.selectNinePicturesForNotePublish(EssayEditFragment2.this, MAX_PICTURE_COUNT, adapter.getData(), CODE_REUQEST_GALLERY);
            return null;
        }
    };


    private void requestUpload(String content, String images) {
        // categoryCode and topicCode may still be null or empty if the user never picked one.
        controller.uploadEssay(content, images, categoryCode, topicCode, 1, 2, mRandomCode);
    }

    private List<LocalMedia> list;

    private void uploadPictures() {
        addWaiting();
        // 清除上次未完成上传留下的状态
        images = "";
        uploadedPicutureCount = 0;
        compressAndUploadPictures();
    }

    private Disposable subscribe;

    private void compressAndUploadPictures() {
        // Takes a snapshot of the picture paths. Compression and key building run on an IO thread.
        // Each finished UploadParams is started on the main thread, and the uploads report to
        // uploadListener.
        // Pictures that are already web addresses are counted as uploaded straight away.
        List<String> localPaths = new ArrayList<>();
        for (String path : LocalMediaExt.convertToStringList(list)) {
            if (path.startsWith("http")) {
                uploadListener.onSuccess(path, null);
            } else {
                localPaths.add(path);
            }
        }
        subscribe = Observable.fromArray(localPaths.toArray(new String[localPaths.size()]))
                .flatMap(new Function<String, ObservableSource<UploadParams>>() {
                    @Override
                    public ObservableSource<UploadParams> apply(String s) throws Exception {

                        // The compressed file is what gets uploaded, and its image key is derived
                        // from that file.
                        File file = CompressImageUtils.compressRotateAndSave(s, 307200L);
                        String key = QiNiuUtils.getImageKey(file);
                        XJLLog.e(TAG, "imageKey>>>>>>" + key);
                        return Observable.just(UploadParams.basic(file, key)
                                .listener(uploadListener)
                                .build());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<UploadParams>() {
                    @Override
                    public void accept(UploadParams params) throws Exception {
                        XJLLog.e(TAG, "accept>>>>>>>>>>>" + params.getKey());
                        Uploader.getUploadHelper().upload(getActivity(), params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure while preparing any picture ends the chain, hides the waiting
                        // indicator and shows an upload error toast.
                        cancelWaiting();
                        XJLLog.i(TAG, throwable.getMessage());
                        ToastN.showSVWarn(getActivity(), getString(R.string.upload_dialog_conten_error), Gravity.CENTER, 0, R.drawable.sv_icon_toast_warn, R.drawable.round_corner_toast_bg);
                    }
                });
    }

    private UploadListener uploadListener = new UploadListener() {
        @Override
        public void onSuccess(String key, ResponseInfo info) {

            // Keys that are not already full URLs get the configured upload host prefixed.
            if (!key.startsWith("http")) {
                key = QiNiuPreference.getInstance().getHost() + key;
            }

            // Keys are joined with commas in the order the success callbacks arrive, which may
            // differ from the order in `list`. With three pictures, images becomes "k1", then
            // "k1,k2", then "k1,k2,k3".
            if (!TextUtils.isEmpty(images)) {
                images += ",";
            }

            images += key;

            // When the success count reaches the picture count, the post is submitted with the
            // joined keys. The editor text is read again at this moment, and then the accumulators
            // are reset.
            if (++uploadedPicutureCount == list.size()) {
                String content = contentEditor.getText().toString();
                if (TextUtils.isEmpty(content)) content = "";
                requestUpload(content, images);
                images = "";
                uploadedPicutureCount = 0;
            }
        }

        @Override
        public void onError(String key, Throwable e) {
            // Upload errors are handled on the UI thread, because the callback thread is not
            // guaranteed to be the main one.
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelWaiting();
                    ToastN.showSVWarn(getActivity(), getString(R.string.sv_publish_fail), Gravity.CENTER, 0, R.drawable.sv_icon_toast_warn, R.drawable.round_corner_toast_bg);
                }
            });

        }

        @Override
        public void onProgress(String key, double percent) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result with data changes anything. The list is cleared and
        // refilled in place, so the same list object is kept.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == CODE_REUQEST_GALLERY) { // 选择图片回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                list.clear();
                list.addAll(selectList);
                adapter.setData(list);
                checkSubmitEnable();
            }
        }
    }

    private String images = "";
    private int uploadedPicutureCount;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending compression chain when the fragment is destroyed.
        if (subscribe != null) {
            subscribe.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微分享提交成功回调
     *
     * @param result
     */
    @Override
    public void onSuccess(Boolean result) {
        cancelWaiting();
        // isAdded guards getString. The activity is finished either way.
        if (isAdded()) {
            // A true result shows the approval-pending message. False shows the plain
            // publish-success message.
            ToastN.showSVWarn(getActivity(), getString(result ? R.string.sv_commit_approval : R.string.sv_publish_success), Gravity.CENTER, 0, R.drawable.sv_icon_toast_success, R.drawable.round_corner_toast_bg);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * 微分享提交失败回调
     *
     * @param error @Nullable
     */
    @Override
    public void onFail(com.pingan.course.common.Error error) {
        cancelWaiting();
        // A null error shows no toast. An empty message falls back to the generic publish-failure
        // text.
        if (error != null) {
            if (TextUtils.isEmpty(error.getMessage())) {
                ToastN.showSVWarn(getActivity(), getString(R.string.sv_publish_fail), Gravity.CENTER, 0, R.drawable.sv_icon_toast_warn, R.drawable.round_corner_toast_bg);
            } else {
                ToastN.showSVWarn(getActivity(), error.getMessage(), Gravity.CENTER, 0, R.drawable.sv_icon_toast_warn, R.drawable.round_corner_toast_bg);
            }
        }
    }

    private BaseActivity.OnFragmentResultListener onFragmentResultListener = new BaseActivity.OnFragmentResultListener() {
        @Override
        public void onFragmentResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case CODE_REQUEST_CLASSIFICATION:
                        // An empty category code clears the shown name, so a picker can return a
                        // cleared choice.
                        categoryCode = data.getStringExtra("categoryCode");
                        if (!TextUtils.isEmpty(categoryCode)) {
                            String name = data.getStringExtra("categoryName");
                            categoryName.setText(name);
                        } else {
                            categoryName.setText("");
                        }

                        break;

                    case CODE_REQUEST_TOPIC:
                        // The doNothing flag clears the topic. Otherwise the name is shown as
                        // "#NAME#": %S prints its argument in upper case.
                        boolean doNothing = data.getBooleanExtra("doNothing", false);
                        if (doNothing) {
                            topicCode = "";
                            topicName.setText("");
                        } else {
                            String name = data.getStringExtra("specialName");
                            topicCode = data.getStringExtra("specialCode");
                            topicName.setText(String.format("#%S#", name));
                        }
                        break;
                    case CODE_REQUEST_PREVIEW_PICTURE:
                        // Keeps, in their current order, the items in `list` whose compressed path
                        // or path matches one of the returned strings. The list is then refilled
                        // in place.
                        ArrayList<String> dataList = data.getStringArrayListExtra("DATA");
                        List<LocalMedia> showImgsTemp = new ArrayList<>();
                        for (LocalMedia localMedia : list) {
                            for (String s : dataList) {
                                if (TextUtils.equals(localMedia.getCompressPath(), s) || TextUtils.equals(localMedia.getPath(), s)) {
                                    showImgsTemp.add(localMedia);
                                }
                            }

                        }
                        list.clear();
                        list.addAll(showImgsTemp);
                        adapter.setData(list);
                        checkSubmitEnable();
                        break;
                    default:
                        break;
                }


            }
        }
    };

    /**
     * The subscription is sticky, so the most recently posted subject event is still delivered
     * after this subscriber registers. It is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoSpecialEssaySubjectEvent event) {
        try {
            // An event is applied only when both code and name are non-empty. topicCode is updated
            // even when the topic view does not exist yet, so a later submit still uses the topic.
            if (!TextUtils.isEmpty(event.getSpecialSubjectCode())
                    && !TextUtils.isEmpty(event.getSpecialSubjectName())) {
                mSpecialSubjectCode = event.getSpecialSubjectCode();
                mSpecialSubjectName = event.getSpecialSubjectName();
                if (topicName != null) {
                    topicName.setText(String.format("#%S#", mSpecialSubjectName));
                }
                topicCode = mSpecialSubjectCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }




}
