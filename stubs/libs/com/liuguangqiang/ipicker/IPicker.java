// Stand-in for IPicker (com.liuguangqiang.ipicker), which no registry serves; written from its
// callers in this app: open() lists the images stored on the device (MediaStore, newest first) in
// a dialog where the user ticks up to the set limit, and OK hands their file paths to the
// OnSelectedListener.
package com.liuguangqiang.ipicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IPicker {
    private static int limit = 1;
    private static OnSelectedListener onSelectedListener;

    public interface OnSelectedListener {
        void onSelected(List<String> paths);
    }

    public static void setLimit(int max) {
        limit = max;
    }

    public static void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    /**
     * Lists the images by file name in a plain AlertDialog, unlike the library's IPicker, whose
     * open starts its own picker activity with a thumbnail grid.
     */
    public static void open(Context context) {
        final List<String> paths = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
            cursor.close();
        }
        String[] names = new String[paths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(paths.get(i)).getName();
        }
        final boolean[] checked = new boolean[paths.size()];
        final int max = limit;
        final OnSelectedListener listener = onSelectedListener;
        new AlertDialog.Builder(context)
                .setTitle("Select up to " + max + (max == 1 ? " image" : " images"))
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        int count = 0;
                        for (boolean c : checked) {
                            if (c) {
                                count++;
                            }
                        }
                        // A tick beyond the limit is taken back.
                        if (isChecked && count > max) {
                            checked[which] = false;
                            ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        }
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> selected = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                selected.add(paths.get(i));
                            }
                        }
                        if (listener != null) {
                            listener.onSelected(selected);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
