/*
 * Presenter of the H5 detail screens. subscribe installs the page fragment; toolbar taps are
 * handed back to the view's matching handlers; the close button follows whether the page can go
 * back; the star and collection taps toggle their state on the bottom bar.
 */
package com.pingan.hrx.commons.webview.openh5;

public class DetailPresent implements DetailContract.Presenter {
    private DetailContract.View mView;
    private boolean isStar;
    private boolean isCollection;

    public DetailPresent(DetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        if (mView != null) {
            mView.initWebViewFragment();
        }
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onBackButtonClick() {
        if (mView != null) {
            mView.closeWithResult();
        }
    }

    @Override
    public void onLeftSecondButtonClick() {
        if (mView != null) {
            mView.onLeftSecondButtonClick();
        }
    }

    @Override
    public void onRightButtonClick() {
        if (mView != null) {
            mView.onRightFirstButtonClick();
        }
    }

    @Override
    public void onRightSecondBtnClicked() {
        if (mView != null) {
            mView.onRightSecondClick();
        }
    }

    /**
     * A page that can go back is a page opened from within the first one, so it gets the close
     * button beside the back arrow.
     */
    @Override
    public void getIsThirdPage(boolean canGoBack) {
        if (mView != null) {
            mView.showClose(canGoBack);
        }
    }

    @Override
    public void finishPageLoading(String url, boolean canGoBack) {
    }

    @Override
    public void onStarClick() {
        if (mView == null) return;
        isStar = !isStar;
        mView.setStarState(isStar);
        mView.setStarNum(isStar ? 1 : -1);
    }

    @Override
    public void onCollectionClick() {
        if (mView == null) return;
        isCollection = !isCollection;
        mView.setCollectionState(isCollection);
    }

    @Override
    public void onDiscussClick() {
    }

    /**
     * The presenter starts no share of its own, so the page is told of every successful share.
     */
    @Override
    public boolean wxShareSucc() {
        return false;
    }
}
