// Stand-in for the Baidu EasyEdge demo UI's camera preview (device stand-in): there is no camera; while started, takePicture hands the listener, on the calling thread, the picture the System property sjtj.camera.scene names (what the camera looks at), or else a blank frame of the view's size (not the library's code).
package com.baidu.ai.edge.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.io.FileInputStream;
import java.io.IOException;

public class CameraView extends FrameLayout {
    private volatile boolean mPreviewing;

    public CameraView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void start() {
        mPreviewing = true;
    }

    public void stopPreview() {
        mPreviewing = false;
    }

    public boolean isPreviewing() {
        return mPreviewing;
    }

    public void takePicture(CameraListener.TakePictureListener listener) {
        if (!mPreviewing || listener == null) {
            return;
        }
        String scene = System.getProperty("sjtj.camera.scene");
        if (scene != null) {
            try (FileInputStream in = new FileInputStream(scene)) {
                listener.onTakenPicture(BitmapFactory.decodeStream(in));
                return;
            } catch (IOException e) {
                // nothing there to look at: a blank frame
            }
        }
        int w = getWidth() > 0 ? getWidth() : 640;
        int h = getHeight() > 0 ? getHeight() : 480;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        listener.onTakenPicture(frame);
    }
}
