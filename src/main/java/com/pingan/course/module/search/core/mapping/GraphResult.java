package com.pingan.course.module.search.core.mapping;

import java.util.ArrayList;
import java.util.List;

/** Knowledge graph around the searched word: its nodes and the links between them. */
public class GraphResult {
    private String hitWord;
    private List<Node> nodes = new ArrayList<>();
    private List<Link> links = new ArrayList<>();

    public String getHitWord() {
        return hitWord;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    public List<Link> getLinks() {
        return links;
    }

    public static class Node {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** A link from the node with id source to the node with id target. */
    public static class Link {
        private String source;
        private String target;

        public String getSource() {
            return source;
        }

        public String getTarget() {
            return target;
        }
    }
}
