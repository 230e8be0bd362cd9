/*
 * Serves as the base Fragment, holding an optional presenter of type P. onCreateView inflates
 * getLayoutResId() into baseView and calls initViewsAndEvents, and onViewCreated then calls
 * finishCreateView. onDestroy unregisters from EventBus and releases and clears the presenter. The
 * class runs two independent loading dialogs, each built lazily, re-shown when hidden, and
 * dismissed and nulled by its own finish method: one paired with mEmptyView's spinner and an
 * optional dim, the other with an optional theme. The empty-view hooks return 0 or null by
 * default, so the init methods return early unless a subclass overrides them.
 */
package com.pingan.hrx.commons.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.mvp.IPresenter;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.widget.EmptyView;
import com.pingan.hrx.commons.widget.H5LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用(description): Fragment的基类
 */

public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Assigned in onCreateView, so initEmptyView and initEmptyViewHrhome must be called only after
     * inflation, for example from initViewsAndEvents.
     */
    public View baseView;
    /**
     * Stays null until one of the init methods finds it in baseView; every user in this class
     * checks for null first.
     */
    public EmptyView mEmptyView;
    /***打开新页面的时间戳，防止快速点击*/
    public long lastTime;
    /**
     * Never assigned in this class; onDestroy calls its onDestroy and then clears the field.
     */
    @Nullable
    protected P mPresenter = null;
    /**
     * Each dialog is set to null when dismissed, so the next show call builds a new one with the
     * arguments given at that time.
     */
    private H5LoadingDialog mLoadingDialog, mLoadingDialogNative;
    /**
     * Each view is looked up again from its dialog on every show and cleared by the matching
     * finish method only if it is still animating.
     */
    private LottieAnimationView lottieAnimationView, lottieAnimationNativeView;

    /**
     * 可见性变化时回调 onVisible / invisible
     **/

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The callbacks run before super stores the hint, so getUserVisibleHint() inside onVisible
        // or invisible still returns the previous value.
        if (isVisibleToUser) {
            onVisible();
        } else {
            invisible();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A retained fragment survives configuration changes without a new onCreate or onDestroy,
        // so the presenter and dialog fields persist while the views are rebuilt through
        // onCreateView.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        baseView = inflater.inflate(getLayoutResId(), container, false);
        // Runs before the view is returned, so baseView is set but onViewCreated and
        // finishCreateView have not yet run.
        initViewsAndEvents();
        LogToFile.i("hrx", "创建Fragment：" + this.getClass().toString());
        return baseView;
    }

    @Override
    public void onResume() {
        LogToFile.i("hrx", "显示Fragment：" + this.getClass().toString());
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The bundle is null on first creation and holds the saved state after recreation.
        finishCreateView(bundle);
    }

    @Override
    public void onDestroyView() {
        // The dialogs belong to the current activity window, so they are closed with the views.
        finishDialog();
        finishNativeDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No registration is done in this class; this unregister runs for every subclass on final
        // destroy.
        EventBus.getDefault().unregister(this);//注销订阅者
        // Cleared after release so that later code sees null instead of a destroyed presenter.
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        mPresenter = null;
    }

    protected void onVisible() {
    }

    protected void invisible() {
    }

    protected void loadData(boolean isFullScreen) {
        // A dimAmount of −1 leaves the window background unchanged, because only values in (0, 1]
        // are applied.
        loadData(isFullScreen, -1);
    }

    protected void loadData(boolean isFullScreen, float dimAmount) {
        // The guard is needed because getResources() on a fragment that is not attached throws
        // IllegalStateException.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // Always blocks touch dispatch by passing false.
        createLoadingDialog(getResources().getString(R.string.loading), false, dimAmount);
    }

    public void finish() {
        // Closes the whole host activity, not only this fragment.
        getActivity().finish();

    }

    /**
     * TD 参数，简单事件点击次数统计。
     */
    public Map<String, Object> getUmParamMapByTD() {
        // Returns a new empty map on every call; subclasses override it to add parameters.
        return new HashMap<>();
    }

    public Map<String, Object> getSuccessParamMapByTD(String successMethod) {
        Map<String, Object> successMethodMap = new HashMap<>();
        // The key string is resolved through HrxApplication's current activity rather than
        // getActivity(); the value is the given successMethod.
        successMethodMap.put(HrxApplication.getInstance().currentActivity().getString(R.string.td_key_success), successMethod);
        return successMethodMap;
    }

    /**
     * 加载base层里的loading view，由于网络等所有方面都遇到的处理上面变异性很大，该处只做简单实现。
     * 成功与否后在子类这里做柔性处理。
     */
    public void createLoadingDialog() {
        // Only starts mEmptyView's spinner and builds no dialog; it does nothing before the empty
        // view is initialised.
        if (null != mEmptyView)
            mEmptyView.showLoading(true);
    }

    public void createLoadingDialog(String des, boolean isDiapatchTouchEvent) {
        //activity关闭之后，则不显示弹窗
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Passes −1 for no dim; the three-argument version repeats the finishing check.
        createLoadingDialog(des, isDiapatchTouchEvent, -1);
    }

    public void createLoadingDialog(String des, boolean isDiapatchTouchEvent, float dimAmount) {
        //activity关闭之后，则不显示弹窗
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // isDiapatchTouchEvent takes effect only here, at construction, so a dialog that is reused
        // keeps the flag it was first built with.
        if (mLoadingDialog == null) {
            mLoadingDialog = new H5LoadingDialog(getContext(), R.layout.hrx_loading_dialog, isDiapatchTouchEvent);
            // For example, 0.5 gives alpha (int) 127.5 = 127 on a white background; 0, −1 and
            // values above 1 skip the tint.
            if (dimAmount > 0 && dimAmount <= 1) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb((int) (dimAmount * 255), 255, 255, 255)));
            }
//            窗口不与输入法交互
            mLoadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mLoadingDialog.show();
            lottieAnimationView = (LottieAnimationView) mLoadingDialog.findViewById(R.id.loading_anim);
            // Loads the "h5_loading.json" asset synchronously on the calling thread each time the
            // dialog is shown.
            LottieComposition composition = LottieComposition.fromFileSync(getContext(), "h5_loading.json");
            lottieAnimationView.setComposition(composition);
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }

        } else if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            if (dimAmount > 0 && dimAmount <= 1) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb((int) (dimAmount * 255), 255, 255, 255)));
            }
//            窗口不与输入法交互
            mLoadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mLoadingDialog.show();
            lottieAnimationView = (LottieAnimationView) mLoadingDialog.findViewById(R.id.loading_anim);
            LottieComposition composition = LottieComposition.fromFileSync(getContext(), "h5_loading.json");
            lottieAnimationView.setComposition(composition);
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }
        }
    }

    /**
     * 加载base层里的loading view，由于网络等所有方面都遇到的处理上面变异性很大，该处只做简单实现。
     * 成功与否后在子类这里做柔性处理。
     */
    public void finishDialog() {
        // A view that has already stopped is not cleared here; the next show call replaces the
        // reference.
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView = null;
        }
        // When the activity is gone, the dialog is cleared without being dismissed.
        if (mLoadingDialog != null) {
            if (getActivity() != null) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
        // Also stops the spinner started by the no-argument createLoadingDialog.
        if (getActivity() != null && !getActivity().isFinishing() && mEmptyView != null)
            mEmptyView.showLoading(false);
    }

    public void showNativeDialog() {
        // A theme of 0 selects the constructor without a theme argument.
        showNativeDialog(0);
    }

    public void showNativeDialog(int theme) {
        //activity关闭之后，则不显示弹窗
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (mLoadingDialogNative == null) {
            if (theme == 0) {
                mLoadingDialogNative = new H5LoadingDialog(getContext(), R.layout.hrx_loading_dialog);
            } else {
                // Unlike createLoadingDialog, this path has no dim option and no touch flag.
                mLoadingDialogNative = new H5LoadingDialog(getContext(), R.layout.hrx_loading_dialog, theme);
            }
//            窗口不与输入法交互
            mLoadingDialogNative.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mLoadingDialogNative.show();
            lottieAnimationNativeView = (LottieAnimationView) mLoadingDialogNative.findViewById(R.id.loading_anim);
            LottieComposition composition = LottieComposition.fromFileSync(getContext(), "h5_loading.json");
            lottieAnimationNativeView.setComposition(composition);
            if (!lottieAnimationNativeView.isAnimating()) {
                lottieAnimationNativeView.playAnimation();
            }

        } else if (mLoadingDialogNative != null && !mLoadingDialogNative.isShowing()) {
//            窗口不与输入法交互
            mLoadingDialogNative.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            mLoadingDialogNative.show();
            lottieAnimationNativeView = (LottieAnimationView) mLoadingDialogNative.findViewById(R.id.loading_anim);
            LottieComposition composition = LottieComposition.fromFileSync(getContext(), "h5_loading.json");
            lottieAnimationNativeView.setComposition(composition);
            if (!lottieAnimationNativeView.isAnimating()) {
                lottieAnimationNativeView.playAnimation();
            }
        }
    }

    /**
     * Mirrors finishDialog for the second dialog but leaves mEmptyView untouched.
     */
    public void finishNativeDialog() {
        if (lottieAnimationNativeView != null && lottieAnimationNativeView.isAnimating()) {
            lottieAnimationNativeView.cancelAnimation();
            lottieAnimationNativeView = null;
        }

        if (mLoadingDialogNative != null) {
            if (getActivity() != null) {
                mLoadingDialogNative.dismiss();
            }
            mLoadingDialogNative = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to SecurityUtil after super, so subclasses that call super
        // pass their results on too.
        SecurityUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Changes visibility only when it differs from the current state; it does nothing before
     * initEmptyView has run.
     */
    protected void showEmptyView(boolean isShow) {
        if (mEmptyView == null) {
            return;
        }
        if (isShow) {
            if (mEmptyView.getVisibility() != View.VISIBLE)
                mEmptyView.setVisibility(View.VISIBLE);
        } else {
            if (mEmptyView.getVisibility() != View.GONE)
                mEmptyView.setVisibility(View.GONE);
        }

    }

    protected void initEmptyView() {
        int id = getEmpytViewId();
        int imgId = getEmpytViewImageResId();
        String message = getEmpytViewNotice();
        // If any of the three hooks keeps its default of 0 or null, the method returns and
        // mEmptyView stays null, so a subclass must override all three.
        if (id == 0 || imgId == 0 || message == null) {
            return;
        }
        mEmptyView = (EmptyView) baseView.findViewById(id);
        mEmptyView.setImgResource(imgId);
        mEmptyView.setNotice(message);
    }

    protected void showEmptyViewHrhome(boolean isShow, boolean state) {
        if (mEmptyView == null) {
            return;
        }
        // Unlike showEmptyView, this also returns once the activity is destroyed.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        if (isShow) {
            // The notice and the enabled state change only on the switch from hidden to visible; a
            // second call with a different state while the view is visible changes neither.
            if (mEmptyView.getVisibility() != View.VISIBLE) {
                mEmptyView.setVisibility(View.VISIBLE);
                SpannableString clickString = getEmpytViewClickNotice(state);
                // A null from the default hook keeps the current notice; toString drops any spans,
                // leaving only the plain text.
                if (clickString != null) {
                    mEmptyView.setNotice(clickString.toString());
                }
                mEmptyView.setEnabled(state);
            }
        } else {
            if (mEmptyView.getVisibility() != View.GONE)
                mEmptyView.setVisibility(View.GONE);
        }

    }

    protected void initEmptyViewHrhome(View.OnClickListener singleClickListener) {
        int id = getEmpytViewId();
        int imgId = getEmpytViewImageResId();
        // Only the id and image are required here; the notice is set later by showEmptyViewHrhome.
        if (id == 0 || imgId == 0) {
            return;
        }
        mEmptyView = (EmptyView) baseView.findViewById(id);
        mEmptyView.setImgResource(imgId);
        mEmptyView.setClickListener(singleClickListener);
    }

    protected int getEmpytViewId() {
        return 0;
    }

    protected SpannableString getEmpytViewClickNotice(boolean state) {
        return null;
    }

    protected int getEmpytViewImageResId() {
        return 0;
    }

    protected String getEmpytViewNotice() {
        return null;
    }

    public boolean onBackPressed() {
        return false;
    }

    public abstract void initViewsAndEvents();

    public abstract void finishCreateView(Bundle state);

    /**
     * Used by onCreateView for inflation, so it must return a valid layout id before any view
     * exists.
     */
    @LayoutRes
    public abstract int getLayoutResId();
}
