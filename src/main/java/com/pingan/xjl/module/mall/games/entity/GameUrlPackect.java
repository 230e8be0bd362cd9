/*
 * Reply carrying the address of the learning game page.
 */
package com.pingan.xjl.module.mall.games.entity;

import com.pingan.common.core.bean.BaseReceivePacket;

public class GameUrlPackect extends BaseReceivePacket {

    private String gameUrl;

    public String getGameUrl() { return gameUrl; }
    public void setGameUrl(String gameUrl) { this.gameUrl = gameUrl; }
}
