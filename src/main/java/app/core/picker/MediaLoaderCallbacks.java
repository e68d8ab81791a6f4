/*
 * Loads photos or videos from MediaStore for MultiImageSelectorFragment and groups them by parent
 * folder. onCreateLoader picks the content URI, filter and sort from the fragment's select type
 * and the loader id: 0 for everything, 1 for one folder path. onLoadFinished walks the cursor into
 * the fragment's imageList, grid adapter and folder list. Both methods share the projection field,
 * so the columns read at finish follow whatever array onCreateLoader last set.
 */
package app.core.picker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.welvavio.social.image.MultiImageSelectorFragment;
import com.welvavio.social.image.bean.Image;

import app.image.model.ImageFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从媒体库加载图片或视频，并按文件夹归类
 */
public class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public final MultiImageSelectorFragment fragment;
    /**
     * Column order matters: 0 path, 1 display name, 2 date added, 3 MIME type, 4 size; in video
     * mode also 5 ID, 6 path again and 7 duration.
     */
    public String[] projection;

    public MediaLoaderCallbacks(MultiImageSelectorFragment fragment) {
        this.fragment = fragment;
        projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE};
    }

    /**
     * A null or empty path returns false without touching the file system; otherwise the result is
     * whether the file exists on disk.
     */
    public final boolean isFileExists(String path) {
        if (!TextUtils.isEmpty(path)) {
            final File file = new File(path);
            return file.exists();
        } else {
            return false;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Select type 0 queries images, and any other value queries videos; both branches sort
        // newest first by date added.
        if (MultiImageSelectorFragment.getSelectType(fragment) == 0) {
            if (id == 0) {
                return new CursorLoader(fragment.getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, projection[2] + " DESC");
            } else if (id == 1) {
                // Id 1 expects args to carry a "path" string and matches any row whose path
                // contains it, for example "%/DCIM/Camera%".
                return new CursorLoader(fragment.getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, projection[0] + " like ?",
                        new String[]{"%" + args.getString("path") + "%"},
                        projection[2] + " DESC");
            }
        } else {
            // The eight-column video array replaces the shared field, so onLoadFinished reads
            // columns 6 and 7 from it, and it stays in place for later loads.
            projection = new String[]{
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_ADDED,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION};
            if (id == 0) {
                // Only video rows with a size above zero and a MIME type of video/mp4 or video/mov
                // are returned.
                return new CursorLoader(fragment.getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection, projection[4] + ">0 AND (" + projection[3] + "=? OR "
                        + projection[3] + "=?) ", new String[]{"video/mp4", "video/mov"}, projection[2] + " DESC");
            } else if (id == 1) {
                // Folder mode keeps the size filter but drops the MIME filter and matches on path
                // alone.
                return new CursorLoader(fragment.getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection, projection[4] + ">0 AND " + projection[0] + " like ?",
                        new String[]{"%" + args.getString("path") + "%"},
                        projection[2] + " DESC");
            }
        }
        // Any id other than 0 or 1 yields no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor changes nothing, so the grid keeps its previous contents.
        if (data != null && data.getCount() > 0) {
            // imageList is rebuilt on each load. The fragment's allImages go in first in reverse
            // order, so [a, b, c] becomes [c, b, a], and the cursor rows follow.
            fragment.imageList.clear();
            if (MultiImageSelectorFragment.getAllImages(fragment) != null && MultiImageSelectorFragment.getAllImages(fragment).size() > 0) {
                int len = MultiImageSelectorFragment.getAllImages(fragment).size();
                for (int i = len - 1; i > -1; i--) {
                    fragment.imageList.add((Image) MultiImageSelectorFragment.getAllImages(fragment).get(i));
                }
            }
            data.moveToFirst();
            do {
                // 图片数据 url
                String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
                String name = data.getString(data.getColumnIndexOrThrow(projection[1]));
                long dateTime = data.getLong(data.getColumnIndexOrThrow(projection[2]));
                long size = 0;
                String filePath = path;

                // For videos, the file path comes from column 6 and the Image's size argument from
                // column 7, the duration; images keep size 0.
                if (MultiImageSelectorFragment.getSelectType(fragment) != 0) {
                    filePath = data.getString(data.getColumnIndexOrThrow(projection[6]));
                    size = data.getLong(data.getColumnIndexOrThrow(projection[7]));
                }
                // Inside a do-while, continue still runs moveToNext, so a missing file just moves
                // on to the next row.
                if (!isFileExists(path)) {
                    continue;
                }
                Image image = null;
                // A row with an empty display name is left out of the grid and out of folder
                // grouping.
                if (!TextUtils.isEmpty(name)) {
                    image = new Image(path, filePath, name, dateTime, size);
                    fragment.imageList.add(image);
                }
                // Folders are collected only until the folder list has been shown once. Later
                // loads, such as a folder-filtered id 1 load, add to imageList only.
                if (image != null && !MultiImageSelectorFragment.isFolderShown(fragment)) {
                    // 处理文件夹
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null || !parentFile.exists()) {
                        continue;
                    }
                    String fp = parentFile.getAbsolutePath();

                    // A folder already seen gets the image appended. A new folder takes this image
                    // as its cover and the directory name as its label.
                    ImageFolder imageInfo2 = MultiImageSelectorFragment.findFolderStatic(fragment, fp);
                    if (imageInfo2 == null) {
                        imageInfo2 = new ImageFolder();
                        imageInfo2.label = parentFile.getName();
                        imageInfo2.key = fp;
                        imageInfo2.image = image;
                        List<Image> imageList = new ArrayList<>();
                        imageList.add(image);
                        imageInfo2.images = imageList;
                        MultiImageSelectorFragment.getFolders(fragment).add(imageInfo2);
                    } else {
                        imageInfo2.images.add(image);
                    }
                }
            } while (data.moveToNext());

            MultiImageSelectorFragment.getGridAdapter(fragment).setData(fragment.imageList);

            // 默认选择
            if (MultiImageSelectorFragment.getSelectedPaths(fragment) != null && MultiImageSelectorFragment.getSelectedPaths(fragment).size() > 0) {
                // Paths picked earlier are marked after setData, so they apply to the freshly set
                // list.
                MultiImageSelectorFragment.getGridAdapter(fragment).setDefaultSelected(MultiImageSelectorFragment.getSelectedPaths(fragment));
            }

            // Publishes the folders once and sets the flag that stops the grouping above.
            if (!MultiImageSelectorFragment.isFolderShown(fragment)) {
                MultiImageSelectorFragment.getFolderAdapter(fragment).setData(MultiImageSelectorFragment.getFolders(fragment));
                MultiImageSelectorFragment.setFolderShown(fragment, true);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
