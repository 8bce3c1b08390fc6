/*
 * Carries ten strings for one match entry, two teams with their images plus lagea_name, result,
 * statdum, status, details_url and carrier_channel, and can travel between Android components as a
 * Parcelable. Items are built either with the ten-argument constructor or empty and filled by
 * setters. Parcel reading must follow writing order exactly; since every field is a string, a
 * mismatch compiles and runs but puts values into the wrong fields.
 */
package app.sports.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchItem implements Parcelable {

    public String teamA , imageA , teamB , imageB ;
    public String lagea_name,result,statdum,status ;
    public String details_url , carrier_channel;

    public MatchItem() {
    }

    public String getCarrier_channel() {
        return carrier_channel;
    }

    public String getDetails_url() {
        return details_url;
    }

    public String getImageA() {
        return imageA;
    }

    public String getImageB() {
        return imageB;
    }

    public String getLagea_name() {
        return lagea_name;
    }

    public String getResult() {
        return result;
    }

    public String getStatdum() {
        return statdum;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public void setCarrier_channel(String carrier_channel) {
        this.carrier_channel = carrier_channel;
    }

    public void setDetails_url(String details_url) {
        this.details_url = details_url;
    }

    public void setImageA(String imageA) {
        this.imageA = imageA;
    }

    public void setImageB(String imageB) {
        this.imageB = imageB;
    }

    public void setLagea_name(String lagea_name) {
        this.lagea_name = lagea_name;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatdum(String statdum) {
        this.statdum = statdum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamA);
        dest.writeString(imageA);
        dest.writeString(teamB);
        dest.writeString(imageB);
        dest.writeString(lagea_name);
        dest.writeString(result);
        dest.writeString(statdum);
        dest.writeString(status);
        dest.writeString(details_url);
        dest.writeString(carrier_channel);
    }




    /**
     * carrier_channel comes first among the parameters but is written to the parcel last, so
     * positional callers must start with the channel, as in new MatchItem(channel, teamA, imageA,
     * teamB, imageB, ...).
     */
    public MatchItem(String carrier_channel, String teamA, String imageA, String teamB,
                     String imageB, String lagea_name, String result, String statdum, String status, String details_url) {
        this.teamA = teamA;
        this.imageA = imageA;
        this.teamB = teamB;
        this.imageB = imageB;
        this.lagea_name = lagea_name;
        this.result = result;
        this.statdum = statdum;
        this.status = status;
        this.details_url = details_url;
        this.carrier_channel = carrier_channel;
    }

    /**
     * A new field must be appended at the same position here and in writeToParcel.
     */
    public MatchItem(Parcel in) {
        teamA = in.readString();
        imageA = in.readString();
        teamB = in.readString();
        imageB = in.readString();
        lagea_name=in.readString();
        result = in.readString();
        statdum = in.readString();
        status = in.readString();
        details_url = in.readString();
        carrier_channel = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when rebuilding items from a Parcel
     * or Bundle.
     */
    public static final Creator<MatchItem> CREATOR = new Creator<MatchItem>() {
        @Override
        public MatchItem createFromParcel(Parcel in) {
            return new MatchItem(in);
        }

        @Override
        public MatchItem[] newArray(int size) {
            return new MatchItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }
}
