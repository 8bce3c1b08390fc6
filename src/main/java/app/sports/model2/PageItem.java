/*
 * Pairs a Fragment instance with its page title, both changeable through setters; the item holds a
 * direct reference to that fragment rather than a way to create it.
 */
package app.sports.model2;

import androidx.fragment.app.Fragment;

public class PageItem {

    public Fragment fragment ;
    public String page_title ;

    public PageItem(Fragment fragment, String page_title) {
        this.fragment = fragment;
        this.page_title = page_title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }
}
