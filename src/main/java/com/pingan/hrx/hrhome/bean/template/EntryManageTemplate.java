/*
 * Turns a parsed card payload into an EntryManageBean for display. The outer fields carry the
 * card's title, link and sequence, and dynaData holds groups, each with a count, a label, links
 * and a list of items. convert translates every text through LanManager and writes the translation
 * back into this object's own fields. It keeps only the first four groups and shortens counts and
 * labels to five characters. It also works out which group to select and the largest count.
 */
package com.pingan.hrx.hrhome.bean.template;

import android.text.TextUtils;

import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.hrhome.bean.EntryManageBean;

import java.util.ArrayList;
import java.util.List;

public class EntryManageTemplate extends TemplateBaseBean {
    public static final String id = "T00021";
    private int sequenceId;
    private String cardCode;
    private String forwardUrl;
    private int isNewCard;
    private int isTop;
    private String more;
    private Object redDot;
    private Object staticData;
    private String title;
    /**
     * Groups in payload order; convert reads at most the first four of them.
     */
    private List<DynaDataBean> dynaData;

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public int getIsNewCard() {
        return isNewCard;
    }

    public void setIsNewCard(int isNewCard) {
        this.isNewCard = isNewCard;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public Object getRedDot() {
        return redDot;
    }

    public void setRedDot(Object redDot) {
        this.redDot = redDot;
    }

    public Object getStaticData() {
        return staticData;
    }

    public void setStaticData(Object staticData) {
        this.staticData = staticData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DynaDataBean> getDynaData() {
        return dynaData;
    }

    public void setDynaData(List<DynaDataBean> dynaData) {
        this.dynaData = dynaData;
    }

    /**
     * One group from the payload; number is kept as text and may not be numeric, which convert
     * tolerates.
     */
    public static class DynaDataBean {

        private String number;
        private String emptyDesc;
        private String title;
        private String forwardUrl;
        private String moreDesc;

        private List<ItemListBean> itemList;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getEmptyDesc() {
            return emptyDesc;
        }

        public void setEmptyDesc(String emptyDesc) {
            this.emptyDesc = emptyDesc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public String getMoreDesc() {
            return moreDesc;
        }

        public void setMoreDesc(String moreDesc) {
            this.moreDesc = moreDesc;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {
            private String forwardUrl;
            private String title;
            private String desc;
            private String longTitle;

            public String getForwardUrl() {
                return forwardUrl;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getLongTitle() {
                return longTitle;
            }

            public void setLongTitle(String longTitle) {
                this.longTitle = longTitle;
            }
        }
    }

    /**
     * Builds a new EntryManageBean on each call; because translations overwrite the source fields,
     * a second call feeds already-translated values to LanManager again.
     */
    public EntryManageBean convert() {
        EntryManageBean bean = new EntryManageBean();
        bean.setSequenceId(this.sequenceId);
        title = LanManager.getValueFromKey(title);
        bean.setName(title);
        bean.setForwardUrl(forwardUrl);
        more = LanManager.getValueFromKey(more);
        bean.setMore(more);
        List<EntryManageBean.DataBean> list = new ArrayList<>();
        bean.setNewEmployee(list);

        // Largest count among parsed groups; it starts at 0, so negative or unparseable counts
        // never raise it.
        int maxNum = 0;//最大的入职人数
        // Position of the first group whose count parses above zero; -1 means none found yet and
        // becomes 0 at the end.
        int selecPos = -1;
        // Position of the current group in the output list; it rises for every kept group, parsed
        // or not, so selecPos matches list positions.
        int index = 0;
        // Group budget: the post-decrement test passes while it reads 4, 3, 2 and 1 and breaks on
        // the fifth group when it reads 0, so at most four groups are copied.
        int lenSub = 4;

        if (dynaData != null && !dynaData.isEmpty()) {
            for (DynaDataBean t : dynaData) {
                if (lenSub-- <= 0) {
                    break;
                }
                EntryManageBean.DataBean dataBean = new EntryManageBean.DataBean();

                t.number = LanManager.getValueFromKey(t.number);

                // Counts longer than five characters keep their first five, e.g. "123456" becomes
                // "12345"; this shortened text is also what gets parsed below, so parsing can
                // never overflow an int.
                if (!TextUtils.isEmpty(t.number) && t.number.length() > 5) {
                    t.number = t.number.substring(0, 5);
                }
                dataBean.setCount(t.number);

                t.title = LanManager.getValueFromKey(t.title);

                // Labels are shortened the same way, to their first five characters, before
                // becoming the group's status text.
                if (!TextUtils.isEmpty(t.title) && t.title.length() > 5) {
                    t.title = t.title.substring(0, 5);
                }
                dataBean.setStatus(t.title);
                dataBean.setForwardUrl(t.forwardUrl);
                // The group offers a further link only when its forwardUrl is neither null nor
                // empty.
                dataBean.setHasMoreForward(!TextUtils.isEmpty(t.forwardUrl));
                t.emptyDesc = LanManager.getValueFromKey(t.emptyDesc);

                dataBean.setEmptyDesc(t.emptyDesc);
                t.moreDesc = LanManager.getValueFromKey(t.moreDesc);

                dataBean.setMoreDesc(t.moreDesc);

                // Example: counts "0", "3", "abc", "7" give selecPos 1 and maxNum 7; a null or
                // non-numeric count throws NumberFormatException, which is caught, so that group
                // is left out of both values but still listed.
                try {
                    int newNum = Integer.parseInt(t.number);
                    if (newNum > 0 && selecPos == -1) {
                        selecPos = index;
                    }
                    if (maxNum < newNum) {
                        maxNum = newNum;
                    }
                } catch (Exception e) {
                    // 数量不是数字时不参与统计
                }

                index++;


                List<EntryManageBean.DataBeanBean> subList = new ArrayList<>();

                dataBean.setDetails(subList);
                list.add(dataBean);
                // Each item is translated and mapped field by field: desc becomes the entry date,
                // title the last name and longTitle the job; a null or empty itemList leaves the
                // group with an empty details list.
                if (t.getItemList() != null && !t.getItemList().isEmpty()) {
                    for (DynaDataBean.ItemListBean sub : t.getItemList()) {
                        EntryManageBean.DataBeanBean subBean = new EntryManageBean.DataBeanBean();
                        sub.desc = LanManager.getValueFromKey(sub.desc);
                        sub.title = LanManager.getValueFromKey(sub.title);
                        sub.longTitle = LanManager.getValueFromKey(sub.longTitle);
                        subBean.setEntryDate(sub.desc);
                        subBean.setForwardUrl(sub.forwardUrl);
                        subBean.setLastName(sub.title);
                        subBean.setJob(sub.longTitle);
                        subList.add(subBean);
                    }
                }


            }
        }

        bean.setMaxNum(maxNum);//最大的入职人数
        // When no count parsed above zero, the first group, position 0, is selected.
        bean.setSelectPostion(selecPos > -1 ? selecPos : 0);
        return bean;
    }

}
