/*
 * Builds a dialog anchored to the bottom of the screen from a list of choices plus a cancel item.
 * The Builder collects settings and choices, and create inflates the sheet, adds one TextView per
 * choice in the order added, and wires each one to the listener with its index. The cancel item
 * only dismisses. Padding, margin, colours and choices are read only during create, so changing
 * them afterwards does not affect a dialog that is already built.
 */
package com.example.administrator.teststore.uit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.teststore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel item under them. A choice's index (which) is the order in
 * which it was added.
 */
public class AlertDialog_ActionSheet extends Dialog {

    public AlertDialog_ActionSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The dialog is passed in so that the handler can dismiss it; clicking a choice does not close
     * the sheet by itself.
     */
    public interface ActionSheetListener {
        void onItemClicked(AlertDialog_ActionSheet alertDialog, int which);
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults: a touch outside cancels the sheet, there is no padding and no extra top margin
         * on cancel, and the cancel text is black.
         */
        private boolean cancelableOnTouchOutside = true;
        /**
         * padding and cancelMarginTop are given in dp; create multiplies them by the display
         * density, so padding 10 on a density-3 screen becomes 30 px.
         */
        private int padding;
        private int cancelMarginTop;
        private int cancelColor = R.color.black;
        /**
         * texts and colors are parallel lists of resource ids that are only ever filled together,
         * so index i of one belongs to index i of the other.
         */
        private List<Integer> texts = new ArrayList<>();
        private List<Integer> colors = new ArrayList<>();
        private ActionSheetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setActionCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setActionSheetPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setActionCancelMarginTop(int marginTop) {
            this.cancelMarginTop = marginTop;
            return this;
        }

        /**
         * Both ids are resolved only in create, so a bad resource id fails there, not here.
         */
        public Builder addActionOtherOperation(int stringRes, int colorRes) {
            texts.add(stringRes);
            colors.add(colorRes);
            return this;
        }

        public Builder setActionText_cancel_Color(int colorRes) {
            this.cancelColor = colorRes;
            return this;
        }

        public Builder setActionClickListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog_ActionSheet create() {
            // The dialog is final so that the click listeners created below can capture it.
            final AlertDialog_ActionSheet dialog = new AlertDialog_ActionSheet(context, R.style.IOSAlertDialogStyle);
            View layout = LayoutInflater.from(context).inflate(R.layout.alertdialog_actionsheet, null);
            float density = context.getResources().getDisplayMetrics().density;
            // The cast truncates toward zero: 5 dp at density 1.5 gives 7.5, which becomes 7 px.
            int pad = (int) (padding * density);
            layout.setPadding(pad, pad, pad, pad);
            LinearLayout items = (LinearLayout) layout.findViewById(R.id.linear_actionsheet_items);
            for (int i = 0; i < texts.size(); i++) {
                // A final copy of i for the anonymous listener, which can only capture effectively
                // final locals.
                final int which = i;
                // Inflated against items with attachToRoot false, so the row gets layout params
                // that fit items; it is added to items below.
                TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_actionsheet, items, false);
                item.setText(texts.get(i));
                item.setTextColor(context.getResources().getColor(colors.get(i)));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener is the Builder field, read at click time, so a listener set
                        // after create still receives clicks. With no listener set, a click does
                        // nothing and the sheet stays open.
                        if (listener != null) {
                            listener.onItemClicked(dialog, which);
                        }
                    }
                });
                items.addView(item);
            }
            // The cancel item comes from the inflated layout rather than from the choice loop, so
            // it stays where the layout places it, under the choices.
            TextView cancel = (TextView) layout.findViewById(R.id.text_actionsheet_cancel);
            // The next line writes the top margin into cancel's existing params, which works only
            // if the layout gives cancel MarginLayoutParams; the margin is scaled by density in
            // the same way as the padding.
            cancel.setTextColor(context.getResources().getColor(cancelColor));
            ((ViewGroup.MarginLayoutParams) cancel.getLayoutParams()).topMargin = (int) (cancelMarginTop * density);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss rather than cancel, so a cancel listener set on the dialog is not
                    // called by this button.
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            // Set after setContentView: full screen width, height fitted to the content, placed
            // along the bottom edge by the next line.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // With false, a touch outside does nothing; the sheet then closes through the cancel
            // item, a listener that dismisses it, or the back key.
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            return dialog;
        }
    }
}
