/*
 * The room's figures shown when the host ends it: each item has a code (1 visitors, 3 gifts,
 * 4 total), a name and a score.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.List;

public class LiveFractionPacket extends BaseReceivePacket {
    private List<FractionBean> arr;

    public List<FractionBean> getArr() {
        return arr;
    }

    public static class FractionBean {
        private String code;
        private String name;
        private String fraction;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getFraction() {
            return fraction;
        }
    }
}
