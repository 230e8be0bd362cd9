/*
 * RxJava observer base for HTTP calls whose results arrive as ResponseBaseBean. It ties each
 * subscription to a BaseActivity: on subscribe it can show the activity's loading dialog and
 * registers the Disposable, and on error or completion doFinish unregisters it and closes the
 * dialog. Results go to onFinished for an HttpResult, and every failure goes to
 * onFinishedWithError with code -110 and a message. With no activity, doFinish reports true and no
 * callback fires at all.
 */
package com.pingan.hrx.commons.http.observer;

import android.support.annotation.NonNull;

import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.http.entity.HttpResult;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.tools.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class HttpObserver<T extends ResponseBaseBean, V> extends HttpBaseObserver<T> {

    /**
     * Used for every failure this class reports, network or otherwise, so subclasses tell the
     * cases apart only by the message.
     */
    private static final String CODE_NETWORK_ERROR = "-110";
    private boolean mIsShouldShowLoadingDialog = true;
    private Disposable mDisposable;
    private BaseActivity mBaseActivity;

    public HttpObserver(BaseActivity context, boolean isShouldShowDialog) {
        mBaseActivity = context;
        mIsShouldShowLoadingDialog = isShouldShowDialog;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (mIsShouldShowLoadingDialog && null != mBaseActivity && !mBaseActivity.isFinishing()) {
            mBaseActivity.createLoadingDialog("");

        }

        this.mDisposable = d;
        // 没网络不会弹
        if (!NetworkUtils.isNetworkConnected()) {
            if (!d.isDisposed()) {
                d.dispose();
            }
            if (doFinish()) {
                return;
            }
            onFinishedWithError(CODE_NETWORK_ERROR, "网络异常");
        } else {
            // Registered here so that removeDisposable in doFinish has a matching entry.
            if (mBaseActivity != null) {
                mBaseActivity.addDisposable(d);
            }
        }
    }

    @Override
    public void onNext(T response) {
        // Results arriving after the activity finishes are dropped silently; onNext neither closes
        // the dialog nor removes the disposable, which waits for onComplete.
        if (null != mBaseActivity && !mBaseActivity.isFinishing()) {
            // Any response that is not an HttpResult is reported as a network error.
            if (response instanceof HttpResult) {
                //自定义错误码
                if(response.getResponseCode().equals("29001")){
                    //停留在当前页面，Token失效
                }
                onFinished((HttpResult<V>) response);
            } else {
                onFinishedWithError(CODE_NETWORK_ERROR, "网络异常");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (doFinish()) {
            return;
        }
        // HTTP error statuses, refused connections and timeouts are reported as a network failure;
        // any other throwable, such as a conversion failure, is reported as a server failure.
        if (e instanceof HttpException || e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            onNetworkException(e);
            onFinishedWithError(CODE_NETWORK_ERROR, "网络异常");
        } else {
            onUnknownException(e);
            onFinishedWithError(CODE_NETWORK_ERROR, "服务器异常");
        }
    }

    private void onNetworkException(Throwable e) {
        e.printStackTrace();
    }

    private void onUnknownException(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        doFinish();
    }

    public abstract void onFinishedWithError(String responseCode, String errorMessage);

    public abstract void onFinished(HttpResult<V> responseBean);

    /**
     * Returns true only when there is no activity, which tells onSubscribe and onError to skip the
     * error callback.
     */
    private boolean doFinish() {
        if (null != mBaseActivity) {
            mBaseActivity.removeDisposable(mDisposable);
            if (mIsShouldShowLoadingDialog) {
                mBaseActivity.finishDialog();
            }
        } else {
            return true;
        }
        return false;
    }

}
