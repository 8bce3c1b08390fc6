/*
 * Shows NewsItem rows with a title, a date and an image loaded by Glide, and opens
 * NewsDetailsDialog with the item's image, link and title when a row is tapped. The dialog is
 * shown through the parent fragment manager of the fragment passed in, and the text turns white
 * under the black theme from sharedPreferences.
 */
package app.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;

import com.bumptech.glide.Glide;
import app.ui.binding.NewsAdapterBinding;
import app.sports.model2.NewsItem;
import app.sports.ui.NewsDetailsDialog;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public List<NewsItem> array;
    public Activity activity;
    public SharedPreferences sharedPreferences;
    public Fragment fragment;
    /**
     * -1 means not yet set; after the first bind it holds a color resource id, not a color value,
     * because Glide's placeholder takes a resource id.
     */
    public int color = -1;


    public NewsAdapter(List<NewsItem> array, Activity activity, Fragment fragment, SharedPreferences sharedPreferences) {
        this.array = array;
        this.activity = activity;
        this.fragment = fragment;
        this.sharedPreferences = sharedPreferences;
    }



    @Override

    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        NewsAdapterBinding binding= NewsAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new NewsViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(NewsViewHolder viewHolder, final int i) {

        if (color==-1){
            color = R.color.matches_card_selector;
        }
        final NewsItem newsItem = array.get(i);
        // Only the black theme changes text colors, and nothing resets them; with one view type
        // per position a holder stays with its row.
        set_theme(viewHolder);
        viewHolder.binding.newsAdapterTvTitle.setText(newsItem.getNew_title());
        viewHolder.binding.newsAdapterTvDate.setText(newsItem.getNew_date());
        Glide.with(activity).load(newsItem.getNew_image()).placeholder(color).into(viewHolder.binding.newsAdapterImage);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsDialog newsDetailsDialog = new NewsDetailsDialog();
                Bundle bundle = new Bundle();
                bundle.putString("image_uri", newsItem.getNew_image());
                bundle.putString("details_uri", newsItem.getNew_url());
                bundle.putString("title", newsItem.getNew_title());
                newsDetailsDialog.setArguments(bundle);
                // Uses the given fragment's parent fragment manager, so the fragment must be
                // attached when a row is tapped or getParentFragmentManager throws.
                newsDetailsDialog.show(fragment.getParentFragmentManager(), null);


            }
        });

    }



    @Override
    public int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so holders are created per
        // position rather than shared.
        return i;
    }

    @Override
    public int getItemCount() {
        return this.array.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder{
        public NewsAdapterBinding binding;
        public NewsViewHolder(NewsAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void set_theme(NewsViewHolder holder) {
        // A missing theme defaults to "blue", which leaves the layout's own text colors.
        String theme = sharedPreferences.getString("theme", "blue");
        if (theme.equals("black")) {
            holder.binding.newsAdapterTvDate.setTextColor(Color.WHITE);
            holder.binding.newsAdapterTvTitle.setTextColor(Color.WHITE);
        }

    }
}
