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

        public String getWeather() {
            return weather;
        }
    }
}
