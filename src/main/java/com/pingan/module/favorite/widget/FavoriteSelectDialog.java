/*
 * Shows a full-screen sheet of the user's favorite folders and sends one of two requests once a
 * folder is picked: saving a resource into that folder, or moving favorites from another folder
 * into it. The private constructors, reached through the two factories, fix the mode and fill only
 * that mode's fields. onStart loads the folders through getFavoriteList, which maps the server
 * entities into FavoriteFolderItem rows, filters some out and binds them to a new adapter. The
 * adapter's onMoveEnable callback then submits the request. Every subscription goes into one
 * CompositeDisposable, which the dismiss and cancel listeners dispose before they drop the
 * activity reference.
 */
package com.pingan.module.favorite.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.common.ui.customviews.RecycleViewDivider;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.module.favorite.R;
import com.pingan.module.favorite.adapter.FavoriteFolderCartListAdapter;
import com.pingan.module.favorite.api.FavoriteFolderListApi;
import com.pingan.module.favorite.api.FavoriteResourceMoveApi;
import com.pingan.module.favorite.api.FavoriteResourceSaveApi;
import com.pingan.module.favorite.entity.FavoriteFolderItem;
import com.pingan.module.favorite.entity.FavoriteResourceType;
import com.pingan.module.favorite.view.FavoriteFolderCreateFragment;
import com.pingan.xjl.media.player.utils.SizeUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's Listener, so selection changes arrive in onMoveEnable and the adapter
 * can also call showLoading, hideLoading and showError.
 */
public class FavoriteSelectDialog extends Dialog implements FavoriteFolderCartListAdapter.Listener {
    private static final String TAG = FavoriteSelectDialog.class.getSimpleName();
    private FragmentActivity mActivity;
    private SaveListener mSaveListener;
    private MoveListener mMoveListener;
    /**
     * Moving mode only: the folder the favorites are moved out of. It must be non-null there,
     * because getFavoriteList calls equals on it to hide that folder and toMoveResource sends it
     * as the source.
     */
    private String sourceIdMlnFavorite;
    /**
     * Moving mode only: the favorites to move, sent only when isSelectAll is false.
     */
    private List<String> idMlnFavoriteFileList;
    /**
     * When true, the move request covers everything of resourceTypeSelectAll in the source folder,
     * and idMlnFavoriteFileList is not sent.
     */
    private boolean isSelectAll;
    /**
     * When true, a non-editable folder whose name equals the zn_favorite_my_study string is left
     * out of the list.
     */
    private boolean isHaveLiveData = false;
    /**
     * Saving mode only: these resource fields are copied into the save request, with
     * resourceIntroduction cut to 200 characters there.
     */
    private String resourceId;
    private String resourceAuthor;
    private String resourceImage;
    private String resourceName;
    private String resourceIntroduction;
    private FavoriteResourceType resourceType;

    /**
     * Set once in a constructor. The finish button and onMoveEnable branch on it, and
     * getFavoriteList drops the source folder only when moving.
     */
    private final static int MODE_MOVING = 0;
    private final static int MODE_SAVING = 1;
    private final int mode;

    private FrameLayout mContainer;
    private LinearLayout mToAddNewFolder;
    private String idMlnFavorite;
    /**
     * Id of a folder just created through FavoriteFolderCreateFragment. It is cleared only when a
     * load with toFinishEnabled finds the matching row, which that load preselects.
     */
    private String mNewCreatedFolderId;
    private RecyclerView mFolders;
    private TextView mToFinish;
    /**
     * Holds every list and submit subscription. Once it is disposed on dismiss or cancel, RxJava
     * disposes anything added to it later straight away, so a request started after that is
     * cancelled at once.
     */
    private final CompositeDisposable mCompositeDisposable;
    private LinearLayout mPageContent;
    private FrameLayout mPageError;
    private FrameLayout mPageEmpty;
    private FrameLayout mPageLoading;
    private ShowChrysanthemum mLoadingDialog;
    private FavoriteFolderCartListAdapter mAdapter;
    /**
     * Moving mode with isSelectAll only: its getType() is sent as the resource type, so it must be
     * non-null in that case.
     */
    private FavoriteResourceType resourceTypeSelectAll;
    /**
     * Time of the last tap on the new-folder row; it is updated even for taps that are ignored.
     */
    private long mToAddNewFolderClickedLastTime;
    private LottieAnimationView loadingAnimation;

    private FavoriteSelectDialog(String resourceId, String resourceAuthor, String resourceImage, String resourceName, String resourceIntroduction, FavoriteResourceType resourceType,boolean isHaveLiveData,
                                 FragmentActivity mActivity, SaveListener mSaveListener) {
        // Saving mode: the moving-mode fields stay null, and mode keeps toMoveResource from being
        // chosen for this instance.
        super(mActivity, R.style.zn_favorite_dialog);
        this.mActivity = mActivity;
        this.mSaveListener = mSaveListener;
        this.resourceId = resourceId;
        this.resourceAuthor = resourceAuthor;
        this.resourceImage = resourceImage;
        this.resourceName = resourceName;
        this.resourceIntroduction = resourceIntroduction;
        this.resourceType = resourceType;
        this.isHaveLiveData = isHaveLiveData;
        this.mCompositeDisposable = new CompositeDisposable();
        this.mode = MODE_SAVING;
    }

    private FavoriteSelectDialog(String sourceIdMlnFavorite, List<String> idMlnFavoriteFileList,
                                 boolean isSelectAll,boolean isHaveLiveData, FavoriteResourceType resourceTypeSelectAll, FragmentActivity mActivity, MoveListener mMoveListener) {
        // Moving mode: the resource fields for saving stay null, and mode keeps toSaveResource
        // from being chosen for this instance.
        super(mActivity, R.style.zn_favorite_dialog);
        this.mActivity = mActivity;
        this.mMoveListener = mMoveListener;
        this.resourceTypeSelectAll = resourceTypeSelectAll;
        this.idMlnFavoriteFileList = idMlnFavoriteFileList;
        this.sourceIdMlnFavorite = sourceIdMlnFavorite;
        this.isSelectAll = isSelectAll;
        this.isHaveLiveData = isHaveLiveData;
        this.mCompositeDisposable = new CompositeDisposable();
        this.mode = MODE_MOVING;
    }

    /**
     * Builds a saving-mode dialog. The caller still has to show it, and the folders are fetched
     * only when it starts.
     */
    public static FavoriteSelectDialog newInstanceForResourceSaving(String resourceId, String resourceAuthor, String resourceImage, String resourceName, String resourceIntroduction, FavoriteResourceType resourceType,
                                                                    boolean isHaveLiveData,FragmentActivity activity, SaveListener listener) {
        FavoriteSelectDialog dialog = new FavoriteSelectDialog(resourceId, resourceAuthor, resourceImage, resourceName, resourceIntroduction, resourceType,isHaveLiveData,activity, listener);
        return dialog;
    }

    /**
     * Builds a moving-mode dialog. sourceIdMlnFavorite must be non-null, and resourceTypeSelectAll
     * must be non-null when isSelectAll is true.
     */
    public static FavoriteSelectDialog newInstanceForResourceMoving(String sourceIdMlnFavorite, List<String> idMlnFavoriteFileList,
                                                                    boolean isSelectAll,
                                                                    boolean isHaveLiveData,
                                                                    FavoriteResourceType resourceTypeSelectAll,
                                                                    FragmentActivity activity, MoveListener listener) {
        FavoriteSelectDialog dialog = new FavoriteSelectDialog(sourceIdMlnFavorite, idMlnFavoriteFileList, isSelectAll,isHaveLiveData, resourceTypeSelectAll, activity, listener);
        return dialog;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key cancels the dialog through the cancel listener. Touches outside are not
        // used, because the window fills the screen and mContainer's click handles taps on the
        // transparent area instead.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.xjl_favorite_dialog_favorite_select);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setBackgroundDrawableResource(R.color.transparent);
            // MATCH_PARENT in both directions makes the window cover the whole screen, so the
            // backdrop area belongs to mContainer.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.zn_favorite_window_slide_bottom_to_top_with_alpha);
        }
        // initView must run before initEvent, which attaches listeners to the views initView looks
        // up.
        initView();
        initEvent();
    }

    @Override protected void onStart() {
        super.onStart();
        // Runs on every start, so each time the dialog is shown the list is fetched again with the
        // finish button disabled.
        initData();
    }

    private void initView() {
        mContainer = findViewById(R.id.container_dialog_favorite);
        mToAddNewFolder = findViewById(R.id.to_add_new_folder);
        mFolders = findViewById(R.id.rv_folders);
        mToFinish = findViewById(R.id.to_finish);
        // The finish button starts hidden and nothing here shows it; submission comes through
        // onMoveEnable when a folder is selected.
        mToFinish.setVisibility(View.GONE);

        mPageContent = findViewById(R.id.dialog_page_content);
        mPageError = findViewById(R.id.dialog_page_error);
        mPageEmpty = findViewById(R.id.dialog_page_empty);
        mPageLoading = findViewById(R.id.dialog_page_loading);

        // Draws a 0.5dp divider between folder rows, converted to pixels for the device density.
        mFolders.addItemDecoration(
            new RecycleViewDivider(
                getContext(),
                LinearLayoutManager.VERTICAL,
                SizeUtils.dp2pix(getContext(), 0.5f),
                getContext().getResources().getColor(R.color.color_eeeeee)));

        mLoadingDialog = new ShowChrysanthemum(mActivity);

        // The content page shows first and is replaced by the loading page as soon as onStart
        // fetches the list.
        showPageContent();

        loadingAnimation = mPageLoading.findViewById(R.id.psb);
        if (loadingAnimation != null) {
            // Loads the animation from the asset file synchronously; it plays only while the
            // loading page is visible.
            LottieComposition composition = LottieComposition.fromFileSync(getContext(), "h5_loading.json");
            loadingAnimation.setComposition(composition);
        }
    }

    private void initEvent() {
        // 点击透明区域收起dialog，禁止穿透点击上方页面
        mContainer.setOnClickListener(view -> dismiss());
        // An empty handler consumes taps on the content area, so they do not fall through to
        // mContainer and dismiss the dialog.
        findViewById(R.id.dialog_page_content).setOnClickListener(view -> {
        });
        // Dismiss and cancel share the same cleanup. The isDisposed and isShowing checks let it
        // run twice without effect when a cancel is followed by its dismiss.
        setOnDismissListener(
            di -> {
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.dispose();
                }
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.close();
                }
                // With the activity reference gone, showLoading and hideLoading fall back to the
                // local ShowChrysanthemum dialog.
                mActivity = null;
            });
        setOnCancelListener(
            di -> {
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.dispose();
                }
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.close();
                }
                mActivity = null;
            });
        // Tapping the error or empty page retries the load with the finish button disabled.
        mPageError.setOnClickListener(view -> getFavoriteList(false));
        mPageEmpty.setOnClickListener(view -> getFavoriteList(false));

        mToAddNewFolder.setOnClickListener(view -> {
            long currentTime = System.currentTimeMillis();
            // Taps less than 500 ms apart are ignored, and an ignored tap still moves the
            // timestamp. For example, taps at 1000, 1300 and 1700 ms open only one creation
            // dialog, since the gaps of 300 and 400 are both under 500.
            if (currentTime - mToAddNewFolderClickedLastTime < 500) {
                mToAddNewFolderClickedLastTime = currentTime;
                return;
            }
            mToAddNewFolderClickedLastTime = currentTime;

            toCreateNewFolder();
        });
        // Dispatches on the mode fixed by the constructor, the same way onMoveEnable does.
        mToFinish.setOnClickListener(view -> {
            if (mode == MODE_MOVING) {
                toMoveResource();
            } else if (mode == MODE_SAVING) {
                toSaveResource();
            } else {
                XJLLog.i(TAG, "favorite mode error.");
            }
        });
    }

    private void initData() {
        getFavoriteList(false);
    }

    /**
     * 更新收藏夹列表
     *
     * @param toFinishEnabled 完成按钮 :是否立即可操作
     */
    public void getFavoriteList(boolean toFinishEnabled) {
        // Maps the raw folder response into a new GenericResp that keeps the code and message but
        // carries only the rows to show. On failure or a null body, the list stays empty and the
        // add-folder row keeps its current visibility.
        Flowable<GenericResp<List<FavoriteFolderItem>>> resp =
                new FavoriteFolderListApi()
                        .build()
                        .map(
                                body -> {
                                    GenericResp<List<FavoriteFolderItem>> resp2 =
                                            new GenericResp<>();
                                    resp2.setCode(body.getCode());
                                    List<FavoriteFolderItem> folderList = new ArrayList<>();
                                    resp2.setMessage(body.getMessage());

                                    if (body.isSuccess() && body.getBody() != null) {
                                        boolean hasDefaultFolder = false;
                                        for (final FavoriteFolderListApi.Entity folder :
                                                body.getBody()) {
                                            // folderType "0" marks the default folder. It is never
                                            // listed as a target, but its presence raises the
                                            // folder-count threshold below.
                                            if ("0".equals(folder.folderType)) {
                                                // 默认文件夹
                                                hasDefaultFolder = true;
                                                continue;
                                            }
                                            // A folder cannot be the move target of its own
                                            // contents, so the source folder is dropped here.
                                            if (mode == MODE_MOVING
                                                    && sourceIdMlnFavorite.equals(folder.idMlnFavorite)) {
                                                continue;
                                            }
                                            FavoriteFolderItem item = new FavoriteFolderItem();
                                            item.setName(folder.favoriteName);
                                            item.setId(folder.idMlnFavorite);
                                            // fileCount arrives as a string. A value parseInt
                                            // cannot read throws inside map and fails the whole
                                            // load.
                                            item.setFileCount(Integer.parseInt(folder.fileCount));
                                            item.setTop("1".equals(folder.isTop));
                                            item.setFolderType(folder.folderType);
                                            item.setCanEdit(folder.canEdit == 1);

                                            // Preselects the folder created a moment ago. Clearing
                                            // the id afterwards keeps later reloads from selecting
                                            // it again.
                                            if (toFinishEnabled
                                                    && !StringUtils.isEmpty(mNewCreatedFolderId)
                                                    && mNewCreatedFolderId.equals(item.getId())) {
                                                // 正在等待刚刚新建的文件夹变得可见
                                                item.setSelected(true);
                                                mNewCreatedFolderId = null;
                                            } else {
                                                item.setSelected(false);
                                            }
                                            // The name check reads a string through mActivity,
                                            // which the dismiss listener sets to null.
                                            if (!item.isCanEdit()
                                                && mActivity.getString(R.string.zn_favorite_my_study)
                                                .equals(item.getName())
                                                && isHaveLiveData) {
                                                continue;
                                            }
                                            folderList.add(item);
                                        }

                                        final boolean folderSizeLimiterAvailable =
                                                hasDefaultFolder;
                                        // The add row's visibility is posted to the main thread,
                                        // so the view is changed there whichever thread runs this
                                        // map.
                                        AndroidSchedulers.mainThread()
                                                .scheduleDirect(
                                                        () -> {
                                                            // The count uses the full server list, with the
                                                            // default and source folders included. With a
                                                            // default folder present, 100 entries hide the add
                                                            // row; without one, 99 do. So 98 folders plus the
                                                            // default still leave it visible.
                                                            if (body.getBody().size()
                                                                    >= (folderSizeLimiterAvailable
                                                                    ? 100
                                                                    : 99)) {
                                                                mToAddNewFolder.setVisibility(View.GONE);
                                                            } else {
                                                                mToAddNewFolder.setVisibility(View.VISIBLE);
                                                            }
                                                        });
                                    }
                                    resp2.setBody(folderList);
                                    return resp2;
                                });
        final XJLApiSubscriber<GenericResp<List<FavoriteFolderItem>>> apiResp =
                new XJLApiSubscriber<GenericResp<List<FavoriteFolderItem>>>() {
                    @Override
                    public void onNext(GenericResp<List<FavoriteFolderItem>> resp) {
                        // On success the rows are shown even when the list is empty; any other
                        // code shows the error page.
                        if (resp.isSuccess()) {
                            showPageContent();
                            List<FavoriteFolderItem> data = resp.getBody();
                            // A new adapter is bound on each load, so earlier selections are
                            // discarded and only the preselected new folder can start selected.
                            mAdapter = new FavoriteFolderCartListAdapter(data, FavoriteSelectDialog.this);
                            mFolders.setLayoutManager(new LinearLayoutManager(mActivity));
                            mAdapter.bindToRecyclerView(mFolders);
                            // toFinishEnabled is true only for the reload after a folder is
                            // created, the same load that preselects it.
                            mToFinish.setEnabled(toFinishEnabled);
                        } else {
                            showPageError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPageError();
                    }
                };
        // Registered before execution, so dismissing the dialog cancels a load that is still
        // running.
        mCompositeDisposable.add(apiResp);

        showPageLoading();

        // The loading page stays up until onNext or onError replaces it with the content or error
        // page.
        XJLApiExecutor.execute(resp, apiResp, mActivity);
    }

    private void toCreateNewFolder() {
        // Sends the create-folder event before opening the creation fragment.
        EventHelp.create(
            R.string.favorite_event_id,
            R.string.favorite_label_create_folder)
            .send(R.string.favorite_event_id);
        FavoriteFolderCreateFragment.newInstance(
                mActivity,
                true,
                null,
                (newCreated, result, newFolderItem) -> {
                    // Only a successful creation reloads. newCreated decides whether the new
                    // folder's id is kept for preselection, and the finish button is enabled only
                    // in that case.
                    if (result) {
                        showPageLoading();
                        mNewCreatedFolderId = newCreated ? newFolderItem.getId() : null;
                        getFavoriteList(mNewCreatedFolderId != null);
                    }
                }).show(mActivity.getSupportFragmentManager(), TAG);
    }

    private void toMoveResource() {
        // Takes the first selected row on the io scheduler and handles the reply on the main
        // thread. If no row is selected, firstOrError signals NoSuchElementException, which
        // reaches the error consumer and shows the network error toast.
        Disposable disposable = Observable.fromIterable(mAdapter.getData())
            .filter(FavoriteFolderItem::isSelected)
            .firstOrError()
            .map(selected -> {
                FavoriteResourceMoveApi.RequestParam param = new FavoriteResourceMoveApi.RequestParam();
                param.idMlnFavorite = selected.getId();
                param.sourceIdMlnFavorite = sourceIdMlnFavorite;
                // Select-all sends flag 1 and the resource type instead of an id list; otherwise
                // it sends the explicit list with flag 0.
                if (isSelectAll) {
                    param.isSelectAll = 1;
                    param.resourceType = resourceTypeSelectAll.getType() + "";
                } else {
                    param.isSelectAll = 0;
                    param.idMlnFavoriteFileList = idMlnFavoriteFileList;
                }
                return param;
            })
            .toFlowable()
            .flatMap(param -> new FavoriteResourceMoveApi().requestParam(param).build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resp -> {
                // Success and code 25000010 both close the dialog before reporting: true for a
                // completed move, false for the case MoveListener documents as already existing.
                // Any other code keeps the dialog open and shows an error toast.
                if (resp.isSuccess()) {
                    dismiss();
                    if (mMoveListener != null) {
                        mMoveListener.onFavoriteMoveResult(true);
                    }
                    showMessageSuccess(true);
                } else if (resp.getCode() == 25000010) {
                    dismiss();
                    if (mMoveListener != null) {
                        mMoveListener.onFavoriteMoveResult(false);
                    }
                    showMessageSuccess(false);
                } else {
                    showMessageError();
                }
            }, throwable -> {
                showMessageError();
            }, () -> {
            });
        mCompositeDisposable.add(disposable);
    }

    @SuppressLint("all") private void toSaveResource() {
        // Uses the same first-selected lookup as toMoveResource, logs the request as formatted
        // JSON and then sends it. The last subscribe consumer runs on subscription, so the loading
        // indicator appears before the request starts.
        Disposable disposable = Observable.fromIterable(mAdapter.getData())
            .subscribeOn(Schedulers.io())
            .filter(FavoriteFolderItem::isSelected)
            .firstOrError()
            .map(selected -> {
                FavoriteResourceSaveApi.RequestParam param = new FavoriteResourceSaveApi.RequestParam();
                param.idMlnFavorite = selected.getId();
                param.resourceId = resourceId;
                param.resourceAuthor = resourceAuthor;
                param.resourceImage = resourceImage;
                // A null or empty introduction is left unset. A longer one is cut to its first 200
                // characters, so a 250-character text is sent as characters 0 to 199.
                if (!TextUtils.isEmpty(resourceIntroduction)) {
                    if (resourceIntroduction.length()>200){
                        param.resourceIntroduction = resourceIntroduction.substring(0,200);
                    }else {
                        param.resourceIntroduction = resourceIntroduction;
                    }
                }
                param.resourceName = resourceName;
                // resourceType must be non-null here, since getType() is called on it.
                param.resourceType = String.valueOf(resourceType.getType());
                return param;
            })
            .toObservable()
            .doOnNext(requestParam -> XJLLog.i(TAG, "======> doOnNext requestParam : \n" + JsonUtils.formatJsonPretty(requestParam)))
            .flatMap(requestParam -> new FavoriteResourceSaveApi().requestParam(requestParam).build().toObservable())
            .doOnError(throwable -> XJLLog.e(TAG, "======> doOnError : " + throwable.getMessage()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideLoading)
            .subscribe(resp -> {
                // hideLoading runs once through doFinally, on termination or when the dialog's
                // cleanup disposes the request before clearing mActivity, so it takes the same
                // branch that showLoading took.
                if (resp.isSuccess()) {
                    // Only success reaches the save listener, and always with true. Code 25000010
                    // instead closes the dialog and shows the saving-mode message.
                    if (mSaveListener != null) {
                        mSaveListener.onFavoriteSaveResult(true);
                    }
                    dismiss();
                } else if (resp.getCode() == 25000010) {
                    dismiss();
                    showMessageSuccess(false);
                } else {
                    showMessageError();
                }
            }, throwable -> {
                showMessageError();
            }, () -> {
            }, (disposable1) -> showLoading());
        mCompositeDisposable.add(disposable);
    }

    @Override public void onBackPressed() {
        // Falls through to the default handling, which cancels the dialog because it is cancelable
        // and so runs the cancel cleanup.
        super.onBackPressed();
    }

    // Flipper

    private void showPageContent() {
        // The four page methods keep exactly one of content, error, empty and loading visible.
        // Those that hide loading also stop its animation, so it does not keep running unseen.
        mPageContent.setVisibility(View.VISIBLE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.GONE);
        mPageLoading.setVisibility(View.GONE);
    }

    public void showPageError() {
        mPageContent.setVisibility(View.GONE);
        mPageError.setVisibility(View.VISIBLE);
        mPageEmpty.setVisibility(View.GONE);
        mPageLoading.setVisibility(View.GONE);
        if (loadingAnimation != null && loadingAnimation.isAnimating()) {
            loadingAnimation.cancelAnimation();
        }
    }

    private void showPageEmpty() {
        mPageContent.setVisibility(View.GONE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.VISIBLE);
        mPageLoading.setVisibility(View.GONE);
        if (loadingAnimation != null && loadingAnimation.isAnimating()) {
            loadingAnimation.cancelAnimation();
        }
    }

    private void showPageLoading() {
        mPageContent.setVisibility(View.GONE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.GONE);
        mPageLoading.setVisibility(View.VISIBLE);
        // Starts the animation only if it is not already running, so repeated loads do not restart
        // it.
        if (loadingAnimation != null && !loadingAnimation.isAnimating()) {
            loadingAnimation.playAnimation();
        }
    }

    /**
     * Adapter-facing alias for showPageError.
     */
    @Override
    public void showError() {
        showPageError();
    }

    // Base Events

    @Override public void showLoading() {
        // A BaseActivity host shows its own waiting indicator. Otherwise, including when dismissal
        // has set mActivity to null, the ShowChrysanthemum dialog is used.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).addWaiting();
        } else {
            mLoadingDialog.show();
        }
    }

    /**
     * Must take the same branch as the matching showLoading call, or the indicator that was shown
     * stays up.
     */
    @Override public void hideLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).cancelWaiting();
        } else {
            mLoadingDialog.close();
        }
    }

    /**
     * isMove true shows the general success text, and false picks the saving or moving text by
     * mode. Both submit paths call it with false for code 25000010; the move path also calls it
     * with true on success.
     */
    public void showMessageSuccess(boolean isMove) {
        if (isMove) {
            ToastN.show(getContext(), getContext().getResources().getString(R.string.zn_favorite_message_success),
                    Toast.LENGTH_SHORT);
        } else {
            if (mode == MODE_SAVING) {
                ToastN.show(getContext(), getContext().getResources().getString(R.string.zn_favorite_message_success_2),
                        Toast.LENGTH_SHORT);
            } else {
                ToastN.show(getContext(), getContext().getResources().getString(R.string.zn_favorite_message_success_3),
                        Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Shown for every failed submit, including a thrown error and the case where no folder is
     * selected.
     */
    public void showMessageError() {
        ToastN.show(getContext(), getContext().getResources().getString(R.string.zn_favorite_message_error_network),
                Toast.LENGTH_SHORT);
    }

    // Callbacks

    public interface SaveListener {
        /**
         * 收藏结果反馈
         *
         * @param result true 收藏成功
         */
        void onFavoriteSaveResult(boolean result);
    }

    /**
     * Called on the main thread, right after dismiss() has been called on the dialog.
     */
    public interface MoveListener {
        /**
         * 收藏结果反馈
         *
         * @param result false 收藏已存在；true 移动收藏成功
         */
        void onFavoriteMoveResult(boolean result);
    }

    /**
     * Called by the adapter when the selection changes. Besides setting the enabled state of the
     * hidden finish button, it submits right away whatever the value of enable, so picking a
     * folder saves or moves it without a further tap.
     */
    @Override public void onMoveEnable(boolean enable) {
        mToFinish.setEnabled(enable);

        if (mode == MODE_MOVING) {
            toMoveResource();
        } else if (mode == MODE_SAVING) {
            toSaveResource();
        } else {
            XJLLog.i(TAG, "favorite mode error.");
        }
    }
}
