/*
 * Registers six routes for the zxing group: three PROVIDER entries for the decoder provider
 * classes and three ACTIVITY entries for CaptureActivity, CaptureTransparentActivity and
 * ResultActivity. Keys keep their casing, and every stored path is lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.commons.zxing.activity.CaptureActivity;
import com.pingan.hrx.commons.zxing.activity.CaptureTransparentActivity;
import com.pingan.hrx.commons.zxing.activity.ResultActivity;
import com.pingan.hrx.commons.zxing.decode.BGAQRCodeProvider;
import com.pingan.hrx.commons.zxing.decode.DecodeBitmapProvider;
import com.pingan.hrx.commons.zxing.decode.QRCodeDecoderProvider;

import java.util.Map;

public class ARouter$$Group$$zxing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Provider keys keep mixed case; for example, "/zxing/bgaqrCodeProvider" is stored with path
    // "/zxing/bgaqrcodeprovider", so lookups must use the key exactly as written.
    atlas.put("/zxing/QRCodeDecoderProvider", RouteMeta.build(RouteType.PROVIDER, QRCodeDecoderProvider.class, "/zxing/qrcodedecoderprovider", "zxing", null, -1, -2147483648));
    atlas.put("/zxing/bgaqrCodeProvider", RouteMeta.build(RouteType.PROVIDER, BGAQRCodeProvider.class, "/zxing/bgaqrcodeprovider", "zxing", null, -1, -2147483648));
    // Callers must use the exact spelling "decodeBitmpa" to reach DecodeBitmapProvider, because
    // the map matches keys character for character.
    atlas.put("/zxing/decodeBitmpa", RouteMeta.build(RouteType.PROVIDER, DecodeBitmapProvider.class, "/zxing/decodebitmpa", "zxing", null, -1, -2147483648));
    // The three activity keys are already lowercase, so each one equals its stored path.
    atlas.put("/zxing/enter1", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/zxing/enter1", "zxing", null, -1, -2147483648));
    atlas.put("/zxing/enter2", RouteMeta.build(RouteType.ACTIVITY, CaptureTransparentActivity.class, "/zxing/enter2", "zxing", null, -1, -2147483648));
    atlas.put("/zxing/enter3", RouteMeta.build(RouteType.ACTIVITY, ResultActivity.class, "/zxing/enter3", "zxing", null, -1, -2147483648));
  }
}
