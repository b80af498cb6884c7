// Stand-in for Util of the legacy WeChat SDK (libammsdk, com.tencent.mm.sdk), which the served
// opensdk lacks: only bmpToByteArray, the thumbnail bytes of a share.
package com.tencent.mm.sdk.platformtools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
    /**
     * The bitmap as PNG bytes; the bitmap is recycled when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
