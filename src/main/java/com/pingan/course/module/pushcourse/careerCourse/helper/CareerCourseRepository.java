/*
 * Keeps the per-type course cart held by CareerCourseManager in step with the server. It fetches
 * the remote list, adds a course and deletes a course, each through XJLApiExecutor with a
 * subscriber that updates the manager's map and then reports to an optional listener. The cart is
 * a map keyed by course id, kept separately for each type integer. A fetch merges the server list
 * into the local map so local entries survive, an insert adds one entry once the server returns
 * its cart item id, and a delete needs that stored cart item id. So a course can only be deleted
 * after it has been fetched or inserted for that type. Every path calls the listener's fail
 * callback on a non-success response, a transport error or missing input.
 */
package com.pingan.course.module.pushcourse.careerCourse.helper;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.core.api.AddCourseCartApi;
import com.pingan.course.module.pushcourse.core.api.CourseCartListApi;
import com.pingan.course.module.pushcourse.core.api.DeleteCourseCartApi;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.CourseCartParam;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lazily created single instance that wraps the cart manager's own shared instance, so all callers
 * read and write the same per-type maps.
 */
public class CareerCourseRepository {
    public static final String TAG = "CareerCourseRepository";

    private static volatile CareerCourseRepository repository = null;


    private final CareerCourseManager mCartManager;
    /**
     * The list request is always built with page 1 and this fixed publish id, so every fetch asks
     * for the same first page.
     */
    private final int mPageNo = 1;
    private final String publishId = "";

    private CareerCourseRepository() {
        mCartManager = CareerCourseManager.getInstance();
    }

    /**
     * The outer check skips locking once the instance exists, and the inner check makes two
     * threads that both enter the lock create only one instance.
     */
    public static CareerCourseRepository getInstance() {
        if (repository == null) {
            synchronized (CareerCourseRepository.class) {
                if (repository == null) {
                    repository = new CareerCourseRepository();

                }
            }
        }
        return repository;
    }


    public void getCourseCarList(final Context context, final int type, String subordinateUserId,
                                 final OnGetCourseCarListener listener) {
        CourseCartListApi api = new CourseCartListApi(type, mPageNo, publishId, subordinateUserId);
        XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp<CourseCartListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<CourseCartListApi.Entity> resp) {
                // A null response, an unsuccessful response or a missing body all end here without
                // touching the stored map.
                if (resp == null || !resp.isSuccess() || resp.getBody() == null) {
                    if (listener != null) {
                        listener.onFailCallback(type);
                    }
                    return;
                }
                final CourseCartListApi.Entity body = resp.getBody();

                // A type that was never loaded may have no map yet, so an empty one is used and
                // the merge below treats the local side as empty.
                Map<String, CourseCart> cartMap = mCartManager.getCartMap(type);
                if (cartMap == null) {
                    cartMap = new LinkedHashMap<>();
                }

                if (body == null || body.data == null) {
                    if (listener != null) {
                        listener.onFailCallback(type);
                    }
                    return;
                }
                List<CourseCart> data = body.data;
                final Map<String, CourseCart> remoteMap = new LinkedHashMap<>();
                // Every server entry is unselected and keyed by course id; if the server repeats
                // an id, the later object wins but keeps the first one's position in the
                // LinkedHashMap.
                Observable.fromIterable(data).forEach(new Consumer<CourseCart>() {
                    @Override
                    public void accept(CourseCart cart) throws Exception {
                        cart.setSelect(false);
                        remoteMap.put(cart.getCourseId(), cart);
                    }
                });
                // The merged map replaces the stored one, so entries the server no longer returns
                // disappear locally.
                cartMap = rightContainsLeft(cartMap, remoteMap);
                mCartManager.putMap(type, cartMap);
                if (listener != null) {
                    listener.onSuccessCallback(type);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onFailCallback(type);
                }
            }
        }, context);
    }

    /**
     * Adds one course to the cart of this type and sets the course object's selected flag to match
     * the outcome, so callers can read it after the callback.
     */
    public void insertCourse(final Context context, final int type, String subordinateUserId,
                             final CoursewareInfo course, final OnInsertCourseCarListener listener) {
        CourseCartParam param = new CourseCartParam();
        param.courseId = course.getCourseId();
        param.type = type;
        param.pushId = "";
        param.subordinateUserId = subordinateUserId;
        AddCourseCartApi api = new AddCourseCartApi(param);
        XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp<AddCourseCartApi.Entity>>() {
            @Override
            public void onNext(GenericResp<AddCourseCartApi.Entity> resp) {
                // On failure the server message is shown only when a response exists; a null
                // response fails silently apart from the listener.
                if (resp == null || !resp.isSuccess() || resp.getBody() == null) {
                    course.setIsSelected(false);
                    if (listener != null) {
                        listener.onFailCallback(type);
                    }
                    if (resp != null) {
                        ToastN.show(context, resp.getMessage(), 0);
                    }
                    return;
                }

                course.setIsSelected(true);
                // The local entry is built from the course info plus the cart item id returned by
                // the server, and is marked selected so it counts as chosen in the dialog.
                CourseCart cart = new CourseCart();
                cart.setCourseId(course.getCourseId());
                cart.setCartItemId(resp.getBody().cartItemId);
                cart.setCourseName(course.getCourseName());
                cart.setCoursewareType(course.getCoursewareType());
                cart.setSelect(true);
                mCartManager.addCartItem(type, cart);
                if (listener != null) {
                    listener.onSuccessCallback(type, course);
                }
            }

            @Override
            public void onError(Throwable e) {
                course.setIsSelected(false);
                if (listener != null) {
                    listener.onFailCallback(type);
                }
            }
        }, context);
    }

    public void deleteCourse(final Context context, final int type, final String courseId,
                             final onDeleteCourseCarListener listener) {
        // An empty id can match no cart entry, so the call fails at once without a request.
        if (TextUtils.isEmpty(courseId)) {
            //如果课程id为空，不操作
            if (listener != null) {
                listener.onFailCallback(type);
            }
            return;
        }

        // The delete API works by cart item id, not course id, so the local entry must exist to
        // supply it.
        final CourseCart cart = mCartManager.getCartMap(type).get(courseId);
        if (cart == null) {
            //如果这个课程不存在，不操作 //其实一般不会出现
            if (listener != null) {
                listener.onFailCallback(type);
            }
            return;
        }
        CourseCartParam param = new CourseCartParam();
        param.cartItemId = cart.getCartItemId();
        DeleteCourseCartApi api = new DeleteCourseCartApi(param);
        XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp<DeleteCourseCartApi.Entity>>() {

            @Override
            public void onNext(GenericResp<DeleteCourseCartApi.Entity> resp) {
                // Only a successful response removes the local entry; the body is not read.
                if (resp != null && resp.isSuccess()) {
                    //从本地删除课程
                    Map<String, CourseCart> cartMap = mCartManager.getCartMap(type);
                    // The entry is removed by course id and the same map is stored again under the
                    // type.
                    cartMap.remove(courseId);
                    mCartManager.putMap(type, cartMap);
                    if (listener != null) {
                        listener.onSuccessCallback(type, courseId);
                    }
                    return;
                }
                if (listener != null) {
                    listener.onFailCallback(type);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    listener.onFailCallback(type);
                }
            }
        }, context);

    }


    /**
     * 更新购物车列表
     *
     * @param leftMap  本地列表
     * @param rightMap 服务器列表
     */
    private static Map<String, CourseCart> rightContainsLeft(Map<String, CourseCart> leftMap,
                                                             Map<String, CourseCart> rightMap) {
        // Merge rule, for example local {A selected, B} and remote {A, C} gives {A taken from
        // local with its selection, C taken from remote}, and B is dropped. An empty remote clears
        // everything, and an empty local returns the remote map as it is.
        if (rightMap == null || rightMap.size() == 0) {
            //直接删除本地列表
            return new HashMap<>();
        }
        if (leftMap == null || leftMap.size() == 0) {
            //直接全部添加到本地列表
            return rightMap;
        }
        //需要删除本地列表数据，存在而服务器列表不存在的
        // 添加本地列表中没有的数据（这里注意已经选中的）
        Set<String> set = leftMap.keySet();
        Set<String> remoteSet = rightMap.keySet();
        Map<String, CourseCart> remoteMap = new LinkedHashMap<>();
        // Iterating the remote keys makes the result follow the server order, and LinkedHashMap
        // keeps that order.
        for (String item : remoteSet) {
            if (set.contains(item)) {
                //本地存在的
                remoteMap.put(item, leftMap.get(item));
            } else {
                //本地没有的
                remoteMap.put(item, rightMap.get(item));
            }
        }
        return remoteMap;
    }

    /**
     * The type passed back is always the type of the request, so one listener can serve several
     * carts.
     */
    public interface OnGetCourseCarListener {
        public void onSuccessCallback(int type);

        public void onFailCallback(int type);
    }

    public interface OnInsertCourseCarListener {
        public void onSuccessCallback(int type, CoursewareInfo course);

        public void onFailCallback(int type);
    }

    public interface onDeleteCourseCarListener {
        public void onSuccessCallback(int type, String courseId);

        public void onFailCallback(int type);
    }


}
