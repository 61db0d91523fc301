// Stand-in for PictureSelector 2.x (com.luck.picture.lib): a picked file and its cropped copy.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {

    private String path;
    private String cutPath;

    public LocalMedia() {}

    protected LocalMedia(Parcel in) {
        path = in.readString();
        cutPath = in.readString();
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getCutPath() { return cutPath; }

    public void setCutPath(String cutPath) { this.cutPath = cutPath; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This stub parcels only path and cutPath; PictureSelector's LocalMedia also carries mime
        // type, size and dimensions.
        dest.writeString(path);
        dest.writeString(cutPath);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) { return new LocalMedia(in); }

        @Override
        public LocalMedia[] newArray(int size) { return new LocalMedia[size]; }
    };
}
