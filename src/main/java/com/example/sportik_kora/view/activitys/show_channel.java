/*
 * Plays one TV channel full screen with ExoPlayer, where the channel arrives as a list of stream
 * links (one per quality) plus a name and a source tag in the starting intent. onCreate wires the
 * controller buttons, picks the first link, and hands playback to add_player, whose listener
 * reloads the current link on error or end. The touch listener turns vertical swipes into volume
 * (right half) or brightness (left half) steps, and taps toggle the controller or close the
 * channel list overlay. The shared fields status, isPlayList_pressed, is_controlled and
 * selected_quality_position tie the gesture, player and button handlers together. Favourites,
 * quality choice, casting to an external app, a VPN check and a one-time Unity ad complete the
 * screen.
 */
package com.example.sportik_kora.view.activitys;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.Utils;

import com.example.sportik_kora.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ui.binding.ShowChannelBinding;
import app.sports.ChannelDatabase;
import app.adapter.ChannelAdapter;
import app.adapter.QualityAdapter;
import app.injection.HiltShowChannelActivity;
import app.injection.ShowChannelDismissListener;
import app.sports.kora.main.base.InstallListener;
import app.sports.model2.LinkItem;
import app.sports.ui.AllChannelsFragment;
import app.sports.ui.SportChannelFragment;
import app.channel.presenter.ChannelPresenter;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Also acts as the QualityAdapter's listener, so a tap on a quality chip comes back through
 * selected_quality.
 */
public class show_channel extends HiltShowChannelActivity implements QualityAdapter.QualitySelectListener {
    public ImageView btn_fovarate,btn_resize;
    public ShowChannelBinding binding;
    /**
     * Static handle to the running screen, set in onCreate and used as the Context for the quality
     * adapter and the dialogs; it keeps pointing at the last screen opened.
     */
    public static Activity activity;
    /**
     * Stream links for this channel, in quality order; selected_quality_position indexes into it,
     * and add_player plays index 0 first, so the list must not be empty.
     */
    public List<LinkItem> list;
    public SharedPreferences sharedPreferences;
    public ChannelDatabase database;
    public String channelName;
    /**
     * Current resize mode, one of "fill", "fit" or "zoom"; the resize button reads it to pick the
     * next mode in the cycle.
     */
    public String status="fill";
    /**
     * True while the channel list overlay is open; the next tap closes the overlay instead of
     * toggling the controller, and STATE_READY leaves the controller alone.
     */
    public boolean isPlayList_pressed =false;
    public SimpleExoPlayer simpleExoPlayer;
    public RecyclerView quialty_recycler;
    /**
     * Index in list of the stream now playing; error and end reloads, casting and quality
     * re-selection all read it.
     */
    public int selected_quality_position=0;
    public TextView tv_resize_title;
    public RelativeLayout relative_bottom,relative_top;

    /**
     * Anchor of the current swipe; startedY moves with every applied step, so each further step
     * needs a fresh threshold distance.
     */
    public float startedX,startedY;
    public AudioManager audioManager;
    /**
     * Set when a move changed volume or brightness, so that lifting the finger only hides the
     * overlays and does not also toggle the controller.
     */
    public boolean is_controlled = false;
public Configuration configuration;

    public boolean on_pause = false;


    /**
     * Order matters here: the controller views must be looked up before check_navigation moves
     * them, and sharedPreferences, database and simpleExoPlayer must already hold instances when
     * this runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
new ChannelPresenter(null).set_language(this,sharedPreferences,configuration);
        binding= ShowChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assigned before set_quialty_recycler and the dialogs, which take it as their Context.
        activity=this;
        //find qulaity recycler view and button
        quialty_recycler = binding.showChannelPlayerView.findViewById(R.id.quality_recycler);

        ImageView btn_back = binding.showChannelPlayerView.findViewById(R.id.exo_back);
        btn_fovarate = binding.showChannelPlayerView.findViewById(R.id.exo_fovarate);
        ImageView btn_exo_playList = binding.showChannelPlayerView.findViewById(R.id.exo_playList);
        ImageView btn_exo_cast = binding.showChannelPlayerView.findViewById(R.id.exo_cast);
        btn_resize = binding.showChannelPlayerView.findViewById(R.id.exo_resize);
        TextView tv_controller_channel_title = binding.showChannelPlayerView.findViewById(R.id.exo_tv_channel_title);
        tv_resize_title = binding.showChannelPlayerView.findViewById(R.id.exo_resize_title);
        relative_bottom = binding.showChannelPlayerView.findViewById(R.id.relative_controller);
        relative_top = binding.showChannelPlayerView.findViewById(R.id.relative_title);
        // Only the music stream is changed by the volume gesture.
        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        // keep the controller clear of the navigation bar, and refuse to play through a VPN
        check_navigation();
        if (is_vpn_running()){
            show_vpn_dialog();
        }



        // The controller is shown at start; it is hidden again once the stream reaches
        // STATE_READY.
        binding.showChannelPlayerView.showController();

        //save quialty position in sharedPref
        save_quality_in_shared_prefernces(0);

        // Lets the video draw under the system bars on Android 11 and later; on Android 9 and
        // later the short-edges cutout mode lets it extend into a notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) getWindow().setDecorFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // No-limits layout plus translucent status and navigation bars let the player cover the
        // whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);


        //get data from extra
         channelName= getIntent().getStringExtra("name");
        // The intent must carry "name", "channel" and "status"; a missing "status" makes the
        // equals call below throw.
        list= getIntent().getParcelableArrayListExtra("channel");
        String status=getIntent().getStringExtra("status");
        // This local status shadows the resize-mode field, which is why the resize listener refers
        // to show_channel.this.status.
        if (status.equals("from match adapter")){
            btn_exo_playList.setEnabled(false);
        }

        //set Channel Title
        tv_controller_channel_title.setText(channelName);

        //set quialty
        set_quialty_recycler(selected_quality_position);

        //get data from database
        set_fovarate();

        // set_fovarate has already run, so the favourite button's tag is in place before any click
        // can read it.
        add_player();

        // The ad is loaded only while the home flag is false; onDestroy flips the flag and shows
        // it, so later channel screens skip both steps.
        if (!home.is_add_show_on_channels){
            load_ad();
        }

        //cast channel
        btn_exo_cast.setOnClickListener(this::castChannel);

        //exist activity
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //make channel fovarate function
        btn_fovarate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag mirrors the stored state: "fovarate" means stored, so a click removes
                // it; icon and tag change only when the database call returns true.
                if (btn_fovarate.getTag().equals("fovarate")){
                    if (database.delete(channelName)){
                        btn_fovarate.setImageResource(R.drawable.ic_unfovarate_channel);
                        btn_fovarate.setTag("unfovarate");
                    }

                }else {
                    if (database.add(channelName)){
                        Toast.makeText(show_channel.this, "added to fovarate", Toast.LENGTH_SHORT).show();
                        btn_fovarate.setImageResource(R.drawable.ic_fovarate_channel);
                        btn_fovarate.setTag("fovarate");
                    }
                }
            }
        });


        //resize channel
        btn_resize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cycles fill → fit → zoom → fill; any value other than "fill" or "fit" leads back
                // to "fill".
                if (show_channel.this.status.equals("fill")){
                    set_resize_mode("fit");
                }else if (show_channel.this.status.equals("fit")){
                    set_resize_mode("zoom");
                }else {
                    set_resize_mode("fill");
                }
            }
        });

         //show play list
        btn_exo_playList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on every press, chosen from the channel name.
                getRecycler();

                    // Set before the overlay is shown so the next tap closes it rather than
                    // toggling the controller.
                    isPlayList_pressed =true;
                   binding.showChannelPlayerView.hideController();
                    BarUtils.setNavBarVisibility(getWindow(), false);
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

                  binding.exoRecycler.setVisibility(View.VISIBLE);

            }
        });

        // All touches on the player go through this listener, which consumes them.
        binding.showChannelPlayerView.setOnTouchListener(touchListener);

    }
    /**
     * DOWN records the anchor, MOVE applies volume or brightness steps, and UP decides between
     * closing overlays and toggling the controller.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // The screen is split at half its width in pixels: a swipe starting to the right
            // changes volume, to the left brightness.
            int screenWidth = displayMetrics.widthPixels;
            float y;

            switch (action){
                case MotionEvent.ACTION_DOWN:
                    startedX = event.getX();
                    startedY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    y = event.getY();

                    // Upward motion (smaller y) raises the value. Volume needs 30 px per step,
                    // brightness 10 px; for example, a finger moving from y=500 to 430 on the
                    // right half applies "+" at 469 and again at 438, each time resetting
                    // startedY.
                    if (startedX > screenWidth/2){

                        //change volume
                        if (y <startedY-30){
                            startedY = y;
                            is_controlled = true;
                            setVolume("+");
                        }else if (y > startedY+30){
                            startedY = y;
                            is_controlled = true;
                            setVolume("-");

                        }
                    }else {
                        //change brightness
                        if (y <startedY - 10){
                            startedY = y;
                            is_controlled = true;
                            setBrightness("+");
                        }else if (y > startedY+10){
                            startedY = y;
                            is_controlled = true;
                            setBrightness("-");

                        }
                    }

                    break;
                // Order of checks: a gesture that changed a value only hides the seek overlays;
                // otherwise an open channel list is closed; only a plain tap toggles controller,
                // navigation bar and full-screen flag together.
                case MotionEvent.ACTION_UP:
                    //if seek edited
                    if (is_controlled){
                        is_controlled =false;
                        binding.exoSeekBar.setVisibility(View.GONE);
                        binding.exoSeekBrightness.setVisibility(View.GONE);
                        binding.exoSeekVolume.setVisibility(View.GONE);
                        binding.showChannelSeekBarTitle.setVisibility(View.GONE);
                        //if rec play list show
                    }else if(isPlayList_pressed){
                        isPlayList_pressed =false;
                        binding.exoRecycler.setVisibility(View.GONE);
                        //else toggle controller
                    }else {
                        boolean is_visible = binding.showChannelPlayerView.isControllerVisible();
                        //if controller shown hide it
                        if (is_visible){
                            BarUtils.setNavBarVisibility(getWindow(), false);
                            getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            binding.showChannelPlayerView.hideController();
                          //if controller hidden show it
                        }else {
                            BarUtils.setNavBarVisibility(getWindow(), true);
                            binding.showChannelPlayerView.showController();
                            getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                    }


                    break;
            }

            // Returning true consumes every event, so the PlayerView's own touch handling never
            // runs.
            return true;
        }
    };

    /**
     * Shows the shared seek bar with the volume overlay and moves the music stream by one step in
     * the given direction.
     */
    private void setVolume(String operation){
        binding.exoSeekBar.setVisibility(View.VISIBLE);
        binding.exoSeekVolume.setVisibility(View.VISIBLE);
        binding.showChannelSeekBarTitle.setVisibility(View.VISIBLE);

        // The shown percentage is the volume as set, with integer division, so it rounds down.
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (operation.equals("+")){
            int now = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, now + 1, 0);
            // Reads the volume back after setting it, so the bar shows the level actually in
            // effect; for example, level 7 of max 15 gives 700/15 = 46.
            binding.exoSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100/max);
            binding.showChannelSeekBarTitle.setText(""+(binding.exoSeekBar.getProgress()));

        }else {
            int now =audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, now - 1, 0);
            binding.exoSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100/max);
            binding.showChannelSeekBarTitle.setText(""+(binding.exoSeekBar.getProgress()));


        }
    }

    /**
     * Moves the window brightness by 3 on the 0–255 scale and shows the result as a percentage.
     */
    private void setBrightness(String operation){

        binding.exoSeekBar.setVisibility(View.VISIBLE);
        binding.exoSeekBrightness.setVisibility(View.VISIBLE);
        binding.showChannelSeekBarTitle.setVisibility(View.VISIBLE);
            if (operation.equals("+")){
                int now = BrightnessUtils.getWindowBrightness(getWindow());

                // Raising happens only below 253, so the highest value reached is 255 (252 + 3);
                // for example, 200 becomes 203 and shows 203*100/255 = 79.
                if (now < 255-2){
                    BrightnessUtils.setWindowBrightness(getWindow(), now+3);
                    binding.exoSeekBar.setProgress(((now + 3) * 100)/255);
                    binding.showChannelSeekBarTitle.setText(""+(binding.exoSeekBar.getProgress()));

                }
            }else {
                int now = BrightnessUtils.getWindowBrightness(getWindow());

                // Lowering happens only from 3 upward, so the value never drops below 0; from 2 or
                // less nothing changes and the overlay keeps its old text.
                if (now >= 3){
                    BrightnessUtils.setWindowBrightness(getWindow(), now-3);
                    binding.exoSeekBar.setProgress(((now -3)*100)/255);
                    binding.showChannelSeekBarTitle.setText(""+(binding.exoSeekBar.getProgress()));



                }
            }

    }

    /**
     * Shifts the top and bottom controller rows clear of a navigation bar on the right.
     */
    private void check_navigation(){
        WindowManager windowManager = (WindowManager)Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        boolean hasNavigationBar = false;

        if (windowManager != null) {


            Display display = windowManager.getDefaultDisplay();

            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // getSize leaves out areas taken by system decorations while getRealSize does not, so
            // any difference in width or height is read as a navigation bar being present.
            hasNavigationBar = (realSize.y != size.y) || (realSize.x != size.x);
        }

        if (hasNavigationBar){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            // Right margin of 24 dp times 1.2, in pixels; at density 2.75 that is 24*2.75*1.2 =
            // 79.2, cut to 79.
            params.setMargins(0,0,(int)(24*getResources().getDisplayMetrics().density*1.2),0);

            relative_top.setLayoutParams(params);
            relative_bottom.setLayoutParams(params);

        }

    }

    /**
     * Shows the "channels" placement with no handling of any outcome.
     */
    private void show_ad() {
        UnityAds.show(this, "channels", new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

            }
        });
    }

    /**
     * Loads the "channels" placement; on failure it calls itself again straight away, with no
     * delay or limit.
     */
    private void load_ad() {
        UnityAds.load("channels", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                load_ad();
            }
        });
    }

    /**
     * A new adapter is built each time so the highlighted chip follows the selected position.
     */
    private void set_quialty_recycler(int selected_position) {
        QualityAdapter qualityAdapter = new QualityAdapter(list,activity,selected_position,this);
        quialty_recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        quialty_recycler.setAdapter(qualityAdapter);

    }
    /**
     * Checks run in order and the first match wins; contains is case-sensitive. For example,
     * "beinsports1" goes to the sport list because "sport" is tested before "bein", while "bein
     * movies" reaches the bein list.
     */
    private  void getRecycler(){
        //if channel kind of news
        if (channelName.contains("news")||channelName.contains("aljazeera")||channelName.contains("jazeera")||channelName.contains("arabiya")){
            setRecycler(AllChannelsFragment.itemsList_news,AllChannelsFragment.news);
            //if channel kind of sports
        }
        else if (channelName.contains("sport")||channelName.contains("sports")||channelName.contains("beinsport")||channelName.contains("beinsports")||channelName.contains("alkass")){
            // "sport" alone already matches the longer sport names that follow it in this test.
            setRecycler(SportChannelFragment.sport_list,SportChannelFragment.sport);

        }else {
            //if channel name not contain all above thing search on it in mbc
            if (channelName.contains("mbc")){
                setRecycler(AllChannelsFragment.itemsList_mbc,AllChannelsFragment.mbc);
            }
            //if channel name equal to att the sametime this mean it not contain mbc search on it in bein
            else if (channelName.contains("bein")){
                setRecycler(AllChannelsFragment.itemsList_bein,AllChannelsFragment.bein);
            }
            //if channel name not contain mbc beain search on it in rotana
            else if (channelName.contains("rotana")){
                setRecycler(AllChannelsFragment.itemsList_rotana,AllChannelsFragment.rotana);
            }
            //if channel name no contain all above search on it in other channels
            else {
                setRecycler(AllChannelsFragment.itemsList_other,AllChannelsFragment.other );
            }
        }

    }

    /**
     * Shows the given channel list in the overlay; the adapter also gets the preferences and the
     * favourites database.
     */
    private void setRecycler (List<LinkItem> source,List<String> channelNames){
        ChannelAdapter adapter = new ChannelAdapter(source,channelNames,this,"unfovarate","show",sharedPreferences,database);
        //recyclerview setting
        binding.exoRecycler.setHasFixedSize(true);
        binding.exoRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The view cache is as large as the list, so no row is recycled while scrolling.
        binding.exoRecycler.setItemViewCacheSize(channelNames.size());
        binding.exoRecycler.setAdapter(adapter);

    }
    //add player function
    private void add_player(){

        // The player starts on the first link; selected_quality_position is 0 at this point, so
        // reloads use the same link until the user picks another.
        binding.showChannelPlayerView.setPlayer(simpleExoPlayer);
        simpleExoPlayer.setMediaSource(getMediaSource(list.get(0).getUrl()));
        simpleExoPlayer.prepare();
        simpleExoPlayer.setPlayWhenReady(true);
        binding.showChannelPlayerView.setKeepScreenOn(true);
        //listen to player changes
        simpleExoPlayer.addListener(new Player.Listener() {
            // On any playback error the current quality's link is loaded and started again.
            @Override
            public void onPlayerError(ExoPlaybackException error) {

                simpleExoPlayer.setMediaSource(getMediaSource(list.get(selected_quality_position).getUrl()));
                simpleExoPlayer.prepare();
                simpleExoPlayer.setPlayWhenReady(true);

            }

            @Override
            public void onPlaybackStateChanged(int state) {

                // READY hides the progress bar and, unless the channel list is open, enters full
                // screen; BUFFERING shows the progress bar and hides the error text; ENDED reloads
                // the current link so live streams keep going.
                switch (state){
                    //if it playing
                    case Player.STATE_READY:
                        if (!isPlayList_pressed){
                            BarUtils.setNavBarVisibility(getWindow(), false);
                            getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            binding.showChannelPlayerView.hideController();
                        }


                        binding.showChannelProgressBar.setVisibility(View.GONE);
                        break;
                        //if it buffering
                    case Player.STATE_BUFFERING:
                        binding.showChannelProgressBar.setVisibility(View.VISIBLE);
                        binding.showChannelErrorTitle.setVisibility(View.GONE);
                        break;

                    case Player.STATE_ENDED:
                        simpleExoPlayer.setMediaSource(getMediaSource(list.get(selected_quality_position).getUrl()));
                        simpleExoPlayer.prepare();
                        simpleExoPlayer.setPlayWhenReady(true);
                        break;

                }
            }
        });
    }

    /**
     * Builds a new source for each call with the "viewer_cast" user agent.
     */
    private MediaSource getMediaSource(String url) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "viewer_cast");
        DefaultHlsDataSourceFactory hlsDataSourceFactory = new DefaultHlsDataSourceFactory(dataSourceFactory);
        final ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

       HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(hlsDataSourceFactory);
        // Any URL containing "m3u8" is played as HLS; anything else goes through the progressive
        // source with the default extractors.
        if (url.contains("m3u8")) {
            return hlsFactory.createMediaSource(MediaItem.fromUri(url));
        } else {
            return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(url));
        }
    }

    /**
     * Sets icon and tag from whether the channel name is in the stored favourites; the click
     * handler relies on this tag.
     */
    private void set_fovarate (){

        if (database.getALL().contains(channelName)){
            btn_fovarate.setImageResource(R.drawable.ic_fovarate_channel);
            btn_fovarate.setTag("fovarate");

        }else {
            btn_fovarate.setImageResource(R.drawable.ic_unfovarate_channel);
            btn_fovarate.setTag("unfovarate");

        }
    }

    //cast channel with the Web Video Cast app
    public void castChannel(View view) {
      // Casts the link of the quality now selected, not always the first one.
      String url=  list.get(selected_quality_position).getUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        // Restricting the intent to one package means a device without that app throws
        // ActivityNotFoundException instead of showing a chooser.
        intent.setPackage("com.instantbits.cast.webvideo");

        intent.putExtra("secure_uri", true);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // The dialog's positive button hands off to InstallListener and the negative one to
            // ShowChannelDismissListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("يجب تحميل تطبيق web video cast من play store")
                    .setPositiveButton("تحميل", new InstallListener(this))
                    .setNegativeButton("الغاء",new ShowChannelDismissListener(this) ).create().show();
        }
    }


    /**
     * Stores the mode so the resize button can advance the cycle, and shows its name for 2
     * seconds.
     */
    private void set_resize_mode(String mode){
        status =mode;
        tv_resize_title.setText(mode);
        tv_resize_title.setVisibility(View.VISIBLE);
        // The Handler is created on the main thread here, so the hide runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_resize_title.setVisibility(View.GONE);
            }
        }, 2000);

        // Any mode other than "fit" or "fill" falls through to zoom.
        if (mode.equals("fit")){
            btn_resize.setImageResource(R.drawable.ic_fit);
            binding.showChannelPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }else if (mode.equals("fill")){
            btn_resize.setImageResource(R.drawable.ic_fill);
            binding.showChannelPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        }else {
            btn_resize.setImageResource(R.drawable.ic_zoom);
            binding.showChannelPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }

    }


    //show vpn dialog
    private void show_vpn_dialog(){
        // Not cancelable: the only way out is the button, which closes every activity in this
        // task.
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setMessage(R.string.using_vpn).setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishAffinity();
            }
        }).setCancelable(false).create().show();
    }


    //check vpn
    private boolean is_vpn_running(){
        // Collects the names of network interfaces that are up after removing every 'x', 'X' and
        // '0' character, then looks for tunnel-style names.
        ArrayList<String> names = new ArrayList<>();
        boolean isVpnRunning=false;
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            StringBuilder builder= new StringBuilder();

            for (NetworkInterface networkInterface:networkInterfaces
            ) {
                if (networkInterface.isUp()){
                   // Splitting on the empty string yields single characters, so "tun0" becomes
                   // "tun" and "ppp0" becomes "ppp".
                   for (String st:Arrays.asList(networkInterface.getName().split(""))
                   ){
                       if (!st.equals("x")&&!st.equals("0")&&!st.equals("X")){
                           builder.append(st);
                       }
                   }
                    names.add(builder.toString());
                }
                // Clears the builder for every interface, including ones that are down, so names
                // never run together.
                builder.delete(0,builder.length());
            }

        } catch (SocketException e) {
            // If the interfaces cannot be listed, names stays empty and the check reports no VPN.
            e.printStackTrace();
        }


        // Only exact matches after stripping count; the flag is true only when such a
        // tunnel-style interface is up.
        if (names.contains("tun")||names.contains("ppp")||names.contains("pptp")){
            isVpnRunning=true;
        }



        return isVpnRunning;


    }

    /**
     * Pauses and releases the player; it must not be used after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        simpleExoPlayer.setPlayWhenReady(false);

        //release player
        simpleExoPlayer.release();

        // The flag is set before the ad is shown, so at most one channel screen shows it while the
        // flag stays true.
        if (!home.is_add_show_on_channels){
            home.is_add_show_on_channels=true;
            show_ad();
        }
    }


    //set quality in sharedPref
    private void save_quality_in_shared_prefernces(int selected_quality_position){

        // Written with apply, so the save happens in the background without blocking onCreate.
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("quality",selected_quality_position);
        editor.apply();

    }



    /**
     * Picking the quality already playing does nothing; otherwise the position is stored, the
     * chips are rebuilt to highlight it, and the given URL is loaded and started.
     */
    @Override
    public void selected_quality(String url, int selected_quality) {
        if (selected_quality!=selected_quality_position){

            selected_quality_position=selected_quality;
            set_quialty_recycler(selected_quality);
            simpleExoPlayer.setMediaSource(getMediaSource(url));
            simpleExoPlayer.prepare();
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }



    /**
     * Playback stops while the screen is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        simpleExoPlayer.setPlayWhenReady(false);

    }

    /**
     * Playback resumes with the same source when the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        simpleExoPlayer.setPlayWhenReady(true);

    }
}
