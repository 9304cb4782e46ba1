/*
 * Renders the text from the launching intent's "textForQr" extra as a QR code and shows it in the
 * layout's image view. onCreate encodes the text with ZXing into a 500 by 500 bit matrix, copies
 * it into an ARGB bitmap and binds that bitmap. A missing extra or an encoding failure shows the
 * qr_code_fail toast and closes the screen. The action bar's up button also closes it.
 */
package net.jalvovel.pt.ui.more;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageProgressBinding;

import com.google.zxing.common.BitMatrix;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import coretypes.UnitValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import functions.Function0;

import app.lanvoro.LambdaBase;

import net.jalvovel.pt.R;

import dagger.android.AndroidInjection;

public final class QRCodeActivity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;

    public ImageProgressBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_qr_code)");
        this.binding = (ImageProgressBinding) contentBinding;

        // A missing extra leaves text null, which skips encoding and falls through to the failure
        // toast at the end of onCreate.
        String text = this.getIntent().getStringExtra("textForQr");
        Object result = null;

        if (text != null) {
            // Bitmap and matrix are both requested at 500 pixels square, so each matrix cell at
            // (x, y) is painted to the pixel at the same coordinates.
            Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            QRCodeWriter writer = new QRCodeWriter();

            try {
                BitMatrix matrix = writer.encode(text,
                        BarcodeFormat.QR_CODE,
                        500, 500, null);

                // Paint every module of the matrix: black when set, white otherwise.
                int x = 0;
                int y, nextX;

                // Column by column: the inner loop runs y from 0 to 499 for the current x, then
                // advances x. After cell (499, 499) the labelled break leaves both loops, so 500 ×
                // 500 = 250,000 pixels are written.
                columns:
                while (true) {
                    nextX = x + 1;
                    y = 0;

                    while (true) {
                        int nextY = y + 1;
                        int color = matrix.get(x, y) ? -16777216 : -1;

                        bitmap.setPixel(x, y, color);
                        if (nextY >= 500) {
                            if (nextX >= 500) {
                                break columns;
                            }

                            x = nextX;
                            break;
                        }

                        y = nextY;
                    }
                }
            } catch (WriterException e) {
                // A null bitmap marks the failure, so result stays null and the error action below
                // runs.
                bitmap = null;
            }

            if (bitmap != null) {
                ImageProgressBinding currentBinding = this.binding;

                if (currentBinding != null) {
                    currentBinding.imageView.setImageBitmap(bitmap);
                    // A non-null result tells both failure checks below that the image was shown.
                    result = UnitValue.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }

            }

            if (result == null) {
                final class ShowErrorAction extends LambdaBase implements Function0 {

                    public ShowErrorAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        Activity activity = QRCodeActivity.this;
                        Toast.makeText(activity, R.string.qr_code_fail, Toast.LENGTH_LONG).show();
                        activity.finish();

                        return UnitValue.INSTANCE;
                    }
                }

                // The action toasts and finishes, and it returns a non-null value, so the check
                // after this block does not toast a second time.
                result = new ShowErrorAction().invoke();
            }
        }

        // Result is still null here only when the extra was missing.
        if (result == null) {
            Toast.makeText(this, R.string.qr_code_fail, Toast.LENGTH_LONG).show();
            this.finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intrinsics.checkNotNullParameter(item, "item");
        // The home id is the up arrow enabled in onCreate, and pressing it just finishes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
