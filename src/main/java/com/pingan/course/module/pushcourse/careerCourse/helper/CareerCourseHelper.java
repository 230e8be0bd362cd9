/*
 * A process-wide singleton that sends course-cart changes to CareerCourseRepository and broadcasts
 * the resulting cart through java.util.Observable. Every operation ends in notifyCar, which sends
 * observers a CourseWithTypeBean holding the cart type and a new list of that type's cached cart
 * items. Observers run on whatever thread calls the repository callback. Cart contents come from
 * CareerCourseManager, which keeps one map per cart type, keyed by course id. Failure callbacks
 * also notify, so observers resync with the cached cart whether or not the server call succeeded.
 */
package com.pingan.course.module.pushcourse.careerCourse.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.careerCourse.entity.CourseWithTypeBean;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.widget.CartAnimHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

public class CareerCourseHelper extends Observable {

    private CareerCourseHelper() {
    }

    private static volatile CareerCourseHelper instance;

    /**
     * Created lazily on the first call and shared by every caller afterwards.
     */
    public static CareerCourseHelper getInstance() {
        if (instance == null) {
            synchronized (CareerCourseHelper.class) {
                if (instance == null) {
                    instance = new CareerCourseHelper();
                }
            }
        }
        return instance;
    }

    private void notifyCar(int type, List<CourseCart> cartList) {
        // notifyObservers does nothing unless the changed flag is set, and it clears the flag
        // again, so this call is needed every time.
        setChanged();
        notifyObservers(new CourseWithTypeBean(type, cartList));
    }

    /**
     * The course's isIsSelected flag decides the direction. A selected course plays the
     * fly-to-cart animation and is inserted under sid. An unselected course is deleted by its
     * course id. When view is null nothing happens, because the view supplies the Context.
     */
    public void modifyCourseCart(View view, int type, String sid, final CoursewareInfo course,
                                 ViewGroup mRootView, View mTargetView, OnCourseCarOperationListener listener) {
        if (course == null) {
            return;
        }

        if (course.isIsSelected()) {
            if (view != null) {
                CartAnimHelper.circleMoveAnim(mRootView, view, mTargetView, mRootView, view.getContext(), course.getCourseImg());
                insertCourseCar(view.getContext(), type, sid, course, listener);
            }
        } else {
            if (view != null) {
                // The course id is passed in deleteCourseCar's sid parameter, which the repository
                // uses to identify the course to delete.
                deleteCourseCar(view.getContext(), type, course.getCourseId(), listener);
            }
        }
    }

    /**
     * Makes sure a map exists for the type, so callers can iterate without a null check.
     */
    private Map<String, CourseCart> getCartMap(int type) {
        Map<String, CourseCart> cartMap = CareerCourseManager.getInstance().getCartMap(type);
        if (cartMap == null) {
            cartMap = new HashMap<>();
            CareerCourseManager.getInstance().putMap(type, cartMap);
        }
        return cartMap;
    }

    private List<CourseCart> getCartList(int type) {
        Map<String, CourseCart> cartMap = getCartMap(type);
        // Copies the values into a new list, so observers hold a snapshot that later map updates
        // do not alter; the CourseCart objects themselves are shared.
        List<CourseCart> list = new ArrayList<>();
        if (cartMap.size() == 0) {
            return list;
        }
        for (CourseCart item : cartMap.values()) {
            list.add(item);
        }
        return list;
    }

    /**
     * Same copy as above but for a map the caller already has. An empty map gives an empty list,
     * and item order follows the map's iteration order.
     */
    private List<CourseCart> getCartList(Map<String, CourseCart> cartMap) {
        List<CourseCart> list = new ArrayList<>();
        if (cartMap.size() == 0) {
            return list;
        }
        for (CourseCart item : cartMap.values()) {
            list.add(item);
        }
        return list;
    }

    public void deleteCourseCar(Context context, int type, String sid, OnCourseCarOperationListener listener) {
        CareerCourseRepository.getInstance().deleteCourse(context, type, sid, new CareerCourseRepository.onDeleteCourseCarListener() {
            @Override
            public void onSuccessCallback(int carType, String courseId) {
                notifyCar(carType, getCartList(carType));
                if (listener != null) {
                    listener.onRemoveToCar(true);
                }
            }

            @Override
            public void onFailCallback(int courseType) {
                notifyCar(courseType, getCartList(courseType));
                if (listener != null) {
                    listener.onRemoveToCar(false);
                }
            }
        });
    }

    public void insertCourseCar(Context context, int type, String sid, final CoursewareInfo course, OnCourseCarOperationListener listener) {
        CareerCourseRepository.getInstance().insertCourse(context, type, sid, course, new CareerCourseRepository.OnInsertCourseCarListener() {
            @Override
            public void onSuccessCallback(int courseType, CoursewareInfo course) {
                notifyCar(courseType, getCartList(courseType));
                if (listener != null) {
                    listener.onInsertToCar(true);
                }
            }

            @Override
            public void onFailCallback(int courseType) {
                notifyCar(courseType, getCartList(courseType));
                if (listener != null) {
                    listener.onInsertToCar(false);
                }
            }
        });
    }

    public void queryCourseCar(Context context, int type, String sid) {
        CareerCourseRepository.getInstance().getCourseCarList(context, type, sid, new CareerCourseRepository.OnGetCourseCarListener() {
            @Override
            public void onSuccessCallback(int carType) {
                notifyCar(carType, getCartList(carType));
            }

            @Override
            public void onFailCallback(int carType) {
                notifyCar(carType, getCartList(carType));
            }
        });
    }

    /**
     * The manager replaces the entry that has the same course id, or adds one. It needs this
     * type's map to exist already, for example from an earlier getCartMap call.
     */
    public void updateCourseCart(int type, CourseCart course) {
        Map<String, CourseCart> map = CareerCourseManager.getInstance().updateCartItem(type, course);
        notifyCar(type, getCartList(map));
    }

    /**
     * Returns the manager's live map rather than a copy, creating an empty one if the type has
     * none.
     */
    public Map<String, CourseCart> getCourseCartMap(int type) {
        return CareerCourseManager.getInstance().getCartMap(type);
    }

    public List<CourseCart> getCourseCartList(int type) {
        return getCartList(CareerCourseManager.getInstance().getCartMap(type));
    }

    /**
     * Drops every type's cart without notifying observers.
     */
    public void clear() {
        CareerCourseManager.getInstance().clear();
    }

    /**
     * 清除课程车的缓存数据
     *
     * @param type          课程类型
     * @param removeAllList 删除的list
     */
    public void removeCache(PushCourse.PushCourseType type, List<CourseCart> removeAllList) {
        // Observers receive the cart minus removeAllList, but the manager's map is left unchanged.
        // An empty cart sends nothing.
        final List<CourseCart> cartList = getCourseCartList(type.type);
        if (cartList != null && cartList.size() > 0) {
            final List<CourseCart> courseCarts = removeAll(cartList, removeAllList);
            notifyCar(type.type, courseCarts);
        }
    }

    /**
     * Matches by course id, not object identity; for example, all [A, B, C] with remove [B] gives
     * [A, C]. The input list is copied, so it stays unchanged.
     */
    private List<CourseCart> removeAll(List<CourseCart> allList, List<CourseCart> removeList) {
        List<CourseCart> tmp = new LinkedList<>(allList);
        Set<String> courseIdSet = new HashSet<>();
        for (CourseCart course : removeList) {
            courseIdSet.add(course.getCourseId());
        }
        Iterator<CourseCart> iterator = tmp.iterator();
        while (iterator.hasNext()) {
            if (courseIdSet.contains(iterator.next().getCourseId())) {
                iterator.remove();
            }
        }
        return tmp;
    }


    /**
     * 观察者
     */
    public interface OnCourseCarOperationListener {
        /**
         * Called with whether the repository reported success for the insert.
         */
        void onInsertToCar(boolean success);

        void onRemoveToCar(boolean success);
    }


}
