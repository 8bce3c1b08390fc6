/*
 * Renders a league standings table, one row per team in list order, with column titles shown only
 * in the first row. Four theme colours are loaded from resources on the first bind and cached in
 * fields. Each bind reads the "theme" preference and applies one colour to every value and title
 * text. Returning the position as both item id and view type gives each row its own view type, so
 * the header row's views are never reused for another position.
 */
package app.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;

import app.sports.model2.StandingRow;
import app.ui.binding.ArrangementViewBinding;

import java.util.List;

public class LeagueTableAdapter extends RecyclerView.Adapter<LeagueTableAdapter.LeagueTableViewHolder> {

    /**
     * -1 marks "colours not loaded yet"; the first bind replaces it with a resource colour.
     */
    public int white = -1;
    /**
     * Despite their names, white receives R.color.black_dark and black_dark receives
     * R.color.white.
     */
    public int black_dark;
    public int yollow_dark;
    public int blue_dark;

    public List<StandingRow> array;
    public Activity activity;
    public SharedPreferences sharedPreferences;

    /**
     * The list order is the table order, because the rank shown comes from the position and not
     * from the row data.
     */
    public LeagueTableAdapter(List<StandingRow> array, Activity activity, SharedPreferences sharedPreferences) {
        this.array = array;
        this.activity = activity;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Applies one colour to every number and title text in the row, so one theme gives the whole
     * row a single colour.
     */
    private void set_theme(LeagueTableViewHolder holder , int color){
        holder.binding.arrangementLegueTvNo.setTextColor(color);
        holder.binding.arrangementLegueTvNoTitle.setTextColor(color);
        holder.binding.arrangementLegueTvTeam.setTextColor(color);
        holder.binding.arrangementLegueTvTeamTitle.setTextColor(color);
        holder.binding.arrangementLegueTvWin.setTextColor(color);
        holder.binding.arrangementLegueTvWinTitle.setTextColor(color);
        holder.binding.arrangementLegueTvLoss.setTextColor(color);
        holder.binding.arrangementLegueTvLossTitle.setTextColor(color);
        holder.binding.arrangementLegueTvDraw.setTextColor(color);
        holder.binding.arrangementLegueTvDrawTitle.setTextColor(color);
        holder.binding.arrangementLegueTvPlayed.setTextColor(color);
        holder.binding.arrangementLegueTvPlayedTitle.setTextColor(color);
        holder.binding.arrangementLegueTvPoints.setTextColor(color);
        holder.binding.arrangementLegueTvPointsTitle.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LeagueTableAdapter.LeagueTableViewHolder holder, final int position) {
        // Loads all four colours together on the first bind only.
        if (white==-1){
            white = activity.getResources().getColor(R.color.black_dark);
            black_dark = activity.getResources().getColor(R.color.white);
            yollow_dark = activity.getResources().getColor(R.color.yollow_dark);
            blue_dark = activity.getResources().getColor(R.color.blue_dark);

        }
        final StandingRow model = array.get(position);

        // "black" gives R.color.white text, "blue" gives blue_dark, "yallow" gives yollow_dark,
        // and any other value gives R.color.black_dark.
        String theme = sharedPreferences.getString("theme","blue");
        if (theme.equals("black")){
            set_theme(holder,black_dark);
        }else if (theme.equals("blue")){
            set_theme(holder,blue_dark);
        }else if (theme.equals("yallow")){
            set_theme(holder,yollow_dark);
        }else {
            set_theme(holder,white);
        }

        // Titles are hidden but never shown again; this works because each position has its own
        // view type, so the row 0 holder with visible titles is only ever bound to position 0.
        if (position !=0 ) {
            holder.binding.arrangementLegueTvNoTitle.setVisibility(View.GONE);
            holder.binding.arrangementLegueTvTeamTitle.setVisibility(View.GONE);
            holder.binding.arrangementLegueTvDrawTitle.setVisibility(View.GONE);
            holder.binding.arrangementLegueTvLossTitle.setVisibility(View.GONE);
            holder.binding.arrangementLegueTvPlayedTitle.setVisibility(View.GONE);
            holder.binding.arrangementLegueTvPointsTitle.setVisibility(View.GONE);
            holder.binding.arrangementLegueTvWinTitle.setVisibility(View.GONE);
        }

        // The rank is the 1-based position, e.g. position 0 shows "1".
        holder.binding.arrangementLegueTvNo.setText(String.valueOf(position + 1));
        holder.binding.arrangementLegueTvTeam.setText(model.getTeam());
        // The model values are passed straight to setText, so they are used as text as returned.
        holder.binding.arrangementLegueTvWin.setText(model.getWin());
        holder.binding.arrangementLegueTvLoss.setText(model.getLoss());
        holder.binding.arrangementLegueTvPlayed.setText(model.getPlayed());
        holder.binding.arrangementLegueTvPoints.setText(model.getPoints());
        holder.binding.arrangementLegueTvDraw.setText(model.getDraw());
    }

    @NonNull
    @Override
    public LeagueTableAdapter.LeagueTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArrangementViewBinding layout =ArrangementViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new LeagueTableViewHolder(layout);
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position means no holder is shared between rows, at the cost of a new
     * inflation for each distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class LeagueTableViewHolder extends RecyclerView.ViewHolder{

        public ArrangementViewBinding binding;

        public LeagueTableViewHolder(@NonNull ArrangementViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
