/*
 * Registers three face-detection activity routes under keys that keep mixed case. The RouteMeta
 * path and group for each are the lowercase forms.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dravadex.HRXFaceDetectorActivity;
import com.dravadex.HRXFaceEnter1Activity;
import com.dravadex.HRXFaceEnterActivity;

import java.util.Map;

public class ARouter$$Group$$faceDetect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups use the key, so "/faceDetect/faceDetector" matches here, while the stored path reads
    // "/facedetect/facedetector". Code that compares against RouteMeta's path must use the
    // lowercase form.
    atlas.put("/faceDetect/faceDetector", RouteMeta.build(RouteType.ACTIVITY, HRXFaceDetectorActivity.class, "/facedetect/facedetector", "facedetect", null, -1, -2147483648));
    atlas.put("/faceDetect/faceEnter", RouteMeta.build(RouteType.ACTIVITY, HRXFaceEnterActivity.class, "/facedetect/faceenter", "facedetect", null, -1, -2147483648));
    atlas.put("/faceDetect/faceEnter1", RouteMeta.build(RouteType.ACTIVITY, HRXFaceEnter1Activity.class, "/facedetect/faceenter1", "facedetect", null, -1, -2147483648));
  }
}
