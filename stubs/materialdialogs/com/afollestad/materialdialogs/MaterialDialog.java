// Stand-in for material-dialogs 0.9's MaterialDialog (com.afollestad.material-dialogs:core), whose
// Builder API is built on the pre-AndroidX support library: a titled list in an android AlertDialog
// that tells the ListCallback which item was picked.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.Collection;

/**
 * This class only wraps an android AlertDialog and has no dialog methods such as dismiss or
 * isShowing; the library's MaterialDialog itself extends Dialog.
 */
public class MaterialDialog {
    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private boolean canceledOnTouchOutside = true;
        private CharSequence[] items = new CharSequence[0];
        private ListCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder items(Collection<?> collection) {
            items = new CharSequence[collection.size()];
            int i = 0;
            for (Object item : collection) {
                items[i++] = String.valueOf(item);
            }
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.callback = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog[] shown = new MaterialDialog[1];
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(items, (d, which) -> {
                        if (callback != null) {
                            ListView list = ((AlertDialog) d).getListView();
                            View itemView = list == null ? null
                                    : list.getChildAt(which - list.getFirstVisiblePosition());
                            callback.onSelection(shown[0], itemView, which, items[which]);
                        }
                    })
                    .create();
            alert.setCanceledOnTouchOutside(canceledOnTouchOutside);
            shown[0] = new MaterialDialog(alert);
            alert.show();
            return shown[0];
        }
    }
}
