/*
 * A page of the room's questionnaires.
 */
package com.pingan.module.live.live.core.model.bean;

import java.util.List;

public class QuestionnairePageInfo {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
