/*
 * Runs a QR scanning screen that reads codes from the camera or from a picture picked in the
 * gallery. Once camera and storage permissions are held, startCamera registers this activity as
 * the preview surface's callback. surfaceCreated then opens the camera through CameraManager,
 * builds a CaptureActivityHandler and maps the on-screen scan box into camera coordinates in
 * mCropRect. Decoded text arrives in handleDecode; gallery pictures are decoded in
 * onActivityResult, after compression when they are 8 MB or larger. Text pointing at the
 * /native/xjl route goes to HrxRouterUtil through handleXjl; any other text is returned with
 * setResult and shown in ResultActivity, and either way the activity finishes.
 */
package com.pingan.hrx.commons.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.Result;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.tools.ForegroundCallbacks;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.webview.UriUtils;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.commons.zxing.camera.CameraManager;
import com.pingan.hrx.commons.zxing.decode.BGAQRCodeUtil;
import com.pingan.hrx.commons.zxing.decode.DecodeBitmap;
import com.pingan.hrx.commons.zxing.decode.QRCodeDecoder;
import com.pingan.hrx.commons.zxing.utils.BeepManager;
import com.pingan.hrx.commons.zxing.utils.CaptureActivityHandler;
import com.pingan.hrx.commons.zxing.utils.InactivityTimer;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

/**
 * Scans QR codes with the camera, or from a picture chosen in the gallery.
 */
@Route(path = "/zxing/enter1")
public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

	/**
	 * Log tag for camera setup messages and surface warnings.
	 */
	private static final String TAG = CaptureActivity.class.getSimpleName();

	public static final int REQUEST_CAMERA_PERM = 101;
	public static final int REQUEST_CODE = 111;
	public static final int REQUEST_IMAGE = 112;
	public static final String FLAG_DEBUG = "DEBUGFLAG";
	/**
	 * Flashlight state, static and so shared by all instances; onClick flips it only when
	 * switchFlashLigth reports success, and onPause turns the label and icon back to off.
	 */
	public static boolean isOpen = false;

	/**
	 * Null until startCamera runs after permissions are granted; onClick and onPause check for
	 * null, while initCamera relies on it being set because the surface callback is only added
	 * after it is created.
	 */
	private CameraManager cameraManager;
	/**
	 * Created in initCamera only when null, and set back to null in onPause after
	 * quitSynchronously so the next surfaceCreated builds a fresh one.
	 */
	private CaptureActivityHandler handler;

	private InactivityTimer inactivityTimer;
	private BeepManager beepManager;

	private SurfaceView scanPreview = null;
	private RelativeLayout scanContainer;
	private RelativeLayout scanCropView;
	private ImageView scanLine;
	/**
	 * Scan box in camera-resolution coordinates, set by initCrop; it stays null if the camera
	 * never opened, which is why handleXjl and scanDeviceSuccess check it before reading its size.
	 */
	private Rect mCropRect = null;
	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed; it stops a second initCamera for the
	 * same surface and tells onPause whether to remove the surface callback.
	 */
	private boolean isHasSurface = false;
	/**
	 * Read from the DEBUGFLAG intent extra and copied into every result bundle.
	 */
	private boolean bDebug;


	private RelativeLayout loadBar;
	private TextView tvFlashlight;
	private ImageView ivFlashlight;
	private boolean getScanJSInterface = false;//是否是从js接口获取的跳转

	//相册
	private static final int CODE_GALLERY_REQUEST = 101;
	private static final int REQUEST_PERMISSION = 101;
	/**
	 * Request code for the app settings screen opened by openAppDetails; onActivityResult acts
	 * only on CODE_GALLERY_REQUEST, so nothing happens when settings returns.
	 */
	private static final int REQUEST_PERMISSION_SETTING = 102;
	/**
	 * One dialog shared by the camera and gallery permission flows; the isShowing checks keep a
	 * second copy from being stacked on top.
	 */
	private HrxCustomDialog explainDialog;


	/**
	 * Returns the decode handler, which is null before the camera opens and after onPause.
	 */
	public Handler getHandler() {
		return handler;
	}


	public CameraManager getCameraManager() {
		return cameraManager;
	}

	@Override
	public void setIsForceCatchScreen() {

	}

	/**
	 * Creates the timer and beeper before anything else so onResume, onPause and onDestroy can use
	 * them even when permission is refused. With both permissions held the camera starts at once;
	 * otherwise the explanation dialog is shown, and its button launches the system request.
	 * Success starts the camera, failure sends the user to settings through PermissionHelper.
	 */
	private void initPermission() {
		inactivityTimer = new InactivityTimer(this);
		beepManager = new BeepManager(this);
		String[] permissionArry = new String[]{
				Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
		};
		List<String> permissions = Arrays.asList(permissionArry);
		if (!PermissionHelper.hasPermission(this, permissions)) {
			// Returns while the dialog is already on screen, so repeated calls do not open it
			// twice.
			if (explainDialog != null && explainDialog.isShowing()) {
				return;
			}


			// 权限说明弹窗
			if (explainDialog == null || !explainDialog.isShowing()) {
				explainDialog = new HrxCustomDialog(this, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
				explainDialog.setCancelable(false);
			}
			explainDialog.show();
			TextView title = explainDialog.findViewById(R.id.dialog_title);
			TextView message = explainDialog.findViewById(R.id.dialog_content);
			TextView cancel = explainDialog.findViewById(R.id.dialog_cancel);
			cancel.setTextColor(0xFFFB745B);
			ThemeUtil.syncTheme(cancel);
			title.setText("权限说明");
			message.setText("申请开启存储权限和相机权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片；如果不允许相机权限，您将无法使用“上传照片/视频、视频面试、上传简历、视频面试、扫一扫”功能，也无法在更换头像时使用拍照功能");
			// dialog_cancel is the only clickable id given to the dialog, so that button both
			// closes it and triggers the permission request.
			explainDialog.setOnMyItemClickListener((dialog, view) -> {
				explainDialog.dismiss();
				PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
					@Override
					public void onSuccess() {
						startCamera();
					}

					@Override
					public void onFaile() {
						PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启相机或存储权限");
					}
				}, this, permissionArry);
			});


		} else {
			startCamera();
		}

	}

	/**
	 * The camera is not opened here; it opens when the preview surface is created.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		inactivityTimer.onResume();

	}

	@Override
	protected void onPause() {
		// The handler is stopped and cleared before the camera driver closes; clearing it lets
		// initCamera create a new one after resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		beepManager.close();
		if (cameraManager != null) {
			cameraManager.closeDriver();
		}
		// When no surface exists the callback is removed; when it still exists the callback stays
		// registered.
		if (!isHasSurface) {
			scanPreview.getHolder().removeCallback(this);
		}
		// Turning the camera off also turns the flashlight off, so the label, icon and static flag
		// go back to the off state.
		if (isOpen) {
			tvFlashlight.setText(com.pingan.cameraScan.R.string.commons_open_flashlight);
			ivFlashlight.setImageResource(com.pingan.cameraScan.R.drawable.ic_shoudiantong_gaunbi);
			isOpen = false;
		}
		super.onPause();
	}

	@Override
	public int getLayoutId() {
		return com.pingan.cameraScan.R.layout.activity_capture;
	}

	/**
	 * Views must be bound before initPermission, because startCamera uses scanPreview.
	 */
	@Override
	public void initViews(Bundle savedInstanceState) {
		findViews();
		initPermission();
		getScanJSInterface = getIntent().getBooleanExtra("getScanJSInterface", false);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
	}

	/**
	 * Keeps the screen on, reads the debug flag, binds the views, tints the scan box and starts
	 * the scan-line animation.
	 */
	private void findViews() {

		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.bDebug = getIntent().getBooleanExtra(FLAG_DEBUG, false);

		scanPreview = (SurfaceView) findViewById(com.pingan.cameraScan.R.id.capture_preview);
		scanContainer = (RelativeLayout) findViewById(com.pingan.cameraScan.R.id.capture_container);
		scanCropView = (RelativeLayout) findViewById(com.pingan.cameraScan.R.id.capture_crop_view);
		scanLine = (ImageView) findViewById(com.pingan.cameraScan.R.id.capture_scan_line);
		loadBar = (RelativeLayout) findViewById(com.pingan.cameraScan.R.id.load_layout);
		tvFlashlight = (TextView) findViewById(com.pingan.cameraScan.R.id.tv_flashlight);
		ivFlashlight = (ImageView) findViewById(com.pingan.cameraScan.R.id.iv_flashlight);

		// setBackgroundTintList needs API 21; a theme value of -1 leaves the colors from the
		// layout.
		if (Build.VERSION.SDK_INT >= 21) {
			int theme = ThemeUtil.getTheme();
			if (theme != -1) {
				ColorStateList colorStateList = ColorStateList.valueOf(theme);
				scanCropView.setBackgroundTintList(colorStateList);
				scanLine.setBackgroundTintList(colorStateList);
			}
		}

		// Moves the scan line from the top of its parent to 90% of its height over 4.5 seconds,
		// then restarts from the top forever.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
		animation.setDuration(4500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		scanLine.startAnimation(animation);
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// A null holder is only logged; initCamera then throws IllegalStateException for it.
		if (holder == null) {
			Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
		}
		// Only the first creation opens the camera until surfaceDestroyed clears the flag.
		if (!isHasSurface) {
			isHasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so the next surfaceCreated opens the camera again.
		isHasSurface = false;

	}

	/**
	 * A valid barcode has been found, so give an indication of success and show
	 * the results.
	 *
	 * @param rawResult The contents of the barcode.
	 * @param bundle    The extras
	 */
	public void handleDecode(Result rawResult, Bundle bundle) {
		// The text is sorted into three cases: purely numeric, an /native/xjl route, or anything
		// else.
		String result = rawResult.getText();
		LogToFile.i("roterUtil", "handleDecode:" + result);

		try {
			// Text that Long.parseLong accepts, such as "12345" or "-5", reopens this route with
			// DEBUGFLAG set and closes the current screen; navigation errors are ignored. Longer
			// digit strings that overflow a long fall through to the catch below.
			Long.parseLong(result);
			Bundle extras = new Bundle();
			extras.putBoolean("DEBUGFLAG",true);
			try {
				ARouter.getInstance().build("/zxing/enter1").with(extras).navigation();
			} catch (Exception e) {
			}
			finish();
		} catch (Exception e) {
			String decodeResult = null;
			try {
				// The URL-decoded copy is used only for matching; if decoding fails it stays null
				// and the first branch is skipped.
				decodeResult = URLDecoder.decode(result, "UTF-8");
			} catch (UnsupportedEncodingException | IllegalArgumentException e1) {
				e1.printStackTrace();
			}
			LogToFile.i("roterUtil", "decodeResult:" + decodeResult);
			Log.e("yiqin","decodeResult:" + decodeResult);
			if (decodeResult != null && decodeResult.toLowerCase().startsWith("http") && decodeResult.contains("hrx_targeturl=/native/xjl")) {
				String targetUrl;
				try {
					String targetSource = result.contains("hrx_targeturl=") ? result : decodeResult;
					targetUrl = targetSource.substring(targetSource.indexOf("hrx_targeturl=") + "hrx_targeturl=".length());
					int index = targetUrl.indexOf("&");
					if (index != -1) {
						targetUrl = targetUrl.substring(0, index);
					}
					targetUrl = URLDecoder.decode(targetUrl, "UTF-8");
					LogToFile.i("roterUtil", "handleXjl hrx_targeturl=:" + targetUrl);
					handleXjl(targetUrl);
				} catch (UnsupportedEncodingException | IllegalArgumentException e1) {
					e1.printStackTrace();
				}

			} else if (result.contains("/native/xjl/")) {
				LogToFile.i("roterUtil", "handleXjl text=:" + result);
				handleXjl(result);
			} else {
				// Other text follows the same path as scanDeviceSuccess, except that it reads
				// mCropRect without a null check.
				inactivityTimer.onActivity();
				beepManager.playBeepSoundAndVibrate();
				Intent intent = new Intent();
				bundle.putInt("width", mCropRect.width());
				bundle.putInt("height", mCropRect.height());
				bundle.putString("result", rawResult.getText());
				bundle.putBoolean(FLAG_DEBUG, bDebug);
				intent.putExtras(bundle);
				this.setResult(RESULT_OK, intent);
				loadBar.setVisibility(View.GONE);
				Intent newIntent = new Intent(CaptureActivity.this, com.pingan.hrx.commons.zxing.activity.ResultActivity.class);
				newIntent.putExtras(bundle);
				startActivity(newIntent);
				finish();
			}
		}
	}

	/**
	 * Opens the camera driver on the surface, creates the decode handler once and computes the
	 * crop box. An IOException or RuntimeException shows a toast, and the activity stays open.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		if (surfaceHolder == null) {
			throw new IllegalStateException("No SurfaceHolder provided");
		}
		// A late surface callback must not open the camera a second time.
		if (cameraManager.isOpen()) {
			Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
			return;
		}
		try {
			cameraManager.openDriver(surfaceHolder);
			if (handler == null) {
				handler = new CaptureActivityHandler(this, cameraManager, 768);
			}

			initCrop();
		} catch (IOException ioe) {
			Log.w(TAG, ioe);
			displayFrameworkBugMessageAndExit();
		} catch (RuntimeException e) {
			Log.w(TAG, "Unexpected error initializing camera", e);
			displayFrameworkBugMessageAndExit();
		}

	}

	/**
	 * Only shows a centered toast with the permission-denied string; the activity is not finished
	 * here.
	 */
	private void displayFrameworkBugMessageAndExit() {
		ToastManager.show_center(getString(com.pingan.cameraScan.R.string.commons_permission_deny), 1);
	}


	/**
	 * Returns null until initCrop has run.
	 */
	public Rect getCropRect() {
		return mCropRect;
	}

	/**
	 * 初始化截取的矩形区域
	 */
	private void initCrop() {
		// The resolution's y is used as width and x as height, which swaps them against the screen
		// axes. Example: a 1280x720 camera gives cameraWidth 720 and cameraHeight 1280.
		int cameraWidth = cameraManager.getCameraResolution().y;
		int cameraHeight = cameraManager.getCameraResolution().x;

        /* 获取布局中扫描框的位置信息 */
		int[] location = new int[2];
		scanCropView.getLocationInWindow(location);

		int cropLeft = location[0];
		// getLocationInWindow counts from the top of the window, so the status bar height is
		// subtracted; it is 0 when the lookup fails.
		int cropTop = location[1] - getStatusBarHeight();

		// The box is taken as 236dp square rather than measured from the view.
		int cropWidth = DensityUtil.dip2px(this, 236);
		int cropHeight = DensityUtil.dip2px(this, 236);
		// The screen size comes from HrxApplication.W and H. With W=1080, H=1920, left 222, top
		// 600 and a 708px box, the camera values above give x=222*720/1080=148,
		// y=600*1280/1920=400 and width=height=472, all rounded down by integer division.
		int captureWidth = HrxApplication.W;
		int captureHeight = HrxApplication.H;

		/* 计算最终截取的矩形的左上角顶点坐标 */
		int x = cropLeft * cameraWidth / captureWidth;
		int y = cropTop * cameraHeight / captureHeight;

		/* 计算最终截取的矩形的宽度 */
		int width = cropWidth * cameraWidth / captureWidth;
		/* 计算最终截取的矩形的高度 */
		int height = cropHeight * cameraHeight / captureHeight;
		/* 生成最终的截取的矩形 */
		mCropRect = new Rect(x, y, width + x, height + y);
	}

	/**
	 * Looks up the framework's status_bar_height dimension by reflection and converts it to
	 * pixels; any exception is printed and 0 is returned.
	 */
	private int getStatusBarHeight() {
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			return getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}


	/**
	 * A new CameraManager is made on every call and the handler is dropped, so initCamera builds a
	 * handler for that manager.
	 */
	private void startCamera() {
		// 初始化 CameraManager
		cameraManager = new CameraManager(getApplication());
		handler = null;

		// SurfaceView 初始化完成，添加回调 （必须要添加回调，否则回调不执行）
		scanPreview.setVisibility(View.VISIBLE);
		scanPreview.getHolder().addCallback(this);
	}

	/**
	 * Handles the back button, the gallery button and the flashlight toggle.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == com.pingan.cameraScan.R.id.img_back) {
			finish();
		} else if (v.getId() == com.pingan.cameraScan.R.id.tv_right) {
			// The gallery only needs storage permission; it uses the same dialog pattern as
			// initPermission, but a refusal opens openAppDetails instead.
			String[] permissionArry = new String[]{
					Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
			List<String> permissions = Arrays.asList(permissionArry);
			if (!PermissionHelper.hasPermission(this, permissions)) {
				if (explainDialog != null && explainDialog.isShowing()) {
					return;
				}


				// 权限说明弹窗
				if (explainDialog == null || !explainDialog.isShowing()) {
					explainDialog = new HrxCustomDialog(this, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
					explainDialog.setCancelable(false);
				}
				explainDialog.show();
				TextView title = explainDialog.findViewById(R.id.dialog_title);
				TextView message = explainDialog.findViewById(R.id.dialog_content);
				TextView cancel = explainDialog.findViewById(R.id.dialog_cancel);
				cancel.setTextColor(0xFFFB745B);
				ThemeUtil.syncTheme(cancel);
				title.setText("权限说明");
				message.setText("申请开启相册权限，以便您在使用“请假申请、入职材料证明、识别二维码”等功能时从相册中获取图片");
				explainDialog.setOnMyItemClickListener((dialog, view) -> {
					explainDialog.dismiss();
					PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
						@Override
						public void onSuccess() {
							// The flag is cleared before the picker opens in both branches.
							ForegroundCallbacks.isNeedRefreshHomeDate = false;
							Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
							intent.addCategory(Intent.CATEGORY_OPENABLE);
							intent.setType("image/*");
							startActivityForResult(intent, CODE_GALLERY_REQUEST);
						}

						@Override
						public void onFaile() {
							openAppDetails();
						}
					}, this, permissionArry);
				});


			} else {
				ForegroundCallbacks.isNeedRefreshHomeDate = false;
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.setType("image/*");
				startActivityForResult(intent, CODE_GALLERY_REQUEST);

			}

		} else if (v.getId() == com.pingan.cameraScan.R.id.ll_flashlight) {
			// The flashlight is ignored until the camera has started.
			if (cameraManager == null) {
				return;
			}
			// The label, icon and flag change only when switchFlashLigth returns true, so a failed
			// switch leaves the UI unchanged.
			if (!isOpen) {
				if (cameraManager.switchFlashLigth(this,true)) {
					tvFlashlight.setText(com.pingan.cameraScan.R.string.commons_close_flashlight);
					ivFlashlight.setImageResource(com.pingan.cameraScan.R.drawable.ic_shoudiantong_dakai);
					isOpen = true;
				}
			} else {
				if (cameraManager.switchFlashLigth(this,false)) {
					tvFlashlight.setText(com.pingan.cameraScan.R.string.commons_open_flashlight);
					ivFlashlight.setImageResource(com.pingan.cameraScan.R.drawable.ic_shoudiantong_gaunbi);
					isOpen = false;
				}
			}
		}
	}


	/**
	 * 扫描二维码图片的结果回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.e("yiqin","onActivityResult:" + requestCode + " " + requestCode);
		LogToFile.i("CaptureActivity", "onActivityResult:" + requestCode + " " + requestCode);
		// Only successful gallery results are handled; cancellations and the settings screen
		// returning are ignored.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == CODE_GALLERY_REQUEST) {

				//获取选中图片的路径
				String picturePath = UriUtils.getFileAbsolutePath(this, data.getData());
				File file = new File(picturePath);

				// 1024*1024*8 is 8388608 bytes. Files at or above it are compressed and decoded
				// asynchronously in comparess; smaller files are decoded right away on this
				// thread.
				if (file.length() >= 1024 * 1024 * 8) {

					LogToFile.i("CaptureActivity","comparess:" + file.length());

					comparess(picturePath, file);
				} else {

					String result = QRCodeDecoder.syncDecodeQRCode(BGAQRCodeUtil.getDecodeAbleBitmap(picturePath));

					Log.e("yiqin", "result:" + result);
					LogToFile.i("CaptureActivity", "result:" + result);

					// A null result means no QR code was found in the picture, so a toast is shown
					// and the activity stays open.
					if (result == null) {
						ToastManager.show_center(getString(com.pingan.cameraScan.R.string.zxing__pic_no_qrcode), 0);
					} else {
						String decodeResult = null;
						try {
							decodeResult = URLDecoder.decode(result, "UTF-8");
						} catch (UnsupportedEncodingException | IllegalArgumentException e) {
							e.printStackTrace();
						}
						Log.e("yiqin", "decodeResult:" + decodeResult);
						LogToFile.i("CaptureActivity", "decodeResult:" + decodeResult);
						// The same two route tests as handleDecode, combined, but here the whole
						// raw text goes to handleXjl rather than the extracted hrx_targeturl
						// value.
						if (result.contains("/native/xjl/") || (decodeResult != null && decodeResult.toLowerCase().startsWith("http") && decodeResult.contains("hrx_targeturl=/native/xjl"))) {
							LogToFile.i("CaptureActivity","handleXjl:" + result);
							handleXjl(result);
						} else {
							Log.e("yiqin", "scanDeviceSuccess:" + result);
							LogToFile.i("CaptureActivity", "scanDeviceSuccess:" + result);
							scanDeviceSuccess(result);
						}
					}
				}
			}
		}
	}

	/**
	 * Beeps, stores the result for the caller, routes the text through HrxRouterUtil and finishes
	 * without opening ResultActivity.
	 */
	private void handleXjl(String result) {
		inactivityTimer.onActivity();
		beepManager.playBeepSoundAndVibrate();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// No crop box exists when the camera never opened, for example on the gallery path after a
		// camera failure.
		if (mCropRect != null) {
			bundle.putInt("width", mCropRect.width());
			bundle.putInt("height", mCropRect.height());
		}
		bundle.putString("result", result);
		bundle.putBoolean(FLAG_DEBUG, bDebug);
		intent.putExtras(bundle);
		this.setResult(RESULT_OK, intent);
		loadBar.setVisibility(View.GONE);
		HrxRouterUtil.router(result, null);
		finish();
	}

	/**
	 * Chooses a quality from the file size, then compresses and decodes asynchronously. Its only
	 * caller passes files of 8 MB or more, so only the first two branches apply: 10 MB and above
	 * gives 80, and a 9 MB file gives 90.
	 */
	private void comparess(String picturePath, File file) {
		Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
		options.quality = 100;

		if (file.length() >= 1024 * 1024 * 10) {
			options.quality = 80;
		} else if (file.length() >= 1024 * 1024 * 6 && file.length() < 1024 * 1024 * 10) {
			options.quality = 90;
		} else if (file.length() >= 1024 * 1024 * 4 && file.length() < 1024 * 1024 * 6) {
			options.quality = 40;
		} else if (file.length() >= 1024 * 1024 * 2 && file.length() < 1024 * 1024 * 4) {
			options.quality = 60;
		} else if (file.length() >= 1024 * 1024 * 1.5 && file.length() < 1024 * 1024 * 2) {
			options.quality = 90;
		} else if (file.length() >= 1024 * 1024 && file.length() < 1024 * 1024 * 1.5) {
			options.quality = 100;
		} else if (file.length() >= 1024 * 1024 * 0.512 && file.length() < 1024 * 1024) {
			options.quality = 100;
			options.isKeepSampling = true;
		} else if (file.length() > 0 && file.length() < 1024 * 1024 * 0.512) {
			options.quality = 100;
			options.isKeepSampling = true;
		}

		// A one-element batch; the callback reads outfiles[0] as the compressed copy.
		Tiny.getInstance().source(new String[]{picturePath}).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {

			//FileBatchCallback，返回是一组压缩后的文件信息

			@Override
			public void callback(boolean isSuccess, String[] outfiles, Throwable t) {
				//在此方法中处理批量压缩图片结果

				if (!isSuccess) {
					// A failed compression is only logged; the user gets no toast.
					LogUtils.d("saoma", "扫码结果压缩:==" + isSuccess);
					return;
				}

				Result result = DecodeBitmap.scanningImage(outfiles[0]);
				LogUtils.d("saoma", "扫码结果:==" + result);
				if (result == null) {
					ToastManager.show_center(getString(com.pingan.cameraScan.R.string.zxing__pic_no_qrcode), 0);
				} else {

					// Compressed pictures always go to scanDeviceSuccess; the /native/xjl tests
					// are not applied on this path.
					String mResult = DecodeBitmap.parseReuslt(result.toString());
					scanDeviceSuccess(mResult);
				}


			}
		});
	}

	/**
	 * Plays the beep, hands the result to the caller through setResult and also opens
	 * ResultActivity with the same bundle, then finishes.
	 */
	private void scanDeviceSuccess(String result) {
		inactivityTimer.onActivity();
		beepManager.playBeepSoundAndVibrate();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// 相机未初始化时没有截取区域
		if (mCropRect != null) {
			bundle.putInt("width", mCropRect.width());
			bundle.putInt("height", mCropRect.height());
		}
		bundle.putString("result", result);
		bundle.putBoolean(FLAG_DEBUG, bDebug);
		intent.putExtras(bundle);
		this.setResult(RESULT_OK, intent);
		loadBar.setVisibility(View.GONE);
		Intent newIntent = new Intent(CaptureActivity.this, com.pingan.hrx.commons.zxing.activity.ResultActivity.class);
		newIntent.putExtras(bundle);
		startActivity(newIntent);
		finish();
	}

	/**
	 * 检查是否已授予全部权限
	 *
	 * @return
	 */
	private boolean checkPermissionAllGranted(String[] permissions) {
		// Returns at the first permission not granted; an empty array yields true.
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(CaptureActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
				// 只要有一个权限没有被授予, 则直接返回 false
				return false;
			}
		}
		return true;
	}

	/**
	 * Shows a dialog whose positive button opens this app's system settings page; the negative
	 * button only closes the dialog.
	 */
	private void openAppDetails() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(com.pingan.cameraScan.R.string.commons_do_get_notice));
		builder.setPositiveButton(getString(com.pingan.cameraScan.R.string.commons_do_get_permi), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				// The package: URI selects this app's details page in settings.
				intent.setData(Uri.parse("package:" + getPackageName()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				startActivityForResult(intent, REQUEST_PERMISSION_SETTING);

			}
		});
		builder.setNegativeButton(getString(com.pingan.cameraScan.R.string.commons_cancel), null);
		builder.show();
	}
}
