package com.zalmedex.app.utils.custom;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Makes one piece of a TextView's text tappable, e.g. a phone number inside a message.
 */
public class CustomClickableSpan extends ClickableSpan {

    private final OnClickListener mListener;

    private CustomClickableSpan(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null listener gives a link that does nothing when tapped.
        if (mListener != null) {
            mListener.onClick();
        }
    }

    /**
     * Only the first occurrence of clickableText becomes a link; text that does not contain it is
     * left as it is. Call it after the final text is set, since setText drops the span.
     */
    public static void clickify(TextView view, final String clickableText, final OnClickListener listener) {
        CharSequence text = view.getText();
        // The match is on plain text, so existing spans do not shift the indices.
        int start = text.toString().indexOf(clickableText);
        if (start == -1) {
            return;
        }
        int end = start + clickableText.length();
        CustomClickableSpan span = new CustomClickableSpan(listener);

        // Spannable text is marked in place without setText. Other text is copied with its spans
        // and set back.
        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString spannableString = SpannableString.valueOf(text);
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        }

        MovementMethod movementMethod = view.getMovementMethod();
        // Spans get taps only through LinkMovementMethod; an existing one, including a subclass,
        // is left in place.
        if (!(movementMethod instanceof LinkMovementMethod)) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
