/*
 * Turns a home card's server data into display-ready local cells and style settings. parse is the
 * entry point. It first lets the column mode adjust the card, which can rewrite the style type,
 * and then branches on the resulting style type. The card's margins, name visibility, show type or
 * cell icons are filled in, or the team-learning parse is delegated to. All methods mutate the
 * passed CardDataInfo in place and return nothing, except getStyleType, which only computes a
 * style code from the card's ext properties.
 */
package com.pingan.course.module.pahome.activity.adapter;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.course.module.home.util.HomeUtils;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pahome.core.entity.ExtProperties;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

public class HomeCardDataInfoParse {

    /**
     * Rebuilds the local cell list as two fixed entries and decorates the second from the server's
     * first cell. The push entry is index 0 and the team data entry is index 1.
     */
    public static void parseNewTeamLearn(CardDataInfo cardDataInfo) {
        // Read before the local list is cleared and rebuilt below.
        CellItemInfo cellItem = cardDataInfo.getFirstCell();
        cardDataInfo.getLocalCellList().clear();

        {
            CellItemInfo item = new CellItemInfo();
            item.setTitle(StringUtils.getString(R.string.tutorial_for_subordinates));
            item.localDrableId=R.drawable.icon_home_push_course;
            item.setResourceType(String.valueOf(ResourceType.TEAM_LEARN_PUSH.getType()));
            cardDataInfo.getLocalCellList().add(item);
        }
        {
            CellItemInfo item = new CellItemInfo();
            item.setTitle(StringUtils.getString(R.string.my_team_study_all_data));
            item.localDrableId=R.drawable.icon_home_team_study_data;
            item.setResourceType(String.valueOf(ResourceType.TEAM_LEARN_DATA.getType()));
            cardDataInfo.getLocalCellList().add(item);
        }

        if (cellItem != null && cellItem.getExt() != null) {
            try {
                // Index 1 is the team data entry added above. Its badge flag and ext map come from
                // the server cell.
                CellItemInfo item = cardDataInfo.getLocalCellList().get(1);
                item.localIsSelect = cellItem.getExtBoolean(CellExtName.showBadge);
                item.getExt().putAll(cellItem.getExt());
                // The ext list is serialized to JSON and parsed back so it becomes a typed
                // CoursewareInfo list stored on the card.
                String teamLearningRecordString = JsonUtils.javaObj2String(
                        cellItem.getExtList(CellExtName.teamLearningRecordList));
                cardDataInfo.localCardObj = JsonUtils.string2List(
                        teamLearningRecordString, CoursewareInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses a style and cell content for individual-column cards. With the tag button shown, the
     * list becomes one empty cell and the style is -2. An empty list gets one empty cell and style
     * -3. Otherwise the style is 1003 and the list is replaced by HomeUtils.getRandomList.
     */
    public static void parseIndividual(CardDataInfo cardDataInfo) {
        if (cardDataInfo.getExtProperties().isShowTagButton()) {
            cardDataInfo.getLocalCellList().clear();
            cardDataInfo.addCellItem(new CellItemInfo());
            cardDataInfo.setStyleType(-2);
        } else if (cardDataInfo.getLocalCellList().size() == 0) {
            cardDataInfo.addCellItem(new CellItemInfo());
            cardDataInfo.setStyleType(-3);
        } else {
            cardDataInfo.setStyleType(1003);
            // The cast needs the local list to be an ArrayList, or a ClassCastException is thrown.
            cardDataInfo.setLocalCellList(
                    HomeUtils.getRandomList((ArrayList<CellItemInfo>) cardDataInfo.getLocalCellList()));
        }
    }

    public static void parse(CardDataInfo cardDataInfo) {

        // Must run before the style switch, because parseIndividual rewrites the style type that
        // the second switch reads.
        switch (cardDataInfo.getColumnModeEnum()) {
            case INDIVIDUAL:
                parseIndividual(cardDataInfo);
                break;
        }

        // Style types not listed here, including -2, -3 and 1003 from parseIndividual, leave the
        // card unchanged.
        switch (cardDataInfo.getStyleType()) {
            case 11:
                for (CellItemInfo item : cardDataInfo.getLocalCellList()) {
                    item.localDrableId = R.drawable.home_cell_listen_play;
                }
                break;
            case 9:
                cardDataInfo.getExtProperties().setIsShowMargin(0);
                break;
            case 10001:
            case 10002:
                cardDataInfo.getExtProperties().setIsShowMargin(0);
                cardDataInfo.getExtProperties().setIsShowName(0);
                cardDataInfo.getExtProperties().setShowType(1);
                break;
            case 10004:
                cardDataInfo.getExtProperties().setIsShowMargin(1);
                cardDataInfo.getExtProperties().setIsShowName(1);
                cardDataInfo.getExtProperties().setShowType(1);
                cardDataInfo.setName(StringUtils.getString(R.string.link_for_home));
                break;
            case 8:
                parseNewTeamLearn(cardDataInfo);
                break;
        }
    }

    /**
     * 样式选择
     */
    public static int getStyleType(CardDataInfo cardDataInfo) {
        ExtProperties properties = cardDataInfo.getExtProperties();
        // The isHorizontal value is the starting code and is returned unchanged unless a case
        // below refines it with baseNum.
        int styleType = properties.getIsHorizontal();

        switch (styleType) {
            case 1:
                // Example: isHorizontal 1 with baseNum 3 gives 1003. With baseNum 5 no branch
                // matches and 1 is returned.
                if (properties.getBaseNum() == 1) {
                    styleType = 1001;
                } else if (properties.getBaseNum() == 2) {
                    styleType = 1002;
                } else if (properties.getBaseNum() == 3) {
                    styleType = 1003;
                } else if (properties.getBaseNum() == 4) {
                    styleType = 1004;
                }
                break;
            case 2:
                // Only baseNum 3 and 4 are mapped here. Example: isHorizontal 2 with baseNum 4
                // gives 2004, and baseNum 1 leaves 2.
                if (properties.getBaseNum() == 3) {
                    styleType = 2003;
                } else if (properties.getBaseNum() == 4) {
                    styleType = 2004;
                }
                break;
            default:
                break;
        }

        return styleType;
    }
}
