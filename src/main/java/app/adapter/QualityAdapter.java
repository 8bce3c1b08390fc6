/*
 * Lists quality choices as text rows and highlights the row at the index given at construction. A
 * tap is reported to the QualitySelectListener with the link URL and the tapped index. The adapter
 * never moves the highlight itself; changing it takes a new value in position followed by a
 * rebind, or a new adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.sportik_kora.R;

import app.ui.binding.QualityAdapterViewBinding;
import app.sports.model2.LinkItem;

import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {

    public List<LinkItem> itemsList;
    public Context context;
    public QualitySelectListener selectQuality;
    /**
     * Index of the highlighted row, compared with each bound index.
     */
    public int position;

    public QualityAdapter(List<LinkItem> itemsList, Context context, int position, QualitySelectListener selectQuality) {
        this.itemsList = itemsList;
        this.context = context;
        this.selectQuality=selectQuality;
        this.position=position;
    }



    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {

        QualityAdapterViewBinding binding= QualityAdapterViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new QualityViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(QualityViewHolder viewHolder, int i) {
        final LinkItem linkItem = itemsList.get(i);
           // A position outside the list, such as -1, highlights nothing. A recycled holder loses
           // the highlight it had.
           if (position==i){
           viewHolder.binding.qualityDialogTv.setBackground(context.getResources().getDrawable(R.drawable.quality_selected));
           } else {
           viewHolder.binding.qualityDialogTv.setBackground(null);
           }
        // Each row shows the item's name as its label.
        viewHolder.binding.qualityDialogTv.setText(linkItem.getName());
        viewHolder.binding.qualityDialogTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the index the row was bound with; a holder rebound to another row gets a
                // new listener carrying the new index.
                selectQuality.selected_quality(linkItem.getUrl(),i);
            }
        });

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public QualityAdapterViewBinding binding;
        public QualityViewHolder(QualityAdapterViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Callback for taps; link is the chosen item's URL and position is its index in itemsList.
     */
    public interface QualitySelectListener{
        void selected_quality(String link, int position);
    }
}
