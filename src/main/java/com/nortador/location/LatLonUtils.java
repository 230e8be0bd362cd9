/*
 * Static, stateless helpers that map a latitude/longitude pair between the two coordinate systems
 * named in the comments, using a polar form. The pair is read as x = lng, y = lat, turned into a
 * radius z and an angle theta, each nudged by a small sine or cosine term, and then turned back
 * with fixed offsets added. map_bd2tx removes the offsets first and the nudges afterwards, so it
 * only approximately undoes map_tx2bd.
 */
package com.nortador.location;

/**
 * 腾讯坐标与百度坐标转换工具类
 */

public class LatLonUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 腾讯坐标转换为百度坐标后的纬度
     * @param lat 纬度
     * @param lng 经度
     * @return 转换后的纬度
     */
    public static double getLatitudeTencent (double lat, double lng) {
        // Computes the same z and theta as map_tx2bd and returns only the latitude component.
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + Math.sin(y * X_PI) * 0.00002;
        double theta = Math.atan2(y, x) + Math.cos(x * X_PI) * 0.000003;
        Math.cos(theta);
        return z * Math.sin(theta) + 0.006;
    }

    /**
     * 腾讯坐标转换为百度坐标后的经度
     * @param lat 纬度
     * @param lng 经度
     * @return 转换后的经度
     */
    public static double getLongitudeTencent (double lat,double lng) {
        // Same steps as map_tx2bd; only the longitude component is returned.
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + Math.sin(y * X_PI) * 0.00002;
        double theta = Math.atan2(y, x) + Math.cos(x * X_PI) * 0.000003;
        double baidu_lng = z * Math.cos(theta) + 0.0065;
        Math.sin(theta);
        return baidu_lng;
    }

    /**
     * 腾讯坐标转换为百度坐标
     * @param lat
     * @param lng
     * @return double[] {baidu_lat, baidu_lng}
     */
    public static double[] map_tx2bd(double lat, double lng) {
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + Math.sin(y * X_PI) * 0.00002;
        double theta = Math.atan2(y, x) + Math.cos(x * X_PI) * 0.000003;
        double baidu_lng = Math.cos(theta) * z + 0.0065;
        // Example: lat = 0 and lng = 0 give z = 0, so the result is just the offsets, {0.006,
        // 0.0065}.
        double baidu_lat = z * Math.sin(theta) + 0.006;

        return new double[] {baidu_lat, baidu_lng};
    }

    /**
     * 百度坐标转换为腾讯坐标
     * @param lat
     * @param lng
     * @return double[] {tencent_lat, tencent_lng}
     */
    public static double[] map_bd2tx(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - Math.sin(y * X_PI) * 0.00002;
        double theta = Math.atan2(y, x) - Math.cos(x * X_PI) * 0.000003;
        double tencent_lng = Math.cos(theta) * z;
        double tencent_lat = z * Math.sin(theta);

        return new double[] {tencent_lat, tencent_lng};
    }

}
