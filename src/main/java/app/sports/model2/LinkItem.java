/*
 * Pairs a url with a display name and can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor both use the order url then name; changing one without
 * the other would swap the two values.
 */
package app.sports.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkItem implements Parcelable {

    public String url,name;

    public LinkItem() {
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
    }



    public LinkItem(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public LinkItem(Parcel in) {
        url = in.readString();
        name=in.readString();
    }

    public static final Creator<LinkItem> CREATOR = new Creator<LinkItem>() {
        @Override
        public LinkItem createFromParcel(Parcel in) {
            return new LinkItem(in);
        }

        @Override
        public LinkItem[] newArray(int size) {
            return new LinkItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
