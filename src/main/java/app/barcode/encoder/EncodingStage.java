/*
 * One encoding step that reads from and advances a shared EncodingState.
 */
package app.barcode.encoder;

public interface EncodingStage {

    void encode(EncodingState state);
}
