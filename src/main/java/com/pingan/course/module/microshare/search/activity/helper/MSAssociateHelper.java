/*
 * Feeds search keys into one long-lived RxJava stream for associate lookups. The first call to
 * initAssociateData builds the Flowable and captures its emitter, later calls push keys through
 * that emitter, and disposeAssociate ends the chain so the next call builds a new one. The chain
 * is bound to the host activity's DESTROY event, and nothing is started or emitted while
 * DowngradeController reports a downgrade.
 */
package com.pingan.course.module.microshare.search.activity.helper;

import android.content.Context;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.base.ISearchView;
import com.pingan.xueyuan.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class MSAssociateHelper extends BaseSearchHelper {

    private final ISearchView mSearchView;
    private Disposable mAssoDisposable;
    /**
     * Captured inside the Flowable's subscribe callback and shared with later calls; it is
     * replaced each time the chain is rebuilt.
     */
    private volatile FlowableEmitter<String> emitter;

    public MSAssociateHelper(Context context, ISearchView searchView) {
        super(context);
        mSearchView = searchView;
    }

    @Override
    protected void attachListener() {

    }

    @Override
    protected int getHelperLayout() {
        return R.layout.associate_search_layout;
    }


    /**
     * The host context must be an RxFragmentActivity, because building the chain casts mContext to
     * get bindUntilEvent; any other host throws ClassCastException when the chain is built.
     */
    public void initAssociateData(final String key) {
        if (DowngradeController.getInstance().isNeedDowngrade()) {
            return;
        }
        // A null or disposed subscription means no live stream, so a new one is built and the
        // first key is emitted inside subscribe; otherwise the key goes through the saved emitter.
        if (mAssoDisposable == null || mAssoDisposable.isDisposed()) {
            mAssoDisposable = Flowable
                    .create(new FlowableOnSubscribe<String>() {
                        @Override
                        public void subscribe(FlowableEmitter<String> emitter) throws
                                Exception {
                            // Saving the emitter lets later keys reach this same chain without
                            // subscribing again.
                            MSAssociateHelper.this.emitter = emitter;
                            emitter.onNext(key);
                        }
                    }, BackpressureStrategy.BUFFER)
                    .observeOn(Schedulers.io())
                    .switchMap(new Function<String, Publisher<String>>() {
                        @Override
                        public Publisher<String> apply(String s) throws Exception {
                            XJLLog.i(TAG, "联想词result---" + s);
                            return Flowable.just(s);
                        }
                    })
                    .compose(((RxFragmentActivity) mContext).<String>bindUntilEvent
                            (ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // A null key or a missing search view drops the value.
                            if (s == null || mSearchView == null) {
                                return;
                            }
                            XJLLog.d("zbixt", "key = " + s);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            XJLLog.printStacktrace(throwable);
                        }
                    });
        } else {
            // Errors thrown while pushing a key into the existing stream are logged and not
            // rethrown to the caller.
            try {
                if (emitter != null) {
                    emitter.onNext(key);
                }
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
        }
    }

    @Override
    public void initHelperData() {

    }

    @Override
    protected void initHelperView() {

    }

    /**
     * Safe to call more than once: a null or already disposed subscription is left alone.
     */
    public void disposeAssociate() {
        if (mAssoDisposable == null || mAssoDisposable.isDisposed()) {
            return;
        }
        mAssoDisposable.dispose();
    }
}
