package com.pingan.hrx.hrhome.bean.template;

import com.google.gson.Gson;
import com.pingan.hrx.hrhome.bean.CardBaseBean;

/** Turns a card template into its card: the template's fields carry over by name. */
final class TemplateConvert {

    private static final Gson GSON = new Gson();

    private TemplateConvert() {
    }

    static <T extends CardBaseBean> T to(TemplateBaseBean template, Class<T> type, int sequenceId) {
        T card = GSON.fromJson(GSON.toJson(template), type);
        card.setSequenceId(sequenceId);
        card.setHasPermission(template.isHasPermission());
        return card;
    }
}
