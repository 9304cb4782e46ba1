/*
 * Shows modal alert dialogs in the app's AlertDialog style, each with one OK button that dismisses
 * it. Every public show method ends in showDialog(Context, int, String), where a title of -1 means
 * no title, and every dialog starts from createDialogBuilder.
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import net.jalvovel.pt.R;

public class AlertDialogHelper {

  public AlertDialog.Builder createDialogBuilder(
      Context context) {
    final AlertDialog.Builder builder
        = new AlertDialog.Builder(context,
        R.style.AppCompatAlertDialogStyle);
    // Not cancelable, so back presses and taps outside do not close the dialog; only its button
    // does.
    builder.setCancelable(false);
    return builder;
  }

  public void showMessage(Context context, int messageResId) {
    showDialog(context, -1, context.getString(messageResId));
  }

  public void showMessageWithTitle(Context context, int titleResId,
      int messageResId) {
    showDialog(
        context, titleResId, context.getString(messageResId));
  }

  public void showDialog(Context context, int titleResId,
      String message) {
    final AlertDialog.Builder builder
        = createDialogBuilder(context);
    builder.setMessage(message);
    builder.setPositiveButton(android.R.string.ok,
        new DialogInterface.OnClickListener() {
          public void onClick(final DialogInterface dgInterface,
              int i) {
            dgInterface.dismiss();
          }
        });
    // -1 is the no-title marker passed by showMessage and confirmDialog; any other value must be a
    // string resource id.
    if (titleResId != -1) {
      builder.setTitle(titleResId);
    }

    builder.create()
        .show();
  }

  public AlertDialog.Builder createBuilder(Context context) {
    return createDialogBuilder(context);
  }

  /**
   * Resource-id overload; it resolves the message text through showMessageWithTitle before
   * building the dialog.
   */
  public void showDialog(Context context, int titleResId, int messageResId) {
    showMessageWithTitle(context, titleResId, messageResId);
  }

  // An error message under the "Error" title.
  public void showError(Context context, int messageResId) {
    showMessageWithTitle(context, R.string.error, messageResId);
  }

  // A message with only the OK button.
  public void confirmDialog(Context context, String message) {
    showDialog(context, -1, message);
  }
}
