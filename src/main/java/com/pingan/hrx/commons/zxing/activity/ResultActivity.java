/*
 * Routes the text of a scanned QR code to the right screen, based on what the text contains.
 * onCreate tests a fixed chain of substring and prefix checks, and the first match wins. Many
 * branches end in openH5. It sends http links through a whitelist check in doOpenH5, then a web
 * fragment from the ARouter HrxWebService. Every other link goes to HrxRouterUtil.router.
 * dealTargetUrl and dealUrl pull an embedded, URL-encoded target out of query parameters. A vCard
 * is turned into a contact insert intent, and a log upload link opens UpLoadLogsActivity. Almost
 * every path finishes the activity. Only unmatched text stays on screen in scanResultText.
 */
package com.pingan.hrx.commons.zxing.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mangstadt.vinnie.VObjectProperty;
import com.github.mangstadt.vinnie.io.Context;
import com.github.mangstadt.vinnie.io.SyntaxRules;
import com.github.mangstadt.vinnie.io.VObjectDataAdapter;
import com.github.mangstadt.vinnie.io.VObjectReader;
import com.pingan.cameraScan.R;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.EventBusMessage.ActivitiesEvent;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.WebWhitelistUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.xjl.utils.UrlUtils;
import com.thirdlib.config.ConfigManager;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/zxing/enter3")
public class ResultActivity extends BaseActivity {

    /**
     * Assigned only in initViews. It is shown only by the final fallback branch of onCreate.
     */
    TextView scanResultText;

    public static String TAG="tags";

    /**
     * Markers of scan and download links. A result containing any of them is routed by the decoded
     * ?page= value that dealUrl returns.
     */
    private static final String scanUrl = "pingan.com.cn/scan/i.html";
    private static final String scanUrl_2 = "pingan.com.cn/scan/i2.html";
    private static final String scanUrl_stg1 = "pingan.com.cn:44626/scan/i.html";
    private static final String scanUrl_stg1_2 = "pingan.com.cn:44626/scan/i2.html";
    private static final String downLoadUrl = "app/getApp.do";
    /**
     * Query markers. The text after the first occurrence is handed to dealTargetUrl.
     */
    private static final String scan = "target_url=";
    private static final String recommend = "page=";

    @Override
    public void setIsForceCatchScreen() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.zxing_acivity_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "result" extra is the decoded QR text put there by
        // CaptureTransparentActivity.scanDeviceSuccess.
        String scanResult = getIntent().getExtras().getString("result");

        LogUtils.e("yiqin","scanResult1:" + scanResult);
        // Checks run in order, so a result holding both target_url= and page= takes this branch.
        // If dealTargetUrl returns false (an empty value or bad percent-encoding), the activity
        // does not finish. It falls through to the checks after this chain.
        if(scanResult.contains(scan)){
            int index = scanResult.indexOf(scan) + scan.length();
            String resultStr = scanResult.substring(index);
            boolean success = dealTargetUrl(resultStr);
            if(success){
                finish();
                return;
            }
        }else if(scanResult.contains(recommend)){
            int index = scanResult.indexOf(recommend) + recommend.length();
            String resultStr = scanResult.substring(index);
            boolean success = dealTargetUrl(resultStr);
            if(success){
                finish();
                return;
            }
        }else if(scanResult.startsWith("BEGIN:VCARD")) {
            // One-element arrays let the anonymous adapter write values while the captured
            // variables stay final. Each value stays "" if its property is absent.
            final String[] name = {""};
            final String[] phone = {""};
            final String[] email = {""};
            final String[] cpn = {""};
            StringReader e = new StringReader(scanResult);
            SyntaxRules rules = SyntaxRules.vcard();
            VObjectReader vObjectReader = new VObjectReader(e, rules);
            try {
               vObjectReader.parse(new VObjectDataAdapter() {
                   private boolean inVCard = false;

                   // Only a top-level VCARD component switches on property collection. Begin
                   // events for nested components return early.
                   public void onComponentBegin(String componentName, Context context) {
                       if (!context.getParentComponents().isEmpty()) {
                           return;
                       }

                       if ("VCARD".equals(componentName)) {
                           this.inVCard = true;
                       }
                   }

                   public void onComponentEnd(String componentName, Context context) {
                       // Parsing stops at the end of the first top-level component, so only the
                       // first card in the text is read.
                       if (context.getParentComponents().isEmpty()) {
                           context.stop();
                       }
                   }

                   public void onProperty(VObjectProperty property, Context context) {
                       if (!inVCard) {
                           return;
                       }

                       // Names are compared case-sensitively. A repeated property, such as a
                       // second TEL, overwrites the earlier value.
                       if(property.getName().equals("FN")) {
                           name[0] = property.getValue();
                       } else if(property.getName().equals("TEL")) {
                           phone[0] = property.getValue();
                       } else if(property.getName().equals("EMAIL")) {
                           email[0] = property.getValue();
                       } else if(property.getName().equals("ORG")) {
                           cpn[0] = property.getValue();
                       }

                   }
               });
                vObjectReader.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // The contact insert screen is opened even if parsing threw, with whatever fields were
            // set by then. The job title is always empty.
            Intent i = new Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI);
            i.putExtra(ContactsContract.Intents.Insert.NAME, name[0]);
            i.putExtra(ContactsContract.Intents.Insert.PHONE, phone[0]);
            i.putExtra(ContactsContract.Intents.Insert.EMAIL, email[0]);
            i.putExtra(ContactsContract.Intents.Insert.COMPANY, cpn[0]);
            i.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, "");
            startActivity(i);
            finish();
            return;
        }else if(scanResult.contains("/native/xjl/")){
            //x教练的二维码优先处理
            if(ConfigManager.getInstancs().isCTG(this) || ConfigManager.isPublic2(this)){
                Log.e("xjlhrx","x教练url="+scanResult);
                if (ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(this, scanResult);
                }
            }else {
                ToastManager.show_long("当前环境不支持");
            }
            finish();
            return;
        }else if (scanResult.contains("/native/yd/page/log/upload")) {
            // No finish here, because uploadLogFile finishes the activity itself.
            uploadLogFile();
            return;
        } else if(scanResult.contains("/url/http")) {
            int index = scanResult.indexOf("/url/http")+"/url/".length();
            String url = scanResult.substring(index);
            openH5(url);
            finish();
            return;
        }

        try {
            // Decoding the whole result finds an hrx_targeturl parameter even when the link itself
            // is percent-encoded. A malformed escape throws IllegalArgumentException, which is
            // caught so routing continues below.
            String decodeResult = URLDecoder.decode(scanResult,"UTF-8");
                if(decodeResult.toLowerCase().startsWith("http") && decodeResult.contains("hrx_targeturl=/native/xjl")){
                //x教练的二维码优先处理
                    Log.e("xjlhrx","decodeResult x教练url="+scanResult);
                // The raw text is preferred when it already has the key, because its value is
                // still encoded and an encoded "&" does not end it early. For
                // "...?hrx_targeturl=%2Fnative%2Fxjl%2Fp%3Fa%3D1&b=2", the cut at "&" gives
                // "%2Fnative%2Fxjl%2Fp%3Fa%3D1". That decodes to "/native/xjl/p?a=1".
                String targetSource = scanResult.contains("hrx_targeturl=") ? scanResult : decodeResult;
                int index = targetSource.indexOf("hrx_targeturl=") + "hrx_targeturl=".length();
                    String translatePageUrl = targetSource.substring(index);
                    int tempIndex = translatePageUrl.indexOf("&");
                    if(tempIndex!=-1){
                        translatePageUrl = translatePageUrl.substring(0,tempIndex);
                    }
                    translatePageUrl = URLDecoder.decode(translatePageUrl,"UTF-8");
                if (ComponentFactory.getHrxBridgeComponent() != null) {
                    ComponentFactory.getHrxBridgeComponent().resolveTranslateContent(this, translatePageUrl);
                }
                finish();
                return;
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Holds the decoded ?page= value, or "" when there is none or it fails to decode.
        String url = dealUrl(scanResult);
        // For these links the page value chooses the target. With no page value, the raw link goes
        // to an external app chooser. The activity finishes whichever case applies.
        if (scanResult.contains(downLoadUrl) || scanResult.contains(scanUrl) || scanResult.contains(scanUrl_stg1)||
                scanResult.contains(scanUrl_2) || scanResult.contains(scanUrl_stg1_2)) {
            if (TextUtils.isEmpty(url)) {
                openHttpsOrHttpUrl(scanResult);
            } else if (url.startsWith("/html")) {
                // Drops the five-character "/html" prefix, so "/html/home" opens "/home".
                openH5(url.substring(5));
            } else if (url.startsWith("/https")) {
                String[]  urlPattern = url.split("https");
                if (urlPattern.length == 2) {
                    openH5("https:/"+urlPattern[1]);
                }
            } else if (url.startsWith("/http")) {
                // The same rebuild for plain http. It is reached only when the value does not
                // start with "/https".
                String[]  urlPattern = url.split("http");
                if (urlPattern.length == 2) {
                    openH5("http:/"+urlPattern[1]);
                }
            } else if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
                openH5(url);
            }
            finish();
        } else if (scanResult.toLowerCase().startsWith("http")) {
            openH5(scanResult);
            finish();
        } else if (scanResult.toLowerCase().startsWith("hrx://html")) {
            if(ConfigManager.getInstancs().isBluemoon(this) || ConfigManager.getInstancs().isPG(this)
                    || ConfigManager.getInstancs().isCTG(this)){
                ToastManager.debugShowToast("当前url为hrx内部版协议，请使用hrx app打开");
            }
            String urlHtml = scanResult.substring("hrx://html".length());
            LogUtils.e("yiqin", "url:" + urlHtml);
            openH5(urlHtml);
            finish();
        } else if (scanResult.toLowerCase().startsWith("hrx://")) {
            if(ConfigManager.getInstancs().isBluemoon(this) || ConfigManager.getInstancs().isPG(this)
                    || ConfigManager.getInstancs().isCTG(this)){
                ToastManager.debugShowToast("当前url为hrx内部版协议，请使用hrx app打开");
            }
            openH5(scanResult);
            finish();
        }else if (scanResult.toLowerCase().startsWith("hrxtob://html")) {
            // Here the notice appears outside that one environment. Routing goes ahead either way.
            if(!ConfigManager.getInstancs().isBluemoon(this)){
                ToastManager.debugShowToast("当前url为hrxtob协议，请使用hrxtobapp打开");
            }
            String urlHtml = scanResult.substring("hrxtob://html".length());
            openH5(urlHtml);
            finish();
        } else if(scanResult.toLowerCase().startsWith("/html")){
            openH5(scanResult);
            finish();
        } else {
            scanResultText.setVisibility(View.VISIBLE);
            scanResultText.setText(scanResult);
        }
    }

    /**
     * Opens the link in an external app through a chooser titled "请选择浏览器". If no activity can
     * handle a VIEW intent for the URI, a toast is shown instead.
     */
    private void openHttpsOrHttpUrl(String scanResult) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(scanResult));
        if (intent.resolveActivity(getPackageManager()) != null) {
            intent.resolveActivity(getPackageManager());
            startActivity(Intent.createChooser(intent,"请选择浏览器"));
        } else {
            ToastManager.show_center("您还未安装浏览器",0);
        }
    }


    /**
     * Calls LogToFile.delOutsideFiles before starting UpLoadLogsActivity, then finishes this
     * screen.
     */
    private void uploadLogFile() {
        LogToFile.delOutsideFiles();
        Intent formatearIntent = new Intent();
        formatearIntent.setClass(this,UpLoadLogsActivity.class);
        startActivity(formatearIntent);
        finish();
    }

    /**
     * 取出链接中 ?page= 参数的值并解码
     */
    private String dealUrl(String scanResult) {
        if (TextUtils.isEmpty(scanResult)) {
            return "";
        }
        String pageUrl = "";
        if (scanResult.contains("?page=")) {
            String[] paramsArr = scanResult.split("\\?page\\=");
            /** 获取url中page=后面的值 */
            if (paramsArr.length >= 2) {
                pageUrl = paramsArr[1];
            }
            if (pageUrl.contains("&")) {
                String[] str = pageUrl.split("&");
                if (str.length >= 2) {
                    pageUrl = str[0];
                }
            }
        }

        LogUtils.i("wjt", "url------>" + pageUrl);
        String decodeUrl = "";
        try {
            decodeUrl = URLDecoder.decode(pageUrl,"UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        LogUtils.i("wjt_decode", decodeUrl);
        return decodeUrl;
    }

    /**
     * Wraps the text in an ActivitiesEvent and posts it on the default EventBus.
     */
    private void sendActivitiesEvent(String result) {
        ActivitiesEvent activitiesEvent = new ActivitiesEvent(result);
        EventBus.getDefault().post(activitiesEvent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        scanResultText = findViewById(R.id.tv_result);
    }


    private void openH5(String url) {
        LogUtils.e("yiqin", "scanResult openH5:" + url);
        if (url != null && url.trim().toLowerCase().startsWith("http")) {
            doOpenH5(url.trim());
            return;
        }
        HrxRouterUtil.router(url, null);
    }

    private void doOpenH5(String url) {
        //数据上报
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("url", url);
        // Each link opened here is reported with its URL before the page is shown.
        PAData.onTCAgentEventParam(this, R.string.web_whitelist,
                R.string.web_whitelist_scan, map);

        // A link without an http prefix skips the whitelist check. It opens as a web fragment with
        // the third argument true.
        if(!url.toLowerCase().startsWith("http") && !url.toLowerCase().startsWith("https")){
            Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
            if(object instanceof HrxWebService){
                HrxWebService webService = (HrxWebService) object;
                BaseFragment baseFragment = (BaseFragment)webService.getWebFragment(true,url, true);
                this.PushFragmentToDetails(baseFragment,"",1);
            }
        }else {
            // The whitelist outcome only changes the third getWebFragment argument: true on
            // success and false on failure. The fragment is pushed in both cases.
            WebWhitelistUtils.checkUrl(this, url, new WebWhitelistUtils.onWhitelistCallback() {
                @Override
                public void onSuccess() {
                    Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                    if(object instanceof HrxWebService){
                        HrxWebService webService = (HrxWebService) object;
                        BaseFragment baseFragment = (BaseFragment)webService.getWebFragment(true,url, true);
                        PushFragmentToDetails(baseFragment,"",1);
                    }
                }

                @Override
                public void onFailed() {
                    Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                    if(object instanceof HrxWebService){
                        HrxWebService webService = (HrxWebService) object;
                        BaseFragment baseFragment = (BaseFragment)webService.getWebFragment(true,url, false);
                        PushFragmentToDetails(baseFragment,"",1);
                    }
                }
            });
        }
    }

    /**
     * 处理target_url
     */
    private boolean dealTargetUrl(String result){
        // Keeps only the text before the first "&", URL-decodes it, passes it through disposeUrl
        // and opens it. Returns true once openH5 has been called. Returns false for empty input or
        // a decoding error, so onCreate keeps routing.
        if(!TextUtils.isEmpty(result)){
            if(result.contains("&")){
                String[] paramsArr = result.split("&");
                if(paramsArr.length > 0){
                    result =paramsArr[0];
                    LogUtils.e("yiqin","scanResult01:" + result);
                }
            }
            if (!TextUtils.isEmpty(result)) {
                try {
                    String resultStr = URLDecoder.decode(result, "UTF-8");
                    LogUtils.e("yiqin", "scanResult02:" + resultStr);
                    resultStr = disposeUrl(resultStr);
                    openH5(resultStr);
                    return true;
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                    LogUtils.e("yiqin", "scanResult03:" + e.getMessage());
                }
            }
        }
        return false;
    }

    private String disposeUrl(String result){
        // Course preview links get pageFrom=scan appended through UrlUtils.addUrlParam. Any other
        // URL is returned unchanged.
        if(result.contains("/native/xjl/share/coursePreview")){
            return UrlUtils.addUrlParam(result,"pageFrom","scan");
        }
        return result;
    }
}
