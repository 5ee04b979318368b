// Stand-in for the Baidu EasyEdge demo UI's CameraListener: callbacks of the camera preview (not the library's code).
package com.baidu.ai.edge.ui.camera;

import android.graphics.Bitmap;

public interface CameraListener {

    interface TakePictureListener {
        void onTakenPicture(Bitmap bitmap);
    }
}
