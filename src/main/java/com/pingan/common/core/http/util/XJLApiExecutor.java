/*
 * Connects RxJava Flowable requests to XJLApiSubscriber observers. Every public entry point
 * resolves an optional RxLifecycle LifecycleProvider and delegates to a private executeNative
 * variant, which runs upstream work on the io scheduler, delivers on the Android main thread,
 * passes errors to an error consumer and subscribes. A single static HttpErrorConsumer serves as
 * that consumer on every path except executeWithErrorConsumer, which takes a per-call consumer;
 * init hands the shared consumer its handler. When a provider is present, the stream is bound to
 * Activity DESTROY, or to Fragment DESTROY_VIEW for any provider that is not an Activity.
 */
package com.pingan.common.core.http.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.log.XJLLog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx执行器
 * Rx操作链路粘合剂、桥梁
 */
public class XJLApiExecutor {
    private static final String TAG = XJLApiExecutor.class.getSimpleName();
    /**
     * One instance passed to doOnError by every executeNative variant, so the handler installed
     * through init applies to all of those requests.
     */
    private static final HttpErrorConsumer mErrorConsumer = new HttpErrorConsumer();

    /**
     * 针对全局错误处理初始化
     * @param errorConsumer 全局错误处理操作
     */
    public static void init(Consumer<Throwable> errorConsumer) {
        mErrorConsumer.setErrorHandler(errorConsumer);
    }

    /**
     * 全局执行
     *
     * @param flowable rx操作模板
     * @param <T>      泛型
     */
    public static <T> XJLApiSubscriber<T> globalExecute(Flowable<T> flowable) {
        // No observer and no lifecycle: executeNative substitutes a no-op subscriber, and the
        // request stops only when it completes, fails or the returned subscriber is disposed.
        return executeNative(flowable, null, null);
    }

    /**
     * 全局执行
     *
     * @param flowable rx操作模板
     * @param observer rx观察者
     * @param <T>      泛型
     */
    public static <T> XJLApiSubscriber<T> globalExecute(Flowable<T> flowable, XJLApiSubscriber<T> observer) {
        return executeNative(flowable, observer, null);
    }

    /**
     * 根据上下文绑定对应生命周期
     *
     * @param flowable 被观察模板
     * @param observer 观察者
     * @param context  上下文
     * @param <T>      泛型
     */
    public static <T> XJLApiSubscriber<T> execute(Flowable<T> flowable, XJLApiSubscriber<T> observer, Context context) {
        LifecycleProvider lifecycleProvider = null;
        // A context that isn't a LifecycleProvider only produces a log line; the request still
        // runs, just without lifecycle binding.
        if (context instanceof LifecycleProvider)
            lifecycleProvider = (LifecycleProvider) context;
        else
            XJLLog.e(TAG, "execute() called : 此上下文为activity 必须要继承 RxActivity、BaseActivity");
        return executeNative(flowable, observer, lifecycleProvider);
    }

    /**
     * 根据上下文绑定对应生命周期
     *
     * @param flowable 被观察模板
     * @param observer 观察者
     * @param context  上下文
     * @param consumer Http错误回调
     * @param <T>      泛型
     */
    public static <T> XJLApiSubscriber<T> executeWithErrorConsumer(Flowable<T> flowable, XJLApiSubscriber<T> observer, Context context, Consumer<Throwable> consumer) {
        LifecycleProvider lifecycleProvider = null;
        if (context instanceof LifecycleProvider)
            lifecycleProvider = (LifecycleProvider) context;
        else
            XJLLog.e(TAG, "execute() called : 此上下文为activity 必须要继承 RxActivity、BaseActivity");
        // Same lifecycle resolution as execute, but the given consumer takes the place of the
        // shared HttpErrorConsumer for this request.
        return executeNative1(flowable, observer, lifecycleProvider,consumer);
    }

    /**
     * 绑定生命周期，使用指定的错误回调
     *
     * @param flowable 被观察模板
     * @param observer 观察者
     * @param provider 生命周期对象
     * @param consumer 错误回调
     * @param <T>      泛型
     */
    private static <T> XJLApiSubscriber<T> executeNative1(Flowable<T> flowable, XJLApiSubscriber<T> observer, LifecycleProvider provider, Consumer<Throwable> consumer) {
        // A null observer becomes a subscriber that ignores both values and errors, so
        // subscribeWith always has a target and callers always get something they can dispose.
        if (observer == null) {
            observer = new XJLApiSubscriber<T>() {
                @Override
                public void onNext(T t) {

                }

                @Override
                public void onError(Throwable t) {

                }
            };
        }
        // subscribeOn(io) keeps the request off the main thread and observeOn(mainThread) delivers
        // results for UI use; because doOnError sits after observeOn, the consumer runs on the
        // main thread just before the observer's onError.
        Flowable<T> dealFlowable = flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(consumer);
        if (provider != null) {
            //设置生命周期，进行绑定
            if (provider instanceof Activity) {
                dealFlowable = dealFlowable.compose(provider.bindUntilEvent(ActivityEvent.DESTROY));
            } else {
                dealFlowable = dealFlowable.compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        }
        // subscribeWith returns the observer it was given, so the caller can dispose it to cancel
        // the request.
        XJLApiSubscriber<T> disposable = dealFlowable.subscribeWith(observer);
        return disposable;

    }

    /**
     * 多个请求，合并后统一监听回调
     *
     * @param observable1   被观察模板1
     * @param observable2   被观察模板2
     * @param combineOperate 合并操作
     * @param observer       观察者
     * @param context        上下文
     * @param <T>            泛型1
     * @param <R>            泛型2
     * @param <E>            泛型3
     */
    public static <T, R, E> XJLApiSubscriber<E> execute(Flowable<T> observable1, Flowable<R> observable2, BiFunction<T, R, E> combineOperate, XJLApiSubscriber<E> observer, Context context) {
        // The two sources are zipped, so the observer receives a combined value only after both
        // have emitted; context handling matches the single-request execute.
        LifecycleProvider lifecycleProvider = null;
        if (context instanceof LifecycleProvider)
            lifecycleProvider = (LifecycleProvider) context;
        else
            XJLLog.e(TAG, "execute() called : 此上下文为activity 必须要继承 RxActivity、BaseActivity");
        return executeNative(observable1, observable2, combineOperate, observer, lifecycleProvider);
    }

    /**
     * 绑定fragment生命周期
     *
     * @param flowable 被观察模板
     * @param observer 观察者
     * @param context  生命周期绑定对象
     * @param <T>      泛型
     */
    public static <T> XJLApiSubscriber<T> execute(Flowable<T> flowable, XJLApiSubscriber<T> observer, Fragment context) {
        // The support Fragment is used only for the LifecycleProvider check; a provider that isn't
        // an Activity is then bound to FragmentEvent.DESTROY_VIEW in executeNative.
        LifecycleProvider lifecycleProvider = null;
        if (context instanceof LifecycleProvider)
            lifecycleProvider = (LifecycleProvider) context;
        else
            XJLLog.e(TAG, "execute() called : fragment必须要继承 RxDialogFragment、RxFragment、BaseFragment");
        return executeNative(flowable, observer, lifecycleProvider);
    }

    /**
     * 绑定生命周期
     *
     * @param flowable flowable
     * @param observer 观察者
     * @param provider 生命周期对象
     * @param <T>      泛型
     */
    private static <T> XJLApiSubscriber<T> executeNative(Flowable<T> flowable, XJLApiSubscriber<T> observer, LifecycleProvider provider) {
        // Same no-op fallback as in executeNative1.
        if (observer == null) {
            observer = new XJLApiSubscriber<T>() {
                @Override
                public void onNext(T t) {

                }

                @Override
                public void onError(Throwable t) {

                }
            };
        }
        // Identical chain to executeNative1 except that errors go to the shared mErrorConsumer.
        Flowable<T> dealFlowable = flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(mErrorConsumer);
        if (provider != null) {
            //设置生命周期，进行绑定
            if (provider instanceof Activity) {
                dealFlowable = dealFlowable.compose(provider.bindUntilEvent(ActivityEvent.DESTROY));
            } else {
                dealFlowable = dealFlowable.compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        }
        return dealFlowable.subscribeWith(observer);
    }

    /**
     * 用于Controller中HTTP请求的核心发起方法
     * @param flowable 被观察模板
     * @param observer 观察者
     * @param provider 生命周期对象
     * @param <T>      泛型
     * @return 观察者
     */
    public static <T> XJLApiSubscriber<T> executeForController(Flowable<T> flowable,
                                                               XJLApiSubscriber<T> observer, LifecycleProvider provider) {
        // Callers that already hold a LifecycleProvider use this entry to skip the Context or
        // Fragment check.
        return executeNative(flowable, observer, provider);
    }

    /**
     * 绑定生命周期，合并两个请求
     *
     * @param flowable1   被观察模板1
     * @param flowable2   被观察模板2
     * @param combineOperate 合并操作
     * @param observer       观察者
     * @param provider       生命周期对象
     * @param <T>            泛型1
     * @param <R>            泛型2
     * @param <E>            泛型3
     */
    private static <T, R, E> XJLApiSubscriber<E> executeNative(Flowable<T> flowable1, Flowable<R> flowable2, BiFunction<T, R, E> combineOperate, XJLApiSubscriber<E> observer, LifecycleProvider provider) {
        if (observer == null) {
            observer = new XJLApiSubscriber<E>() {
                @Override
                public void onNext(E e) {

                }

                @Override
                public void onError(Throwable t) {

                }
            };
        }

        // Each source gets its own scheduler, error hook and lifecycle binding before zip, so both
        // requests run on io threads at the same time and an error from either one reaches
        // mErrorConsumer.
        Flowable<T> dealFlowable1 = flowable1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(mErrorConsumer);
        Flowable<R> dealFlowable2 = flowable2.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(mErrorConsumer);

        if (provider != null) {
            //设置生命周期，进行绑定
            if (provider instanceof Activity) {
                dealFlowable1 = dealFlowable1.compose(provider.bindUntilEvent(ActivityEvent.DESTROY));
                dealFlowable2 = dealFlowable2.compose(provider.bindUntilEvent(ActivityEvent.DESTROY));
            } else {
                dealFlowable1 = dealFlowable1.compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
                dealFlowable2 = dealFlowable2.compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        }
        // zip pairs the n-th item of each source through combineOperate, and an error from either
        // source ends the combined stream.
        return Flowable.zip(dealFlowable1, dealFlowable2, combineOperate)
                .subscribeWith(observer);
    }

}
