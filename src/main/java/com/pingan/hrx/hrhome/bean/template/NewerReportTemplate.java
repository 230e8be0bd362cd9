/*
 * Holds the newcomer report card's data as a tree: dynaData wraps a list of titled groups, and
 * each group holds items with a name, key, value, icon and link. convert copies the template's
 * fields by name into a QuickEntryBean through TemplateConvert, which then sets the card's
 * sequence id and permission flag on it.
 */
package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.QuickEntryBean;

import java.util.List;

/** Template of the newcomer report card (T00010): groups of report items. */
public class NewerReportTemplate extends TemplateBaseBean {
    private int sequenceId;
    /**
     * Null when the server sends no dynaData; getDynaData returns it as it is.
     */
    private DynaDataBean dynaData;

    public int getSequenceId() {
        return sequenceId;
    }

    public DynaDataBean getDynaData() {
        return dynaData;
    }

    /**
     * Template fields that the card type lacks are dropped in the JSON round trip, and those with
     * the same name in the card carry over.
     */
    public QuickEntryBean convert() {
        return TemplateConvert.to(this, QuickEntryBean.class, sequenceId);
    }

    public static class DynaDataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private List<ItemListBean> itemList;

            public String getTitle() {
                return title;
            }

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public static class ItemListBean {
                private String name;
                private String key;
                private String value;
                private String icomImgUrlx3;
                private String forwardUrl;

                public String getKey() {
                    return key;
                }

                /** The item's icon (3x). */
                public String getIcomImgUrlx3() {
                    return icomImgUrlx3;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public String getForwardUrl() {
                    return forwardUrl;
                }
            }
        }
    }
}
