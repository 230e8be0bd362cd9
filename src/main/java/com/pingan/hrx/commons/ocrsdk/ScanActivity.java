/*
 * A screen with no layout of its own that runs one OCR card scan: onCreate turns the requested
 * type into a ScanCardIntent for the OCR SDK and starts it for a result. onActivityResult converts
 * the outcome into an IDcardEntity or a BankcardEntity, hands it to the ScanHelper singleton and
 * then finishes. The entity carries success "1" for a read card, or "-1" with a message otherwise.
 * ScanHelper forwards it to the listener the caller registered. isBankcard, set from the type in
 * onCreate, alone decides which entity type a failure or cancel is reported as, because those
 * outcomes carry no card.
 */
package com.pingan.hrx.commons.ocrsdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.bankcardscan.BankcardEntity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.ocr.sdk.ScanCardIntent;
import com.pingan.ocr.sdk.model.BCCard;
import com.pingan.ocr.sdk.model.Card;
import com.pingan.ocr.sdk.model.IDCard;
import com.pingan.ocr.sdk.utils.Base64;
import com.thirdlib.config.ConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 扫描Activity
 */
public class ScanActivity extends Activity {
    public static final String TAG = "ScanActivity";
    private static final String FROMKEY = "from";
    private static final String FROMNOTIFICATION = "NotificationClickReceiver";
    private static final String TYPE = "type";
    /**
     * Request code matched in onActivityResult; results arriving with any other code are ignored.
     */
    private static final int REQUEST_CODE_SCAN_CARD = 1;


    /**
     * 银行卡
     */
    public static final String PAOCR_CARD_TYPE_BANK = "YH_Kuang"; // 银行卡
    /**
     * 身份证 正面
     */
    public static final String PAOCR_CARD_TYPE_ID_CARD_FRONT = "ID_Kuang_1"; //身份证 正面
    /**
     * 身份证 反面
     */
    public static final String PAOCR_CARD_TYPE_ID_CARD_BACK = "ID_Kuang_2"; //身份证 反面

    /**
     * 是否是银行卡
     */
    private boolean isBankcard;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 启动扫描Activity
     *
     * @param type 拍照类型：PAOCR_CARD_TYPE_BANK 银行卡
     *             PAOCR_CARD_TYPE_ID_CARD_FRONT value: ID_Kuang_1 (门脸照）
     *             PAOCR_CARD_TYPE_ID_CARD_BACK  vaule: ID_Kuang_2(国徽照面)
     */
    public static void startScanActivity(String type) {
        // Launches from whatever activity the application reports as current; when there is none
        // the request is dropped and the registered listener is never called.
        Activity activity = HrxApplication.getInstance().currentActivity();
        if (activity != null) {
            Intent intent1 = new Intent(activity, ScanActivity.class);
            intent1.putExtra(TYPE, type);
            activity.startActivity(intent1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.getStringExtra(FROMKEY);
        String type = intent.getStringExtra(TYPE);
        // SDK credentials come from ConfigManager; the card type string is passed through
        // unchanged to the SDK.
        Intent intent2 = new ScanCardIntent.Builder(ScanActivity.this)
                .setDealerId(ConfigManager.getInstancs().getOCRDealerId())
                .setClientId(ConfigManager.getInstancs().getOCRClientId())
                .setClientSecret(ConfigManager.getInstancs().getOCRSecret())
                .setSoundEnabled(true)
                .setCardType(type)
                .build();
        startActivityForResult(intent2, REQUEST_CODE_SCAN_CARD);
        // Only the bank type sets isBankcard; both identity-card sides leave it false, so their
        // failures are reported as IDcardEntity.
        switch (type) {
            case PAOCR_CARD_TYPE_BANK: {
                isBankcard = true;
                ToastManager.debugShowToast("银行卡扫描");
                break;
            }
            case PAOCR_CARD_TYPE_ID_CARD_FRONT: {
                ToastManager.debugShowToast("身份证正面扫描");
                isBankcard = false;
                break;
            }
            case PAOCR_CARD_TYPE_ID_CARD_BACK: {
                isBankcard = false;
                ToastManager.debugShowToast("身份证背面扫描");
                break;
            }
            default:
                ToastManager.showToast("type error:" + type);
                ScanActivity.this.finish();
                break;
        }
    }

    /**
     * Decodes the image file at the given path; returns null for a null or empty path and, since
     * every exception is caught and printed, for an unreadable file as well.
     */
    public Bitmap getLocalBitmap(String url) {
        Bitmap bitmap = null;
        if (url != null && !url.equals("")) {
            try (FileInputStream inStream = new FileInputStream(url)) {
                bitmap = BitmapFactory.decodeStream(inStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public Bitmap getTextImage(Map<String, Object> map) {
        if (map != null) {
            Object textImage = map.get("textImage");
            if (textImage instanceof String) {
                String imageString = (String) textImage;
                if (!TextUtils.isEmpty(imageString)) {
                    byte[] bytes = Base64.decode(imageString);
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
        }
        return null;
    }

    /**
     * The SDK's field maps hold the recognized text under the "text" key; this returns "" rather
     * than null when the map is missing or that value is not a String, so the entity setters below
     * never get null from it.
     */
    public String getTextValue(Map<String, Object> map) {
        if (map != null) {
            Object text = map.get("text");
            if (text instanceof String) {
                return (String) text;
            }
        }
        return "";
    }

    /**
     * Treats null and zero-sized bitmaps alike, so callers need only one check.
     */
    public boolean isEmptyBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Rotates clockwise by degree with filtering, and createBitmap sizes the result to the rotated
     * bounds, so 90 on an 800x500 image gives 500x800. Returns null for an empty input.
     */
    public Bitmap rotatePicture(int degree, Bitmap textImage) {
        if (isEmptyBitmap(textImage)) {
            return null;
        }

        Matrix m = new Matrix();
        m.postRotate(degree);
        Bitmap bitmap = Bitmap.createBitmap(textImage, 0, 0, textImage.getWidth(), textImage.getHeight(), m, true);
        // createBitmap can hand back the source itself; recycling only a different object keeps
        // the returned bitmap usable. Callers must drop the old reference, as onActivityResult
        // does by reassigning the same variable.
        if (bitmap != textImage) {
            if (textImage != null && !textImage.isRecycled()) {
                textImage.recycle();
            }
        }
        return bitmap;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Outcomes are told apart by result code: RESULT_OK with data, RESULT_CANCELED, and 1,
        // whose extras carry error details.
        if (REQUEST_CODE_SCAN_CARD == requestCode) {
            if (null != intent && Activity.RESULT_OK == resultCode) {
                Card card = intent.getParcelableExtra("RESULT_CARD_INFO");
                if (null != card) {
                    // 0 marks an upright image; any other angle triggers a rotation before
                    // encoding.
                    int dark = 0;
                    if (card instanceof IDCard) {
                        String cardType = card.getCardType();
                        IDCard idCard = (IDCard) card;
                        // Any identity card whose type is not the front type is handled as the
                        // back, reading validity and the back image instead of name, number and
                        // address.
                        if (TextUtils.equals(PAOCR_CARD_TYPE_ID_CARD_FRONT, cardType)) {
                            Bitmap cardImageFront = getLocalBitmap(idCard.getCardImageFront());
                            //处理倾斜的图片
                            int imageAngleFront = idCard.getImageAngleFront();
                            if (imageAngleFront != dark) {
                                cardImageFront = rotatePicture(imageAngleFront, cardImageFront);
                            }
                            String name = getTextValue(idCard.getNameHashMap());
                            getTextValue(idCard.getGenderHashMap());
                            getTextValue(idCard.getEthnicityHashMap());
                            getTextValue(idCard.getBirthHashMap());
                            String code = getTextValue(idCard.getIDHashMap());
                            String placeOfOrigin = getTextValue(idCard.getAddressHashMap());

                            IDcardEntity scanEntity = new IDcardEntity();
                            scanEntity.setSuccess("1");
                            IDcardEntity.IDCard cardEntity = new IDcardEntity.IDCard();
                            cardEntity.setName(name);
                            cardEntity.setCertificateAddr(placeOfOrigin);
                            cardEntity.setCertificateNo(code);
                            // A missing or undecodable image leaves the image list unset rather
                            // than adding an empty entry; when present the list holds one Base64
                            // JPEG.
                            if (cardImageFront != null) {
                                String base64Str = getBase64Bitmap(cardImageFront);
                                List<String> list = new ArrayList<>();
                                list.add(base64Str);
                                cardEntity.setImageList(list);
                            }
                            scanEntity.setData(cardEntity);
                            // true marks a read card; every failure path below passes false.
                            ScanHelper.getInstance().onResutl(scanEntity, true);
                        } else {
                            getTextValue(idCard.getStartDateHashMap());
                            // Of the back-side text fields only the end date is stored, as the
                            // expiration date.
                            String endDate = getTextValue(idCard.getEndDateHashMap());
                            getTextValue(idCard.getAuthorityHashMap());
                            IDcardEntity scanEntity = new IDcardEntity();
                            scanEntity.setSuccess("1");
                            IDcardEntity.IDCard cardEntity = new IDcardEntity.IDCard();
                            String backImage = idCard.getCardImageBack();
                            //把本地图片转成bitmap
                            if(backImage!=null) {
                                Bitmap cardImageBack = getLocalBitmap(backImage);
                                int imageAngleBack = idCard.getImageAngleBack();
                                //处理倾斜的图片
                                if (imageAngleBack != dark) {
                                    cardImageBack = rotatePicture(imageAngleBack, cardImageBack);
                                }
                                if (cardImageBack != null) {
                                    String base64Str = getBase64Bitmap(cardImageBack);
                                    List<String> list = new ArrayList<>();
                                    list.add(base64Str);
                                    cardEntity.setImageList(list);
                                }
                            }
                            cardEntity.setExpirationDate(endDate);
                            scanEntity.setData(cardEntity);
                            ScanHelper.getInstance().onResutl(scanEntity, true);
                        }
                    } else if (card instanceof BCCard) {
                        BCCard bcCard = (BCCard) card;
                        String cardNum = getTextValue(bcCard.getCardNumberMap());
                        String name = getTextValue(bcCard.getNameMap());
                        String date = getTextValue(bcCard.getDateMap());
                        String bankName = bcCard.getBankName();
                        String bankType = bcCard.getBankType();
                        BankcardEntity scanEntity = new BankcardEntity();
                        scanEntity.setSuccess("1");
                        BankcardEntity.DataBean dataBean = new BankcardEntity.DataBean();
                        dataBean.setBankName(bankName);
                        dataBean.setCardNum(cardNum);
                        dataBean.setCardName(name);
                        dataBean.setCardType(bankType);
                        dataBean.setValidDate(date);

                        scanEntity.setData(dataBean);
                        ScanHelper.getInstance().onResutl(scanEntity, true);
                    }
                } else {
                    // With no card in the result, the entity type follows the requested type
                    // recorded in onCreate.
                    if (isBankcard) {
                        BankcardEntity scanEntity = new BankcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg("证件为空");
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    } else {
                        IDcardEntity scanEntity = new IDcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg("证件为空");
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    }

                    Toast.makeText(this, " 证件为空", Toast.LENGTH_LONG).show();
                }
                // Each handled outcome ends this screen, so control returns to the activity that
                // started the scan.
                finish();

            } else if (Activity.RESULT_CANCELED == resultCode) {
                if (null != intent) {
                    // A missing reason defaults to 1; only reason 2 is reported to the listener,
                    // and other reasons finish without a callback.
                    int reason = intent.getIntExtra("RESULT_CANCEL_REASON", 1);
                    // 2: 用户主动退出
                    if (reason == 2) {
                        if (isBankcard) {
                            BankcardEntity scanEntity = new BankcardEntity();
                            scanEntity.setSuccess("-1");
                            scanEntity.setMsg(HrxApplication.getInstance().getApplicationContext().getResources().getString(R.string.ocr_idcard_quit));
                            ScanHelper.getInstance().onResutl(scanEntity, false);
                        } else {
                            IDcardEntity scanEntity = new IDcardEntity();
                            scanEntity.setSuccess("-1");
                            scanEntity.setMsg(HrxApplication.getInstance().getApplicationContext().getResources().getString(R.string.ocr_idcard_quit));
                            ScanHelper.getInstance().onResutl(scanEntity, false);
                        }
                    }
                } else {
                    // Without result data the cancel is reported as a quit, with the same string
                    // resource.
                    if (isBankcard) {
                        BankcardEntity scanEntity = new BankcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg(HrxApplication.getInstance().getApplicationContext().getResources().getString(R.string.ocr_idcard_quit));
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    } else {
                        IDcardEntity scanEntity = new IDcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg(HrxApplication.getInstance().getApplicationContext().getResources().getString(R.string.ocr_idcard_quit));
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    }
                }
                finish();
            } else if (1 == resultCode) {
                if (null != intent) {
                    int errorCode = intent.getIntExtra("RESULT_ERROR_REASON", -1);
                    String requestid = intent.getStringExtra("RESULT_ERROR_REQUESTID");
                    // The message joins code, request id and detail, skipping empty parts: code 5
                    // with request id r1 and no detail gives "错误代码：5 \nRequestId:\nr1". The same
                    // text is shown in the toast and set on the entity.
                    String msg = "错误代码：" + errorCode;
                    String errorDetail = intent.getStringExtra("RESULT_ERROR_REASON_DETAIL");
                    intent.getStringExtra("RESULT_ERROR_IMAGE");
                    intent.getStringExtra("RESULT_CARD_TYPE");
                    if (!TextUtils.isEmpty(requestid)) {
                        msg += " \nRequestId:\n" + requestid;
                    }
                    if (!TextUtils.isEmpty(errorDetail)) {
                        msg += " \n错误信息:\n" + errorDetail;
                    }
                    Toast.makeText(this, "OCR fail：" + msg, Toast.LENGTH_LONG).show();
                    if (isBankcard) {
                        BankcardEntity scanEntity = new BankcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg(msg);
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    } else {
                        IDcardEntity scanEntity = new IDcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg(msg);
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    }
                } else {
                    if (isBankcard) {
                        BankcardEntity scanEntity = new BankcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg("OCR sdk 检测失败，但是没有告诉我什么原因失败");
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    } else {
                        IDcardEntity scanEntity = new IDcardEntity();
                        scanEntity.setSuccess("-1");
                        scanEntity.setMsg("OCR sdk 检测失败，但是没有告诉我什么原因失败");
                        ScanHelper.getInstance().onResutl(scanEntity, false);
                    }
                }
                finish();
            }
        }
    }

    /**
     * bitmap转为base64
     */
    private String getBase64Bitmap(Bitmap bitmap) {
        // Compresses at JPEG quality 50 and encodes with NO_WRAP, so the string has no line
        // breaks; this is the form placed in the entities' image lists.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // 读取byte数组
        byte[] bytes = baos.toByteArray();
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
