/*
 * Plain mutable record of a song that can be flattened into a Parcel to ride inside an Intent;
 * callers fill its public fields through the empty constructor, and the Parcel constructor,
 * reached through CREATOR, rebuilds it on the receiving side.
 */
package music.piano.gooba.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One song of the list: its raw resource id, title and speed, with the saved best score and stars.
 * It travels to GameActivity as the "music" extra.
 */
public class LevelItem implements Parcelable {
    public int resId;
    public String title;
    public float speed;
    public int bestScore;
    public int stars;

    public LevelItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, string, float, int, int. Changing one
     * side without the other shifts every later field.
     */
    protected LevelItem(Parcel in) {
        resId = in.readInt();
        title = in.readString();
        speed = in.readFloat();
        bestScore = in.readInt();
        stars = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(title);
        dest.writeFloat(speed);
        dest.writeInt(bestScore);
        dest.writeInt(stars);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild the item from a parcel, e.g. when the "music"
     * extra is read.
     */
    public static final Creator<LevelItem> CREATOR = new Creator<LevelItem>() {
        @Override
        public LevelItem createFromParcel(Parcel in) {
            return new LevelItem(in);
        }

        @Override
        public LevelItem[] newArray(int size) {
            return new LevelItem[size];
        }
    };
}
