/*
 * EventBus message telling the favorite folder list to reload (posted after items were moved or
 * cancelled inside a folder).
 */
package com.pingan.module.favorite.entity;

public class FavoriteUpdateEvent {

    public static final int TYPE_UPDATE_FOLDER_LIST = 1;

    private final int type;

    private FavoriteUpdateEvent(int type) {
        this.type = type;
    }

    public static FavoriteUpdateEvent newEventUpdateFolderList() {
        return new FavoriteUpdateEvent(TYPE_UPDATE_FOLDER_LIST);
    }

    public int getType() {
        return type;
    }
}
