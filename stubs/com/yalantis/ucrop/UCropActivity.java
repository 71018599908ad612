// Stand-in for uCrop's crop screen (com.github.yalantis:ucrop is not served): it shows no cropping UI.
// It copies the picked image (InputUri) to the requested destination (OutputUri) unchanged and
// returns RESULT_OK with the destination, or RESULT_CANCELED when the copy fails.
// Needs a manifest entry: <activity android:name="com.yalantis.ucrop.UCropActivity" android:exported="false" />
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int result = Activity.RESULT_CANCELED;
        if (input != null && output != null) {
            try (InputStream in = getContentResolver().openInputStream(input);
                 OutputStream out = getContentResolver().openOutputStream(output)) {
                if (in != null && out != null) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    result = Activity.RESULT_OK;
                }
            } catch (Exception ignored) {
                result = Activity.RESULT_CANCELED;
            }
        }
        setResult(result, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }
}
