/*
 * Contract between the H5 detail screens (DetailActivity, DetailDialogActivity) and their
 * presenter: the view holds the toolbar, the page fragment and the star/collection/discuss bar;
 * the presenter turns the screen's taps and page events into view calls.
 */
package com.pingan.hrx.commons.webview.openh5;

import com.pingan.hrx.commons.bean.ShareWXBean;
import com.pingan.hrx.commons.webview.WebViewParam;

/**
 * DetailPresent is the Presenter shown here, and its constructor hands itself to the view through
 * setPresenter, so a view gets its presenter as soon as one is built around it.
 */
public interface DetailContract {

    interface View {
        void setPresenter(Presenter presenter);

        /**
         * Called from the presenter's subscribe, and only while the presenter still holds the
         * view.
         */
        void initWebViewFragment();

        boolean canGoBack();

        void closeWithResult();

        void onLeftSecondButtonClick();

        void onRightFirstButtonClick();

        void onRightSecondClick();

        /**
         * Receives the canGoBack flag passed to getIsThirdPage unchanged, so true shows the close
         * button and false hides it.
         */
        void showClose(boolean visaible);

        void showShare(boolean isShow);

        void showShareDialog(ShareWXBean shareBean);

        void setRightIcon(String icon);

        void setRightSecondIcon(String icon);

        void setOutLinkTitle(String outertitle);

        void showPostInfoLoadingFailedDialog(String url);

        void navToComplainPage(String url, String param);

        void showBottomView();

        void setStarSelect(boolean isSelect);

        void setStarState(boolean isSelect);

        /**
         * DetailPresent passes 1 on a tap that turns the star on and -1 on a tap that turns it
         * off, right after setStarState.
         */
        void setStarNum(int num);

        void setStarAndDiscussNum(int star, int discuss);

        /**
         * Given the presenter's toggled flag, which starts false, so the first tap passes true and
         * the second passes false.
         */
        void setCollectionState(boolean isCancle);

        void adjustCollectionMarkPst();

        void setDisCussVisable(boolean isVisible);

        void openDiscuss(WebViewParam param);

        void notifyPostChange(int p);
    }

    interface Presenter {
        void subscribe();

        void unsubscribe();

        /**
         * DetailPresent drops its view here, and after that every presenter method returns without
         * touching a view.
         */
        void onDestroy();

        void onBackButtonClick();

        void onLeftSecondButtonClick();

        void onRightButtonClick();

        void onRightSecondBtnClicked();

        void getIsThirdPage(boolean canGoBack);

        void finishPageLoading(String url, boolean canGoBack);

        void onStarClick();

        void onCollectionClick();

        void onDiscussClick();

        boolean wxShareSucc();
    }
}
