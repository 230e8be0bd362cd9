/*
 * Carries the service centre card's modules. Each module is an id, a name, two image addresses
 * (imgUrl and img3xUrl) and a link, all read-only strings.
 */
package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The service centre card: its modules. */
public class PeopleTrainBean extends CardBaseBean {
    /**
     * Null when never filled, because this class has no setter for it.
     */
    private List<ModuleBean> module;

    public List<ModuleBean> getModule() {
        return module;
    }

    public static class ModuleBean {
        private String id;
        private String name;
        private String imgUrl;
        private String img3xUrl;
        private String forwardUrl;

        public String getId() {
            return id;
        }

        public String getImg3xUrl() {
            return img3xUrl;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }
    }
}
