package com.pingan.hrx.commons.weather;

/** The token that the weather queries send in their "token" header. */
public class WeatherTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
