// Small stand-in for LFilePicker (com.leon.lfilepickerlibrary): only the members this app calls.
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Trampoline without a screen of its own: opens the system file picker (ACTION_GET_CONTENT,
 * openable files of the filtered types), copies each chosen file into the cache folder, keeps
 * those that pass the size rule (up to the max number) and finishes with RESULT_OK and their
 * paths under Constant.RESULT_INFO. Nothing acceptable chosen: the not-found message is shown and
 * the result is RESULT_CANCELED.
 */
public class LFilePickerActivity extends Activity {
    public static final String KEY_TITLE = "title";
    public static final String KEY_MULTI_MODE = "mutilyMode";
    public static final String KEY_MAX_NUM = "maxNum";
    public static final String KEY_NOT_FOUND = "notFoundFiles";
    public static final String KEY_IS_GREATER = "isGreater";
    public static final String KEY_FILE_SIZE = "fileSize";
    public static final String KEY_FILTER = "fileFilter";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        String[] filter = getIntent().getStringArrayExtra(KEY_FILTER);
        if (filter != null) {
            ArrayList<String> types = new ArrayList<>();
            for (String ext : filter) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                if (type != null) {
                    types.add(type);
                }
            }
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(KEY_MULTI_MODE, false));
        startActivityForResult(Intent.createChooser(pick, getIntent().getStringExtra(KEY_TITLE)), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean multi = getIntent().getBooleanExtra(KEY_MULTI_MODE, false);
        int max = multi ? getIntent().getIntExtra(KEY_MAX_NUM, Integer.MAX_VALUE) : 1;
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        boolean isGreater = getIntent().getBooleanExtra(KEY_IS_GREATER, false);
        long size = getIntent().getLongExtra(KEY_FILE_SIZE, 0);
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= max) {
                break;
            }
            try {
                File file = toFile(uri);
                if (size <= 0 || (isGreater ? file.length() > size : file.length() <= size)) {
                    paths.add(file.getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (paths.isEmpty()) {
            String notFound = getIntent().getStringExtra(KEY_NOT_FOUND);
            if (notFound != null) {
                Toast.makeText(this, notFound, Toast.LENGTH_SHORT).show();
            }
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Constant.RESULT_INFO, paths));
        }
        finish();
    }

    /** A file Uri's file, or a copy (under its display name) of the content in the cache folder. */
    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // Each content Uri is copied into a new cache folder, so the returned path points to that
        // copy. LFilePicker itself browses the file system and returns the chosen files' own
        // paths.
        File dir = new File(getCacheDir(), "lfilepicker/" + System.currentTimeMillis());
        dir.mkdirs();
        File file = new File(dir, new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }
}
