package com.pingan.hrx.hrhome.ui.hrhome;

import com.pingan.hrx.commons.base.HrxBaseView;

/** A card page of the home tab (personal or team) and the presenter that reports its new cards. */
public interface HrHomeCommonContract {

    interface View extends HrxBaseView<Presenter> {
        void clickNewCardSuccess(int groupPosition);

        boolean getAdapterStatus();
    }

    interface Presenter {
        void clickNewCard(int groupPosition, int childPosition);
    }
}
