/*
 * Holds typed references to the eight child views of the activity_show_channel layout, plus its
 * root cast to RelativeLayout. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up each ID in turn, keeping the current one in id, and throws a
 * NullPointerException that names the first view it cannot find. The root is cast only after all
 * eight lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ShowChannelBinding {
    public final RelativeLayout rootView;
    public final RecyclerView exoRecycler;
    /**
     * Typed as the Material LinearProgressIndicator, even though its ID says seekBar. Code must
     * use that class's API here, not that of an Android SeekBar.
     */
    public final LinearProgressIndicator exoSeekBar;
    public final ImageView exoSeekBrightness;
    public final ImageView exoSeekVolume;
    public final TextView showChannelErrorTitle;
    /**
     * ExoPlayer's PlayerView. This binding attaches no player to it, so playback needs a player
     * set by the owning code.
     */
    public final PlayerView showChannelPlayerView;
    public final ProgressBar showChannelProgressBar;
    public final TextView showChannelSeekBarTitle;

    public ShowChannelBinding(RelativeLayout rootView, RecyclerView exoRecycler, LinearProgressIndicator exoSeekBar, ImageView exoSeekBrightness, ImageView exoSeekVolume, TextView showChannelErrorTitle, PlayerView showChannelPlayerView, ProgressBar showChannelProgressBar, TextView showChannelSeekBarTitle) {
        this.rootView = rootView;
        this.exoRecycler = exoRecycler;
        this.exoSeekBar = exoSeekBar;
        this.exoSeekBrightness = exoSeekBrightness;
        this.exoSeekVolume = exoSeekVolume;
        this.showChannelErrorTitle = showChannelErrorTitle;
        this.showChannelPlayerView = showChannelPlayerView;
        this.showChannelProgressBar = showChannelProgressBar;
        this.showChannelSeekBarTitle = showChannelSeekBarTitle;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ShowChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same contract as the two-argument inflate elsewhere: attachToParent true requires a non-null
     * parent. Inflation always passes false, and the root is attached by hand before bind runs.
     */
    public static ShowChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowChannelBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing.
        int id = R.id.exo_recycler;
        RecyclerView exoRecycler = rootView.findViewById(R.id.exo_recycler);
        if (exoRecycler != null) {
            // Here id is reassigned before each lookup rather than set in else branches, so on any
            // null the value left in id is the ID that just failed. For example, a missing
            // exo_seek_volume leaves id at that ID and discards the three views already found.
            id = R.id.exo_seekBar;
            LinearProgressIndicator exoSeekBar = rootView.findViewById(R.id.exo_seekBar);
            if (exoSeekBar != null) {
                id = R.id.exo_seek_brightness;
                ImageView exoSeekBrightness = rootView.findViewById(R.id.exo_seek_brightness);
                if (exoSeekBrightness != null) {
                    id = R.id.exo_seek_volume;
                    ImageView exoSeekVolume = rootView.findViewById(R.id.exo_seek_volume);
                    if (exoSeekVolume != null) {
                        id = R.id.show_channel_error_title;
                        TextView showChannelErrorTitle = rootView.findViewById(R.id.show_channel_error_title);
                        if (showChannelErrorTitle != null) {
                            id = R.id.show_channel_playerView;
                            PlayerView showChannelPlayerView = rootView.findViewById(R.id.show_channel_playerView);
                            if (showChannelPlayerView != null) {
                                id = R.id.show_channel_progressBar;
                                ProgressBar showChannelProgressBar = rootView.findViewById(R.id.show_channel_progressBar);
                                if (showChannelProgressBar != null) {
                                    id = R.id.show_channel_seekBar_title;
                                    TextView showChannelSeekBarTitle = rootView.findViewById(R.id.show_channel_seekBar_title);
                                    if (showChannelSeekBarTitle != null) {
                                        // The cast to RelativeLayout comes only after all eight
                                        // lookups succeed, so a missing view is reported before a
                                        // wrongly typed root could raise ClassCastException.
                                        return new ShowChannelBinding((RelativeLayout) rootView, exoRecycler, exoSeekBar, exoSeekBrightness, exoSeekVolume, showChannelErrorTitle, showChannelPlayerView, showChannelProgressBar, showChannelSeekBarTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any of the nested ifs. The resource name of the failed ID
        // becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
