/*
 * Shows a plain AlertDialog that lists the given strings. create turns the list into an array for
 * setItems, and a tap passes the string at that index to the OnPositiveButton listener while
 * AlertDialog closes itself. setPositiveButton must be called before any row is tapped.
 */
package com.example.administrator.teststore.uit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * One-column choice dialog: tapping a value reports it and closes the dialog.
 */
public class CustomerControl_Zidingyi {

    public static class Builder {
        private Context context;
        private List<String> data;
        private OnPositiveButton onPositiveButton;

        public Builder(Context context, List<String> data) {
            this.context = context;
            this.data = data;
        }

        public Builder setPositiveButton(OnPositiveButton onPositiveButton) {
            this.onPositiveButton = onPositiveButton;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog.Builder(context)
                    .setItems(data.toArray(new String[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which indexes the array built from data, so it also indexes data as
                            // long as the list is not changed after create.
                            onPositiveButton.onPositionListener(data.get(which));
                        }
                    })
                    .create();
        }

        public interface OnPositiveButton {
            void onPositionListener(String value);
        }
    }
}
