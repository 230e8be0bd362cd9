package com.pingan.hrx.hrhome.bean.template;

/**
 * The head of the home page: its place in the card order and its static data, of which the page
 * reads the weather text shown by the location.
 */
public class HeaderTemplate extends TemplateBaseBean {
    private int sequenceId;
    private StaticDataBean staticData;

    public int getSequenceId() {
        return sequenceId;
    }

    public StaticDataBean getStaticData() {
        return staticData;
    }

    public static class StaticDataBean {
        private String weather;
        private String head;
        private String indexStatus;
        private String indexImgUrl;
        private String indexForwardUrl;

        public String getHead() {
            return head;
        }

        public String getIndexStatus() {
            return indexStatus;
        }

        public String getIndexImgUrl() {
            return indexImgUrl;
        }

        public String getIndexForwardUrl() {
            return indexForwardUrl;
        }

        public String getWeather() {
            return weather;
        }
    }
}
