package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pickmedialib library (not served): hands the pick to the system's content
 * picker and reads back the display names of the picked items, at most max of them.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private Context context;
    private PickerMediaParameter parameter;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter parameter) {
        this.context = context;
        this.parameter = parameter;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(parameter.type)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, parameter.max > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<PickerMediaResult.MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount() && picked.size() < parameter.max; i++) {
                    picked.add(new PickerMediaResult.MediaModel(displayName(clipData.getItemAt(i).getUri())));
                }
            } else if (intent.getData() != null) {
                picked.add(new PickerMediaResult.MediaModel(displayName(intent.getData())));
            }
        }
        return new PickerMediaResult(parameter.requestCode, picked);
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }
}
