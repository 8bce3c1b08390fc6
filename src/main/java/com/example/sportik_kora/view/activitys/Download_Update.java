/*
 * Shows a web page whose address comes from the "release_url" intent extra, and passes any file
 * download that page starts to the system DownloadManager, which saves it in the public Downloads
 * folder. On Android M and later the page loads only once write-external-storage permission is
 * granted. If it is already held, check_permition loads at once; otherwise
 * onRequestPermissionsResult loads it after the user answers. A download-complete receiver is
 * registered in onCreate and removed in onDestroy. The two inner clients show the progress bar
 * when a page starts and hide it at 100 percent.
 */
package com.example.sportik_kora.view.activitys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.sportik_kora.R;
import com.example.sportik_kora.view.broadcast;

import app.ui.binding.ActivityDownloadUpdateBinding;

public class Download_Update extends AppCompatActivity {


    /**
     * Set once in onCreate from the "release_url" extra and read only by load_url.
     */
    public String url;
    /**
     * Back presses counted in the current two-second window; while it is 0 the next press only
     * warns.
     */
    public int pressed = 0;
    public ActivityDownloadUpdateBinding binding;
    // Registered while the screen lives.
    public broadcast broadcast;

    @Override
    public void onBackPressed() {

        // First press: toast, pressed becomes 1, and a reset is scheduled 2000 ms later. A second
        // press before that reset falls to the default back handling, which leaves the screen.
        if (pressed == 0) {
            Toast.makeText(this, R.string.download_update_press_again_to_exit, Toast.LENGTH_LONG).show();
            pressed += 1;
            // The no-argument Handler binds to the current thread's looper, here the main one, so
            // the reset runs on the UI thread.
            new Handler()
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pressed = 0;

                        }
                    }, 2 * 1000);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDownloadUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        set_theme();

        url = getIntent().getStringExtra("release_url");

        // Below M, storage permission is granted at install, so the page can load right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            check_permition();

        } else {
            load_url();

        }

        binding.downloadUpdateImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the WebView's own history; with no history the tap does
                // nothing.
                if (binding.downloadUpdateWebView.canGoBack()) {
                    binding.downloadUpdateWebView.goBack();
                }

            }
        });
        // Listens for DownloadManager completion broadcasts; it must stay paired with the
        // unregister in onDestroy, or the receiver leaks when the activity is destroyed.
        broadcast=new broadcast();
        IntentFilter intentFilter=new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        registerReceiver(broadcast,intentFilter);


    }

    @Override
    public void onDestroy() {
        unregisterReceiver(broadcast);
        super.onDestroy();
    }


    private void check_permition() {

        // Request code 100 is the value onRequestPermissionsResult checks to know this request
        // answered.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            load_url();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays, so the length check guards
        // grantResults[0]. Any outcome other than a grant leaves the page unloaded and shows the
        // denial toast.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            load_url();

        } else {
            Toast.makeText(this, R.string.download_update_permission_denied, Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void load_url() {
        binding.downloadUpdateWebView.getSettings().setJavaScriptEnabled(true);
        binding.downloadUpdateWebView.setWebChromeClient(new ProgressChromeClient());
        binding.downloadUpdateWebView.setWebViewClient(new PageViewClient());
        binding.downloadUpdateWebView.loadUrl(url);

        binding.downloadUpdateWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Toast.makeText(Download_Update.this, "start downloading", Toast.LENGTH_LONG).show();

                // The file name is guessed from the URL, Content-Disposition and MIME type. The
                // same name is the notification title and the file name in Downloads. The transfer
                // may use Wi-Fi or mobile data, and its notification stays visible after
                // completion.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.setDescription("sportik_kora");
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                // The download id returned by enqueue is not kept, so this screen cannot query or
                // cancel the download later.
                downloadManager.enqueue(request);


            }
        });


    }

    /**
     * Returning false from both overloads lets the WebView load every navigation itself, so links
     * stay inside this screen. The String overload is the one called on older API levels.
     */
    public class PageViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Re-shown on every navigation; ProgressChromeClient hides it again when loading
            // reaches 100.
            binding.downloadUpdateProgressBar.setVisibility(View.VISIBLE);

        }


    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress < 100) {
                binding.downloadUpdateProgressBar.setProgress(newProgress);

            } else {
                binding.downloadUpdateProgressBar.setVisibility(View.GONE);
            }


        }
    }

    private void set_theme() {

        // Lollipop and later only color the system bars. Earlier versions make the status bar
        // translucent and let the layout draw under it, so the content is pushed down by a top
        // margin of 24 dp scaled by 1.2. For example, at density 2.0 that is 24 × 2.0 × 1.2 =
        // 57.6, cast to 57 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white_dark));
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white_dark));
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, (int) ((24 * getResources().getDisplayMetrics().density) * 1.2), 0, 0);
            binding.downloadUpdateRelative.setLayoutParams(params);
            binding.downloadUpdateRootView.setBackgroundColor(getResources().getColor(R.color.white_dark));

        }

    }
}
