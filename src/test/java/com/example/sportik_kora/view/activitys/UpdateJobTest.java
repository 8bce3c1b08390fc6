package com.example.sportik_kora.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.example.sportik_kora.R;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import standin.Host;
import standin.StandInRule;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    @Rule public final StandInRule standIns = new StandInRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("sportik", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // Runs before each test, so every activity built below finds the start-up providers that
        // Android would have created at process start.
        Host.installProviders();
    }

    private void startHomeWithStoredRelease(String release) {
        // `commit()` writes synchronously, so the values are already stored when the activity
        // reads them in the next step; `apply()` could still be pending.
        prefs.edit().putString("release", release).putString("app_url", "https://timekora.com/app/")
                .putString("release_note", "Goal alerts").commit();
        Robolectric.buildActivity(home.class).setup();
        // Runs the work that the activity posted during start-up, such as showing the dialog,
        // before the test asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anotherReleaseShowsTheDialogWhoseButtonStartsTheDownload() {
        startHomeWithStoredRelease("2.0.0");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A non-cancelable dialog cannot be dismissed with back or an outside touch, so the only
        // way on is the button.
        assertFalse(shadowOf(dialog).isCancelable());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message text doubles as the failure message, and the test expects this build's
        // release to be 1.9.0.
        assertTrue(message, message.contains("1.9.0") && message.contains("2.0.0") && message.contains("Goal alerts"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Download_Update.class.getName(), next.getComponent().getClassName());
        // The extra carries the stored `app_url` unchanged.
        assertEquals("https://timekora.com/app/", next.getStringExtra("release_url"));
    }

    @Test
    public void thisBuildsReleaseShowsNoDialog() {
        startHomeWithStoredRelease("1.9.0");
        // Robolectric clears dialogs between tests, so null here means this run created no dialog
        // at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadPageEnqueuesTheFileAndTheFinishedDownloadOpensForInstall() {
        String page = "https://timekora.com/app/";
        Download_Update update = Robolectric.buildActivity(Download_Update.class,
                new Intent(app, Download_Update.class).putExtra("release_url", page)).setup().get();
        // On `setup()` the activity asks for storage permission and, as the next line checks,
        // loads no page yet.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(update).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(update.binding.downloadUpdateWebView).getLastLoadedUrl());
        // Request code 100 plus a grant result stands in for the user allowing the request.
        update.onRequestPermissionsResult(100, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(page, shadowOf(update.binding.downloadUpdateWebView).getLastLoadedUrl());

        String apk = "https://timekora.com/app/sportik-2.0.0.apk";
        // Calls the WebView's download listener directly, as a tap on an APK link would, and the
        // file name in the content disposition later becomes the request title.
        shadowOf(update.binding.downloadUpdateWebView).getDownloadListener()
                .onDownloadStart(apk, "ua", "attachment; filename=sportik-2.0.0.apk", "application/vnd.android.package-archive", 1000);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        Cursor queued = manager.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals(apk, shadowOf(request).getUri().toString());
        assertEquals("sportik-2.0.0.apk", shadowOf(request).getTitle().toString());

        // The status is set before the broadcast, because the broadcast carries only the id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://downloads/all_downloads/" + id, install.getData().toString());

        update.onBackPressed();
        assertEquals(app.getString(R.string.download_update_press_again_to_exit), ShadowToast.getTextOfLatestToast());
        // The first back press only shows the toast; the activity keeps running until the second
        // press.
        assertFalse(update.isFinishing());
        update.onBackPressed();
        assertTrue(update.isFinishing());
    }
}
