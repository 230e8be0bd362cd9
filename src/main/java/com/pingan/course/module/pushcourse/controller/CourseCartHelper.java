/*
 * The push cart of a push-course list page: a bar at the page's bottom with the number of courses
 * in the cart (for one push type and, for a staff member's push, one push id) and the button that
 * opens the push screen with them. The cart is read from the server once (getCourseCart), courses
 * are added or removed by tapping them (modifyCourseCart), and the page hears of every change
 * through UpdateCartListener: count 0 after the first read or when the cart empties (load the list
 * again), else the courses whose tick changed.
 */
package com.pingan.course.module.pushcourse.controller;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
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
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.push_course.PushCourseQualityFragment;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CourseCartHelper {

    public interface UpdateCartListener {
        void onCartUpdate(int cartCount, List<CoursewareInfo> list);
    }

    private final BaseFragment mFragment;
    private final PushCourse.PushCourseType mType;
    private final String mPushId;
    private final View mListView;
    private UpdateCartListener mListener;
    private String mUserName;
    private boolean mCartLoaded;
    private View mBar;
    private TextView mCountTv;
    private TextView mCommitTv;

    /** listView: the list the bar is laid over (may be null). */
    public CourseCartHelper(BaseFragment fragment, PushCourse.PushCourseType type, String pushId, View listView) {
        mFragment = fragment;
        mType = type;
        mPushId = pushId == null ? "" : pushId;
        mListView = listView;
    }

    public void setUpdateCartListener(UpdateCartListener listener) {
        mListener = listener;
    }

    /** The staff member the courses are pushed to, shown on the bar. */
    public void setUserName(String userName) {
        mUserName = userName;
        bindBar();
    }

    private Map<String, CourseCart> cart() {
        return CourseCartManager.getInstance().getCartMap(mType.type);
    }

    public void initView(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (mBar != null && mBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBar.getParent()).removeView(mBar);
        }
        mBar = LayoutInflater.from(container.getContext()).inflate(R.layout.push_course_cart_bar, container, false);
        mCountTv = (TextView) mBar.findViewById(R.id.push_cart_count);
        mCommitTv = (TextView) mBar.findViewById(R.id.push_cart_commit);
        mCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CourseCart> courses = new ArrayList<>(cart().values());
                if (!courses.isEmpty()) {
                    mFragment.getBaseActivity().PushFragmentToDetails(PushCourseQualityFragment.newInstance(mType, courses));
                }
            }
        });
        if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            container.addView(mBar, lp);
        } else {
            container.addView(mBar);
        }
        bindBar();
    }

    private void bindBar() {
        if (mBar == null) {
            return;
        }
        int count = cart().size();
        String text = mFragment.getString(R.string.push_course_cart_count, count);
        mCountTv.setText(TextUtils.isEmpty(mUserName) ? text : text + " · " + mUserName);
        mCommitTv.setEnabled(count > 0);
    }

    public void setBottomViewVisibility(int visibility) {
        if (mBar != null) {
            mBar.setVisibility(visibility);
        }
        if (mListView != null) {
            mListView.setPadding(mListView.getPaddingLeft(), mListView.getPaddingTop(), mListView.getPaddingRight(),
                    visibility == View.VISIBLE && mBar != null ? mFragment.getResources().getDimensionPixelSize(R.dimen.push_course_cart_bar_height) : 0);
        }
    }

    public void setCommitEnable() {
        bindBar();
    }

    public void updateCartCount() {
        bindBar();
    }

    /**
     * Reads the cart from the server the first time: returns true and, once read, tells the
     * listener with count 0 so the page loads its list; later calls return false at once.
     */
    public boolean getCourseCart() {
        if (mCartLoaded) {
            return false;
        }
        XJLApiExecutor.execute(new CourseCartListApi(mType.type, 1, mPushId).build(), new XJLApiSubscriber<GenericResp<CourseCartListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<CourseCartListApi.Entity> resp) {
                if (resp != null && resp.isSuccess() && resp.getBody() != null && resp.getBody().data != null) {
                    Map<String, CourseCart> cart = cart();
                    cart.clear();
                    for (CourseCart c : resp.getBody().data) {
                        cart.put(c.getCourseId(), c);
                    }
                }
                loaded();
            }

            @Override
            public void onError(Throwable t) {
                loaded();
            }
        }, mFragment);
        return true;
    }

    private void loaded() {
        mCartLoaded = true;
        bindBar();
        if (mListener != null) {
            mListener.onCartUpdate(0, null);
        }
    }

    /** Ticks the courses of list that are in the cart (and unticks the others); gives the ticked ones. */
    public List<CoursewareInfo> checkCartWhitCourseList(boolean isFlush, List<CoursewareInfo> list) {
        List<CoursewareInfo> checked = new ArrayList<>();
        if (list == null) {
            return checked;
        }
        Map<String, CourseCart> cart = cart();
        for (CoursewareInfo course : list) {
            boolean in = cart.containsKey(course.getCourseId());
            course.setIsSelected(in);
            if (in) {
                checked.add(course);
            }
        }
        return checked;
    }

    /** Adds the course to the cart, or takes it out when it is in. */
    public void modifyCourseCart(View picView, final CoursewareInfo course) {
        if (course == null) {
            return;
        }
        final CourseCart inCart = cart().get(course.getCourseId());
        CourseCartParam param = new CourseCartParam();
        param.courseId = course.getCourseId();
        param.pushId = mPushId;
        param.type = mType.type;
        if (inCart != null) {
            param.cartItemId = inCart.getCartItemId();
            XJLApiExecutor.execute(new DeleteCourseCartApi(param).build(), new XJLApiSubscriber<GenericResp<DeleteCourseCartApi.Entity>>() {
                @Override
                public void onNext(GenericResp<DeleteCourseCartApi.Entity> resp) {
                    if (resp != null && resp.isSuccess()) {
                        cart().remove(course.getCourseId());
                        course.setIsSelected(false);
                        changed(course);
                    } else if (resp != null) {
                        ToastN.show(mFragment.getContext(), resp.getMessage());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ToastN.show(mFragment.getContext(), R.string.network_error);
                }
            }, mFragment);
        } else {
            XJLApiExecutor.execute(new AddCourseCartApi(param).build(), new XJLApiSubscriber<GenericResp<AddCourseCartApi.Entity>>() {
                @Override
                public void onNext(GenericResp<AddCourseCartApi.Entity> resp) {
                    if (resp != null && resp.isSuccess() && resp.getBody() != null) {
                        CourseCart c = new CourseCart();
                        c.setCartItemId(resp.getBody().cartItemId);
                        c.setCourseId(course.getCourseId());
                        c.setCourseName(course.getCourseName());
                        c.setCourseImg(course.getCourseImg());
                        c.setCoursewareType(course.getCoursewareType());
                        c.setSelect(true);
                        CourseCartManager.getInstance().addCartItem(mType.type, c);
                        course.setIsSelected(true);
                        changed(course);
                    } else if (resp != null) {
                        ToastN.show(mFragment.getContext(), resp.getMessage());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ToastN.show(mFragment.getContext(), R.string.network_error);
                }
            }, mFragment);
        }
    }

    private void changed(CoursewareInfo course) {
        bindBar();
        if (mListener != null) {
            mListener.onCartUpdate(cart().size(), Collections.singletonList(course));
        }
    }

    /** The cart may have changed on another page (a course's detail, the push screen). */
    public void onResume() {
        bindBar();
    }

    public void onStop() {
    }
}
