/*
 * Holds one news entry as four strings, title, image, date and url, built either by the
 * four-argument constructor or empty and then filled through setters. The date stays text, so
 * nothing here parses or orders by it.
 */
package app.sports.model2;

public class NewsItem {

    public String new_title, new_image, new_date, new_url;

    public NewsItem() {
    }

    public String getNew_date() {
        return new_date;
    }

    public String getNew_image() {
        return new_image;
    }

    public String getNew_title() {
        return new_title;
    }

    public String getNew_url() {
        return new_url;
    }

    public void setNew_date(String new_date) {
        this.new_date = new_date;
    }

    public void setNew_image(String new_image) {
        this.new_image = new_image;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public void setNew_url(String new_url) {
        this.new_url = new_url;
    }

    /**
     * Argument order is title, image, date, url.
     */
    public NewsItem(String new_title, String new_image, String new_date, String new_url) {
        this.new_title = new_title;
        this.new_image = new_image;
        this.new_date = new_date;
        this.new_url = new_url;
    }
}
