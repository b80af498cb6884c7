package com.example.administrator.teststore.uit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker dialog. It opens on today unless a year, month or day is preset, and reports the
 * chosen date with the month counted from 1.
 */
public class CustomerControl_Picker_Solar {

    public static class Builder {
        private Context context;
        private OnClickListener onClickListener;
        private Calendar today = Calendar.getInstance();
        private int year = today.get(Calendar.YEAR);
        private int month = today.get(Calendar.MONTH) + 1;
        private int day = today.get(Calendar.DAY_OF_MONTH);

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        // Year 0 means no year has been picked, so the picker stays on this year.
        public Builder setCurrentYIndex(int year) {
            if (year > 0) {
                this.year = year;
            }
            return this;
        }

        public Builder setCurrentMIndex(int month) {
            this.month = month;
            return this;
        }

        public Builder setCurrentDIndex(int day) {
            this.day = day;
            return this;
        }

        public DatePickerDialog create() {
            return new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    onClickListener.onPositiveClick(year, month + 1, dayOfMonth);
                }
            }, year, month - 1, day);
        }
    }

    public interface OnClickListener {
        void onPositiveClick(int digitalYear, int digitalMonth, int digitalDay);
    }
}
