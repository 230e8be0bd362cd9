/*
 * Renders one video book entry with a cover image, a name and a count. update fills all three from
 * a VideoBookInfo. The name and count are set at once. The cover is decoded from the most recent
 * video's path on a shared thread pool and delivered to the image view through a Handler.
 */
package com.pingan.course.module.videoupload.activity.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.videoupload.core.entity.VideoBookInfo;
import com.pingan.jar.utils.thread.ThreadPoolManagerNormal;
import com.pingan.xueyuan.R;

public class VideobookItem extends LinearLayout {
	

	private final ImageView iv_Videobook;
	private final TextView tv_Videobook;
	private final TextView tv_count;
	
	/**
	 * Built with no looper argument, so it runs on the thread that constructs the view. Only
	 * messages with what 0 are acted on.
	 */
	private final Handler mHandler =  new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0){
				iv_Videobook.setImageBitmap((Bitmap)msg.obj);
			}
			super.handleMessage(msg);
		}
	};

	public VideobookItem(Context context) {
		// The shorter constructors chain down to the three-argument one, where the layout is
		// inflated and the views are found.
		this(context,null);
	}
	
	public VideobookItem(Context context,AttributeSet attrs){
		this(context, attrs, 0);
	}

	public VideobookItem(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.videobook_item, this,true);
		iv_Videobook=(ImageView)findViewById(R.id.iv_videobook);
		tv_Videobook=(TextView)findViewById(R.id.tv_videobook);
		tv_count=(TextView)findViewById(R.id.tv_count);
	}
	
	public void setVideobookImage(final String path){
		ThreadPoolManagerNormal.execute(new Runnable() {
			
			@Override
			public void run() {
				MediaMetadataRetriever mmr = new MediaMetadataRetriever();  
			    Bitmap bitmap = null;
			    try {  
			    	mmr.setDataSource(path);  
			    	//获取第一帧图像的bitmap  
			        bitmap = mmr.getFrameAtTime();  
			    } catch(IllegalArgumentException e) {  
			        // On any failure the bitmap stays null, and the release in finally still runs.
			        e.printStackTrace();  
			    } catch (RuntimeException e){
			    	e.printStackTrace();  
				}finally {
					try {  
				      mmr.release();  
				    } catch (Exception e) { // release() declares IOException on API 29+  
				    	e.printStackTrace();  
				   }  
			    }
			    // The message is sent even when the bitmap is null, which clears the image view.
			    Message msg = new Message();
			    msg.obj = bitmap;
			    msg.what = 0;
			    mHandler.sendMessage(msg);
			}
		});
	}
	
	public void setVideobookName(CharSequence name){
		tv_Videobook.setText(name);
	}
	
	public void setCount(int count){
		// The count is turned into a string because setText with an int would look up a string
		// resource by that id.
		tv_count.setText(""+count+"");
	}
	
	public void update(VideoBookInfo videobook){
		// The path from getRecent is the one whose frame becomes the cover.
		setVideobookImage(videobook.getRecent());
		setVideobookName(videobook.getName());
		setCount(videobook.getCount());
	}
}
