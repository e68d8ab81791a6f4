/*
 * Parcelable.Creator that Android uses to rebuild TagsLayout.SavedState: reading is left entirely
 * to the SavedState(Parcel) constructor, and newArray gives an array of nulls.
 */
package app.view.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvavio.social.view.TagsLayout;

/**
 * 保存TagsLayout状态的辅助类;
 */
public final class SavedStateCreator implements Parcelable.Creator<TagsLayout.SavedState> {
    @Override
    public TagsLayout.SavedState createFromParcel(Parcel in) {
        // newArray only sizes the array.
        return new TagsLayout.SavedState(in);
    }

    @Override
    public TagsLayout.SavedState[] newArray(int size) {
        return new TagsLayout.SavedState[size];
    }
}
