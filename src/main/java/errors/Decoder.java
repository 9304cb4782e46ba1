/*
 * Declares one method that builds a zxing BitMatrix from content text, barcode format, size and
 * hints.
 */
package errors;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface Decoder {

  BitMatrix decode(String contents, BarcodeFormat format, int width, int height, Map<DecodeHintType, ?> hints);
}
