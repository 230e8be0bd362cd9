/*
 * Draws the audition camera preview into the GLSurfaceView. setUpSurfaceTexture binds the opened
 * camera to a SurfaceTexture on an external OES texture and starts the preview; each new frame
 * asks the view for a render, and onDrawFrame draws the frame turned by the display orientation
 * (mirrored for the front camera) and cropped to fill the render size set by initParam.
 */
package com.pingan.module.live.live.activity.audition;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.pingan.common.core.log.XJLLog;
import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Every field is read and written on the GL render thread; initParam only stores two sizes, which
 * take effect at the next updateMvp.
 */
public class CameraRender implements GLSurfaceView.Renderer {

    private static final String TAG = "CameraRender";

    /**
     * uMvp places the quad by turning, mirroring and filling it; uTex is the SurfaceTexture's
     * transform, which maps the 0..1 corner coordinates onto the camera buffer.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMvp;\n"
                    + "uniform mat4 uTex;\n"
                    + "attribute vec4 aPos;\n"
                    + "attribute vec4 aCoord;\n"
                    + "varying vec2 vCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMvp * aPos;\n"
                    + "  vCoord = (uTex * aCoord).xy;\n"
                    + "}\n";

    /**
     * The camera frame sits in an external OES texture, so the sampler must be samplerExternalOES
     * and the extension directive must come first.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vCoord);\n"
                    + "}\n";

    /**
     * Full-view quad in clip space, with corners ordered bottom-left, bottom-right, top-left,
     * top-right so GL_TRIANGLE_STRIP draws it as two triangles; TEX_COORDS lists the matching
     * corners.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /**
     * Direct buffers in native byte order, because glVertexAttribPointer reads them from native
     * memory.
     */
    private final FloatBuffer mVertexBuffer = toBuffer(VERTICES);
    private final FloatBuffer mTexBuffer = toBuffer(TEX_COORDS);
    private final float[] mTexMatrix = new float[16];
    private final float[] mMvpMatrix = new float[16];

    private int mProgram;
    /**
     * -1 marks that no texture is allocated, and releaseTexture checks it before deleting.
     */
    private int mTextureId = -1;
    private SurfaceTexture mSurfaceTexture;
    private int mRenderWidth;
    private int mRenderHeight;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mOrientation;
    private boolean mFront;

    public CameraRender(Context context) {
        // Identity until updateMvp has all four sizes, so an early frame fills the view stretched
        // rather than cropped.
        Matrix.setIdentityM(mMvpMatrix, 0);
        Matrix.setIdentityM(mTexMatrix, 0);
    }

    /**
     * Only stores the target size; the matrix picks it up at the next setUpSurfaceTexture or
     * onSurfaceChanged, and zero leaves the choice to onSurfaceChanged.
     */
    public void initParam(int width, int height) {
        mRenderWidth = width;
        mRenderHeight = height;
    }

    /**
     * Runs on the GL thread (queueEvent) after the camera opened: the camera's preview goes to a
     * new SurfaceTexture and each frame requests a render of glView.
     */
    public void setUpSurfaceTexture(Camera camera, final GLSurfaceView glView, boolean front, int orientation) {
        // A null camera leaves the earlier texture and matrix as they were.
        if (camera == null) {
            return;
        }
        mFront = front;
        mOrientation = orientation;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A null preview size keeps the earlier sizes; if those are still zero, updateMvp keeps
        // the identity matrix.
        if (size != null) {
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
        }
        // A repeated setup, for example after a camera switch, frees the old SurfaceTexture and
        // texture first, so only one of each is held.
        releaseTexture();
        mTextureId = createOesTexture();
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // Frames can arrive off the GL thread; requestRender only schedules onDrawFrame,
                // which then latches the frame.
                glView.requestRender();
            }
        });
        try {
            camera.setPreviewTexture(mSurfaceTexture);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            XJLLog.e(TAG, "start preview failed " + e.getMessage());
        }
        updateMvp();
    }

    /** Frees the texture and the SurfaceTexture; runs on the GL thread. */
    public void release() {
        releaseTexture();
        // 0 is the no-program marker that onDrawFrame checks, so a draw after release only clears.
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = 0;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        // Shader and program calls need the current GL context, so the program is built here, once
        // for each new surface context.
        mProgram = buildProgram();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // The surface size is used only when initParam gave none; a size set by initParam is kept
        // even when it differs from the viewport.
        if (mRenderWidth == 0 || mRenderHeight == 0) {
            mRenderWidth = width;
            mRenderHeight = height;
        }
        updateMvp();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The clear above runs first, so the view shows black until both the texture and the
        // program exist.
        if (mSurfaceTexture == null || mProgram == 0) {
            return;
        }
        // updateTexImage latches the newest camera frame into the texture; the transform matrix
        // belongs to that frame, so it is read afterwards.
        mSurfaceTexture.updateTexImage();
        mSurfaceTexture.getTransformMatrix(mTexMatrix);
        GLES20.glUseProgram(mProgram);
        int pos = GLES20.glGetAttribLocation(mProgram, "aPos");
        int coord = GLES20.glGetAttribLocation(mProgram, "aCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uMvp"), 1, false, mMvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uTex"), 1, false, mTexMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, mTexBuffer);
        // Four vertices drawn as a strip give the two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(coord);
    }

    /** Turns the frame by the display orientation, mirrors the front camera, scales to fill. */
    private void updateMvp() {
        // Reset on every call, so scale, mirror and rotation never pile up across calls.
        Matrix.setIdentityM(mMvpMatrix, 0);
        if (mRenderWidth <= 0 || mRenderHeight <= 0 || mPreviewWidth <= 0 || mPreviewHeight <= 0) {
            return;
        }
        // At 90 or 270 degrees the shown frame's width is the preview's height.
        boolean turned = mOrientation % 180 != 0;
        float frameW = turned ? mPreviewHeight : mPreviewWidth;
        float frameH = turned ? mPreviewWidth : mPreviewHeight;
        // Fill: the larger ratio makes the frame cover the whole render area, and the overflowing
        // side is cut. Example: preview 1280x720 at 90, render 1080x2160: frame 720x1280, scale
        // max(1.5, 1.6875) = 1.6875, x factor 720*1.6875/1080 = 1.125, y factor 1, so an eighth of
        // the width falls outside the view, half on each side.
        float scale = Math.max(mRenderWidth / frameW, mRenderHeight / frameH);
        Matrix.scaleM(mMvpMatrix, 0, frameW * scale / mRenderWidth, frameH * scale / mRenderHeight, 1f);
        // scaleM and rotateM multiply on the right, so each vertex is turned first, then mirrored,
        // then scaled.
        if (mFront) {
            Matrix.scaleM(mMvpMatrix, 0, -1f, 1f, 1f);
        }
        // A negative angle about z turns the quad clockwise by the orientation in degrees.
        Matrix.rotateM(mMvpMatrix, 0, -mOrientation, 0f, 0f, 1f);
    }

    private void releaseTexture() {
        // The SurfaceTexture is released before the texture it wraps is deleted; both fields
        // return to their empty markers, so a second call does nothing.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mTextureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
            mTextureId = -1;
        }
    }

    private static int createOesTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0]);
        // External textures allow only nearest or linear filtering without mipmaps and
        // clamp-to-edge wrapping.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }

    private static int buildProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer toBuffer(float[] data) {
        // Four bytes per float; position(0) after put makes GL read from the first element.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }
}
