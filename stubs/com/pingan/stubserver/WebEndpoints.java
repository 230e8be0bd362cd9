/*
 * Stand-in backend endpoints of the learning app's share posters:
 * - the share QR code (misc/share/qrcode.do): a PNG QR code of the share link of the resource
 *   (resourceId, resourceType) for the signed-in user, the picture a poster carries.
 * - an essay's detail page (h5/m/essayShare/, the page EssayDetailFragment opens at
 *   #/EssayDetail): through window.XJLBridge it asks getInitData for the essay's id, reads the
 *   essay (httpProxy to microshare/app/share/detail), shows its author, subject, text and pictures
 *   and hands the essay to the screen (xjlEssayHeader, answers to onNative); its subject link calls
 *   xjlEssayDetailToActivity, a picture xjlEssayImgPreView, and its bar (comments, write one,
 *   favourite, rating) clickComment with positions 1 to 4.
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

    static final String ESSAY_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>图文详情</title>"
            + "<style>body{font-family:sans-serif;margin:12px}img{width:31%;margin:1%}#bar a{margin-right:16px}</style></head><body>"
            + "<p id=\"author\"></p><p><a id=\"subject\" href=\"javascript:call('xjlEssayDetailToActivity',{subjectCode:essay.specialCode})\"></a></p>"
            + "<p id=\"content\"></p><div id=\"pictures\"></div><p id=\"bar\">"
            + "<a id=\"comments\" href=\"javascript:bar(1)\">评论</a><a href=\"javascript:bar(2)\">写评论</a>"
            + "<a id=\"collect\" href=\"javascript:bar(3)\">收藏</a><a href=\"javascript:bar(4)\">评分</a></p><script>\n"
            + "var essay = {}, collected = false, pictures = [];\n"
            + "function call(name, data) { window.XJLBridge.postMessage(name, JSON.stringify(data)); }\n"
            + "function text(id, t) { document.getElementById(id).textContent = t; }\n"
            + "function onInit(r) {\n"
            + "  call('httpProxy', {url: 'microshare/app/share/detail', type: 'post', data: {type: '2', code: r.data.data.essayID}, callback: 'onDetail'});\n"
            + "}\n"
            + "function onDetail(r) {\n"
            + "  if (r.code != 0) return;\n"
            + "  essay = JSON.parse(r.data.body).wfxShareResp;\n"
            + "  collected = !!essay.isCollected;\n"
            + "  text('author', essay.userName || '');\n"
            + "  text('subject', essay.specialName ? '#' + essay.specialName + '#' : '');\n"
            + "  text('content', essay.content || '');\n"
            + "  text('comments', '评论 ' + (essay.commentNum || 0));\n"
            + "  text('collect', collected ? '已收藏' : '收藏');\n"
            + "  pictures = essay.images ? essay.images.split(',') : [];\n"
            + "  var box = document.getElementById('pictures');\n"
            + "  box.innerHTML = '';\n"
            + "  pictures.forEach(function (url, i) {\n"
            + "    var img = document.createElement('img');\n"
            + "    img.src = url;\n"
            + "    img.onclick = function () { call('xjlEssayImgPreView', {imgUrls: pictures, position: i}); };\n"
            + "    box.appendChild(img);\n"
            + "  });\n"
            + "  call('xjlEssayHeader', {isTabb: 0, data: {data: essay}, funcName: 'onNative'});\n"
            + "}\n"
            + "function bar(position) {\n"
            + "  call('clickComment', {position: position, collect: collected, name: essay.name, imageUrl: pictures.length ? pictures[0] : ''});\n"
            + "}\n"
            + "function onNative(r) {\n"
            + "  if (r && r.type == 3) { collected = r.isCollected; text('collect', collected ? '已收藏' : '收藏'); return; }\n"
            + "  call('getInitData', {callback: 'onInit'});\n"
            + "}\n"
            + "call('getInitData', {callback: 'onInit'});\n"
            + "</script></body></html>";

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
        s.handle("h5/m/essayShare/", req -> new MockResponse().setHeader("Content-Type", "text/html;charset=utf-8").setBody(ESSAY_PAGE));
    }
}
