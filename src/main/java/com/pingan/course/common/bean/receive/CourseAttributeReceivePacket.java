/*
 * Carries four groups of string data named first to four: groups first, three and four each pair a
 * list with a string-to-string map, while the second group is a map from a key to a list plus a
 * map from a key to its own string map. Only setters exist here.
 */
package com.pingan.course.common.bean.receive;

import java.util.List;
import java.util.Map;

public class CourseAttributeReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private List<String> firstList;
    private Map<String,String> firstTypeMap;
    /**
     * Unlike the other groups, this one is keyed by string, each key owning its own list.
     */
    private Map<String,List<String>> secondMap;
    private Map<String,Map<String,String>> secondTypeMap;
    private List<String> threeList;
    private Map<String,String> threeTypeMap;
    private List<String> fourList;
    private Map<String,String> fourTypeMap;

    public void setFirstList(List<String> firstList) {
        this.firstList = firstList;
    }

    public void setFirstTypeMap(Map<String,String> firstTypeMap) {
        this.firstTypeMap = firstTypeMap;
    }

    public void setSecondMap(Map<String,List<String>> secondMap) {
        this.secondMap = secondMap;
    }

    public void setSecondTypeMap(Map<String,Map<String,String>> secondTypeMap) {
        this.secondTypeMap = secondTypeMap;
    }

    public void setThreeList(List<String> threeList) {
        this.threeList = threeList;
    }

    public void setThreeTypeMap(Map<String,String> threeTypeMap) {
        this.threeTypeMap = threeTypeMap;
    }

    public void setFourList(List<String> fourList) {
        this.fourList = fourList;
    }

    public void setFourTypeMap(Map<String,String> fourTypeMap) {
        this.fourTypeMap = fourTypeMap;
    }
}
