package com.dradetor.notes2sd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command of the README, not part of the test suite: starts NotepadMain as the launcher
 * would (or with a VIEW intent on -Dfile), with external storage at -Dstorage, prints the title
 * and the text, and saves a picture of the screen to -Dpng (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String storage = System.getProperty("storage");
        String file = System.getProperty("file");
        if (storage != null) {
            File folder = new File(storage).getAbsoluteFile();
            folder.mkdirs();
            ShadowEnvironment.setExternalStorageDirectory(folder.toPath());
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = file == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(file).getAbsoluteFile()));
        NotepadMain notepad = Robolectric.buildActivity(NotepadMain.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + notepad.getSupportActionBar().getTitle());
        System.out.println("Text: " + notepad.textArea.getText());
        View screen = notepad.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }
}
