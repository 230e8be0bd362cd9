/*
 * Stand-in backend endpoints of the learning app's share posters (helper web):
 * - the share QR code (misc/share/qrcode.do): a PNG QR code of the share link of the resource
 *   (resourceId, resourceType) for the signed-in user, the picture a poster carries.
 */
package com.pingan.stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class WebEndpoints implements StubServer.Endpoints {

    private static final int QR_SIZE = 240;

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/misc/share/qrcode.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            String resourceId = req.param("resourceId");
            if (resourceId == null || resourceId.isEmpty() || "null".equals(resourceId)) {
                return StubServer.fail("10001", "资源不存在");
            }
            String link = s.url() + "share/resource?resourceId=" + resourceId
                    + "&resourceType=" + (req.param("resourceType") == null ? "" : req.param("resourceType"))
                    + "&shareUserId=" + umid;
            BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            BufferedImage image = new BufferedImage(QR_SIZE, QR_SIZE, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
        });
    }
}
