/*
 * The FavoriteComponent: saves a resource into a folder the user picks (FavoriteSelectDialog in
 * saving mode), removes a resource from the favorites (FavoriteResourceDeleteApi), and shows the
 * "saved to favorites" pop-up. handleEvent takes the request events sent through Components;
 * course, live and micro-share screens also call the three methods directly. Each answer goes to
 * the request's consumer as a response event whose isSuccess tells the outcome.
 */
package com.pingan.module.favorite;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.component.FavoriteComponent;
import com.pingan.component.event.ComponentEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceDeleteRequestEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceSaveRequestEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceShowSuccessRequestEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceDeleteResponseEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceSaveResponseEvent;
import com.pingan.module.favorite.api.FavoriteResourceDeleteApi;
import com.pingan.module.favorite.entity.FavoriteResourceType;
import com.pingan.module.favorite.widget.FavoriteSelectDialog;

public class FavoriteComponentImpl implements FavoriteComponent {

    /**
     * How long the "saved" pop-up stays before it closes itself.
     */
    private static final long SUCCESS_POPUP_MILLIS = 3000;

    @Override
    public void handleEvent(ComponentEvent event) {
        if (event instanceof FavoriteResourceSaveRequestEvent) {
            FavoriteResourceSaveRequestEvent save = (FavoriteResourceSaveRequestEvent) event;
            toFavoriteSave(save.baseActivity, save, save.consumer);
        } else if (event instanceof FavoriteResourceDeleteRequestEvent) {
            FavoriteResourceDeleteRequestEvent delete = (FavoriteResourceDeleteRequestEvent) event;
            toFavoriteDelete(delete.baseActivity, delete, delete.consumer);
        } else if (event instanceof FavoriteResourceShowSuccessRequestEvent) {
            toShowFavoriteSaveSuccessDialog((FavoriteResourceShowSuccessRequestEvent) event);
        }
    }

    /**
     * Opens the folder picker; once the resource is saved into the picked folder the consumer
     * gets a successful response. Closing the picker without a choice answers nothing.
     */
    public void toFavoriteSave(Activity activity, FavoriteResourceSaveRequestEvent event,
                               final XJLConsumer<FavoriteResourceSaveResponseEvent> consumer) {
        FavoriteResourceType type = FavoriteResourceType.toType(event.resourceType);
        FavoriteSelectDialog.newInstanceForResourceSaving(event.resourceId, event.resourceAuthor,
                event.resourceImage, event.resourceName, event.resourceIntroduction, type,
                type == FavoriteResourceType.LIVE, (FragmentActivity) activity,
                new FavoriteSelectDialog.SaveListener() {
                    @Override
                    public void onFavoriteSaveResult(boolean result) {
                        FavoriteResourceSaveResponseEvent response = new FavoriteResourceSaveResponseEvent();
                        response.isSuccess = result;
                        if (consumer != null) {
                            consumer.accept(response);
                        }
                    }
                }).show();
    }

    /**
     * Removes the resource from the favorites; the consumer learns whether the server agreed
     * (a network error counts as a failure).
     */
    public void toFavoriteDelete(Activity activity, FavoriteResourceDeleteRequestEvent event,
                                 final XJLConsumer<FavoriteResourceDeleteResponseEvent> consumer) {
        XJLApiExecutor.execute(new FavoriteResourceDeleteApi(event.resourceId).build(),
                new XJLApiSubscriber<GenericResp<FavoriteResourceDeleteApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<FavoriteResourceDeleteApi.Entity> resp) {
                        answer(resp.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        answer(false);
                    }

                    private void answer(boolean success) {
                        FavoriteResourceDeleteResponseEvent response = new FavoriteResourceDeleteResponseEvent();
                        response.isSuccess = success;
                        if (consumer != null) {
                            consumer.accept(response);
                        }
                    }
                }, activity);
    }

    /**
     * Shows the "saved to favorites" pop-up at the bottom of parentView for a few seconds and
     * hands it to the callback, so the caller can close it when its screen goes away.
     */
    public void toShowFavoriteSaveSuccessDialog(FavoriteResourceShowSuccessRequestEvent event) {
        if (event.parentView == null || event.context == null) {
            return;
        }
        View content = LayoutInflater.from(event.context).inflate(R.layout.xjl_favorite_popup_save_success, null);
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.showAtLocation(event.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                (int) (80 * event.context.getResources().getDisplayMetrics().density));
        event.parentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }, SUCCESS_POPUP_MILLIS);
        if (event.callback != null) {
            event.callback.accept(popupWindow);
        }
    }
}
