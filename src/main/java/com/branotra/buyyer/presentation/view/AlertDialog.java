/*
 * DialogFragment set up through chained setters before it is shown; onCreateView copies the fields
 * into the dialog_alert layout. The negative fields are package-visible and set by subclasses such
 * as ConfirmDialog; while negative is null, that button stays hidden.
 */
package com.branotra.buyyer.presentation.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.branotra.mchtbuyer.R;

/**
 * Message dialog with an optional title and one button ("确定" unless set). It cannot be cancelled:
 * a button closes it, then runs its listener.
 */
public class AlertDialog extends DialogFragment {

    private String title;
    private String content;
    private String positive = "确定";
    private View.OnClickListener positiveListener;
    String negative;
    View.OnClickListener negativeListener;

    public AlertDialog() {
        // The window's own title bar is removed because the title is drawn in dialog_title, which
        // is hidden when the title is null or empty.
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    public AlertDialog title(String title) {
        this.title = title;
        return this;
    }

    public AlertDialog content(String content) {
        this.content = content;
        return this;
    }

    /**
     * A null text hides the button.
     */
    public AlertDialog postive(String text, View.OnClickListener listener) {
        positive = text;
        positiveListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert, container, false);
        TextView titleTv = view.findViewById(R.id.dialog_title);
        titleTv.setText(title);
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
        // The negative button is set up before the positive one, but both follow the same rule in
        // setButton.
        setButton(view.findViewById(R.id.dialog_negative), negative, negativeListener);
        setButton(view.findViewById(R.id.dialog_positive), positive, positiveListener);
        return view;
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        // Only null hides a button; an empty string still shows it, with no text.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. The state-loss variant does not
            // throw if the host has already saved its state.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
