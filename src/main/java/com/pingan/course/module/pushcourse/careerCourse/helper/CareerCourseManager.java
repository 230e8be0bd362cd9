/*
 * A package-private store of course carts, one map per cart type held in a SparseArray keyed by
 * the type number, each map keyed by course id. CareerCourseHelper reads and updates it. The
 * singleton and the array are both created lazily. Access beyond the instance creation is not
 * synchronized.
 */
package com.pingan.course.module.pushcourse.careerCourse.helper;

import android.util.SparseArray;

import com.pingan.course.module.pushcourse.core.entity.CourseCart;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class CareerCourseManager {

    private static volatile CareerCourseManager manager;

    private final Map<String, CourseCart> cartMap = new LinkedHashMap<>();

    private SparseArray<Map<String, CourseCart>> mAllMap;

    private CareerCourseManager() {
    }

    public static CareerCourseManager getInstance() {
        if (manager == null) {
            synchronized (CareerCourseManager.class) {
                if (manager == null) {
                    manager = new CareerCourseManager();
                }
            }
        }
        return manager;
    }

    /**
     * Never returns null: a missing type gets a new empty HashMap, stored in the array so later
     * calls share it.
     */
    public Map<String, CourseCart> getCartMap(int type) {
        Map<String, CourseCart> tmp = getAllMap().get(type);
        if (tmp == null) {
            tmp = new HashMap<>();
            getAllMap().put(type, tmp);
        }
        return tmp;
    }

    public void putMap(int type, Map<String, CourseCart> cartMap) {
        getAllMap().put(type, cartMap);
    }

    /**
     * Creates the type's map if missing; putting the same map back leaves the array as it
     * was.
     */
    public void addCartItem(int type, CourseCart item) {
        Map<String, CourseCart> map = getCartMap(type);
        map.put(item.getCourseId(), item);
        getAllMap().put(type, map);
    }

    private SparseArray<Map<String, CourseCart>> getAllMap() {
        if (mAllMap == null) {
            mAllMap = new SparseArray<>();
        }
        return mAllMap;
    }

    /**
     * Requires the type's map to exist already; returns the live map so the caller can build a snapshot
     * from it.
     */
    public Map<String, CourseCart> updateCartItem(int type, CourseCart item) {
        Map<String, CourseCart> map = getAllMap().get(type);
        map.put(item.getCourseId(), item);
        getAllMap().put(type, map);
        return map;
    }

    /**
     * Drops every type's map; the next getCartMap creates fresh empty ones, while maps callers
     * still hold keep their old contents.
     */
    public void clear() {
        getAllMap().clear();
    }
}
