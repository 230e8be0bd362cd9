/*
 * Holds a weather reply with its code and a data block. In the data block, the city name, high and
 * low temperatures, and current condition text and code are all strings. Only data can be replaced
 * after the object is filled (setData); the other values have getters only.
 */
package com.pingan.hrx.commons.weather;

/**
 * The weather at a position, the reply of queryByLonAndLat.
 */
public class WeatherBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Temperatures arrive as text, so they must be parsed before any arithmetic.
     */
    public static class DataBean {
        private String city_name;
        private String high;
        private String low;
        private String text_now;
        private String code_now;

        public String getCity_name() {
            return city_name;
        }

        public String getHigh() {
            return high;
        }

        public String getLow() {
            return low;
        }

        public String getText_now() {
            return text_now;
        }

        public String getCode_now() {
            return code_now;
        }
    }
}
