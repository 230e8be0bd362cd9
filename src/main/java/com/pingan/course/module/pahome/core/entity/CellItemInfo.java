/*
 * Holds one item inside a home card: title, resource id, image, introduction, a string resource
 * type, a free-form ext map, and local fields for UI state. Typed getters read ext by a
 * CellExtName key. getExtStr turns the value into text; getExtDouble, getExtInt and getExtBoolean
 * parse that text; getExtList returns the value only when it is a List. Each typed getter returns
 * a fallback instead of throwing.
 */
package com.pingan.course.module.pahome.core.entity;

import android.text.TextUtils;

import com.pingan.xjl.base.entity.ResourceType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附属实现类，单个Cell可细分为多类型，故class不唯一，需显示设置！
 * 资源的参数统一通过ext解析获取，和ui约定也尽量以ext为参数存储依据
 */
public class CellItemInfo {
    public CellItemInfo() {

    }

    /**
     * Stores the enum's numeric type as its decimal string; getResourceTypeEnum later maps that
     * string back through ResourceType.
     */
    public CellItemInfo(ResourceType resourceType) {
        this.resourceType = String.valueOf(resourceType.getType());
    }

    //标题
    private String title;
    //资源ID
    private String resourceId;
    //资源图片
    private String imgUrl;
    //资源说明
    private String introduction;
    //扩展字段
    private Map<String, Object> ext;
    //资源类型
    private String resourceType = "-1";

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Creates an empty map when the field is null, so this never returns null, even after
     * setExt(null), and the null checks in the getters always pass.
     */
    public Map<String, Object> getExt() {
        if (ext == null) {
            ext = new HashMap<>();
        }
        return ext;
    }

    public ResourceType getResourceTypeEnum() {
        return ResourceType.getTypeEnum(getResourceType());
    }

    /**
     * A missing key and a null value both give an empty string. Any other value goes through
     * toString, so the text depends on the stored object, for example a Double 12.0 gives "12.0".
     */
    public String getExtStr(CellExtName ext) {
        if (getExt() != null) {
            try {
                Object object = getExt().get(ext.name());
                if (object != null) {
                    return object.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 不要传基础类型
     * 因为有两层泛型，没有办法在里面调KEY，
     * 基础类使用getExtStr，
     * 需要扩展泛型类自行实现
     * @param ext
     * @return
     */
    public List<Object> getExtList(CellExtName ext) {
        // Unlike getExtStr, a missing key or a non-List value gives null, so callers must check.
        // The list is returned as it is stored, with unchecked element types.
        if (getExt() != null) {
            try {
                Object object = getExt().get(ext.name());
                if (object instanceof List) {
                    return (List) object;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public int getExtInt(CellExtName ext) {
        try {
            // Uses Java's double-to-int cast, which truncates toward zero: 3.9 gives 3 and -3.9
            // gives -3. Values beyond the int range clamp to its bounds.
            return (int) getExtDouble(ext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * An empty or missing value gives 0, and text that fails to parse is caught and also gives 0,
     * so a stored 0 cannot be told apart from an absent key.
     */
    public double getExtDouble(CellExtName ext) {
        try {
            String number = getExtStr(ext);
            if (TextUtils.isEmpty(number)) {
                return 0L;
            }
            return Double.parseDouble(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public boolean getExtBoolean(CellExtName ext) {
        try {
            String string = getExtStr(ext);
            if (TextUtils.isEmpty(string)) {
                return false;
            }
            // Boolean.parseBoolean is true only for "true" in any letter case, so a stored 1 or
            // "yes" reads as false.
            return Boolean.parseBoolean(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //本地使用
    //类型
    public int localId;
    //图片资源
    public int localDrableId;
    //位置
    public int localPosition;
    //是否选中
    public boolean localIsSelect;
    //通用对象，
    // (1) 位置顺序为：标签为第一个，正常cell第二个；
    // (2) 单一标签cell为 标签信息
    public Object localExt;

    @Override
    public String toString() {
        // Calls getExt, so printing an item creates its empty ext map if none was set.
        return "CellItemInfo{" +
                "ext=" + getExt() +
                ", imgUrl='" + imgUrl + '\'' +
                ", introduction='" + introduction + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", resourceType=" + resourceType +
                ", title='" + title + '\'' +
                ", localId=" + localId +
                '}';
    }
}
