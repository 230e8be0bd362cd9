package com.pingan.course.module.pushcourse.controller;

import android.util.SparseArray;

import com.pingan.course.module.pushcourse.core.entity.CourseCart;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The leader's push carts kept while the push-course screens are open: one map per push type,
 * keyed by course id, in the order the courses were added.
 */
public class CourseCartManager {

    private static CourseCartManager instance;

    private final SparseArray<Map<String, CourseCart>> carts = new SparseArray<>();

    private CourseCartManager() {
    }

    public static synchronized CourseCartManager getInstance() {
        if (instance == null) {
            instance = new CourseCartManager();
        }
        return instance;
    }

    public synchronized Map<String, CourseCart> getCartMap(int type) {
        Map<String, CourseCart> map = carts.get(type);
        if (map == null) {
            map = new LinkedHashMap<>();
            carts.put(type, map);
        }
        return map;
    }

    public synchronized void addCartItem(int type, CourseCart item) {
        getCartMap(type).put(item.getCourseId(), item);
    }

    /** Forgets the cart of one push type. */
    public synchronized void remove(int type) {
        carts.remove(type);
    }

    /** Forgets every cart; called when the push-course home closes. */
    public void release() {
        synchronized (CourseCartManager.class) {
            carts.clear();
            if (instance == this) {
                instance = null;
            }
        }
    }
}
