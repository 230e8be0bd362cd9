/*
 * Handles the micro-share tab of the favorites screen for a bound
 * MicroShareRecommendVideoListFragment2. It removes one favorited item and opens the dialog that
 * moves chosen items to another folder. Removal goes through FavoriteResourceDeleteApi and
 * XJLApiExecutor, with the subscriber kept in compositeDisposable, which unbind disposes. The move
 * dialog reports back through onFavoriteMoveResult.
 */
package com.pingan.module.favorite.controller;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.module.favorite.api.FavoriteResourceDeleteApi;
import com.pingan.module.favorite.entity.FavoriteResourceType;
import com.pingan.module.favorite.widget.FavoriteSelectDialog;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FavoriteMicroResourceController implements FavoriteSelectDialog.MoveListener {

    private MicroShareRecommendVideoListFragment2 view;
    private CompositeDisposable compositeDisposable =  new CompositeDisposable();

    public void bind(MicroShareRecommendVideoListFragment2 view){
        this.view = view;
    }

    public void unbind(){
        this.view = null;
        if (compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * position is carried into the callback so the view knows which row was removed on success. A
     * failed response calls onCancelFavoriteError, while a stream error only hides the overlay.
     */
    public void toCancelFavorite(final int position, String resourceId){
        Flowable<GenericResp<FavoriteResourceDeleteApi.Entity>> flowable;
        flowable =  new FavoriteResourceDeleteApi(resourceId).build();
        view.addWaiting();
        XJLApiSubscriber<GenericResp<FavoriteResourceDeleteApi.Entity>> subscriber = new XJLApiSubscriber<GenericResp<FavoriteResourceDeleteApi.Entity>>() {
            @Override
            public void onNext(GenericResp<FavoriteResourceDeleteApi.Entity> resp) {
                view.cancelWaiting();
                if (resp.isSuccess()) {
                    view.onCancelFavoriteSuccess(position);
                } else {
                    view.onCancelFavoriteError();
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
     * Always opens the dialog typed as MICRO_SHARE and passes false for both the select-all and
     * live flags, which the course screen computes from its selection.
     */
    public void toMoveMicroResource(String idFolderSource, List<String> idFavoriteFiles) {
        //单独给一个方法出来移动微分享
        FavoriteSelectDialog.newInstanceForResourceMoving(
                idFolderSource,
                idFavoriteFiles,
                false,
                false,
                FavoriteResourceType.MICRO_SHARE,
                view.getBaseActivity(),
                FavoriteMicroResourceController.this)
                .show();
    }

    /**
     * Refreshes only when the move succeeded; a failed move leaves the list as shown.
     */
    @Override
    public void onFavoriteMoveResult(boolean isSuccess) {
        if (isSuccess){
            view.refresh();
        }
    }
}
