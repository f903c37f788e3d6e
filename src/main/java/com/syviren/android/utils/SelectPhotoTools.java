/*
 * Gets an image from the camera or a gallery picker, downsamples it, re-saves it as JPEG in a
 * temporary folder, optionally sends it through the system crop activity, and hands the result to
 * a listener. takePhoto or pickPhoto records the listener, creates a timestamped target file and
 * starts an activity for result. The hosting Activity must forward its onActivityResult here,
 * where the request code selects how the image is decoded and whether cropping follows. The
 * context must be an Activity, because every launch and the screen-size lookup cast it.
 */
package com.syviren.android.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Display;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SelectPhotoTools {
	public static final int TAKEPIC_FROM_CAMERA =900;
	public static final int TAKEPIC_FROM_GRALLY =901;
	public static final int CROP_BIG_PICTURE_OSVERSION_19 =902;
	public static final int ZOOM_IMG=903;
	public static String originalUriPath;

	/**
	 * These are static, so the screen size is read once and shared by all instances.
	 */
	static int screenHeight, screenWidth;
	/**
	 * Pixel budget passed to ImageUtils.resetOptions when decoding. It is set to the screen width
	 * squared, so a width of 1080 gives 1,166,400.
	 */
	public int maxNumOfPixels ;
	private int mType=RECG;
	public static final int RECG =0;
	public static final int CIRCLE =1;
	public Context context;
	public Uri imageUri;
	public String tempOriginalUriPath;
	public String tempImageFolder;
	public  String image_file_location;
	Uri zoomUrl;
	/**
	 * Once a *WhitZoom method sets this, it is never cleared, so later captures and picks on this
	 * instance also go to the crop step.
	 */
	private boolean iszoom;
	OnPicSelectListener picSelectListener;

	public SelectPhotoTools(Context context, String tempImageFolder) {
		this.context = context;
		this.tempImageFolder=tempImageFolder;
		if (screenHeight == 0 && screenWidth == 0) {
			getScreenSize();
		}
		maxNumOfPixels = screenWidth * screenWidth;
	}
	public SelectPhotoTools(Context context, String tempImageFolder,int type) {
		this.mType=type;
		this.context = context;
		this.tempImageFolder=tempImageFolder;
		if (screenHeight == 0 && screenWidth == 0) {
			getScreenSize();
		}
		maxNumOfPixels = screenWidth * screenWidth;
	}

	/** 获取屏幕分辨率 */
	public void getScreenSize() {
		Display csreenDisplay = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		screenHeight = csreenDisplay.getHeight();
		screenWidth = csreenDisplay.getWidth();

	}

	/** 初始化图片缓存的文件 */
	protected void initFile() {
		// The millisecond timestamp names the file, so each call gets a new file name unless two
		// calls fall in the same millisecond.
		String photoid = String.valueOf(System.currentTimeMillis());

		File file_result = new File(tempImageFolder);
		if (!file_result.exists()) {
			file_result.mkdirs();
		}
		// The crop output folder is created here too, because startPhotoZoom writes its result
		// there later.
		File file_cut = new File(Constants.IMAGE_CUT);
		if (!file_cut.exists()) {
			file_cut.mkdirs();
		}

		image_file_location = tempImageFolder + "/" + photoid + ".jpeg";
		imageUri = Uri.parse("file://" + image_file_location);

	}

	/** 用摄像头拍摄图片 */
	public void takePhoto(OnPicSelectListener picSelectListener) {
		this.picSelectListener = picSelectListener;
		initFile();
		Intent takePhotoIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full image to imageUri, so onActivityResult reads it from
		// image_file_location rather than from the returned Intent.
		takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		takePhotoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
		((Activity) context).startActivityForResult(takePhotoIntent,
				TAKEPIC_FROM_CAMERA);

	}

	public void takePhotoWhitZoom(OnPicSelectListener picSelectListener) {
		iszoom=true;
		takePhoto(picSelectListener);
	}

	public void pickPhotoWhitZoom(OnPicSelectListener picSelectListener) {
		iszoom=true;
		pickPhoto(picSelectListener);
	}

	/** 从相册中获取图片 */
	public void pickPhoto(OnPicSelectListener picSelectListener) {
		this.picSelectListener = picSelectListener;
		initFile();
		// Both branches send the same Intent. Only the request code differs, and that code picks
		// the API-19 branch in onActivityResult.
		if (android.os.Build.VERSION.SDK_INT >= 19) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.putExtra("return-data", true);
			intent.setType("image/*");
			((Activity) context).startActivityForResult(intent,
					CROP_BIG_PICTURE_OSVERSION_19);
		}
		else {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.putExtra("return-data", true);
			intent.setType("image/*");
			((Activity) context).startActivityForResult(intent,
					TAKEPIC_FROM_GRALLY);
		}
	}


	public void startPhotoZoom(Uri uri) {

		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop为true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");

		// aspectX aspectY 是宽高的比例
		switch (mType){
			// 16:9 output: the width comes from Utils.screenWidth and the height is 9/16 of it by
			// integer division, so 1080 gives 607.
			case RECG:
				intent.putExtra("aspectX", 16);
				intent.putExtra("aspectY", 9);
				// outputX,outputY 是剪裁图片的宽高
				intent.putExtra("outputX", Utils.screenWidth(context));
				intent.putExtra("outputY", Utils.screenWidth(context)*9/16);
				break;
			case CIRCLE:
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				// outputX,outputY 是剪裁图片的宽高
				intent.putExtra("outputX", 100);
				intent.putExtra("outputY", 100);
				intent.putExtra("circleCrop", "true");
				break;
		}

		// With return-data false, the cropped image is only written to zoomUrl. That is why the
		// ZOOM_IMG result passes a null bitmap along with the file path.
		intent.putExtra("return-data", false);
		String photoid = String.valueOf(System.currentTimeMillis());
		zoomUrl = Uri.parse("file://" + Constants.IMAGE_CUT + photoid
				+ "-cut.jpg");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, zoomUrl);
		intent.putExtra("outputFormat",
				Bitmap.CompressFormat.JPEG.toString());

		((Activity) context).startActivityForResult(intent, ZOOM_IMG);

	}

	public interface OnPicSelectListener {
		public void onPicSelect(Bitmap bitmap, String path);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns false for a failed or cancelled result, or for a request code not started here,
		// so the caller can handle it itself.
		if (resultCode == Activity.RESULT_OK && checkRequestCode(requestCode)) {
			Bitmap newBitmap = null;
			switch (requestCode) {
				case TAKEPIC_FROM_CAMERA:
					// The photo is downsampled from the file, re-saved over the same path at JPEG
					// quality 70, and decoded again.
					newBitmap = decodeUriAsBitmap(requestCode,
							getPicBitmapByScale(image_file_location),
							image_file_location);
					if(iszoom){
						startPhotoZoom(imageUri);
					}else if (picSelectListener != null) {
						picSelectListener.onPicSelect(newBitmap, imageUri.getPath());
					}

					break;
				case TAKEPIC_FROM_GRALLY:
					if (data != null) {
						Uri uri = data.getData();
						if (uri != null) {
							tempOriginalUriPath = uri.getPath();
							// The downsampled gallery image is saved to this instance's own temp
							// file, and the listener gets that path, not the gallery one.
							newBitmap = decodeUriAsBitmap(requestCode,
									getPicBitmapByScale(uri), image_file_location);
							if(iszoom){
								startPhotoZoom(uri);
							}else if (picSelectListener != null) {
								picSelectListener.onPicSelect(newBitmap, imageUri.getPath());
							}
						}
					}
					break;
				case CROP_BIG_PICTURE_OSVERSION_19:
					if (data != null) {
						Uri uri19 = data.getData();
						if (uri19 != null) {
							tempOriginalUriPath = uri19.getPath();
							Bitmap tt = getPicBitmapByScale(uri19);
							// An undecodable image ends this case without calling the listener,
							// but true is still returned.
							if (tt == null) {
								break;
							}
							saveNewPic(tt, Bitmap.CompressFormat.JPEG, imageUri.getPath());
							if(iszoom){
								startPhotoZoom(imageUri);
							}else if (picSelectListener != null) {
								picSelectListener.onPicSelect(tt, imageUri.getPath());
							}
						}
					}
					break;
				case ZOOM_IMG:
					if(zoomUrl!=null&&picSelectListener != null){
					picSelectListener.onPicSelect(null, zoomUrl.getPath());
					}
					break;
				default:
					break;
			}
			return true;
		} else {
			return false;
		}

	}

	/** 比较原图和新裁剪的图片是否一致 */
	public boolean checkIsSamePic() {
		// A null current path counts as different. Otherwise the path of the last picked image is
		// compared with the recorded original.
		if (tempOriginalUriPath != null)
			if (tempOriginalUriPath.equals(originalUriPath)) {
				return true;
			} else {
				return false;
			}
		else {
			return false;
		}

	}

	/** 记录原图原始路径 */
	public void resetPic() {
		// originalUriPath is static, so the recorded path is shared by every instance.
		originalUriPath = tempOriginalUriPath;
	}

	/** 图片缩放并存储 */
	public Bitmap decodeUriAsBitmap(int requestCode, Bitmap bitmap,
			String str_file_path) {
		// The input bitmap is recycled after saving and replaced by a decode of the saved JPEG, so
		// callers must not use the bitmap they passed in. A null input writes nothing and returns
		// null.
		if (bitmap != null) {
			saveNewPic(bitmap, Bitmap.CompressFormat.JPEG, str_file_path);
			bitmap.recycle();
			bitmap = BitmapFactory.decodeFile(str_file_path);
		}
		return bitmap;
	}

	/** 从URI中获取图 */
	public Bitmap getPicBitmapByScale(Uri uri) {
		ContentResolver cr = context.getContentResolver();
		Bitmap bitmap = null;
		BitmapFactory.Options options = ImageUtils.getOptions();
		try {

			// The stream is opened twice because the first decode consumes it, and resetOptions
			// runs between the two decodes to apply maxNumOfPixels. If the URI target is missing,
			// the method returns null.
			InputStream in = cr.openInputStream(uri);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				closeQuietly(in);
			}
			ImageUtils.resetOptions(options, maxNumOfPixels);
			in = cr.openInputStream(uri);
			try {
				bitmap = BitmapFactory.decodeStream(in, null,
						options);
			} finally {
				closeQuietly(in);
			}

		} catch (FileNotFoundException e3) {
			e3.printStackTrace();
		}
		return bitmap;

	}

	private static void closeQuietly(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** 从文件路径中获取图 */
	public Bitmap getPicBitmapByScale(String file_path) {
		BitmapFactory.Options opts = ImageUtils.getOptions();
		BitmapFactory.decodeFile(file_path, opts);
		ImageUtils.resetOptions(opts, maxNumOfPixels);
		return BitmapFactory.decodeFile(file_path, opts);
	}

	public void saveNewPic(Bitmap bitmap, Bitmap.CompressFormat fenum,
			String filePath) {
		FileOutputStream foutput = null;
		try {
			foutput = new FileOutputStream(filePath);
			// Quality is 70 of 100. A path whose folder is missing throws FileNotFoundException,
			// which is only printed, so nothing is written.
			bitmap.compress(fenum, 70, foutput);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (foutput != null) {
				try {
					foutput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public boolean checkRequestCode(int requestCode) {
		return requestCode == TAKEPIC_FROM_CAMERA
				|| requestCode == TAKEPIC_FROM_GRALLY
				|| requestCode == CROP_BIG_PICTURE_OSVERSION_19
				||requestCode == ZOOM_IMG;
	}

}
