/*
 * Binds goal scorer entries, showing each player name and goal time in one row. On every bind it
 * reads the "theme" value from the "sportik" preferences; only the "black" theme recolours the
 * player name, to the white resource color.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;

import app.sports.model2.GoalScorer;
import app.ui.binding.GoalsAdapterBinding;

import java.util.List;

public class GoalsAdapter extends RecyclerView.Adapter<GoalsAdapter.GoalsViewHolder> {

    public List<GoalScorer> list;
    public Activity activity;

    /**
     * The list is used as given, so later changes to it show only after the caller notifies the
     * adapter.
     */
    public GoalsAdapter(List<GoalScorer> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Preferences are read on every bind, so a theme change shows on the next bind; themes other
     * than "black" leave the layout's text colour untouched.
     */
    private void set_theme(GoalsAdapter.GoalsViewHolder holder){
        SharedPreferences preferences = activity.getSharedPreferences("sportik", Context.MODE_PRIVATE);
        String theme = preferences.getString("theme", "blue");

        if (theme.equals("black")) {
            holder.binding.goalsAdapterTvPlayerName.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsViewHolder holder, int position) {
        set_theme(holder);

        GoalScorer goal = list.get(position);

        holder.binding.goalsAdapterTvPlayerName.setText(goal.getPlayer_name());

        holder.binding.goalsAdapterTvTime.setText(goal.getGoal_time());

    }

    @NonNull
    @Override
    public GoalsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater, not the parent's, and leaves attaching to
        // RecyclerView.
        GoalsAdapterBinding layout =GoalsAdapterBinding.inflate(LayoutInflater.from(activity),parent,false);
        return new GoalsViewHolder(layout);
    }

    public class GoalsViewHolder extends RecyclerView.ViewHolder {

        public GoalsAdapterBinding binding;

        public GoalsViewHolder(@NonNull GoalsAdapterBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }

}
