/*
 * Renders one video cell: a thumbnail and a play length. Each value is worked out on a shared
 * thread pool and handed back through a Handler that updates the views. setImageDrawable decodes a
 * frame with MediaMetadataRetriever, and setDurTime reads the length with MediaPlayer. The two are
 * independent and can be called in either order. Taps on the cell go to an external listener,
 * along with the position set through setOnClickListener.
 */
package com.pingan.course.module.videoupload.activity.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.videoupload.activity.controller.VideoThumbLoader;
import com.pingan.course.module.videoupload.core.entity.VideoInfo;
import com.pingan.course.module.videoupload.util.TimeUtil;
import com.pingan.jar.utils.thread.ThreadPoolManagerNormal;
import com.pingan.xueyuan.R;

import java.io.File;
import java.io.IOException;

public class VideoItem extends LinearLayout implements OnClickListener{
	private onItemClickListener listener;
	private int position;

	private final ImageView iv_video_thumb;
	private final TextView tv_durtime;
	private VideoInfo video;
	private VideoThumbLoader mVideoThumbLoader;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the view, so both
	 * messages are handled on that thread. A message with what 0 carries a Bitmap, and what 1
	 * carries the duration in milliseconds as an Integer.
	 */
	private final Handler mHandler =  new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0){
				iv_video_thumb.setImageBitmap((Bitmap)msg.obj);
			}else if(msg.what == 1){
				// The Integer milliseconds are unboxed and wrapped as a Long for TimeUtil to
				// format.
				tv_durtime.setText(TimeUtil.formatMsecToTimeStr(new Long((Integer)msg.obj)));
			}
			super.handleMessage(msg);
		}
	};
	
	public VideoItem(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.gridview_item, this,true);
		setOnClickListener(this);
		iv_video_thumb=(ImageView)findViewById(R.id.iv_video_thumb);
		tv_durtime=(TextView)findViewById(R.id.tv_durtime);
	}

	/**
	 * Returns the text between the last slash and the last dot. For example,
	 * "/sdcard/DCIM/clip.mp4" gives "clip", while a path lacking either character gives an empty
	 * string.
	 */
	public String getFileName(String pathandname){

		int start=pathandname.lastIndexOf("/");//最后一个/的下标
		//得到.的下标
		int end=pathandname.lastIndexOf(".");
		if(start!=-1 && end!=-1){
			return pathandname.substring(start+1,end);
		}else{
			return "";
		}
	}
	
	public void setImageDrawable(final VideoInfo video){
		this.video=video;
		ThreadPoolManagerNormal.execute(new Runnable() {
			
			@Override
			public void run() {
				MediaMetadataRetriever mmr = new MediaMetadataRetriever();  
			    Bitmap bitmap = null;
			    try {  
			    	mmr.setDataSource(video.getOriginalPath());  
			    	//获取第一帧图像的bitmap  
			        bitmap = mmr.getFrameAtTime();  
			    } catch(IllegalArgumentException e) {  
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
			    // If decoding failed, the bitmap is still null and the message is still sent, so
			    // the image view is set to no bitmap.
			    Message msg = new Message();
			    msg.obj = bitmap;
			    msg.what = 0;
			    mHandler.sendMessage(msg);
			}
		});
	}
	
	
	
	public void setDurTime(final VideoInfo video){
		this.video=video;
		ThreadPoolManagerNormal.execute(new Runnable() {
			
			@Override
			public void run() {
				MediaPlayer player = new MediaPlayer();
				File videoFile = new File(video.getOriginalPath());
				try {
					player.reset();
					player.setDataSource(videoFile.getAbsolutePath());
					player.prepare();
				} catch (IOException e) {
					e.printStackTrace();
					player.release();
					return;
				}
				int seconds = player.getDuration();//视频总时长，毫秒
                // The player is released right after the length is read, before the message is
                // posted.
                player.release();
			    Message msg = new Message();
			    msg.obj = seconds;
			    msg.what = 1;
			    mHandler.sendMessage(msg);
			}
		});
		
	}

	
	public interface onItemClickListener{
		public void onItemClick(int postion);//点击事件的接口返回position值
	}

	/**
	 * Stores the listener and the position it will report. The view already registers itself as
	 * its own click listener in the constructor, so this call is all that is needed for taps to be
	 * delivered.
	 */
	public void setOnClickListener(onItemClickListener l, int position){//对外接口
		this.listener= l;
		this.position = position;

	}

	@Override
	public void onClick(View view) {
		if(listener!=null){
			listener.onItemClick(position);
		}
	}
	

	

}
