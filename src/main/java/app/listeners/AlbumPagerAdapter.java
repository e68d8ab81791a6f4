/*
 * Pages through a list of AlbumVO items in a ViewPager, giving each position its own view. Each
 * view shows an image, a locked or pay panel, or a video with a cover and play button.
 * instantiateItem inflates and binds the view, wires its click, completion and prepared listeners,
 * and stores it in viewMap under the position as a string. refreshItemAt, refreshItem and
 * playVideoAt later find the view there and rebind it. Clicks reach the PhotoActionListener
 * through AlbumPagerAdapter$1 to $3. The Context is held weakly, and the binding methods return
 * early once it is gone.
 */
package app.listeners;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.AlbumVO;

import app.util.ImageLoadUtils;

import com.danikula.videocache.HttpProxyCacheServer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumPagerAdapter extends PagerAdapter {


    /**
     * Items read by position; getCount treats null as empty, but instantiateItem and the refresh
     * methods index it directly.
     */
    public List<AlbumVO> albums;
    /**
     * Weak so the adapter does not keep the Context alive; once it is cleared, instantiateItem
     * returns null and binding does nothing.
     */
    public WeakReference<Context> contextRef;
    public PhotoActionListener listener;

    /**
     * Page views keyed by position as a decimal string, for example "3"; instantiateItem writes
     * them and the rebind methods look them up.
     */
    public Map<String, View> viewMap = new HashMap<>();

    /**
     * Receives clicks by page position: a plain item click, a locked-panel click and a pay-panel
     * click.
     */
    public interface PhotoActionListener {
        public void onItemClick(int positon);
        public void onLockedItemClick(int position);
        public void onPayItemClick(int position);
    }
    public AlbumPagerAdapter(Context context, List<AlbumVO> fileVOs, PhotoActionListener listener) {
        contextRef = new WeakReference<>(context);
        this.albums = fileVOs;
        this.listener = listener;
    }

    // Accessors used by the item click listener classes
    public static PhotoActionListener getListener(AlbumPagerAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the raw WeakReference, so callers must check get() for null themselves.
     */
    public static WeakReference getContextRef(AlbumPagerAdapter adapter) {
        return adapter.contextRef;
    }

    /**
     * Removes the page view returned by instantiateItem; the container is cast, so it must be a
     * ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return albums != null ? albums.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With the Context collected, no view is created and null is handed back as the page key.
        if (contextRef.get() == null)
            return null;

        final AlbumVO data = albums.get(position);
        // attachToRoot is false because the view is added to the container explicitly at the end.
        View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_pager_version2, container, false);
        bindAlbumItem(view, data);
        VideoView videoView = view.findViewById(R.id.reserved_video_view);

        // Each listener captures this position, so the callback reports the page that was bound
        // here, not whatever page is current when tapped.
        view.findViewById(R.id.locked_layout).setOnClickListener(new AlbumPagerAdapter$1(this, position));

        view.findViewById(R.id.pay_layout).setOnClickListener(new AlbumPagerAdapter$2(this, position));


        view.findViewById(R.id.play_button).setOnClickListener(new AlbumPagerAdapter$3(this, position));

        ImageView playButtoni = view.findViewById(R.id.play_button);
        ImageView coverView = view.findViewById(R.id.cover_view);

        videoView.setOnCompletionListener(new VideoCompletionListener(this, playButtoni, coverView));
        videoView.setOnPreparedListener(new VideoPreparedListener(this, videoView, data, coverView, playButtoni));
        // Tapping the video itself pauses playback if it is running and brings back the play
        // button.
        videoView.setOnClickListener(new AlbumPagerAdapter$4(this, videoView, playButtoni));

        // Replaces the completion listener set above
        videoView.setOnCompletionListener(new VideoCompletionListener2(this, playButtoni, coverView));

        // Replaces the click listener set on the play button above
        playButtoni.setOnClickListener(new AlbumPagerAdapter$5(this, videoView, playButtoni, coverView));


        // A page instantiated again for the same position overwrites the earlier entry.
        viewMap.put(position + "", view);

        // The view doubles as the page key, which isViewFromObject relies on by comparing
        // identity.
        container.addView(view);
        return view;
    }

    /**
     * 绑定
     *
     * @param view
     * @param albumVO
     */
    public final void bindItem(View view, AlbumVO albumVO, boolean isPlaying) {
        // Rebinds an existing page for video state. With isPlaying it points the VideoView at the
        // cached proxy URL and hides the play button. Otherwise it shows the pay panel for pay
        // status 1, or else the image layout and play button with the video paused.
        if (view == null || contextRef.get() == null)
            return;

        ImageView playButton = view.findViewById(R.id.play_button);
        ImageView coverView = view.findViewById(R.id.cover_view);
        ConstraintLayout imageLayout = view.findViewById(R.id.normal_view_layout);
        VideoView videoView = view.findViewById(R.id.reserved_video_view);
        LinearLayout payView = view.findViewById(R.id.pay_layout);

        imageLayout.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);

        String imageUrl = null;
        // Unlike bindAlbumItem, the album URL wins even when it is a video; the cover URL is used
        // only when the album URL is null or empty.
        if (!TextUtils.isEmpty(albumVO.getAlbumUrl())) {
            imageUrl = albumVO.getAlbumUrl();
        } else {
            imageUrl = albumVO.getCoverUrl();
        }

        // Only a null URL falls back to the default drawable; an empty cover URL still goes to the
        // URL loader.
        if (imageUrl == null) {
            ImageLoadUtils.loadImageResWithPlaceholders(coverView, R.drawable.ic_default_load_img_cart, R.drawable.ic_default_load_img_cart, R.drawable.ic_default_load_img_cart);
        } else {
            ImageLoadUtils.loadImageWithPlaceholder(coverView, imageUrl, R.drawable.ic_default_load_img_cart, R.drawable.ic_default_load_img_cart);
        }

        if (isPlaying) {
            // 播放
            HttpProxyCacheServer cacheData = BaseApplication.getImageLoader(contextRef.get());
            // The video cache proxy's URL is played instead of the remote URL, so the stream
            // passes through the cache.
            String path = cacheData.getProxyUrl(albumVO.getAlbumUrl());
            videoView.setVideoPath(path);
            playButton.setVisibility(View.GONE);
        } else {
            if(albumVO.getAlbumPayStatus() == 1) {
                payView.setVisibility(View.VISIBLE);
                coverView.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
            }else{
                imageLayout.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                payView.setVisibility(View.GONE);
                videoView.pause();
            }
        }
    }

    public void playVideoAt(int position) {
        // Acts only on a type 2 item whose pay status is not 1, rebinding it with isPlaying false.
        // That shows the play button and pauses the video. Positions at or past the list end are
        // ignored, and a missing view makes bindItem return at once.
        if (albums.size() > position) {
            if (albums.get(position).getAlbumType() == 2 && albums.get(position).getAlbumPayStatus() != 1)
                bindItem(viewMap.get(position + ""), albums.get(position), false);
        }
    }

    /**
     * 绑定
     *
     * @param view
     * @param data
     */
    public final void bindAlbumItem(View view, AlbumVO data) {

        // Chooses visible panels from the item's type and pay status, as traced below. Types other
        // than 1 and 2 only get the cover image and keep their current visibilities.
        JLog.d("查看视频 --1--- " + data.getAlbumUrl());

        if (contextRef.get() == null)
            return;

        JLog.d("查看视频 --2--- " + data.getAlbumType());
        JLog.d("查看视频 --3--- " + data.getAlbumPayStatus());

        ImageView normalView = view.findViewById(R.id.normal_view);
        LinearLayout lockedView = view.findViewById(R.id.locked_layout);
        LinearLayout payView = view.findViewById(R.id.pay_layout);

        ImageView playButton = view.findViewById(R.id.play_button);
        ImageView coverView = view.findViewById(R.id.cover_view);

        VideoView videoView = view.findViewById(R.id.reserved_video_view);
        ConstraintLayout imageLayout = view.findViewById(R.id.normal_view_layout);

        String imageUrl = null;
        // Example: an album URL containing ".mp4" is treated as a video, so the cover URL is
        // loaded; any other non-empty album URL is loaded as the image.
        if (!TextUtils.isEmpty(data.getAlbumUrl()) && !data.getAlbumUrl().contains(".mp4")) {
            imageUrl = data.getAlbumUrl();
        } else {
            imageUrl = data.getCoverUrl();
        }

        if (imageUrl == null) {
            ImageLoadUtils.loadImageResWithPlaceholders(coverView, R.drawable.ic_default_image_load, R.drawable.ic_default_image_load, R.drawable.ic_default_image_load);
        } else {
            ImageLoadUtils.loadImageWithPlaceholder(coverView, imageUrl, R.drawable.ic_default_image_load, R.drawable.ic_default_image_load);
        }

        // Type 1 loads the album URL into the normal image view and hides the play, pay, cover and
        // image layout views. The locked panel shows only when pay status is 1.
        if (data.getAlbumType() == 1) {
            ImageLoadUtils.loadImageWithPlaceholder(normalView, data.getAlbumUrl(), R.drawable.ic_default_image_load, R.drawable.ic_default_image_load);

            if (data.getAlbumPayStatus() == 1) {
                payView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                lockedView.setVisibility(View.VISIBLE);
            } else {
                payView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                imageLayout.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                lockedView.setVisibility(View.GONE);
            }
        } else if (data.getAlbumType() == 2) {

            // Type 2 with pay status 1 shows the pay panel over the cover, hides the video
            // controls and sets no video path.
            if (data.getAlbumPayStatus() == 1) {
                payView.setVisibility(View.VISIBLE);

                coverView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                lockedView.setVisibility(View.GONE);
            } else {
                // Otherwise the cover and play button stay visible above the video. The video path
                // is set only for a non-empty album URL.
                imageLayout.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                payView.setVisibility(View.GONE);
                lockedView.setVisibility(View.GONE);
                coverView.setVisibility(View.VISIBLE);

                HttpProxyCacheServer data2 = BaseApplication.getImageLoader(contextRef.get());

                if (!TextUtils.isEmpty(data.getAlbumUrl())) {
                    String path = null;
                    path = data2.getProxyUrl(data.getAlbumUrl());

                    videoView.setVideoPath(path);
                }
            }
        }

    }

    /**
     * 刷新
     *
     * @param position
     */
    public void refreshItemAt(int position) {
        // Rebinds a stored view with the current list entry; positions never instantiated are
        // skipped, and a stored position must still be within albums.
        if (viewMap.get(position + "") != null) {
            bindAlbumItem(viewMap.get(position + ""), albums.get(position));
        }

    }

    /**
     * Binds the given item instead of the list entry without updating the list, so a later
     * refreshItemAt shows the list's data again.
     */
    public void refreshItem(int postion, AlbumVO albumVO) {
        JLog.d("查看视频 --0--- " + postion);
        if (viewMap.get(postion + "") != null) {
            bindAlbumItem(viewMap.get(postion + ""), albumVO);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
