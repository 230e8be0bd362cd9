/*
 * Builds analytics events under the ai_home event id through EventHelp and sends each one at once.
 * Each public method sets an event label, adds its own fields and then calls send. Four of them
 * start from onTab, which first adds the tab id and name taken from EnterParams. clickMoreContent
 * instead takes the tab id and name as plain strings and builds its event directly.
 */
package com.pingan.course.module.pahome.activity.controller.eventreport;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.xueyuan.R;

/**
 * Analytics events of the university home (event id ai_home): what was shown or tapped, with the
 * home tab it happened on (the tab's id and title from the page's EnterParams).
 */
public class HomeEventReport {

    public static void showAdvert(EnterParams tab, CardDataInfo card) {
        // card is dereferenced for its id and name, so it must not be null; only the tab may be
        // null.
        onTab(tab, "show_advert").put("card_id", card.getId()).put("card_name", card.getName()).send();
    }

    public static void changeBatch(EnterParams tab, String cardName, String cardId) {
        onTab(tab, "change_batch").put("card_id", cardId).put("card_name", cardName).send();
    }

    public static void customization(EnterParams tab, String cardName, String cardId) {
        onTab(tab, "customization").put("card_id", cardId).put("card_name", cardName).send();
    }

    /**
     * Both card and cell are dereferenced, so neither may be null; the cell's title is sent as
     * resource_name.
     */
    public static void clickCellReport(EnterParams tab, CardDataInfo card, CellItemInfo cell) {
        onTab(tab, "click_cell").put("card_id", card.getId()).put("card_name", card.getName())
                .put("resource_type", cell.getResourceType()).put("resource_id", cell.getResourceId())
                .put("resource_name", cell.getTitle()).send();
    }

    /** A tap on a resource in a column's "more" list. */
    public static void clickMoreContent(String tabId, String tabName, String subjectName, String subjectId,
                                        String resourceType, String resourceName, String resourceId) {
        // Every value is put as given, and no null is turned into an empty string, unlike the tab
        // fields in onTab.
        EventHelp.create(R.string.ai_home, "click_more_content")
                .put("tab_id", tabId).put("tab_name", tabName)
                .put("subject_name", subjectName).put("subject_id", subjectId)
                .put("resource_type", resourceType).put("resource_name", resourceName).put("resource_id", resourceId)
                .send();
    }

    /**
     * A null tab sends empty strings for tab_id and tab_name instead of failing. The builder comes
     * back unsent, so the caller must add its fields and call send.
     */
    private static EventHelp onTab(EnterParams tab, String label) {
        return EventHelp.create(R.string.ai_home, label)
                .put("tab_id", tab == null ? "" : tab.getId())
                .put("tab_name", tab == null ? "" : tab.getTitle());
    }
}
