/*
 * Models one home page card: its id, display name, numeric type, a style code derived from that
 * type, property maps and the cell items it shows. For new-API cards, getStyleType derives and
 * caches a style from the type; for old-API cards it returns whatever was set. Several getters
 * create or fill their value on first call, so callers get non-null values but that first read
 * changes state. setProperties merges properties and lifts an extProperties entry into the
 * ExtProperties object that the column-mode methods read.
 */
package com.pingan.course.module.pahome.core.entity;

import android.text.TextUtils;
import android.util.Log;

import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.MapInfoHelp;
import com.pingan.course.module.pahome.activity.adapter.HomeCardDataInfoParse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 首页卡片数据，style使用int类型来区分
 */

public class CardDataInfo {

    private static final String TAG = "CardDataInfo";

    //注意！！！
    // 1、该属性为标识新老API，初始化时除非新增，不允许修改
    // 2、该属性非常重要，关系到非常多的判断以及行为统一，修改需慎重
    // 新老API标识
    public boolean isNewApi = true;

    //标识 无效
    public static final int INVALID = -100000;

    //卡片状态刷新
    public RefreshState localState = RefreshState.normal;

    //请求的服务区分类型标识
    private String id;

    //样式
    private int styleType = INVALID;

    //页码
    public int localPage = 1;

    //始终显示为该样式，不会因为资源替换为其它类型时变样，比如：活动卡片显示样式，某活资源替换为资讯，显示仍
    //为活动显示样式。默认-100000为原样式显示。
    public int localTitleStyleType = INVALID;

    public CardDataInfo() {

    }

    public CardDataInfo(boolean isNewApi) {
        this.isNewApi = isNewApi;
    }

    /**
     * A null id is replaced by an empty string and stored, so this never returns null; equals
     * relies on that.
     */
    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //展示名称
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String aiHomeBlockId;

    /**
     * Falls back to the raw id field, not getId, and keeps the copied value. If id is still null
     * at that point, null is stored and returned.
     */
    public String getAiHomeBlockId() {
        if (TextUtils.isEmpty(aiHomeBlockId)) {
            aiHomeBlockId = id;
        }
        return aiHomeBlockId;
    }

    public void setAiHomeBlockId(String aiHomeBlockId) {
        this.aiHomeBlockId = aiHomeBlockId;
    }

    /**
     * Old-API cards return the stored value unchanged, even INVALID. New-API cards compute it
     * once: type 3 takes the value from HomeCardDataInfoParse, and any other non-negative type
     * maps to 10000 plus the type, so type 5 gives 10005. A negative type only logs and leaves
     * INVALID, so the next call tries again.
     */
    public int getStyleType() {
        if (!isNewApi) {
            return styleType;
        }
        if (styleType == INVALID) {
            int styleType = HomeCardDataInfoParse.getStyleType(this);
            if (getType() == 3) {
                this.styleType = styleType;
            } else if (getType() >= 0) {
                this.styleType = 10000 + getType();
            } else {
                XJLLog.e(TAG, "getStyleType() called : 类型异常，不可能走这里，请排查原因");
            }
        }
        return this.styleType;
    }

    /**
     * 1、始终显示为本服务返回样式
     * 2、如果有localTitleStyleType 则显示本字段样式
     * 3、如果无localTitleStyleType 则显示styleType样式
     */
    public int getShowStyleType() {
        if (localTitleStyleType != INVALID) {
            return localTitleStyleType;
        } else {
            return getStyleType();
        }
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Goes through getExtProperties, so it never meets a null ExtProperties; a card without
     * extProperties reads from a default instance.
     */
    public int getColumnMode() {
        return getExtProperties().getColumnMode();
    }

    private Map<String, Object> localProperties;


    private ExtProperties extProperties;

    public ExtProperties getExtProperties() {
        if (extProperties == null) {
            extProperties = new ExtProperties();
        }
        return extProperties;
    }

    public Map<String, Object> getProperties() {
        if (localProperties == null) {
            localProperties = new HashMap<>();
        }
        return localProperties;
    }

    /**
     * Entries are merged into the existing map rather than replacing it, so keys from earlier
     * calls stay; a null map is ignored. The extProperties entry is parsed into an ExtProperties
     * object, which replaces the current one only when the helper returns non-null.
     */
    public void setProperties(Map<String, Object> p) {
        if (p != null) {
            getProperties().putAll(p);
            //通用拓展字段如果是android特有信息，转换为ExtProperties对象下面字段
            ExtProperties extProperties = MapInfoHelp.getExtObj(getProperties(), "extProperties", ExtProperties.class);
            if (extProperties != null) {
                this.extProperties = extProperties;
            }
        }
    }

    /**
     * 待完善空类型处理
     */
    public HomeBlockType getTypeEnum() {
        HomeBlockType typeEnum = HomeBlockType.getTypeEnum(getType());
        if (HomeBlockType.NULL == typeEnum) {
            Log.d("HomeBlockType", "此type没在HomeBlockType注册，页面不会显示");
        }
        return typeEnum;
    }

    /**
     * 待完善空类型处理
     */
    public HomeBlockType getColumnModeEnum() {
        HomeBlockType typeEnum = HomeBlockType.getTypeEnum(getColumnMode());
        if (HomeBlockType.NULL == typeEnum) {
            Log.d("HomeBlockType", "此type没在HomeBlockType注册，页面不会显示");
        }
        return typeEnum;
    }

    /**
     * True when the column mode lies outside the closed range from AUTO's type to INDEPENDENT's
     * type; a value at either end or between them counts as not column mode.
     */
    public boolean isColumMode() {
        return getColumnMode() < HomeBlockType.AUTO.getType() || getColumnMode() > HomeBlockType.INDEPENDENT.getType();
    }

    /**
     * 获取cell中的第一个item
     */
    public CellItemInfo getFirstCell() {
        // An empty list gives null. getLocalCellList never returns null, so this check also
        // creates the list.
        if (CollectionUtil.isEmpty(getLocalCellList())) {
            return null;
        }
        return getLocalCellList().get(0);
    }

    /**
     * 获取cell中的最后一个item
     */
    public CellItemInfo getLastCell() {
        if (CollectionUtil.isEmpty(getLocalCellList())) {
            return null;
        }
        return getLocalCellList().get(getLocalCellList().size() - 1);
    }

    /**
     * 新批次卡片明细，注：不返回这里；新老API不要混用
     */
    public Object localCardObj;

    /**
     * 老批次明细，注：新批次不要用这里；新老API不要混用
     */
    private List<CellItemInfo> localCellList;

    public List<CellItemInfo> getLocalCellList() {
        if (localCellList == null) {
            localCellList = new ArrayList<>();
        }
        return localCellList;
    }

    public void setLocalCellList(List<CellItemInfo> localCellList) {
        this.localCellList = localCellList;
    }

    public void addCellItem(CellItemInfo item) {
        if (item == null) {
            return;
        }
        getLocalCellList().add(item);
    }

    //是否启用
    public boolean localEnable;

    @Override
    public String toString() {
        return "CardDataInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", styleType=" + styleType +
                ", type=" + type +
                '}';
    }

    /**
     * Makes a shallow copy. The new card shares this card's extProperties object and the same
     * localCellList instance, so cells added to one show up in both. Properties are copied into a
     * fresh map, and setProperties may then swap the shared extProperties for a newly parsed one.
     * localState, localTitleStyleType, localCardObj, localEnable, showDividers and cellTitle are
     * not copied and keep their field defaults.
     */
    public CardDataInfo newCard() {
        CardDataInfo c = new CardDataInfo(isNewApi);
        c.id = this.id;
        c.name = this.name;
        c.type = this.type;
        c.styleType = this.styleType;
        c.extProperties = this.extProperties;
        c.aiHomeBlockId = this.aiHomeBlockId;
        c.localPage = this.localPage;
        c.localCellList = this.localCellList;
        c.setProperties(this.getProperties());
        return c;
    }

    //显示分割线模式，0默认，1不显示
    public int showDividers = 0;

    /**
     * 按id判断卡片是否相同
     */
    @Override
    public boolean equals(Object obj) {
        // Cards are equal when their ids match. A card whose id is null or empty equals nothing,
        // not even itself.
        if (obj instanceof CardDataInfo && !TextUtils.isEmpty(getId())) {
            return getId().equals(((CardDataInfo) obj).getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    //刷新等特殊类型标题
    private CardDataInfo cellTitle;

    public void setCellTitle(CardDataInfo cellTitle) {
        this.cellTitle = cellTitle;
    }

    public CardDataInfo getCellTitle() {
        return cellTitle;
    }

}
