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
        // The second constructor argument is always null here. newArray only sizes the array.
        return new TagsLayout.SavedState(in, null);
    }

    @Override
    public TagsLayout.SavedState[] newArray(int size) {
        return new TagsLayout.SavedState[size];
    }
}
