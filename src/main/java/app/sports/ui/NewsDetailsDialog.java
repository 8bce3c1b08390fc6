/*
 * Shows one news article in a dialog. The title and image come from the arguments, and the body
 * text is fetched from a page whose address is built from the details_uri argument. onCreateDialog
 * reads the arguments, applies theme colors from preferences, starts the background fetch and
 * wires the back and share buttons. The fetch parses the page with Jsoup and posts either the
 * article or a failure toast to the UI thread. Sharing works only once the body text has arrived.
 */
package app.sports.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.example.sportik_kora.R;

import app.ui.binding.NewsDetailsDialogBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import java.io.IOException;

public class NewsDetailsDialog extends Hilt_NewsDetailsDialog {
    public NewsDetailsDialogBinding binding;
    public String title,image_uri,complete_url,_new;
    public Activity activity;
    public int try_to_load_ad = 0;
    public SharedPreferences sharedPreferences;
    /**
     * Background colors follow the stored "theme" value, which is "blue" when unset. Only "black"
     * also turns the text white, and any unknown value falls to the last branch.
     */
    private void set_theme(){
        String theme = sharedPreferences.getString("theme","blue");
        if (theme.equals("black")){
            binding.newsDetailsRelative.setBackgroundColor(getResources().getColor(R.color.black_dark));
            binding.newsDialogCard.setCardBackgroundColor(activity.getResources().getColor(R.color.black_dark));
            binding.newsDetailsDialogTvDetails.setTextColor(activity.getResources().getColor(R.color.white));
            binding.newsDetailsDialogTvTitle.setTextColor(activity.getResources().getColor(R.color.white));
        }else if (theme.equals("blue")){
            binding.newsDetailsRelative.setBackgroundColor(getResources().getColor(R.color.blue_light));
            binding.newsDialogCard.setCardBackgroundColor(activity.getResources().getColor(R.color.blue_light));
        }else if (theme.equals("yallow")){
            binding.newsDetailsRelative.setBackgroundColor(getResources().getColor(R.color.yollow_light));
            binding.newsDialogCard.setCardBackgroundColor(activity.getResources().getColor(R.color.yollow_light));
        }else{
            binding.newsDetailsRelative.setBackgroundColor(getResources().getColor(R.color.white_light));
            binding.newsDialogCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white_light));
        }
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        binding = NewsDetailsDialogBinding.inflate(LayoutInflater.from(activity),null,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.design_alert_dialog);
        builder.setView(binding.getRoot());
        Bundle bundle = getArguments();
        // The arguments bundle must be set, because it is read without a null check; image_uri,
        // title and details_uri come from it.
        image_uri = bundle.getString("image_uri");
        title = bundle.getString("title");
        // The details path is appended to a fixed site address to form the page that get_new
        // fetches.
        complete_url = "https://arriyadiyah.com" + bundle.getString("details_uri");
        set_theme();
        // The fetch starts before the buttons are wired. The share button checks _new, so a tap
        // before the fetch ends only shows a waiting toast.
        get_new();
        onClick();
        return builder.create();
    }
    private void get_new(){
        binding.newsDetailsDialogProgress.setVisibility(View.VISIBLE);
        // Jsoup's connect().get() blocks on network I/O, so it runs on a plain thread, and the
        // views are changed only inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(complete_url).get();
                    Elements body = doc.select("div.internal-pages-content");
                    // The inner HTML of the matched elements, read as text with its paragraphs kept,
                    // so no markup is shown or shared. It is empty when nothing matches. _new stays
                    // null until a fetch succeeds.
                    _new = HtmlCompat.fromHtml(body.html(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The image and title are set only after a successful fetch, so on
                            // failure both stay empty.
                            Glide.with(activity).load(image_uri).
                                    placeholder(R.color.white_dark).into(binding.newsDetailsDialogImage);
                            binding.newsDetailsDialogTvTitle.setText(title);
                            binding.newsDetailsDialogTvDetails.setText(_new);
                            binding.newsDetailsDialogProgress.setVisibility(View.GONE);
                        }
                    });
                    // Returning here skips the failure toast below, which is reached only after an
                    // IOException.
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.newsDetailsDialogProgress.setVisibility(View.GONE);
                        Toast.makeText(activity, "connection failed try again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    private void onClick(){
        binding.newsDetailsDialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.newsDetailsDialogShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the title and body on two lines through the system chooser.
                if (_new != null){
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + _new);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.news_details_dialog_share_new)));
                }else
                    Toast.makeText(activity, "waite until upload", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
