// Stand-in for the Baidu EasyEdge demo UI's camera preview (device stand-in): there is no camera; while started, takePicture hands a blank frame of the view's size to the listener on the calling thread (not the library's code).
package com.baidu.ai.edge.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.FrameLayout;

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
        int w = getWidth() > 0 ? getWidth() : 640;
        int h = getHeight() > 0 ? getHeight() : 480;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        listener.onTakenPicture(frame);
    }
}
