/*
 * Carries an image host, the index of the picture being viewed and the picture list between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, string, then int, then string list, or reading back yields wrong
 * values.
 */
package net.altenex.oa.visit.ui.orderdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ViewPictureModel implements Parcelable {

    private String hostUrl;
    private int position;    //当前查看图片的下标
    private List<String> viewPictures;

    /**
     * Empty constructor for building an instance with setters before parceling.
     */
    public ViewPictureModel() {
    }

    protected ViewPictureModel(Parcel in) {
        hostUrl = in.readString();
        position = in.readInt();
        viewPictures = in.createStringArrayList();
    }

    /**
     * The platform uses this to rebuild instances; newArray returns an array of nulls with the
     * requested length.
     */
    public static final Creator<ViewPictureModel> CREATOR = new Creator<ViewPictureModel>() {
        @Override
        public ViewPictureModel createFromParcel(Parcel in) {
            return new ViewPictureModel(in);
        }

        @Override
        public ViewPictureModel[] newArray(int size) {
            return new ViewPictureModel[size];
        }
    };

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getViewPictures() {
        return viewPictures;
    }

    public void setViewPictures(List<String> viewPictures) {
        this.viewPictures = viewPictures;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the constructor's reads: hostUrl, then position, then
        // viewPictures.
        parcel.writeString(hostUrl);
        parcel.writeInt(position);
        parcel.writeStringList(viewPictures);
    }
}
