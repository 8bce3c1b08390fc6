/*
 * Shows a list of channel names with favorite and delete controls, and resolves a tapped name into
 * its available stream links. On tap, a background thread scans every entry of itemsList,
 * lowercases each entry's name, drops its first 11 characters and splits off a quality suffix,
 * keeping the links whose remaining name equals the tapped one. Back on the UI thread it either
 * opens show_channel with those links, or deletes the channel from the database and removes its
 * row. Favorite and delete actions go through ChannelDatabase, and the rows are then re-bound or
 * removed. The shared is_checked flag allows only one lookup at a time across the whole adapter.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;
import com.example.sportik_kora.view.activitys.show_channel;

import app.sports.ChannelDatabase;
import app.sports.model2.LinkItem;
import app.ui.binding.ChannelAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {


    /**
     * Channel names shown as rows; each must match the lowercased, prefix-stripped, suffix-free
     * form produced in getQualities, or a tap finds no links.
     */
    public List<String> list;
    /**
     * All stream entries searched on each tap; each name carries an 11-character prefix before the
     * channel name.
     */
    public List<LinkItem> itemsList;
    public String type;
    public Activity activity;
    public String status;
    public SharedPreferences sharedPreferences;
    public ChannelDatabase database;

    /**
     * Adapter-wide busy flag: set when a lookup starts and cleared when its result is handled, so
     * further taps on any row are ignored meanwhile.
     */
    public boolean is_checked = false;
    /**
     * Loaded once on the first bind and reused for every row.
     */
    public Drawable fovarite;
    public Drawable unfovarite;
    public Drawable channel_white;


    public ChannelAdapter(List<LinkItem> itemsList, List<String> list,
                          Activity activity, String type, String status,
                          SharedPreferences sharedPreferences, ChannelDatabase database) {

        this.list = list;
        this.itemsList = itemsList;
        this.type = type;
        this.activity = activity;
        this.status = status;
        this.sharedPreferences = sharedPreferences;
        this.database = database;
    }

    /**
     * Runs the name scan off the main thread and shows the row's progress view until the result is
     * handled on the UI thread.
     */
    private void getQualities(final String channel_name, final ChannelViewHolder holder) {

        holder.binding.channelAdapterViewProgress.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LinkItem> qualities = new ArrayList<>();
                for (final LinkItem item : itemsList) {
                    final String link = item.getUrl();
                    // Names shorter than 11 characters make substring throw, which ends the thread
                    // before the UI callback runs, so the progress view and is_checked are never
                    // reset.
                    final String name = item.getName().toLowerCase().substring(11);
                    final String quality, channel;

                    // The first matching suffix wins, e.g. "bein 1 hd 720p" gives quality "720p"
                    // and channel "bein 1 hd", which only matches a row named exactly that. "
                    // (720p)" does not contain " 720p" because of the bracket, so the bracketed
                    // forms still reach their own branches.
                    if (name.contains(" 144p")) {
                        quality = "144p";
                        channel = name.replaceAll(" 144p", "");
                    } else if (name.contains(" 240p")) {
                        quality = "240p";
                        channel = name.replaceAll(" 240p", "");
                    } else if (name.contains(" 360p")) {
                        quality = "360p";
                        channel = name.replaceAll(" 360p", "");
                    } else if (name.contains(" 480p")) {
                        quality = "480p";
                        channel = name.replaceAll(" 480p", "");
                    } else if (name.contains(" 720p")) {
                        quality = "720p";
                        channel = name.replaceAll(" 720p", "");
                    } else if (name.contains(" 1080p")) {
                        quality = "1080p";
                        channel = name.replaceAll(" 1080p", "");
                    } else if (name.contains(" 4k")) {
                        quality = "4k";
                        channel = name.replaceAll(" 4k", "");
                    } else if (name.contains(" (144p)")) {
                        quality = "(144p)";
                        channel = name.replace(" (144p)", "");
                    } else if (name.contains(" (240p)")) {
                        quality = "(240p)";
                        channel = name.replace(" (240p)", "");
                    } else if (name.contains(" (360p)")) {
                        quality = "(360p)";
                        channel = name.replace(" (360p)", "");
                    } else if (name.contains(" (480p)")) {
                        quality = "(480p)";
                        channel = name.replace(" (480p)", "");
                    } else if (name.contains(" (720p)")) {
                        quality = "(720p)";
                        channel = name.replace(" (720p)", "");
                    } else if (name.contains(" (1080p)")) {
                        quality = "(1080p)";
                        channel = name.replace(" (1080p)", "");
                    } else if (name.contains(" (4k)")) {
                        quality = "(4k)";
                        channel = name.replace(" (4k)", "");
                    } else if (name.contains(" hevc")) {
                        quality = "hevc";
                        channel = name.replaceAll(" hevc", "");
                    } else if (name.contains(" (hevc)")) {
                        quality = "(hevc)";
                        channel = name.replace(" (hevc)", "");
                    } else if (name.contains(" low")) {
                        quality = "low";
                        channel = name.replaceAll(" low", "");
                    } else if (name.contains(" sd")) {
                        quality = "sd";
                        channel = name.replaceAll(" sd" , "");
                    } else if (name.contains(" hd")) {
                        quality = "hd";
                        channel = name.replaceAll(" hd","");
                    } else if (name.contains(" fhd")) {
                        quality = "fhd";
                        channel = name.replaceAll(" fhd", "");
                    } else if (name.contains(" (sd)")) {
                        quality = "(sd)";
                        channel = name.replace(" (sd)", "");
                    } else if (name.contains(" (hd)")) {
                        quality = "(hd)";
                        channel = name.replace(" (hd)", "");
                    } else if (name.contains(" (fhd)")) {
                        quality = "(fhd)";
                        channel = name.replace(" (fhd)", "");
                    } else {
                        quality = "sd";
                        channel = name;
                    }
                    // Equality is exact and case-sensitive against the tapped name, so rows whose
                    // text differs in case or spacing collect nothing.
                    if (channel.equals(channel_name)) {
                        qualities.add(new LinkItem(link, quality));
                    }
                }
                // The Toast, adapter notifications, activity start and view updates must run on
                // the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result removes the channel from the database and, only if that
                        // deletion succeeded, drops its row as well.
                        if (qualities.isEmpty()) {
                            Toast.makeText(activity, "This Channel is Not Available the Server is Changed", Toast.LENGTH_LONG).show();
                            if (database.delete(channel_name)) {
                                // bound positions go stale after removals, so look the item up again
                                int index = list.indexOf(channel_name);
                                if (index != -1) {
                                    list.remove(index);
                                    notifyItemRemoved(index);
                                }
                            }
                        } else {
                            Intent intent = new Intent(activity, show_channel.class);
                            // The cast holds at runtime because qualities was created as an
                            // ArrayList.
                            intent.putParcelableArrayListExtra("channel", (ArrayList<? extends Parcelable>) qualities);
                            intent.putExtra("name", channel_name);
                            intent.putExtra("status", "not from match adapter");
                            // Any show_channel instance still referenced by its static field is
                            // finished before the new one is started.
                            if (show_channel.activity != null) {
                                show_channel.activity.finish();
                            }
                            activity.startActivity(intent);
                        }
                        holder.binding.channelAdapterViewProgress.setVisibility(View.GONE);
                        // Clearing the flag here re-enables taps after either outcome.
                        is_checked = false;
                    }
                });
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ChannelViewHolder holder, final int position) {
        // The null check on one drawable stands in for all three, since they are always assigned
        // together.
        if (fovarite == null) {
            fovarite = activity.getResources().getDrawable(R.drawable.ic_fovarate_channel);
            unfovarite = activity.getResources().getDrawable(R.drawable.ic_unfovarate_channel);
            channel_white = activity.getResources().getDrawable(R.drawable.ic_channel_white);
        }

        final String name = list.get(position);
        // The favorites are read from the database on every bind, so a re-bind picks up changes
        // made by the click handlers.
        List<String> favorites = database.getALL();


        // In the favorites list only the delete button shows; in any other list only the favorite
        // toggle shows.
        if (type.equals("fovarate")) {
            holder.binding.channelAdapterViewFovarate.setVisibility(View.GONE);
        } else {
            holder.binding.channelAdapterViewDelete.setVisibility(View.GONE);
        }

        holder.binding.channelsTvName.setText(name);

        // On the "home" screen only the "black" theme switches the row to white; every other
        // status always uses white.
        if (status.equals("home")) {
            String theme = sharedPreferences.getString("theme", "blue");
            if (theme.equals("black")) {
                holder.binding.channelsTvName.setTextColor(Color.WHITE);
                // setImageTintList needs API 21, so older devices swap in a pre-coloured white
                // drawable instead.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    holder.binding.channelAdapterViewLogo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                }else {
                    holder.binding.channelAdapterViewLogo.setImageDrawable(channel_white);
                }
            }
        } else {
            holder.binding.channelsTvName.setTextColor(Color.WHITE);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                holder.binding.channelAdapterViewLogo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            }else {
                holder.binding.channelAdapterViewLogo.setImageDrawable(channel_white);
            }
        }

        // The tag records the shown state so the click handler can decide between delete and add
        // without querying the database.
        if (favorites.contains(name)) {
            holder.binding.channelAdapterViewFovarate.setImageDrawable(fovarite);
            holder.binding.channelAdapterViewFovarate.setTag("fovarate");
        } else {
            holder.binding.channelAdapterViewFovarate.setImageDrawable(unfovarite);
            holder.binding.channelAdapterViewFovarate.setTag("unfovarate");
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the check and the set run on the UI thread, so two taps cannot both start a
                // lookup.
                if (!is_checked) {
                    getQualities(name, holder);
                    is_checked = true;
                }
            }
        });

        holder.binding.channelAdapterViewFovarate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding re-reads the database, which flips the icon and tag. Bound positions
                // go stale after removals, so the row is looked up again.
                if (holder.binding.channelAdapterViewFovarate.getTag().equals("fovarate")) {
                    if (database.delete(name)) {
                        notifyItemChanged(list.indexOf(name));
                    }
                } else {
                    if (database.add(name)) {
                        notifyItemChanged(list.indexOf(name));
                        Toast.makeText(activity, R.string.channel_add_to_favorite, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        holder.binding.channelAdapterViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed only when the database reports that the deletion succeeded.
                if (database.delete(name)) {
                    Toast.makeText(activity, "deleted", Toast.LENGTH_LONG).show();
                    // bound positions go stale after removals, so look the item up again
                    int index = list.indexOf(name);
                    if (index != -1) {
                        list.remove(index);
                        notifyItemRemoved(index);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ChannelAdapter.ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row is not attached to the parent because RecyclerView attaches it itself.
        ChannelAdapterBinding layout = ChannelAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ChannelViewHolder(layout);
    }

    /**
     * Holds the generated binding so bind code can reach the row's views.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        public ChannelAdapterBinding binding;

        public ChannelViewHolder(@NonNull ChannelAdapterBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }
}
