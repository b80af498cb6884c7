package com.example.administrator.teststore.uit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.teststore.R;

/**
 * Two-button confirm dialog: a message, a cancel button and a positive button whose text the
 * caller sets (for example "拨打" under a phone number).
 */
public class CustomDialog extends Dialog {
    private TextView textMsg;
    private TextView buttonNegate;
    private TextView buttonPositive;

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.custom_dialog);
        textMsg = (TextView) findViewById(R.id.custom_dialog_msg);
        buttonNegate = (TextView) findViewById(R.id.custom_dialog_negate);
        buttonPositive = (TextView) findViewById(R.id.custom_dialog_positive);
    }

    public void setMsg(String msg) {
        textMsg.setText(msg);
    }

    public void setPhone(String text) {
        buttonPositive.setText(text);
    }

    public void setOnNegateListener(View.OnClickListener listener) {
        buttonNegate.setOnClickListener(listener);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        buttonPositive.setOnClickListener(listener);
    }
}
