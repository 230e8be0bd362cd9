/*
 * Drives a favorite folder's resource list screen. It loads the first or a later page of a
 * folder's items, pins or unpins an item, removes an item from favorites, and opens the dialog
 * that moves the selected items. Each request method builds an API Flowable, shows a waiting state
 * on the bound FavoriteResourceFragment, and passes the Flowable and an XJLApiSubscriber to
 * XJLApiExecutor. Every subscriber is tracked in compositeDisposable so that
 * clearAllPreviousApiCalll or unbind can cancel it. bind must come first, because every callback
 * uses view.
 */
package com.pingan.module.favorite.controller;

import android.util.Pair;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.module.favorite.api.FavoriteResourceDeleteApi;
import com.pingan.module.favorite.api.FavoriteResourceListApi;
import com.pingan.module.favorite.api.FavoriteResourceTopApi;
import com.pingan.module.favorite.entity.FavoriteFolderItem;
import com.pingan.module.favorite.entity.FavoriteResourceItem;
import com.pingan.module.favorite.entity.FavoriteResourceType;
import com.pingan.module.favorite.view.FavoriteResourceFragment;
import com.pingan.module.favorite.widget.FavoriteSelectDialog;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FavoriteCourseResourceController implements FavoriteSelectDialog.MoveListener {

    private FavoriteResourceFragment view;
    private MicroShareRecommendVideoListFragment2 microView;

    /**
     * Holds every in-flight request subscriber. unbind disposes it and sets it to null, while
     * clearAllPreviousApiCalll only clears it, so it can take new subscribers afterwards.
     */
    private CompositeDisposable compositeDisposable =  new CompositeDisposable();
    /**
     * The dialog calls this after a move, and the same steps run whether or not the move
     * succeeded: moving mode ends, the view reloads its data, and its edit state is updated.
     */
    @Override
    public void onFavoriteMoveResult(boolean isSuccess) {
        view.setMoving(false);
        view.toMoveResource(false);
        view.initData();
        view.updateToAlreadyEditResource();
    }


    public void bind(FavoriteResourceFragment view) {
        this.view = view;
    }

    public void bind(MicroShareRecommendVideoListFragment2 view){
        this.microView = view;
    }

    /**
     * Disposing cancels the tracked subscribers, so their callbacks no longer reach the released
     * view.
     */
    public void unbind() {
        this.view = null;
        this.microView = null;
        if (compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * Always requests page 1. isFirstInit picks the feedback style: a full-page loading and error
     * state for the first load, or a waiting overlay plus the refresh layout's finish calls for a
     * pull-to-refresh.
     */
    public void getResourceList(boolean isFirstInit, FavoriteFolderItem item, FavoriteResourceType resourceType) {
        Flowable<GenericListResp<FavoriteResourceItem>> flowable;
        flowable =  new FavoriteResourceListApi()
                .setPageNo(1)
                .setIdMlnFavorite(item.getId())
                .setResourceType(resourceType.getType())
                .build();
        if (isFirstInit) {
            view.showPageLoading();
        }else {
            view.addWaiting();
        }
        // doOnNext runs before the subscriber's onNext, so every item already carries the screen's
        // moving and select-all flags when the view receives the list.
        flowable = flowable.doOnNext(getUpdateResourceListMovingOrSelectState());
        XJLApiSubscriber<GenericListResp<FavoriteResourceItem>> subscriber = new XJLApiSubscriber<GenericListResp<FavoriteResourceItem>>() {

            @Override
            public void onNext(GenericListResp<FavoriteResourceItem> resp) {
                    // On the refresh path the overlay and the pull-to-refresh spinner are stopped
                    // before the result is checked, so they stop on success and on a failed
                    // response alike.
                    if (!isFirstInit){
                        view.cancelWaiting();
                        //处理下拉刷新 状态
                        view.getRefreshLayout().finishRefresh();
                    }
                    if (resp.isSuccess()) {
                        view.onGetResourceListSuccess(isFirstInit,resp);
                    } else {
                        // A failed response on refresh shows a message and marks the refresh as
                        // failed; on a first load it replaces the page with the error state.
                        if (!isFirstInit){
                            view.showErrorMessage(null);
                            view.getRefreshLayout().finishRefresh(false);
                        }else {
                            view.showPageError();
                        }
                    }

            }

            // Stream errors follow the same first-load versus refresh split as a failed response.
            @Override
            public void onError(Throwable e) {
                if (!isFirstInit){
                    view.cancelWaiting();
                    view.showErrorMessage(null);
                    view.getRefreshLayout().finishRefresh(false);
                }else {
                    view.showPageError();
                }
            }
        };
        // Tracking the subscriber lets clearAllPreviousApiCalll drop this response if another load
        // starts before it arrives.
        compositeDisposable.add(subscriber);
        XJLApiExecutor.execute(flowable, subscriber,view);
    }

    /**
     * Stamps each item of a successful, non-empty page with view.isMoving() and
     * view.isSelectAll(). For example, with select-all on, a newly loaded page of 20 items arrives
     * with all 20 selected. Failed or empty responses pass through unchanged.
     */
    private Consumer<GenericListResp<FavoriteResourceItem>> getUpdateResourceListMovingOrSelectState() {
        return new Consumer<GenericListResp<FavoriteResourceItem>>() {
            @Override
            public void accept(GenericListResp<FavoriteResourceItem> favoriteResourceItemGenericListResp) throws Exception {
                if (favoriteResourceItemGenericListResp.isSuccess() &&
                        favoriteResourceItemGenericListResp.getBody() != null &&
                        !CollectionUtil.isEmpty(favoriteResourceItemGenericListResp
                                .getListSafe())) {
                    for (FavoriteResourceItem item : favoriteResourceItemGenericListResp.getListSafe()) {
                        item.setMoving(view.isMoving());
                        item.setSelected(view.isSelectAll());
                    }
                }
            }
        };
    }

    /**
     *  加载更多
     */
    public void loadResourceList(int pageNo,FavoriteFolderItem item, FavoriteResourceType resourceType) {
        // This is the same request as getResourceList, but for the caller's pageNo, such as 2
        // after the first page. Failure is reported only through finishLoadMore(false), and
        // success goes to onLoadResourceListSuccess.
        Flowable<GenericListResp<FavoriteResourceItem>> flowable;
        flowable = new FavoriteResourceListApi()
                .setIdMlnFavorite(item.getId())
                .setResourceType(resourceType.getType())
                .setPageNo(pageNo)
                .build();
        view.addWaiting();
        flowable = flowable.doOnNext(getUpdateResourceListMovingOrSelectState());
        XJLApiSubscriber<GenericListResp<FavoriteResourceItem>> subscriber = new XJLApiSubscriber<GenericListResp<FavoriteResourceItem>>() {
            @Override
            public void onNext(GenericListResp<FavoriteResourceItem> resp) {
                view.cancelWaiting();
                if (resp.isSuccess()) {
                    view.onLoadResourceListSuccess(resp);
                } else {
                    view.getRefreshLayout().finishLoadMore(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.cancelWaiting();
                view.getRefreshLayout().finishLoadMore(false);
            }
        };
        compositeDisposable.add(subscriber);
        XJLApiExecutor.execute(flowable, subscriber,view);
    }

    /**
     * Sends 1 to pin or 0 to unpin the item's idMlnFavoriteFile. The local item's isTop changes
     * only after the server reports success, so a failed call leaves the list as it was.
     */
    public void topResource(final FavoriteResourceItem item, final boolean isTop) {
        Flowable<GenericResp<FavoriteResourceTopApi.Entity>> flowable;
        flowable = new FavoriteResourceTopApi()
                .idMlnFavoriteFile(item.getIdMlnFavoriteFile())
                .isTop(isTop ? 1 : 0)//1置顶
                .build();
        view.addWaiting();
        XJLApiSubscriber<GenericResp<FavoriteResourceTopApi.Entity>> subscriber = new XJLApiSubscriber<GenericResp<FavoriteResourceTopApi.Entity>>() {
            @Override
            public void onNext(GenericResp<FavoriteResourceTopApi.Entity> resp) {
                if (resp.isSuccess()) {
                    view.cancelWaiting();
                    item.setIsTop(isTop ? 1 : 0);
                    if (isTop) {
                        view.toTopResourceSuccess(item);
                    }else {
                        view.toUnTopResourceSuccess(item);
                    }
                } else {
                    view.cancelWaiting();
                    view.showErrorMessage(null);
                }
            }

            // A stream error only removes the overlay and shows no message, unlike a failed
            // response.
            @Override
            public void onError(Throwable e) {
                view.cancelWaiting();
            }
        };
        compositeDisposable.add(subscriber);
        XJLApiExecutor.execute(flowable, subscriber,view);
    }

    /**
     * Removes one resource from favorites by the given id. On success, onCancelFavoriteSuccess()
     * is called without any id.
     */
    public void toCancelFavorite(String resourceId){
        Flowable<GenericResp<FavoriteResourceDeleteApi.Entity>> flowable;
        flowable =  new FavoriteResourceDeleteApi(resourceId).build();
        view.addWaiting();
        XJLApiSubscriber<GenericResp<FavoriteResourceDeleteApi.Entity>> subscriber = new XJLApiSubscriber<GenericResp<FavoriteResourceDeleteApi.Entity>>() {
            @Override
            public void onNext(GenericResp<FavoriteResourceDeleteApi.Entity> resp) {
                view.cancelWaiting();
                if (resp.isSuccess()) {
                    view.onCancelFavoriteSuccess();
                } else {
                    view.showErrorMessage(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.cancelWaiting();
            }
        };
        compositeDisposable.add(subscriber);
        XJLApiExecutor.execute(flowable, subscriber,view);
    }

    /**
     * clear() disposes all tracked subscribers but, unlike dispose(), leaves the container able to
     * accept new ones. The overlay is hidden here because cancelled requests never reach their own
     * cancelWaiting calls.
     */
    public void clearAllPreviousApiCalll(){
        compositeDisposable.clear();
        view.cancelWaiting();
    }

    /**
     * Written by the toMoveCourseResource pipeline and read when the move dialog opens. It is true
     * only when at least one item is selected while the screen shows live resources.
     */
    private boolean isHaveLievData;

    /**
     * Collects the idMlnFavoriteFile of every selected item on a computation thread, then opens
     * the move dialog on the main thread. For example, 5 items with 2 selected on the LIVE tab
     * give a list of 2 ids and a live flag of true. With none selected, the list is empty and the
     * flag stays false.
     */
    public void toMoveCourseResource(final String idFolderSource, List<FavoriteResourceItem> All) {
        // Reset first, because the doOnNext below runs only for selected items.
        isHaveLievData = false;
        Observable.fromIterable(All)
                .filter(new Predicate<FavoriteResourceItem>() {
                    @Override
                    public boolean test(FavoriteResourceItem favoriteResourceItem) throws Exception {
                        return favoriteResourceItem.isSelected();
                    }
                })
                .doOnNext(new Consumer<FavoriteResourceItem>() {
                    @Override
                    public void accept(FavoriteResourceItem favoriteResourceItem) throws Exception {
                        // Every selected item writes the same value, since it depends on the
                        // current tab and not on the item.
                        isHaveLievData = view.getCurrentResourceType() == FavoriteResourceType.LIVE;
                    }
                })
                .map(new Function<FavoriteResourceItem, String>() {
                    @Override
                    public String apply(FavoriteResourceItem favoriteResourceItem) throws Exception {
                        return favoriteResourceItem.getIdMlnFavoriteFile();
                    }
                })
                .toList()
                .map(new Function<List<String>, Pair<Boolean, List<String>>>() {
                    @Override
                    public Pair<Boolean, List<String>> apply(List<String> strings) throws Exception {
                        // view.isSelectAll() is read here on the computation thread and travels
                        // with the ids as the dialog's select-all argument.
                        return new Pair<>(view.isSelectAll(), strings);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Pair<Boolean, List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the calling thread before the work is scheduled, so
                        // the overlay appears first.
                        compositeDisposable.add(d);
                        view.addWaiting();
                    }

                    @Override
                    public void onSuccess(Pair<Boolean, List<String>> booleanListPair) {
                        view.cancelWaiting();
                        // This controller is passed as the MoveListener, so the dialog's result
                        // arrives in onFavoriteMoveResult.
                        FavoriteSelectDialog.newInstanceForResourceMoving(
                                idFolderSource,
                                booleanListPair.second,
                                booleanListPair.first,
                                isHaveLievData,
                                view.getCurrentResourceType(),
                                view.getBaseActivity(),
                                FavoriteCourseResourceController.this)
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.cancelWaiting();
                    }
                });
    }

    /**
     *微分享移动
     * @param idFolderSource
     * @param idFavoriteFiles
     */
    public void toMoveMicroResource(String idFolderSource, List<String> idFavoriteFiles ) {
        //单独给一个方法出来移动微分享
        FavoriteSelectDialog.newInstanceForResourceMoving(
                idFolderSource,
                idFavoriteFiles,
                true,
                false, view.getCurrentResourceType(),
                view.getBaseActivity(),
                FavoriteCourseResourceController.this)
                .show();
    }
}
