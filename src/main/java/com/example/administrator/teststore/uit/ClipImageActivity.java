package com.example.administrator.teststore.uit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the image at the Intent's data Uri to its centred square, saves it as a JPEG in the cache
 * dir and returns RESULT_OK with that file's Uri as data (RESULT_CANCELED if it cannot be read).
 */
public class ClipImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            Bitmap source = BitmapFactory.decodeStream(in);
            in.close();
            if (source == null) {
                setResult(RESULT_CANCELED);
            } else {
                int size = Math.min(source.getWidth(), source.getHeight());
                Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                        (source.getHeight() - size) / 2, size, size);
                File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream out = new FileOutputStream(file);
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
