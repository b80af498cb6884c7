/*
 * Shows a modal wait dialog built entirely in code. show creates the dialog and places a spinning
 * ProgressBar and the message side by side in a LinearLayout, whose default orientation is
 * horizontal. It then removes the title bar, applies the cancelable flag and cancel listener,
 * shows the dialog and returns it, so the caller can dismiss it when the work ends.
 */
package com.example.administrator.teststore.uit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wait dialog: a spinner beside a message.
 */
public class CustomerControl_ProgressBar extends Dialog {

    public CustomerControl_ProgressBar(Context context) {
        super(context);
    }

    /**
     * Builds, shows and returns the dialog.
     */
    public static CustomerControl_ProgressBar show(Context context, String msg, boolean cancelable,
                                                   DialogInterface.OnCancelListener cancelListener) {
        CustomerControl_ProgressBar dialog = new CustomerControl_ProgressBar(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(40, 30, 40, 30);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(msg);
        message.setPadding(30, 0, 0, 0);
        layout.addView(message);
        // The title feature has to be requested before setContentView, because the platform throws
        // if it is requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
