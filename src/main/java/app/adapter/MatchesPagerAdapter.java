/*
 * Feeds a ViewPager2 from itemList: the page at each position is the Fragment returned by that
 * PageItem, and the page count is the list size, so the list must not change without notifying the
 * adapter.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.sports.model2.PageItem;

public class MatchesPagerAdapter    extends FragmentStateAdapter {


    public List<PageItem> itemList;


    public MatchesPagerAdapter(FragmentManager fm, @NonNull  Lifecycle lifecycle, List<PageItem> itemList) {
        super(fm, lifecycle);
        this.itemList = itemList;


    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return itemList.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
